/*
 * Describes one payment channel as Gson reads it; only the image field is renamed, so every other
 * key must match its property name exactly.
 */
package com.ellatra.aoquwawa.ui.mycoin.network.response

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    val method: String,
    val displayName: String,
    val logoUrl: String,
    val description: String,
    @SerializedName("description_img")
    val descriptionPhoto: String,
    val displayWeight: Int,
    val status: String
)
