/*
 * Action values for exchanging or shipping prizes, and the keys used to pass the action, the
 * prizes and the address id.
 */
package com.ellatra.aoquwawa.ui.myprize.constants

object Constants {

    // 折现
    const val ACTION_EXCHANGE = "exchange"
    // 发货
    const val ACTION_SHIP = "ship"

    const val KEY_ACTION = "action"  // 传递的是哪个操作
    const val KEY_SELECTED_PRIZES = "selected_prizes"  // 传递的奖品列表
    const val KEY_ADDRESS_ID = "address_id"  // 传递的地址列表地址Id
}
