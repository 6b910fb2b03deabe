/*
 * Shows the about screen. It has a rate row that opens the app's store page, the app name followed
 * by its version, and the current cache size, which is cleared and recounted when tapped. All of
 * the wiring happens in initView; initData and initEvent do nothing, and onResume reports a screen
 * view.
 */
package com.ellatra.aoquwawa.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import appUtil.MyStatusUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.util.CacheDataManager;

public class AboutActivity extends BaseActivity {
    private TextView mtvCache, mtvVersion;
    private LinearLayout rate;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.about_us));
        mtvCache = findViewById(R.id.tv_cache);
        mtvVersion = findViewById(R.id.tv_version);
        rate = findViewById(R.id.rateuse);
        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An installed store app handles a VIEW intent on a market: URI. With no such app,
                // startActivity throws ActivityNotFoundException, which is caught so the tap does
                // nothing instead of crashing.
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri content_url = Uri.parse("market://details?id=games.wawa");
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        mtvVersion.setText(getString(R.string.app_name) + "\n" + MyStatusUtil.getVersion(AboutActivity.this));
        // If the size lookup fails, the exception is only printed and the cache text keeps
        // whatever the layout set.
        try {
            mtvCache.setText(CacheDataManager.getTotalCacheSize(this).toString());
        } catch (Exception  e) {
            e.printStackTrace();
        }
        mtvCache.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the cache, then keeps the progress indicator up for a fixed 2000 ms
                // before reading the size again; the refresh waits on that delay rather than on
                // any completion signal.
                CacheDataManager.clearAllCache(MyApplication.getContext());
                showProgress();
                // postDelayed runs the Runnable on the UI thread, so dismissing the progress and
                // setting the text there are allowed.
                mtvCache.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            disProgress();
                            mtvCache.setText(CacheDataManager.getTotalCacheSize(MyApplication.getContext()).toString());
                        } catch (Exception  e) {
                            e.printStackTrace();
                        }

                    }
                }, 2000);

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        // Sends the screen name with a screen-view hit each time the activity comes to the
        // foreground, not only when it is created.
        super.onResume();
        mTracker.setScreenName("About Activity");
        mTracker.send(new HitBuilders.ScreenViewBuilder()
                .build());
    }
}
