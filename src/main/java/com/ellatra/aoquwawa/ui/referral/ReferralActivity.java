/*
 * Referral screen: it shows the user's own invite code and message from saved user data, lets the
 * user copy or share the code, and lets them redeem someone else's code once. initView creates the
 * presenter and fills in the fixed text, and initData then requests the referral status, so
 * initView must run first. The status reply decides whether the code field is usable. A successful
 * redemption saves the new invitor, posts UpdateUser on the default EventBus and closes the
 * screen.
 */
package com.ellatra.aoquwawa.ui.referral;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityReferralBinding;
import com.ellatra.aoquwawa.ui.referral.model.RedeemReferralData;
import com.ellatra.aoquwawa.ui.referral.model.ReferralStatus;
import com.ellatra.aoquwawa.user.UpdateUser;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import org.greenrobot.eventbus.EventBus;

public class ReferralActivity extends BaseActivity<ActivityReferralBinding> implements ReferralContract.View {

    /**
     * Saved "invitor" value meaning no code has been redeemed; any other value makes initView hide
     * the redeem controls.
     */
    public static final String INVALID_INVITOR_ID = "0";

    private ReferralPresenter mPresenter;

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_referral;
    }

    @Override
    protected void initData() {
        // Uses mPresenter, which is only assigned in initView.
        mPresenter.getReferralStatus(this, UserSaveDate.getSaveDate().getDate("account"));
    }

    @Override
    protected void initEvent() {
        mBinding.etReferralCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the field holds at least one character.
                // Whitespace-only input still counts here and is only trimmed at submit.
                if (mBinding.etReferralCode.getText().length() > 0) {
                    mBinding.btnSubmit.setBackgroundResource(R.drawable.bg_submit);
                    mBinding.btnSubmit.setEnabled(true);
                } else {
                    mBinding.btnSubmit.setBackgroundResource(R.drawable.bg_submit_disable);
                    mBinding.btnSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.ivCopyCode.setOnClickListener(singleClickListener);
        mBinding.btnShareNow.setOnClickListener(singleClickListener);
        mBinding.btnSubmit.setOnClickListener(singleClickListener);
    }

    @Override
    protected void initView() {
        mPresenter = new ReferralPresenter(this);

        setTitle(getResources().getString(R.string.referral_code));
        StatusBarUtil.setColor(ReferralActivity.this, getResources().getColor(R.color.colorPrimary), 0);

        mBinding.tvInviteMessage.setText(UserSaveDate.getSaveDate().getDate("invi_msg"));
        mBinding.tvInviteCode.setText(UserSaveDate.getSaveDate().getDate("userid"));

        // Hide "Enter Code" and "Submit" Views if the user has already redeemed Referral Code before
        if (!UserSaveDate.getSaveDate().getDate("invitor").equalsIgnoreCase(INVALID_INVITOR_ID)) {
            mBinding.tvAlreadyRedeemed.setVisibility(View.VISIBLE);
            mBinding.etReferralCode.setVisibility(View.GONE);
            mBinding.tvReferralTerm.setVisibility(View.GONE);
            mBinding.btnSubmit.setVisibility(View.GONE);
        }
    }


    // --------------------------------------------------- Network Callbacks ---------------------------------------------------
    @Override
    public void onGetReferralStatusFailure(String message) {
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onGetReferralStatusSuccess(ReferralStatus referralStatus) {
        // Only a reply with code 200 sets the input state. For example, currentTopUp 0 with a
        // requirement other than "off" shows the term and disables the field. currentTopUp 0 with
        // "off", or any positive top-up, hides the term and enables the field. Any other code
        // shows the reply's error message instead.
        if (200 == referralStatus.getSuccessCode()) {
            int currentTopUp = referralStatus.getCurrentTopUp();
            String requiredTopupReferralCode = referralStatus.getRequiredTopupReferralCode();
            if (currentTopUp <= 0 && !"off".equalsIgnoreCase(requiredTopupReferralCode)) {
                mBinding.tvReferralTerm.setVisibility(View.VISIBLE);
                mBinding.etReferralCode.setEnabled(false);
            } else {
                mBinding.tvReferralTerm.setVisibility(View.GONE);
                mBinding.etReferralCode.setEnabled(true);
            }
        } else {
            String errorMessage = referralStatus.getErrorMessage();
            AppUtils.showSnackBar(errorMessage);
        }
    }

    @Override
    public void onRedeemReferralCodeFailure(String message) {
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onRedeemReferralCodeSuccess(RedeemReferralData data, String message) {
        // A null data payload does nothing: no message, no save, and the screen stays open.
        if (data != null) {
            // The code is read back from the field rather than from the reply, so the saved
            // invitor is the trimmed typed text. Saving it makes initView hide the redeem controls
            // the next time the screen opens.
            String newInvitorId = mBinding.etReferralCode.getText().toString().trim();
            UserSaveDate.getSaveDate().setDate("invitor", newInvitorId);
            AppUtils.showSnackBar(TextUtils.isEmpty(message) ? getString(R.string.referral_code_successfully_redeemed) : message);
            EventBus.getDefault().post(new UpdateUser());
            finish();
        }
    }


    // --------------------------------------------------- Click Events ---------------------------------------------------
    private final OnSingleClickListener singleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // One listener serves the copy icon, the share button and the submit button, and it
            // tells them apart by view identity.
            if (v == mBinding.ivCopyCode) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // A SecurityException from the clipboard becomes a message instead of a crash.
                    try {
                        ClipData clip = ClipData.newPlainText("Label", mBinding.tvInviteCode.getText().toString());
                        clipboard.setPrimaryClip(clip);
                        AppUtils.showSnackBar("Referral Code Copied");
                    } catch (SecurityException e) {
                        AppUtils.showSnackBar("Can't copy Referral Code to clipboard");
                    }
                }
            } else if (v == mBinding.btnShareNow) {
                String shareMessage;
                // Guests share a generic message. Other users get one formatted with their saved
                // user id, the same value shown as their invite code.
                if (AppUtils.isGuestUser()) {
                    shareMessage = getString(R.string.share_message_guest);
                } else {
                    shareMessage = getString(R.string.share_message, UserSaveDate.getSaveDate().getDate("userid"));
                }
                AppUtils.startShareIntent(ReferralActivity.this, shareMessage);
            } else if (v == mBinding.btnSubmit) {
                if (TextUtils.isEmpty(mBinding.etReferralCode.getText())) {
                    AppUtils.showSnackBar(getString(R.string.please_enter_referral_code));
                } else {
                    try {
                        // The code must parse as an int: "1234" is sent as 1234, while "12a" or a
                        // value beyond int range falls into the catch. The device's ANDROID_ID
                        // string is sent as the device id.
                        int invitor = Integer.parseInt(mBinding.etReferralCode.getText().toString().trim());
                        String deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                        mPresenter.redeemReferralCode(ReferralActivity.this, UserSaveDate.getSaveDate().getDate("account"), invitor, deviceid);
                    } catch (NumberFormatException e) {
                        AppUtils.showSnackBar("Invalid account number");
                    }
                }
            }
        }
    };
}
