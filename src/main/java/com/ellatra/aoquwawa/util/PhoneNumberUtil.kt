/*
 * Normalises phone input: strips a plus from a country code, strips the code from the front of a
 * number, and validates code plus number against Android's phone pattern.
 */
package com.ellatra.aoquwawa.util

import android.util.Patterns

object PhoneNumberUtil {
    @JvmStatic
    fun getCountryCode(countryCode: String): String {
        return if (countryCode.startsWith("+")) countryCode.substring(1) else countryCode
    }

    @JvmStatic
    fun getPhoneNumber(countryCode: String, phoneNumber: String): String {
        var phoneNumber = phoneNumber
        // The plus form is tried first: code "62" turns both "+62812" and "62812" into "812"; any
        // other number is returned unchanged.
        if (phoneNumber.startsWith(String.format("+%s", countryCode))) phoneNumber =
            phoneNumber.substring(countryCode.length + 1) else if (phoneNumber.startsWith(
                countryCode
            )
        ) phoneNumber = phoneNumber.substring(countryCode.length)
        return phoneNumber
    }

    @JvmStatic
    fun isValidPhoneNumber(countryCode: String?, phoneNumber: String?): Boolean {
        if (countryCode.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) return false

        return Patterns.PHONE.matcher(
            countryCode + phoneNumber
        ).matches()
    }
}
