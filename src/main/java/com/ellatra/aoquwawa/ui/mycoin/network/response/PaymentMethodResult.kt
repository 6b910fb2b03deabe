/*
 * Pairs the payment channel list with warnings kept as a raw JsonElement, so callers must check
 * its shape themselves.
 */
package com.ellatra.aoquwawa.ui.mycoin.network.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class PaymentMethodResult(
    val paymentMethods: List<PaymentMethod>,         // 支付渠道列表
    @SerializedName("paymentWarningMessages")
    val warningMessages: JsonElement      // 警告信息
)
