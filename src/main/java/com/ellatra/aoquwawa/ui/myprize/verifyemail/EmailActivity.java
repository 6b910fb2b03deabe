/*
 * Lets the user enter the email address to verify before a prize exchange or shipment goes ahead.
 * It reads the selected prizes, address id and action from the launching intent, then fills the
 * field from the saved pending email, or else the saved email. On the send button it validates the
 * text and asks the presenter for a verification email. On success it passes the same prizes,
 * address id and action, plus the entered email, on to VerifyYourEmailActivity and closes itself;
 * on failure it shows the message.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityEmailBinding;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.EmailUtil;

import java.io.Serializable;
import java.util.List;

public class EmailActivity extends BaseActivity<ActivityEmailBinding> implements VerifyEmailContract.View, View.OnClickListener {
    private String email, pendingEmail;
    private VerifyEmailPresenter mPresent;
    private String action, addressId;
    private List<Prize> selectedPrizes;

    /**
     * Checks for emptiness on the raw text but checks the format on the trimmed text. It shows a
     * snackbar for whichever check fails first and returns true only when both pass.
     */
    private boolean isValidEmail() {
        if (mBinding.edtEmail.getText() == null || TextUtils.isEmpty(mBinding.edtEmail.getText().toString())) {
            AppUtils.showSnackBar("Email field is empty");
            return false;
        } else if (!EmailUtil.isValidEmail(mBinding.edtEmail.getText().toString().trim())) {
            AppUtils.showSnackBar("Invalid email address");
            return false;
        }
        return true;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_email;
    }

    @Override
    protected void initData() {
        mPresent = new VerifyEmailPresenter(this);
        // Unchecked cast of the serialized extra. It is null when the caller put none, and it is
        // forwarded unchanged in userGenerateCodeSuccess.
        selectedPrizes = (List<Prize>) getIntent().getSerializableExtra("selected_prizes");
        addressId = getIntent().getStringExtra("address_id");
        action = getIntent().getStringExtra("action");
        email = UserSaveDate.getSaveDate().getDate("email");
        pendingEmail = UserSaveDate.getSaveDate().getDate("pendingEmail");
        // A saved pending email takes precedence over the saved email. With neither, the field
        // keeps whatever the layout gives it.
        if (pendingEmail != null && !TextUtils.isEmpty(pendingEmail)) {
            mBinding.edtEmail.setText(pendingEmail);
        } else if (email != null && !TextUtils.isEmpty(email)) {
            mBinding.edtEmail.setText(email);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.btnSendVerifyEmail.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.email));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_verify_email:
                AppUtils.hideKeyboard(this);
                if (isValidEmail()) {
                    // The progress shown here is hidden again by userGenerateCodeSuccess or
                    // onFail.
                    showProgress();
                    mPresent.sendVerifyEmail(UserSaveDate.getSaveDate().getDate("account"), mBinding.edtEmail.getText().toString().trim(), false);
                }
                break;
            case R.id.iv_action_left:
                finish();
                break;
        }
    }

    @Override
    public void userGenerateCodeSuccess(String message) {
        disProgress();

        // Clears the resent flag so the next screen starts with no resend recorded.
        UserSaveDate.getSaveDate().putBoolean("has_resent_verification_email", false);
        Intent intent = new Intent(getApplicationContext(), VerifyYourEmailActivity.class);
        intent.putExtra("selected_prizes", (Serializable) selectedPrizes);
        intent.putExtra("address_id", addressId);
        intent.putExtra("action", action);
        // Forwards the field's trimmed text, the same form that was validated and sent.
        intent.putExtra("email", mBinding.edtEmail.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    @Override
    public void onFail(String message) {
        AppUtils.showSnackBar(message);
        disProgress();
    }
}
