/*
 * Routes the user after login or registration and stores the logged-in session. proceedLoginApp
 * copies a UserModel into the UserSaveDate store, sets "isLogin" to "oke", posts a socket login
 * through EventBus and opens either HomeActivity or UpdateActivity. proceedOnBoarding reads those
 * stored values back and, when the session is complete, ties the session to AppsFlyer before
 * opening HomeActivity. onRegistrationExpired sends the user back to social login in a fresh task.
 */
package com.ellatra.aoquwawa.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.base.BaseActivity
import com.ellatra.aoquwawa.main.UserSocketLogin
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity
import com.ellatra.aoquwawa.refactor.activity.update.UpdateActivity
import com.ellatra.aoquwawa.refactor.model.UserLevel
import com.ellatra.aoquwawa.refactor.model.UserModel
import com.ellatra.aoquwawa.ui.HomeActivity
import com.ellatra.aoquwawa.user.UserSaveDate
import org.greenrobot.eventbus.EventBus

object OnBoardingUtil {
    @JvmStatic
    @JvmOverloads
    fun proceedOnBoarding(context: Context, isRegisterError: Boolean = false) {
        val isLogin = UserSaveDate.getSaveDate().getDate("isLogin")
        // The session counts as complete only when "isLogin" is "oke" and account, email, dob and
        // gender are all non-empty; both branches still open HomeActivity.
        if (("oke" == isLogin) && (!UserSaveDate.getSaveDate()
                .getDate("account").isNullOrEmpty())
            && (!UserSaveDate.getSaveDate().getDate("email").isNullOrEmpty())
            && (!UserSaveDate.getSaveDate().getDate("dob").isNullOrEmpty())
            && (!UserSaveDate.getSaveDate().getDate("gender").isNullOrEmpty())
        ) {
            val userId = UserSaveDate.getSaveDate().getDate("userid")
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userId, context.applicationContext)
            PreferenceUtil.setOtpState(context, null)
            val homeActivity = Intent(context, HomeActivity::class.java)
            // NEW_TASK lets this start from a non-Activity context, and CLEAR_TOP removes
            // activities above an existing HomeActivity instead of stacking another.
            homeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(homeActivity)
        } else {
            // The register error snackbar appears only on the incomplete-session path.
            if (isRegisterError) {
                AppUtils.showSnackBar(context.getString(R.string.register_error))
            }

            val homeActivity = Intent(context, HomeActivity::class.java)
            homeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(homeActivity)
        }
    }

    @JvmStatic
    fun onRegistrationExpired(context: Context, rootView: View) {
        AppUtils.showSnackBar(context.getString(R.string.register_expired))
        PreferenceUtil.setOtpState(context, null)

        val intent = Intent(context, LoginWithSocialActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so Back cannot return to the
        // expired registration screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    @JvmStatic
    fun proceedLoginApp(activity: BaseActivity<*>, userModel: UserModel) {
        // Hides the progress indicator before the session is written and the next screen opens.
        activity.disProgress()

        val userId = userModel.userId.toString()
        val account = userModel.account
        val name = userModel.name
        val email = userModel.email
        val countryId = userModel.countryId
        val countryCode = userModel.countryCode
        val isoCountryCode = userModel.getIsoCountryCode(true)
        val gender = userModel.gender
        val dob = userModel.dob
        val expPoints = userModel.expPoints
        val userLevel = userModel.level
        val userLevelName = userModel.levelName
        val profileUrl = userModel.profilePhoto
        val scores = userModel.score
        val coinsGold = userModel.coins
        val coinsSilver = userModel.silverCoins
        val isPlayByAdEnabled = userModel.playByAdEnabled
        val invitorId = userModel.invitor_id
        val sex = userModel.sex
        // Falls back to mobile when phone is empty; if there is no number or no countryCode, the
        // phone is stored without formatting.
        var phoneNo: String? = null
        if (!TextUtils.isEmpty((userModel.phone))) {
            phoneNo = userModel.phone
        } else {
            phoneNo = userModel.mobile
        }

        // AppsFlyer receives the id as a string, while the store receives userModel.userId as it
        // is.
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userId, activity.applicationContext)

        val userData = UserSaveDate.getSaveDate()
        userData.setDate("userid", userModel.userId)
        userData.setDate("account", account)
        userData.setDate("name", name)
        userData.setDate("email", email)
        userData.setDate("countryId", countryId)
        userData.setDate("countryCode", countryCode)
        userData.setDate("isoCountryCode", isoCountryCode)
        // A null number is stored as an empty string, whatever countryCode is.
        userData.setDate("phone", if (countryCode != null && phoneNo != null) PhoneNumberUtil.getPhoneNumber(countryCode, phoneNo) else phoneNo ?: "")
        userData.setDate("gender", gender)
        userData.setDate("dob", dob)
        userData.setDate("expPoints", expPoints)
        userData.setDate("level", userLevel)
        userData.setDate("levelName", userLevelName)

        // The level is also saved through PreferenceUtil as a UserLevel, alongside the plain
        // "level" and "levelName" entries.
        val userLevelData = UserLevel(userLevel, userLevelName)
        PreferenceUtil.setCurrentUserLevel(activity.applicationContext, userLevelData)

        userData.setDate("profilePhoto", profileUrl)
        userData.setDate("scores", scores)
        userData.setDate("coins", coinsGold)
        userData.setDate("silverCoins", coinsSilver)
        userData.setDate("playByAdEnabled", isPlayByAdEnabled)
        userData.setDate("sex", sex)
        userData.setDate("invi_msg", "")
        userData.setDate("invitor", invitorId)
        // mask_url starts out equal to the profile photo URL.
        userData.setDate("mask_url", profileUrl)
        // isLogin is written last, after the fields that proceedOnBoarding checks alongside it.
        userData.setDate("isLogin", "oke")

        // Start Socket connexion
        EventBus.getDefault().post(
            UserSocketLogin(
                userData.getDate("userid"),
            )
        )

        // Users missing email, dob or gender go to UpdateActivity; these are three of the fields
        // that proceedOnBoarding also requires.
        val homeActivity: Intent?
        if (!email.isNullOrEmpty() && !dob.isNullOrEmpty() && !gender.isNullOrEmpty()) {
            homeActivity = Intent(activity, HomeActivity::class.java)
        } else {
            homeActivity = Intent(activity, UpdateActivity::class.java)
        }

        // OTP state is reset with null here, as it is on the complete-session path of
        // proceedOnBoarding and in onRegistrationExpired.
        PreferenceUtil.setOtpState(activity.applicationContext, null)

        // CLEAR_TASK drops the login screens from the back stack.
        homeActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(homeActivity)
    }
}
