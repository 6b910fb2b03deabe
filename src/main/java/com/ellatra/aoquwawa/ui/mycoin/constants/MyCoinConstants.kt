/*
 * Holds the string codes for spent ("dec") and earned ("add") coins.
 */
package com.ellatra.aoquwawa.ui.mycoin.constants

object MyCoinConstants {

    /**
     * 消费币
     */
    const val COINS_SPENT = "dec"

    /**
     * 获得币
     */
    const val COINS_EARNED = "add"
}
