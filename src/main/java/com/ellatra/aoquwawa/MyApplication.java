package com.ellatra.aoquwawa;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import appUtil.SocketServer;

/**
 * The app's Application: keeps the context, knows which screen is in front, starts Fresco (for SimpleDraweeView)
 * and the game socket service.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static Context mContext;
    private static MyApplication instance;
    private int startedActivities;
    private Activity currentActivity;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
        Fresco.initialize(this);
        startService(new Intent(this, SocketServer.class));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    /** True while at least one of the app's screens is started. */
    public static boolean isInForeGround() {
        return instance != null && instance.startedActivities > 0;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.app_name));
        }
        return mTracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
