/*
 * Full-screen maintenance notice that holds the user until maintenance ends. start records a
 * preference flag and opens the screen in a fresh task unless MaintenanceUtil allows a bypass.
 * While open, it listens on the default EventBus for EventMaintenanceMode events, and once
 * maintenance is off and the app is in the foreground, it hands over to onboarding and finishes.
 * The same check runs again in onResume, so a disable event that arrived while the app was in the
 * background still takes effect when the user returns. A back press must be repeated within two
 * seconds to leave.
 */
package com.ellatra.aoquwawa.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ActivityMaintenanceBinding;
import com.ellatra.aoquwawa.ui.main.bean.EventMaintenanceMode;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.MaintenanceUtil;
import com.ellatra.aoquwawa.util.OnBoardingUtil;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The number of description taps needed; count must reach exactly this value.
     */
    private static final int BYPASS_MAINTENANCE_COUNT = 20;

    private ActivityMaintenanceBinding mBinding;
    /**
     * Starts true so that onResume does nothing until an event reports maintenance as off.
     */
    private boolean isEnableMaintenance = true;
    /**
     * Time of the last back press in milliseconds; it starts at zero, so the first press only
     * shows the snackbar.
     */
    private long mBackPressed;
    private int count = 0;

    /**
     * Requires both maintenance off and the app in the foreground; otherwise it does nothing and
     * relies on onResume to call it again later.
     */
    private void checkToProceedOnBoarding(boolean isEnableMaintenance) {
        if (!isEnableMaintenance && MyApplication.isInForeGround()) {
            OnBoardingUtil.proceedOnBoarding(MaintenanceActivity.this);
            MaintenanceActivity.this.finish();
        }
    }
    private void setEventListeners() {
        mBinding.tvDescription.setOnClickListener(this);
    }

    public static void start(@NonNull Context context) {
        // The preference is written before the bypass check, so it is stored even when no activity
        // is started.
        PreferenceUtil.setIsMaintenance(context, "isNotMaintenance");
        if (!MaintenanceUtil.canBypassMaintenance()) {
            final Intent intent = new Intent(context, MaintenanceActivity.class);
            // CLEAR_TASK only takes effect together with NEW_TASK, which also lets a non-activity
            // context start this screen; together they remove every activity below the new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void maintenanceMode(EventMaintenanceMode eventMaintenanceMode) {
        isEnableMaintenance = eventMaintenanceMode.isEnable();
        checkToProceedOnBoarding(isEnableMaintenance);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 stores mBackPressed; a second press at t=11500 passes
        // because 12000 > 11500 and exits, while one at t=12500 shows the snackbar again.
        if (mBackPressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        }
        AppUtils.showSnackBar(getString(R.string.press_again_to_exit));
        mBackPressed = System.currentTimeMillis();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_description:
                // Hidden bypass: tapping the description enough times skips maintenance
                if (++count == BYPASS_MAINTENANCE_COUNT) {
                    // The counter is reset so that, if the activity is still open, another full
                    // round of taps is needed.
                    count = 0;
                    OnBoardingUtil.proceedOnBoarding(MaintenanceActivity.this);
                    MaintenanceActivity.this.finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered only in onDestroy, so events that arrive while
        // the screen is stopped still update isEnableMaintenance for the next onResume.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance);
        setEventListeners();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkToProceedOnBoarding(isEnableMaintenance);
    }
}
