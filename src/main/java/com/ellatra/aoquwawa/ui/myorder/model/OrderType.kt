/*
 * String codes that tell in-progress orders apart from completed ones.
 */
package com.ellatra.aoquwawa.ui.myorder.model

object OrderType {
    // 进行中
    const val TYPE_ON_PROCESS = "0"

    // 已完成
    const val TYPE_COMPLETED = "1"
}
