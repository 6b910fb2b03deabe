/*
 * Sets up Appodeal rewarded video through three entry points, each of which marks traffic as
 * child-directed, starts the SDK for REWARDED_VIDEO with APPODEAL_KEY and then registers
 * rewarded-video callbacks. initialize also turns on rewarded auto-caching and registers its own
 * inline callback object. initializeForReward tags the SDK with the stored "account" value as user
 * id and registers the caller's callbacks. initializeForFreePlay sets its user id first and then
 * registers the caller's callbacks.
 */
package com.ellatra.aoquwawa.util

import android.app.Activity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks
import com.ellatra.aoquwawa.user.UserSaveDate

object AppodealHelper {

    /**
     * Application key passed to all three initialize calls.
     */
    private const val APPODEAL_KEY = "YOUR_APPODEAL_APP_KEY"

    @JvmStatic
    fun initialize(activity: Activity)
    {
        Appodeal.setChildDirectedTreatment(true)
        // Only this entry point enables auto-caching, so rewarded videos are cached without the
        // caller having to request loads.
        Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, true)
        Appodeal.initialize(activity, APPODEAL_KEY, Appodeal.REWARDED_VIDEO) { errors ->
            if (errors != null)
            {
                if (errors.isEmpty())
                {

                }
            }

        }
        val callBack = object : RewardedVideoCallbacks
        {
            override fun onRewardedVideoFinished(amount: Double, currency: String) {

            }

            override fun onRewardedVideoLoaded(isPrecache: Boolean) {

            }

            override fun onRewardedVideoClicked() {

            }

            override fun onRewardedVideoClosed(finished: Boolean) {

            }

            override fun onRewardedVideoExpired() {

            }

            override fun onRewardedVideoShowFailed() {

            }

            override fun onRewardedVideoShown() {

            }

            override fun onRewardedVideoFailedToLoad() {

            }

        }
        Appodeal.setRewardedVideoCallbacks(callBack)
    }

    @JvmStatic
    fun initializeForReward(activity: Activity, callBack: RewardedVideoCallbacks)
    {
        Appodeal.setChildDirectedTreatment(true)
        // The stored "account" value becomes the Appodeal user id and is set before initialize is
        // called.
        val accountId = UserSaveDate.getSaveDate().getDate("account")
        Appodeal.setUserId(accountId)
        Appodeal.initialize(activity, APPODEAL_KEY, Appodeal.REWARDED_VIDEO) { errors ->
            if (errors != null)
            {
                if (errors.isEmpty())
                {

                }
            }

        }
        Appodeal.setRewardedVideoCallbacks(callBack)
    }

    @JvmStatic
    fun initializeForFreePlay(activity: Activity, callBack: RewardedVideoCallbacks)
    {
        Appodeal.setUserId("")

        Appodeal.setChildDirectedTreatment(true)
        Appodeal.initialize(activity, APPODEAL_KEY, Appodeal.REWARDED_VIDEO) { errors ->
            if (errors != null)
            {
                if (errors.isEmpty())
                {

                }
            }

        }
        Appodeal.setRewardedVideoCallbacks(callBack)
    }
}
