/*
 * Holds the OTP channel used for a phone change, which defaults to sms.
 */
package com.ellatra.aoquwawa.refactor.response

import com.google.gson.annotations.SerializedName

data class ChangePhoneData(@SerializedName("otp_type") val otpType: String = "sms")
