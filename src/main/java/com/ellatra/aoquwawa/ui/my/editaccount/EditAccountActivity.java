/*
 * Lets the user edit their saved profile (name, email, date of birth, gender and avatar), check
 * the input and submit it through EditAccountPresenter. initData fills the fields and the email
 * state from UserSaveDate, and initEvent wires the pickers and click handlers. Picking an avatar
 * runs checkPermission, then openGallery, then openGalleryLauncher's callback, which previews the
 * image and keeps a compressed copy in mImageFile for the next update. Email has a verified or
 * pending state drawn by renderEmailUI. A successful update that changes a verified email sends a
 * verification mail and shows a dialog instead of closing.
 */
package com.ellatra.aoquwawa.ui.my.editaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.common.base.CaseFormat;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityEditAccountBinding;
import com.ellatra.aoquwawa.ui.my.editaccount.helper.DatetimePickerDialog;
import com.ellatra.aoquwawa.ui.my.editaccount.helper.GenderDialog;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppPermissionUtils;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.EmailUtil;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.ImageUtilKt;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.io.File;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class EditAccountActivity extends BaseActivity<ActivityEditAccountBinding> implements View.OnClickListener, EditAccountContract.View {
    private EditAccountPresenter mPresent;
    private Dialog dialogVerifyEmail;
    /**
     * email is the saved verified address and pendingEmail the one awaiting verification. phone
     * and countryCode come from saved data and are what the update sends, not the phone field's
     * text.
     */
    private String email, pendingEmail, phone, countryCode;
    /**
     * Chooses whether renderEmailUI shows email (editable) or pendingEmail (locked), and which
     * address the resend button uses.
     */
    private boolean isVerified = false;
    /**
     * Stays null until a gallery image is compressed. While null, the update carries no avatar
     * part.
     */
    private File mImageFile;

    public EditAccountActivity() {
        // Registering in the constructor meets the activity-result API's rule that launchers be
        // registered before the activity starts.
        openGalleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            try {
                                Uri selectedImageUri = data.getData();
                                // The preview reuses the same saved level, levelName and
                                // isoCountryCode as initData, so only the image changes.
                                String level = UserSaveDate.getSaveDate().getDate("level");
                                String levelName = UserSaveDate.getSaveDate().getDate("levelName");
                                String isoCountryCode = UserSaveDate.getSaveDate().getDate("isoCountryCode");
                                mBinding.userAvatar.setData(selectedImageUri, level, levelName, isoCountryCode);
                                // Per the arguments, the copy is a 150 by 150 JPEG at quality 75,
                                // and that file is what updateUserInfo uploads.
                                mImageFile = ImageUtilKt.compressImageFile(this, selectedImageUri, 150, 150,
                                        Bitmap.CompressFormat.JPEG, 75);
                            } catch (NullPointerException e) {
                                AppUtils.showSnackBar("Invalid file, please choose other image");
                            }
                        }
                    }
                });
    }

    ActivityResultLauncher<Intent> openGalleryLauncher;

    private void checkPermission() {
        // Android 13 and later ask for media permission, and older versions ask for storage
        // permission. The request codes REQUEST_MEDIA_PERMISSIONS and
        // REQUEST_WRITE_EXTERNAL_PERMISSIONS must match the ones checked in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AppPermissionUtils.hasMediaPermission(this)) { //If the user has accepted the access request
                openGallery();
            } else if (AppPermissionUtils.isMediaPermissionStronglyDenied(this)) {
                // After a strong denial no new request is made, and the user only sees the
                // explanation.
                AppPermissionUtils.showMediaPermissionStronglyExplanation(this);
            } else {
                // The answer arrives in onRequestPermissionsResult, which opens the gallery if the
                // permission was granted.
                AppPermissionUtils.requestMediaPermission(this, AppPermissionUtils.REQUEST_MEDIA_PERMISSIONS);
            }
        } else {
            if (AppPermissionUtils.hasStoragePermission(this)) { //If the user has accepted the access request
                openGallery();
            } else if (AppPermissionUtils.isStoragePermissionStronglyDenied(this)) {
                AppPermissionUtils.showStoragePermissionStronglyExplanation(this);
            } else {
                AppPermissionUtils.requestStoragePermission(this, AppPermissionUtils.REQUEST_WRITE_EXTERNAL_PERMISSIONS);
            }
        }
    }

    private void openGallery() {
        // Asks for any image content through a chooser. The result returns to openGalleryLauncher,
        // registered in the constructor.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        openGalleryLauncher.launch(Intent.createChooser(intent, "Select Image from Gallery"));
    }

    private void renderEmailUI() {
        if (isVerified) {
            mBinding.etEmail.setEnabled(true);
            mBinding.etEmail.setText(email);
            mBinding.labelEmail.setHint(getString(R.string.email_address_hint));
            mBinding.emailVerificationNote.setVisibility(View.GONE);
        } else {
            mBinding.etEmail.setEnabled(false);
            mBinding.etEmail.setText(pendingEmail);
            mBinding.labelEmail.setHint(getString(R.string.email_address_hint) + " (pending)");
            mBinding.emailVerificationNote.setVisibility(View.VISIBLE);
            if (pendingEmail.equalsIgnoreCase(email)) {
                mBinding.emailVerificationNote.setText(getString(R.string.email_verification_note));
            } else {
                mBinding.emailVerificationNote.setText(getString(R.string.email_verification_note_2, email));
            }
            // The presenter sets this flag after a send, true for a resend. Once a resend succeeds
            // the resend row stays hidden, which allows one resend.
            if (!UserSaveDate.getSaveDate().getBoolean("has_resent_verification_email")) {
                mBinding.llResendVerifyEmail.setVisibility(View.VISIBLE);
            } else {
                mBinding.llResendVerifyEmail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_edit_account;
    }

    @Override
    protected void initData() {
        String profilePhoto = UserSaveDate.getSaveDate().getDate("profilePhoto");
        String level = UserSaveDate.getSaveDate().getDate("level");
        String levelName = UserSaveDate.getSaveDate().getDate("levelName");
        String isoCountryCode = UserSaveDate.getSaveDate().getDate("isoCountryCode");
        mBinding.userAvatar.setData(profilePhoto, level, levelName, isoCountryCode);

        mBinding.etName.setText(UserSaveDate.getSaveDate().getDate("name"));
        email = UserSaveDate.getSaveDate().getDate("email");
        pendingEmail = UserSaveDate.getSaveDate().getDate("pendingEmail");
        // Only the saved value "1" counts as verified, and any other value shows the pending
        // layout.
        isVerified = UserSaveDate.getSaveDate().getDate("isVerifyEmail").equals("1");
        renderEmailUI();
        countryCode = UserSaveDate.getSaveDate().getDate("countryCode");
        phone = UserSaveDate.getSaveDate().getDate("phone");
        // Displays the phone as "+<countryCode> <phone>", for example "60" and "123" give "+60
        // 123". This text is never sent, and onClick builds the phone from the saved fields.
        mBinding.etPhone.setText(String.format("+%s %s", countryCode, phone));
        if (!TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
            mBinding.etPhone.setEnabled(false);
        }
        mBinding.tvDateOfBirth.setText(UserSaveDate.getSaveDate().getDate("dob"));

        String gender = UserSaveDate.getSaveDate().getDate("gender");
        try {
            // Turns a saved value like "FEMALE" into "Female". Multi-word values lose their
            // underscore, so "NOT_SPECIFIED" becomes "NotSpecified".
            gender = CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, gender);
            mBinding.tvGender.setText(gender);
        } catch (Exception e) {
            mBinding.tvGender.setText(gender);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.dobGroup.setOnClickListener(v -> {
            // The picker opens at the currently shown date. The Kotlin callback must return
            // Unit.INSTANCE because it is a function type returning Unit.
            DatetimePickerDialog.showDatetimePickerDialog(this, mBinding.tvDateOfBirth.getText().toString(), datetime -> {
                mBinding.tvDateOfBirth.setText(datetime);
                return Unit.INSTANCE;
            });
        });
        mBinding.genderGroup.setOnClickListener(v -> {
            // Same pattern as the date picker. The chosen label replaces the text that onClick
            // later uppercases and sends.
            GenderDialog.showGenderPickerDialog(this, mBinding.tvGender.getText().toString(), gender -> {
                mBinding.tvGender.setText(gender);
                return Unit.INSTANCE;
            });
        });
        mBinding.userAvatar.setOnClickListener(this);
        mBinding.btnUpdate.setOnClickListener(this);
        mBinding.resendVerifyEmail.setOnClickListener(this);
    }

    /**
     * Builds a new dialog on each call and resizes it after show(). The message is HTML from a
     * string resource with the address inserted, and OK only dismisses it.
     */
    public void initVerifyEmailDialog(String emailAddress) {
        dialogVerifyEmail = new Dialog(this, R.style.dialog);
        dialogVerifyEmail.setContentView(R.layout.dialog_verify_email_v2);
        dialogVerifyEmail.show();
        AppUtils.resizeDialog(getWindowManager(), dialogVerifyEmail);
        TextView messageTextView = dialogVerifyEmail.findViewById(R.id.dialog_tv_myscore);
        messageTextView.setText(Html.fromHtml(getResources().getString(R.string.content_verify_email, emailAddress)));
        dialogVerifyEmail.findViewById(R.id.dialogOkButton).setOnClickListener(view -> dialogVerifyEmail.dismiss());
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.edit_account));
        // onClick and the two success callbacks use mPresent, so it has to exist before any of
        // them runs.
        mPresent = new EditAccountPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_avatar) {
            checkPermission();
        } else if (id == R.id.btn_update) {
            // This message appears only when all five fields are empty. Otherwise the checks below
            // run in order and only the first failing one is reported.
            if (mBinding.etName.getText().toString().equals("") && mBinding.etEmail.getText().toString().equals("") && mBinding.etPhone.getText().toString().equals("") && mBinding.tvDateOfBirth.getText().toString().equals("") && mBinding.tvGender.getText().toString().equals("")) {
                AppUtils.showSnackBar("All fields must be filled");
            } else if (mBinding.etName.getText().toString().trim().equals("")) {
                AppUtils.showSnackBar("You have not filled in the name field");
            } else if (mBinding.etName.getText().toString().trim().length() < 4) {
                AppUtils.showSnackBar("Name field must be at least 4 characters");
            } else if (mBinding.etEmail.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackBar("Email field is empty");
            } else if (!EmailUtil.isValidEmail(mBinding.etEmail.getText().toString().trim())) {
                AppUtils.showSnackBar("Invalid email address");
            } else if (mBinding.etPhone.getText().toString().trim().isEmpty()) {
                AppUtils.showSnackBar("You have not filled in the phone number field");
            } else if (mBinding.tvDateOfBirth.getText().toString().isEmpty()) {
                AppUtils.showSnackBar("Birthday field is empty");
            } else if (mBinding.tvGender.getText().toString().isEmpty()) {
                AppUtils.showSnackBar("Gender field is empty");
            } else {
                showProgress();
                String advertisingId = PreferenceUtil.getGoogleAdvertisingId(getApplicationContext());
                String account = UserSaveDate.getSaveDate().getDate("account");
                String name = mBinding.etName.getText().toString().trim();
                String email = mBinding.etEmail.getText().toString().trim();
                // Joins the saved country code and number with no separator, for example "60" and
                // "123" give "60123".
                String fullPhone = countryCode + phone;
                String birthday = mBinding.tvDateOfBirth.getText().toString().trim();
                // Uppercases the shown label, so "Female" is sent as "FEMALE".
                String gender = mBinding.tvGender.getText().toString().trim().toUpperCase();
                // The signature covers the salt, account, name, email, fullPhone, gender and
                // birthday between "|" separators, with a "|" at each end. Gender comes before
                // birthday here even though updateUserInfo takes dob first. Any change to a sent
                // value or to this order must be made in both places, or the sign will not match
                // the data.
                String params = "|" + HashUtil.SALT_KEY + "|" + account + "|" + name + "|" + email + "|" + fullPhone + "|" + gender + "|" + birthday + "|";
                String sign = HashUtil.sha256(params);
                // mImageFile may be null, and then no avatar is uploaded.
                mPresent.updateUserInfo(advertisingId, account, name, email, fullPhone, birthday, gender, sign, mImageFile);
            }
        } else if (id == R.id.resend_verify_email) {
            showProgress();
            // Resends to whichever address is on screen. Passing true makes the presenter record
            // the resend, which hides the resend row after success.
            mPresent.sendVerifyEmail(UserSaveDate.getSaveDate().getDate("account"), isVerified ? email : pendingEmail, true);
        }
    }

    @Override
    public void onFail(String error) {
        // Serves failures of both requests, so it always clears the progress that onClick showed.
        disProgress();
        AppUtils.hideKeyboard(this);
        AppUtils.showSnackBar(error);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        // Either request code opens the gallery once every result is granted. The super call runs
        // in all cases.
        if ((requestCode == AppPermissionUtils.REQUEST_WRITE_EXTERNAL_PERMISSIONS || requestCode == AppPermissionUtils.REQUEST_MEDIA_PERMISSIONS) && AppPermissionUtils.isPermissionsGranted(grantResults))
            openGallery();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSendVerifyEmailSuccess(String message, boolean hasResentVerification) {
        disProgress();
        AppUtils.hideKeyboard(this);
        AppUtils.showSnackBar("Success");
        // Any successful send puts the screen in pending mode, drawn from pendingEmail.
        isVerified = false;
        renderEmailUI();
    }

    @Override
    public void onUpdateUserInfoSuccess(String sCheckUpdate) {
        disProgress();
        AppUtils.hideKeyboard(this);

        if (isVerified && !TextUtils.isEmpty(email)
                && !TextUtils.isEmpty(mBinding.etEmail.getText().toString().trim())
                && !email.toLowerCase().trim()
                .equals(mBinding.etEmail.getText().toString().toLowerCase().trim())) {

            // Stored lowercased so renderEmailUI shows the new address as pending after the
            // verification send succeeds.
            pendingEmail = mBinding.etEmail.getText().toString().toLowerCase().trim();

            // Passing false marks this as a first send, which clears the resend flag so the resend
            // row can appear again.
            mPresent.sendVerifyEmail(UserSaveDate.getSaveDate().getDate("account"), mBinding.etEmail.getText().toString().trim(), false);
            initVerifyEmailDialog(mBinding.etEmail.getText().toString().trim());

        } else {
            finish();
        }
    }

}
