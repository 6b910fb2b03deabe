/*
 * About screen that shows the app name, version and cache size, with buttons to rate the app,
 * clear the cache and delete the account. Clearing the cache shows progress and reads the size
 * again two seconds later. Deleting the account goes through a confirmation dialog that sends a
 * signed request on an RxJava IO thread. The shared deleteAccountCallBack then shows the result in
 * a toast and, on success, wipes stored user data and restarts the app at the splash screen.
 */
package com.ellatra.aoquwawa.ui.setting;

import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import appUtil.MyStatusUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityAboutBinding;
import com.ellatra.aoquwawa.databinding.DialogDeleteAccountConfirmBinding;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.request.DeleteAccountRequest;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.CacheDataManager;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    private final OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {

        // Progress is dismissed before the size is read, so the indicator goes away even if the
        // read throws.
        private void refreshCacheSize() {
            try {
                disProgress();
                mBinding.tvCache.setText(CacheDataManager.getTotalCacheSize(MyApplication.getInstance()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSingleClick(View view) {
            if (view == mBinding.btnRateUs) {
                AppUtils.openAppOnPlayStore(AboutActivity.this, getPackageName());
            } else if (view == mBinding.btnClearCache) {
                CacheDataManager.clearAllCache(MyApplication.getInstance());
                showProgress();
                // The size is read again 2000 ms later through tvCache's message queue, which also
                // hides the progress shown just above.
                mBinding.tvCache.postDelayed(this::refreshCacheSize, 2000);
            } else if (view == mBinding.btnDeleteAccount) {
                showDeleteAccountConfirmDialog();
            }
        }
    };

    private void showDeleteAccountConfirmDialog() {
        // A new dialog is built on each tap, inflated with no parent and sized by
        // AppUtils.resizeDialog before it is shown.
        DialogDeleteAccountConfirmBinding binding = DialogDeleteAccountConfirmBinding.inflate(LayoutInflater.from(this), null, false);

        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        AppUtils.resizeDialog(getWindowManager(), dialog);

        binding.btnOk.setOnClickListener(new OnSingleClickListener(1_000) {
            @Override
            public void onSingleClick(View v) {
                String account = UserSaveDate.getSaveDate().getDate("account");
                String dob = UserSaveDate.getSaveDate().getDate("dob");

                DeleteAccountRequest request = new DeleteAccountRequest();
                request.setAccount(account);
                request.setDob(dob);

                // The signature covers only the salt and the account, as in |SALT|bob|; the dob
                // goes in the request body only.
                String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|");

                // Network work runs on Schedulers.io and results arrive on the main thread.
                // AutoDispose drops the subscription at ON_DESTROY, so no callback runs after the
                // activity is destroyed.
                ApiUtils.getServiceApi().deleteAccount(request, signature)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AboutActivity.this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(deleteAccountCallBack::onResponse, deleteAccountCallBack::onFailure);

                // The dialog closes as soon as the request is sent; the outcome appears later in
                // the callback's toast.
                dialog.dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * It is declared after its first use in the source, but as an instance field it is set during
     * construction, before any click can reach it. Both branches do nothing when isRunning() is
     * false.
     */
    private final ApiCallBack<Object> deleteAccountCallBack = new ApiCallBack<Object>() {
        @Override
        public void onFailure(String msg) {
            if (isRunning()) {
                Toast.makeText(AboutActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onSuccess(Object data, String message) {
            if (isRunning()) {
                Toast.makeText(AboutActivity.this, message, Toast.LENGTH_LONG).show();

                // Stored user data and preferences are cleared before the restart, so the splash
                // screen sees none of the old values.
                UserSaveDate.clear(AboutActivity.this);
                PreferenceUtil.clear(AboutActivity.this);

                Intent i = new Intent(AboutActivity.this, SplashActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, this one
                // included, so the back button cannot return here.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }
    };

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBinding.btnRateUs.setOnClickListener(mOnSingleClickListener);

        mBinding.btnClearCache.setOnClickListener(mOnSingleClickListener);

        mBinding.btnDeleteAccount.setOnClickListener(mOnSingleClickListener);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.about_us));

        try {
            // The version text puts the app name and version on two lines. If anything in this
            // block throws, the exception is printed and the rest of the block is skipped.
            mBinding.tvVersion.setText(String.format("%s\n%s", getString(R.string.app_name), MyStatusUtil.getVersionName(this)));
            mBinding.tvCache.setText(CacheDataManager.getTotalCacheSize(this));

            String text = getString(R.string.delete_account);
            SpannableString content = new SpannableString(text);
            // Underlines the whole label, from index 0 to its length.
            content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
            mBinding.btnDeleteAccount.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
