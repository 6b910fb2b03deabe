/*
 * Holds settings parsed from JSON, where missing fields keep a minimum top-up of 450 and a
 * disabled queue.
 */
package com.ellatra.aoquwawa.refactor.response

import com.google.gson.annotations.SerializedName

data class AppSettings(
    @SerializedName("daily_login_min_topup") val dailyLoginMinTopup: Int = 450,
    @SerializedName("enabled_queue") val enabledQueue: Boolean = false
)
