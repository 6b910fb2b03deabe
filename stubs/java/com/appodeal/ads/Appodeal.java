// Stand-in for the Appodeal SDK (not served by any registry here): no ad network is reachable, so nothing fills unless a test's cache() loads an ad.
// cache() and destroy() are called only by the tests of the free-coin and game-room jobs, to load an ad or drop it.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

public class Appodeal {

    public static final int REWARDED_VIDEO = 128;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean childDirected;
    private static boolean autoCache = true;
    private static String userId;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static boolean rewardedVideoLoaded;

    public static void setChildDirectedTreatment(boolean value) {
        childDirected = value;
    }

    public static void setAutoCache(int adTypes, boolean value) {
        if ((adTypes & REWARDED_VIDEO) != 0) {
            autoCache = value;
        }
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void initialize(Activity activity, String appKey, int adTypes, ApdInitializationCallback callback) {
        MAIN.post(() -> {
            callback.onInitializationFinished(Collections.emptyList());
            if (autoCache && (adTypes & REWARDED_VIDEO) != 0 && !rewardedVideoLoaded && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
        });
    }

    public static void cache(Activity activity, int adTypes) {
        if ((adTypes & REWARDED_VIDEO) == 0) {
            return;
        }
        rewardedVideoLoaded = true;
        MAIN.post(() -> {
            if (rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    public static boolean isLoaded(int adTypes) {
        return (adTypes & REWARDED_VIDEO) != 0 && rewardedVideoLoaded;
    }

    public static boolean show(Activity activity, int adTypes) {
        if (!isLoaded(adTypes)) {
            return false;
        }
        rewardedVideoLoaded = false;
        RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
        if (callbacks != null) {
            MAIN.post(() -> {
                callbacks.onRewardedVideoShown();
                callbacks.onRewardedVideoFinished(0, "");
                callbacks.onRewardedVideoClosed(true);
            });
        }
        return true;
    }

    public static void destroy(int adTypes) {
        if ((adTypes & REWARDED_VIDEO) != 0) {
            rewardedVideoLoaded = false;
        }
    }
}
