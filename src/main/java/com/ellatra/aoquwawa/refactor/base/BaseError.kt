/*
 * Holds the status and message of an error body and checks whether that message reports a missing
 * account.
 */
package com.ellatra.aoquwawa.refactor.base

import com.google.gson.annotations.SerializedName

class BaseError(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null
) {
    /**
     * Matching ignores case and works on substrings, and a null message gives false.
     */
    val isAccountNotFound: Boolean
        get() = message?.contains(TYPE_ACCOUNT_NOT_FOUND, true) == true

    companion object {
        const val TYPE_ACCOUNT_NOT_FOUND = "Account not found"
    }
}
