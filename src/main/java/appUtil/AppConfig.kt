/*
 * Exposes otpType, kept through UserSaveDate under the otp_type key. Each get and each set goes
 * straight to that storage, and nothing is cached here.
 */
package appUtil

import com.ellatra.aoquwawa.user.UserSaveDate

object AppConfig {
    const val OTP_TYPE_SMS = "sms"
    const val OTP_TYPE_WABA = "waba"

    private const val OTP_TYPE = "otp_type"

    @JvmStatic
    var otpType: String
        get() = UserSaveDate.getSaveDate().getString(OTP_TYPE)
        set(value) {
            UserSaveDate.getSaveDate().putString(OTP_TYPE, value)
        }
}
