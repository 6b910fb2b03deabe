/*
 * Gson fills android from the response's "android" JSON key.
 */
package com.ellatra.aoquwawa.refactor.response

import com.google.gson.annotations.SerializedName

data class VersionStatus(
    @SerializedName("android")
    val android: String,
)
