/*
 * Screen where the user enters a four-character email verification code, and can resend the email
 * or switch to another address. initView binds the views, creates the resend presenter and shows
 * the underlined resend link only while the stored resend flag is false. initData then reads the
 * prize list, address id, action and email from the intent. A text watcher mirrors the hidden code
 * field into four boxes and sets isVerify, which gates the verify button. Changing the email and a
 * successful verification both pass the same three extras to the next screen and close this one.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.io.Serializable;
import java.util.List;

public class VerifyYourEmailActivity extends BaseActivity implements View.OnClickListener, VerifyEmailContract.View {
    private ImageView btnBack;
    private AppCompatButton btnSendVerify;
    private ViewGroup llResendVerifyEmail;
    private TextView tvResendVerifyEmail;
    private VerifyCodePresenter verifyCodePresenter;
    private VerifyEmailPresenter mPresent;
    private String email;
    private TextView tvEmail;
    private AppCompatEditText mEdtCode;
    private TextView mTvCode1, mTvCode2, mTvCode3, mTvCode4;
    /**
     * True only while the code field holds exactly four characters; every other length resets it
     * to false.
     */
    private boolean isVerify;
    private TextView tvChangeEmail;
    /**
     * These three values come from the launching intent and are passed on unchanged to
     * EmailActivity or EmailVerifiedActivity.
     */
    private String addresId;
    private List<Prize> selectedPrizes;
    private String action;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_verify_your_email;
    }

    @Override
    protected void initData() {
        isVerify = false;
        // VerifyCodePresenter checks the typed code, while mPresent, created in initView, only
        // handles resending.
        verifyCodePresenter = new VerifyCodePresenter(this);
        selectedPrizes = (List<Prize>) getIntent().getSerializableExtra("selected_prizes");
        addresId = getIntent().getStringExtra("address_id");
        action = getIntent().getStringExtra("action");
        email = getIntent().getStringExtra("email");
        // tvEmail is assigned in initView, so this line depends on initView having run first.
        tvEmail.setText(email);
    }

    @Override
    protected void initEvent() {
        // All four clickable views share onClick, which dispatches on the view id.
        btnBack.setOnClickListener(this);
        btnSendVerify.setOnClickListener(this);
        tvResendVerifyEmail.setOnClickListener(this);
        tvChangeEmail.setOnClickListener(this);
        mEdtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the hidden field into four boxes. Lengths 1 to 3 write only their last
                // character and clear the boxes after it; length 4 writes all four boxes. Otherwise
                // earlier boxes keep what earlier steps
                // wrote. Typing "7" then "73" sets box 1 to "7", then box 2 to "3".
                if (s.toString().length() == 0) {
                    mTvCode1.setText("");
                    mTvCode2.setText("");
                    mTvCode3.setText("");
                    mTvCode4.setText("");
                    isVerify = false;
                }
                if (s.toString().length() == 1) {
                    mTvCode1.setText(s.toString().substring(0, 1));
                    mTvCode2.setText("");
                    mTvCode3.setText("");
                    mTvCode4.setText("");
                    isVerify = false;
                }
                if (s.toString().length() == 2) {
                    mTvCode2.setText(s.toString().substring(1, 2));
                    mTvCode3.setText("");
                    mTvCode4.setText("");
                    isVerify = false;
                }
                if (s.toString().length() == 3) {
                    mTvCode3.setText(s.toString().substring(2, 3));
                    mTvCode4.setText("");
                    isVerify = false;
                }
                if (s.toString().length() == 4) {
                    mTvCode1.setText(s.toString().substring(0, 1));
                    mTvCode2.setText(s.toString().substring(1, 2));
                    mTvCode3.setText(s.toString().substring(2, 3));
                    mTvCode4.setText(s.toString().substring(3, 4));
                    isVerify = true;
                }

            }
        });
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.verify_your_email));
        btnBack = findViewById(R.id.iv_action_left);
        btnSendVerify = findViewById(R.id.btn_send_verify);
        tvResendVerifyEmail = findViewById(R.id.resend_verify_email);
        llResendVerifyEmail = findViewById(R.id.llResendVerifyEmail);
        tvEmail = findViewById(R.id.tv_email);
        mEdtCode = findViewById(R.id.edt_code);
        mTvCode1 = findViewById(R.id.tv_code1);
        mTvCode2 = findViewById(R.id.tv_code2);
        mTvCode3 = findViewById(R.id.tv_code3);
        mTvCode4 = findViewById(R.id.tv_code4);
        tvChangeEmail = findViewById(R.id.tv_change_email);
        mPresent = new VerifyEmailPresenter(this);
        // VerifyEmailPresenter writes this flag as true after a successful resend from this
        // screen, so from then on the link stays hidden on later visits.
        boolean hasResentVerificationEmail = UserSaveDate.getSaveDate().getBoolean("has_resent_verification_email");
        if (!hasResentVerificationEmail) {
            llResendVerifyEmail.setVisibility(View.VISIBLE);
            String content = getResources().getString(R.string.resend_verification_email);
            SpannableString spannableString = new SpannableString(content);
            // Underlines the whole string; the change-email label below gets the same treatment.
            spannableString.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            tvResendVerifyEmail.setText(spannableString);
        } else {
            llResendVerifyEmail.setVisibility(View.GONE);
        }
        String content2 = getResources().getString(R.string.change_email);
        SpannableString spannableString2 = new SpannableString(content2);
        spannableString2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        tvChangeEmail.setText(spannableString2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_action_left) {
            finish();
        } else if (id == R.id.btn_send_verify) {
            AppUtils.hideKeyboard(this);
            // With fewer than four characters the tap only hides the keyboard; no progress is
            // shown and nothing is sent.
            if (isVerify && mEdtCode.getText() != null) {
                showProgress();
                // The account comes from stored user data, not from the intent, and the code is
                // sent exactly as typed.
                verifyCodePresenter.verifyYourEmail(UserSaveDate.getSaveDate().getDate("account"), mEdtCode.getText().toString());
            }
        } else if (id == R.id.resend_verify_email) {
            showProgress();
            String account = UserSaveDate.getSaveDate().getDate("account");
            // Passing true means a successful response saves the resent flag as true, which hides
            // this link on the next visit.
            mPresent.sendVerifyEmail(account, email, true);
        } else if (id == R.id.tv_change_email) {
            Intent intent = new Intent(getApplicationContext(), EmailActivity.class);
            intent.putExtra("selected_prizes", (Serializable) selectedPrizes);
            intent.putExtra("address_id", addresId);
            intent.putExtra("action", action);
            startActivity(intent);
            // Finishing here means pressing back in EmailActivity does not return to this screen.
            finish();
        }
    }

    @Override
    public void onFail(String errMsg) {
        // Hides the progress shown by the verify or resend taps before showing the error.
        disProgress();
        AppUtils.showSnackBar(errMsg);
    }

    /**
     * Hides the progress, then opens EmailVerifiedActivity with the same three extras and
     * finishes, so back navigation skips this screen.
     */
    public void onVerifyYourEmailSuccess() {
        disProgress();
        Intent intent = new Intent(getApplicationContext(), EmailVerifiedActivity.class);
        intent.putExtra("selected_prizes", (Serializable) selectedPrizes);
        intent.putExtra("address_id", addresId);
        intent.putExtra("action", action);
        startActivity(intent);
        finish();
    }

    @Override
    public void userGenerateCodeSuccess(String msg) {
        // The server message in msg is ignored and a fixed text is shown instead.
        disProgress();
        AppUtils.showSnackBar("Resend Verification Email Success.");
        // Clears the stored "email_verification" value and hides the resend link, so only one
        // resend is offered while this screen is open.
        UserSaveDate.getSaveDate().setDate("email_verification",null);
        llResendVerifyEmail.setVisibility(View.GONE);
    }
}
