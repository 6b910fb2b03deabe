/*
 * Holds maintenance and ban flags and the country codes from an authentication status check,
 * defaulting to no flags, 62 and ID.
 */
package com.ellatra.aoquwawa.refactor.response

import com.google.gson.annotations.SerializedName

data class AuthenticationStatusData(
    @SerializedName("isMaintenance") val isMaintenance:Boolean = false,
    @SerializedName("isBan") val isBan: Boolean = false,
    @SerializedName("countryCode") val countryCode: String = "62",
    @SerializedName("isoCountryCode") val isoCountryCode: String = "ID",
)
