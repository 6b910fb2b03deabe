/*
 * Lets a signed-in user complete or change their email, birthday and gender, then sends them on to
 * the home screen. initData fills the views from saved profile values and keeps account, name,
 * phone and country code in fields. initEvent wires the birthday and gender pickers and the update
 * button, which validates the views and passes everything to the UpdatePresenter created in
 * initView. The presenter reports back through onUpdateInfoSuccess or onFail; on success the
 * edited values are saved and HomeActivity replaces the whole task.
 */
package com.ellatra.aoquwawa.refactor.activity.update;

import android.content.Intent;
import android.text.TextUtils;

import com.google.common.base.CaseFormat;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityUpdateBinding;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.my.editaccount.helper.DatetimePickerDialog;
import com.ellatra.aoquwawa.ui.my.editaccount.helper.GenderDialog;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.EmailUtil;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import kotlin.Unit;

public class UpdateActivity extends BaseActivity<ActivityUpdateBinding> {

    private UpdatePresenter updatePresenter;
    /**
     * Read once in initData and sent unchanged with every update request; the user cannot edit
     * them on this screen.
     */
    private String account, name, phone, countryCode;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_update;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected void initData() {
        account = UserSaveDate.getSaveDate().getDate("account");
        name = UserSaveDate.getSaveDate().getDate("name");
        countryCode = UserSaveDate.getSaveDate().getDate("countryCode");
        phone = UserSaveDate.getSaveDate().getDate("phone");
        String email = UserSaveDate.getSaveDate().getDate("email");
        String dob = UserSaveDate.getSaveDate().getDate("dob");
        String gender = UserSaveDate.getSaveDate().getDate("gender");

        // A stored email is shown as it is; only when none is stored is the field explicitly
        // enabled, so the user can type one.
        if (!TextUtils.isEmpty(email)) {
            mBinding.etEmail.setText(email);
        } else {
            mBinding.etEmail.setEnabled(true);
        }

        // For countryCode "84" and phone "912345" this shows "+84 912345"; the text is only
        // checked for emptiness, since the request uses the stored fields.
        mBinding.etPhone.setText(String.format("+%s %s", countryCode, phone));

        mBinding.tvBirthday.setText(dob);
        try {
            // Turns a stored value such as "MALE" into "Male" or "NOT_SAY" into "NotSay"; if the
            // conversion throws, the raw value is shown instead.
            mBinding.tvGender.setText(CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, gender));
        } catch (Exception e) {
            mBinding.tvGender.setText(gender);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.tvBirthday.setOnClickListener(v -> {
            // The picker opens on the current text, and the callback returns Unit because it is a
            // Kotlin function type.
            DatetimePickerDialog.showDatetimePickerDialog(this, mBinding.tvBirthday.getText().toString(), birthday -> {
                mBinding.tvBirthday.setText(birthday);
                return Unit.INSTANCE;
            });
        });

        mBinding.tvGender.setOnClickListener(v -> {
            GenderDialog.showGenderPickerDialog(this, mBinding.tvGender.getText().toString(), gender -> {
                mBinding.tvGender.setText(gender);
                return Unit.INSTANCE;
            });
        });

        // Checks run in this order and stop at the first failure, so one click shows at most one
        // snackbar; the email must also pass EmailUtil.isValidEmail.
        mBinding.btnUpdate.setOnClickListener(v -> {
            if (mBinding.tvBirthday.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackBar("Birthday field is empty");
            } else if (mBinding.tvGender.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackBar("Gender field is empty");
            } else if (mBinding.etPhone.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackBar("Phone field is empty");
            } else if (mBinding.etEmail.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackBar("Email field is empty");
            } else if (!EmailUtil.isValidEmail(mBinding.etEmail.getText().toString().trim())) {
                AppUtils.showSnackBar("Invalid email address");
            } else {
                String googleAdID = PreferenceUtil.getGoogleAdvertisingId(getApplicationContext());
                // A blank or whitespace-only saved name falls back to the nickname "Wawa".
                String nickName = !TextUtils.isEmpty(name.trim()) ? name.trim() : "Wawa";
                String eMail = mBinding.etEmail.getText().toString().trim();
                String dateOfBirth = mBinding.tvBirthday.getText().toString().trim();
                // Upper-cased so "Male" is sent as "MALE", the same form saved in
                // onUpdateInfoSuccess.
                String sex = mBinding.tvGender.getText().toString().trim().toUpperCase();
                updatePresenter.updateInfo(googleAdID, eMail, phone, countryCode, dateOfBirth, sex, account, nickName);
            }
        });
    }

    @Override
    protected void initView() {
        this.updatePresenter = new UpdatePresenter(this);
    }

    public void onFail(String msg) {
        disProgress();
        AppUtils.showSnackBar(msg);
    }

    /**
     * With a null model the progress is dismissed but nothing is saved and no navigation happens.
     * The values are read again from the views, which still hold what was sent.
     */
    public void onUpdateInfoSuccess(UserModel userModel) {
        disProgress();
        if (userModel != null) {
            String eMail = mBinding.etEmail.getText().toString().trim();
            String dateOfBirth = mBinding.tvBirthday.getText().toString().trim();
            String sex = mBinding.tvGender.getText().toString().trim().toUpperCase();

            UserSaveDate.getSaveDate().setDate("email", eMail);
            UserSaveDate.getSaveDate().setDate("dob", dateOfBirth);
            UserSaveDate.getSaveDate().setDate("gender", sex);
            UserSaveDate.getSaveDate().setDate("isLogin", "oke");
            Intent intent = new Intent(this, HomeActivity.class);
            // Clearing the task means Back from the home screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
