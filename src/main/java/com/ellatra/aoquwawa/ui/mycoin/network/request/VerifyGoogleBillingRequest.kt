package com.ellatra.aoquwawa.ui.mycoin.network.request

import com.google.gson.annotations.SerializedName

data class VerifyGoogleBillingRequest(
    @SerializedName("account")
    val account: String,
    @SerializedName("obfuscated_account_id")
    val obfuscatedAccountId: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("purchase_token")
    val purchaseToken: String
)
