package com.ellatra.aoquwawa.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.Dialog.DialogGuestLoginFragment;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.inbox.MessageListActivity;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.SoundManager;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quasalio.QueueTimeOut;

import timber.log.Timber;

/**
 * Base screen: fixed portrait, EventBus-registered for its lifetime, optional data binding, shared
 * progress dialog, title bar and unread badge.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T mBinding; //DataBinding
    /**
     * True from the start of getUserInfo until a callback runs. With no stored account no request
     * is sent, so it stays true.
     */
    protected boolean isGettingUserInfo = false;
    private AlertDialog mDialog;
    /**
     * Set only by setTitle; until then the badge methods do nothing.
     */
    private TextView tvBadgeCount;
    protected FirebaseAnalytics mFirebaseAnalytics;
    protected Tracker mTracker;

    public void disProgress() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disableNotification() {
        if (tvBadgeCount != null) {
            tvBadgeCount.setVisibility(View.GONE);
        }
    }

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void initView();

    /**
     * Refreshes the user on every resume and updates the unread badge only when UserInfoUtil
     * accepts the data.
     */
    public void getUserInfo() {
        isGettingUserInfo = true;

        getUserInfoNet(new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data, String Msg) {
                isGettingUserInfo = false;
                disProgress();

                if (UserInfoUtil.handlingUserInfo(BaseActivity.this, data)) {
                    if (data.getUnreadMessage() > 0) {
                        showNotification(data.getUnreadMessage());
                    } else {
                        disableNotification();
                    }
                }
            }

            @Override
            protected void onFailure(String msg) {
                isGettingUserInfo = false;
                Timber.d(msg);
            }
        });
    }

    /**
     * Sends nothing when no account is stored. AutoDispose drops the result at ON_DESTROY, so
     * callbacks never reach a destroyed activity.
     */
    @SuppressLint("CheckResult")
    public void getUserInfoNet(ApiCallBack<UserInfoBean> back) {
        if (!TextUtils.isEmpty(UserSaveDate.getSaveDate().getDate("account"))) {
            ApiUtils
                    .getUserApi()
                    .getUserInfo(UserSaveDate.getSaveDate().getDate("account"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(back::onResponse, back::onFailure);
        }
    }

    public boolean isRunning() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }

        return true;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Advances ViewCompat's shared id counter by 500 before any layout is set, so ids
        // generated later start past that range.
        for (int i = 0; i < 500; i++) {
            ViewCompat.generateViewId();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registered before the init methods so events posted during them are delivered;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mTracker = MyApplication.getInstance().getDefaultTracker();
        // mBinding is set only when a subclass overrides enableDataBinding to return true;
        // otherwise it stays null.
        if (enableDataBinding()) {
            mBinding = DataBindingUtil.setContentView(this, setActivityLayoutID());
        } else {
            setContentView(setActivityLayoutID());
        }
        // Runs after the layout is set so subclasses can look up views. The order is view, then
        // data, then events.
        initView();
        initData();
        initEvent();
    }

    protected abstract int setActivityLayoutID();

    protected boolean enableDataBinding() {
        return false;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so user info and the badge are refreshed on each return to the
        // screen.
        AppUtils.checkAppStatus(this);
        getUserInfo();
    }

    protected void playMusic() {
        SoundManager.playAppBackgroundMusic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queueTimeOut(QueueTimeOut queueTimeOut) {
        AppUtils.showSnackBar(queueTimeOut.getErrorMessage(), Snackbar.LENGTH_LONG);
    }


    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        try {
            if (!TextUtils.isEmpty(title)) {
                ((TextView) findViewById(R.id.tv_title)).setText(title);
            }

            // The badge view is captured here, so showNotification works only after setTitle has
            // run.
            tvBadgeCount = findViewById(R.id.tv_badge_count);

            // Coin views are optional in the layout and each one is null-checked.
            TextView tvGoldCoins = findViewById(R.id.tv_gold_coins);
            TextView tvSilverCoins = findViewById(R.id.tv_silver_coins);
            TextView tvTickets = findViewById(R.id.tv_tickets);

            if (tvGoldCoins != null) {
                tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
            }

            if (tvSilverCoins != null) {
                tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
            }

            if (tvTickets != null) {
                tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
            }

            // Both action buttons must exist; if one is missing, the exception is caught and the
            // remaining setup is skipped.
            findViewById(R.id.iv_action_left).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    finish();
                }
            });

            findViewById(R.id.iv_action_right).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Guests are offered login instead of the inbox.
                    if (AppUtils.isGuestUser()) {
                        new DialogGuestLoginFragment().show(getSupportFragmentManager(), "Guest Login");
                    } else {
                        Intent intent = new Intent(BaseActivity.this, MessageListActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public void showNotification(int count) {
        if (tvBadgeCount != null) {
            tvBadgeCount.setVisibility(View.VISIBLE);
            // Counts are capped for display, e.g. 150 unread shows "99".
            if (count > 99) {
                tvBadgeCount.setText("99");
            } else {
                tvBadgeCount.setText(String.valueOf(count));
            }
        }
    }

    public void showProgress() {
        showProgress(true);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void stopMusic() {
        SoundManager.stopMusic();
    }

    /**
     * Shows nothing once the activity is finishing or destroyed. The dialog is built once and
     * reused, so cancelable takes effect only on the call that creates it.
     */
    public void showProgress(boolean cancelable) {
        try {
            if (isRunning()) {
                if (mDialog == null) {
                    mDialog = new AlertDialog.Builder(this)
                            .setView(R.layout.dialog_progress)
                            .create();

                    mDialog.setCanceledOnTouchOutside(cancelable);
                    if (mDialog.getWindow() != null) {
                        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }

                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void trackScreen(String screenName) {
        trackScreen(screenName, null);
    }

    /**
     * screenClass is optional; a null or empty value is left out of the event.
     */
    protected void trackScreen(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        if (!TextUtils.isEmpty(screenClass)) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        }

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

}
