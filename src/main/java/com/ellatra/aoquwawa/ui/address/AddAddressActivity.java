/*
 * Screen for adding a new delivery address or editing an existing one. newEditIntent packs an
 * existing address into extras. initData then either fills the form from those extras (edit mode,
 * chosen by a non-empty address id) or, for a new address, takes the saved country id and asks the
 * presenter for country info to fill in the country name and dialing code. For Indonesia the
 * llIndo layout is shown, where province, city and district come from one shared
 * DialogSelectPCDDialog; its callback writes each pick back and clears the levels below. Other
 * countries use the free-text fields in llNotIndo. Submit checks the fields in a fixed order,
 * signs part of the data with SHA-256 and calls the presenter, whose callbacks end the progress
 * state and then re-enable the button or close the screen.
 */
package com.ellatra.aoquwawa.ui.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityAddressAddBinding;
import com.ellatra.aoquwawa.ui.address.dialog.pcd.DialogSelectPCDDialog;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.PhoneNumberUtil;

import java.util.List;

public class AddAddressActivity extends BaseActivity<ActivityAddressAddBinding> implements AddAddressContract.View {

    //编辑入参参数key
    private static final String KEY_ADDRESS_ID = "addressId";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_ADDRESS_NAME = "addressName";
    private static final String KEY_TEL = "tel";
    private static final String KEY_PROVINCE = "province";
    private static final String KEY_CITY = "city";
    private static final String KEY_DISTRICT = "district";
    private static final String KEY_POSTAL = "postal";
    private static final String KEY_ADDRESS_DETAIL = "addressDetail";
    private static final String KEY_COUNTRY_ID = "countryId";

    /**
     * Country ids are compared as strings in updatePostalCodeInput; these nine get a text keyboard
     * for the postal code.
     */
    private static final String COUNTRY_ID_ARGENTINA = "8";
    private static final String COUNTRY_ID_BRUNEI = "24"; //汶莱
    private static final String COUNTRY_ID_CANADA = "30"; //加拿大
    private static final String COUNTRY_ID_GREAT_BRITAIN = "69"; //英国
    private static final String COUNTRY_ID_IRELAND = "87"; //爱尔兰
    private static final String COUNTRY_ID_JAMAICA = "90"; //牙买加
    private static final String COUNTRY_ID_KAZAKHSTAN = "93"; //哈萨克斯坦
    private static final String COUNTRY_ID_MALTA = "111"; //马耳他
    private static final String COUNTRY_ID_NETHERLANDS = "125"; //荷兰

    /**
     * Created on the first picker tap and reused for all three levels, so it always shows
     * whichever level was requested last.
     */
    private DialogSelectPCDDialog dialogSelectPcdDialog;
    private AddAddressPresenter mPresent;

    /**
     * A non-empty value marks edit mode; it is sent unchanged with every submit, and it stays null
     * when adding.
     */
    private String addressId;
    private String countryId = null;
    /**
     * Set only by a district pick in the Indonesia layout; the other layout always sends "0"
     * instead.
     */
    private String subDistrictId;
    /**
     * Builds the edit-mode intent. A non-empty id is what makes initData treat the launch as an
     * edit; with null or "" the form opens blank and the other extras are ignored.
     */
    public static Intent newEditIntent(@NonNull Context context,
                                       String id,
                                       String countryId,
                                       String name,
                                       String country,
                                       String tel,
                                       String province,
                                       String city,
                                       String district,
                                       String postal,
                                       String addressDetail) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra(KEY_ADDRESS_ID, id);
        intent.putExtra(KEY_COUNTRY_ID, countryId);
        intent.putExtra(KEY_ADDRESS_NAME, name);
        intent.putExtra(KEY_COUNTRY, country);
        intent.putExtra(KEY_TEL, tel);
        intent.putExtra(KEY_PROVINCE, province);
        intent.putExtra(KEY_CITY, city);
        intent.putExtra(KEY_DISTRICT, district);
        intent.putExtra(KEY_POSTAL, postal);
        intent.putExtra(KEY_ADDRESS_DETAIL, addressDetail);
        return intent;
    }
    /**
     * Chooses the postal code keyboard from the country id. The nine listed ids get text input for
     * postal addresses; any other id, including null, gets digits only. Example: "69" gives text
     * input, "236" gives numbers only.
     */
    private void updatePostalCodeInput(String countryId) {
        if (COUNTRY_ID_ARGENTINA.equalsIgnoreCase(countryId)
                || COUNTRY_ID_BRUNEI.equalsIgnoreCase(countryId)
                || COUNTRY_ID_CANADA.equalsIgnoreCase(countryId)
                || COUNTRY_ID_GREAT_BRITAIN.equalsIgnoreCase(countryId)
                || COUNTRY_ID_IRELAND.equalsIgnoreCase(countryId)
                || COUNTRY_ID_JAMAICA.equalsIgnoreCase(countryId)
                || COUNTRY_ID_KAZAKHSTAN.equalsIgnoreCase(countryId)
                || COUNTRY_ID_MALTA.equalsIgnoreCase(countryId)
                || COUNTRY_ID_NETHERLANDS.equalsIgnoreCase(countryId)) {
            mBinding.etPostalCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        } else {
            mBinding.etPostalCode.setInputType(InputType.TYPE_CLASS_NUMBER); //只允许输入数字
        }
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initData() {
        // Only the address id decides the mode; no other extra is read unless it is non-empty.
        addressId = getIntent().getStringExtra(KEY_ADDRESS_ID);
        if (!TextUtils.isEmpty(addressId)) {
            countryId = getIntent().getStringExtra(KEY_COUNTRY_ID);
            String name = getIntent().getStringExtra(KEY_ADDRESS_NAME);
            String country = getIntent().getStringExtra(KEY_COUNTRY);
            String tel = getIntent().getStringExtra(KEY_TEL);
            String province = getIntent().getStringExtra(KEY_PROVINCE);
            String city = getIntent().getStringExtra(KEY_CITY);
            String district = getIntent().getStringExtra(KEY_DISTRICT);
            String postal = getIntent().getStringExtra(KEY_POSTAL);
            String addressDetail = getIntent().getStringExtra(KEY_ADDRESS_DETAIL);
            // Set before the country is checked; updatePostalCodeInput further down replaces it
            // with the input type for that country.
            mBinding.etPostalCode.setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
            mBinding.etName.setText(name);
            if (!TextUtils.isEmpty(tel)) {
                // The phone is stored as "code number", so "+62 8123" fills the code field with
                // "+62" and the number field with "8123". A single piece fills only the code
                // field, and pieces after the second are not shown.
                String[] split = tel.split(" ");
                if (split.length == 1) {
                    mBinding.etCountryCode.setText(split[0]);
                }
                else if (split.length > 1) {
                    mBinding.etCountryCode.setText(split[0]);
                    mBinding.etPhoneNumber.setText(split[1]);
                }
            }

            mBinding.tvCountry.setText(country);
            if (!TextUtils.isEmpty(country)) {
                // An Indonesia match by either name or id "236" selects the picker layout; the
                // hidden layout's fields are blanked so the loaded values sit only in the visible
                // set. With an empty country name neither layout is switched.
                if ("Indonesia".equalsIgnoreCase(country) || "236".equalsIgnoreCase(countryId)) {
                    mBinding.llIndo.setVisibility(View.VISIBLE);
                    mBinding.tvProvince.setText(province);
                    mBinding.tvCity.setText(city);
                    mBinding.tvDistrict.setText(district);

                    mBinding.llNotIndo.setVisibility(View.GONE);
                    mBinding.etProvince.setText("");
                    mBinding.etCity.setText("");
                    mBinding.etDistrict.setText("");
                } else {
                    mBinding.llNotIndo.setVisibility(View.VISIBLE);
                    mBinding.etProvince.setText(province);
                    mBinding.etCity.setText(city);
                    mBinding.etDistrict.setText(district);

                    mBinding.llIndo.setVisibility(View.GONE);
                    mBinding.tvProvince.setText("");
                    mBinding.tvCity.setText("");
                    mBinding.tvDistrict.setText("");
                }
            }
            updatePostalCodeInput(countryId);

            mBinding.etPostalCode.setText(postal);
            mBinding.etDetailedAddress.setText(addressDetail);
            // The same submit path is used for edits; the difference is that addressId is
            // non-empty in the request.
            mBinding.btnSubmit.setText(getResources().getString(R.string.update));
        } else {
            // For a new address the saved country id chooses the layout and keyboard, and the
            // country name and dialing code arrive later in onGetCountryNameSuccess. With no saved
            // id no request is made and the layouts keep their defaults.
            countryId = UserSaveDate.getSaveDate().getDate("countryId");
            if (!TextUtils.isEmpty(countryId)) {
                mBinding.etPhoneNumber.setText("");

                if ("236".equalsIgnoreCase(countryId)) {
                    mBinding.llIndo.setVisibility(View.VISIBLE);
                    mBinding.llNotIndo.setVisibility(View.GONE);
                }
                else {
                    mBinding.llIndo.setVisibility(View.GONE);
                    mBinding.llNotIndo.setVisibility(View.VISIBLE);
                }

                updatePostalCodeInput(countryId);

                // Depends on mPresent having been created in initView.
                mPresent.getCountryInfo(this, UserSaveDate.getSaveDate().getDate("account"));
            }
        }
    }

    @Override
    protected void initEvent() {
        // All four views share one listener, which tells them apart by view identity.
        mBinding.tvProvince.setOnClickListener(mOnSingleClickListener);
        mBinding.tvCity.setOnClickListener(mOnSingleClickListener);
        mBinding.tvDistrict.setOnClickListener(mOnSingleClickListener);
        mBinding.btnSubmit.setOnClickListener(mOnSingleClickListener);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.add_address));
        // Start Initializing the presenter
        mPresent = new AddAddressPresenter(this);
        mBinding.etName.requestFocus();
    }


    @Override
    public void onAddAddressFailure(String msg) {
        // Ends the progress shown at submit and shows the server message.
        disProgress();
        AppUtils.showSnackBar(msg);
        //填写完地址后，服务器没有响应成功前点击无效，提交失败后重新置为true
        mBinding.btnSubmit.setEnabled(true);
    }

    @Override
    public void onAddAddressSuccess(String msg) {
        disProgress();
        // Shows fixed text instead of msg, returns RESULT_OK to the caller and closes the screen.
        AppUtils.showSnackBar("Success");
        mBinding.btnSubmit.setEnabled(true);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onGetCountryNameFailure(String msg) {
        AppUtils.showSnackBar(msg);
    }

    @Override
    public void onGetCountryNameSuccess(List<PCDBean> datas) {
        // Looks for the entry whose country id matches the saved one, ignoring case, and fills the
        // country name and dialing code from the first match; with no match both fields stay as
        // they were.
        if(CollectionUtils.isEmpty(datas)){
            return;
        }
        for (PCDBean bean : datas) {
            if (countryId.equalsIgnoreCase(bean.getCountryId())) {
                mBinding.tvCountry.setText(bean.getName());
                mBinding.etCountryCode.setText(bean.getCountryCode());
                break;
            }
        }
    }


    /**
     * One debounced listener for the three pickers and the submit button.
     */
    private final OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == mBinding.tvProvince) {
                //选择省份
                if (dialogSelectPcdDialog == null) {
                    // Province level (type 1) has no parent, so both parent names are empty. Later
                    // taps reload the list of the existing dialog through getPCDList instead of
                    // building a new one.
                    dialogSelectPcdDialog = new DialogSelectPCDDialog(AddAddressActivity.this, 1, "", "", pcdDialogCallback);
                } else {
                    dialogSelectPcdDialog.getPCDList(1, "", "");
                }
                if (dialogSelectPcdDialog.getWindow() != null) {
                    dialogSelectPcdDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                dialogSelectPcdDialog.show();
            } else if (v == mBinding.tvCity) {
                //选择市
                if (TextUtils.isEmpty(mBinding.tvProvince.getText())) {
                    AppUtils.showSnackBar(getString(R.string.address_required_province));
                    return;
                }
                if (dialogSelectPcdDialog == null) {
                    dialogSelectPcdDialog = new DialogSelectPCDDialog(AddAddressActivity.this, 2,
                            mBinding.tvProvince.getText().toString(), "",
                            pcdDialogCallback);
                } else {
                    // Type 2 loads cities under the province text currently shown.
                    dialogSelectPcdDialog.getPCDList(2,
                            mBinding.tvProvince.getText().toString(), "");
                }
                if (dialogSelectPcdDialog.getWindow() != null) {
                    dialogSelectPcdDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                dialogSelectPcdDialog.show();
            } else if (v == mBinding.tvDistrict) {
                //选择区县
                if (TextUtils.isEmpty(mBinding.tvProvince.getText())) {
                    AppUtils.showSnackBar(getString(R.string.address_required_city));
                    return;
                }
                if (TextUtils.isEmpty(mBinding.tvCity.getText())) {
                    AppUtils.showSnackBar(getString(R.string.address_required_city));
                    return;
                }
                if (dialogSelectPcdDialog == null) {
                    dialogSelectPcdDialog = new DialogSelectPCDDialog(AddAddressActivity.this, 3,
                            mBinding.tvProvince.getText().toString(),
                            mBinding.tvCity.getText().toString(),
                            pcdDialogCallback);
                } else {
                    // Type 3 loads districts under the shown province and city names.
                    dialogSelectPcdDialog.getPCDList(3,
                            mBinding.tvProvince.getText().toString(),
                            mBinding.tvCity.getText().toString());
                }
                if (dialogSelectPcdDialog.getWindow() != null) {
                    dialogSelectPcdDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                dialogSelectPcdDialog.show();
            } else if(v == mBinding.btnSubmit){
                // The country code is normalised first and the number is built against it; both
                // feed the validity check and the "code number" string that is sent.
                final String phoneNumberStringFormat = PhoneNumberUtil.getCountryCode(mBinding.etCountryCode.getText().toString().trim());
                final String phoneNumber = PhoneNumberUtil.getPhoneNumber(phoneNumberStringFormat, mBinding.etPhoneNumber.getText().toString().trim());
                // Checks run in this order and only the first failing one is reported; nothing is
                // sent until every check passes. The phone validity check comes before the
                // empty-number check.
                if(mBinding.etName.getText().toString().trim().isEmpty()){
                    AppUtils.showSnackBar("You have not filled in the Name field");
                }else if (!PhoneNumberUtil.isValidPhoneNumber(phoneNumberStringFormat, phoneNumber)) {
                    AppUtils.showSnackBar(getResources().getString(R.string.phone_number_invalid));
                } else if (mBinding.etPhoneNumber.getText().toString().trim().isEmpty()){
                    AppUtils.showSnackBar("You have not filled in the phone number field");
                } else if (mBinding.etDetailedAddress.getText().toString().trim().isEmpty()){
                    AppUtils.showSnackBar("You have not filled in the detail address field");
                } else if (mBinding.etPostalCode.getText().toString().trim().isEmpty()){
                    AppUtils.showSnackBar("You have not filled in the postal code field");
                } else if (mBinding.etCountryCode.getText().toString().trim().isEmpty()){
                    AppUtils.showSnackBar("You have not filled in the country code field");
                } else if (mBinding.etDetailedAddress.getText().toString().trim().contains("\"")){
                    AppUtils.showSnackBar("In Detail doesn't permitted contain \"");
                }else if (mBinding.tvCountry.getText().toString().trim().isEmpty()) {
                    AppUtils.showSnackBar("You have not choose country yet");
                } else {
                    final String dateUser = UserSaveDate.getSaveDate().getDate("account");
                    final String getEditTextName = mBinding.etName.getText().toString().trim();
                    // Joins code and number with one space, the same form initData splits when
                    // editing.
                    final String getEditPhoneNumber = String.format("%s %s", phoneNumberStringFormat, phoneNumber );
                    final String getTvDetailAddress = mBinding.etDetailedAddress.getText().toString().trim();
                    final String getEditPostCode = mBinding.etPostalCode.getText().toString().trim();

                    final String getTvCountry = mBinding.tvCountry.getText().toString().trim();
                    // 签名：sha256("|" + saltKey + "|" + 用户 + "|" + 收件人 + "|" + 邮编 + "|")
                    final String sign_param = "|" + HashUtil.SALT_KEY + "|" + dateUser + "|" + getEditTextName + "|" + getEditPostCode + "|";
                    final String sign_sha256 = HashUtil.sha256(sign_param);
                    // Same Indonesia test as initData, but the country name is read from the view.
                    // Picked province, city and district are required, and the picked sub-district
                    // id is sent with them.
                    if ("Indonesia".equalsIgnoreCase(getTvCountry)|| "236".equalsIgnoreCase(countryId)) {
                        final String str_tvProvince = mBinding.tvProvince.getText().toString().trim();
                        final String str_tvCity = mBinding.tvCity.getText().toString().trim();
                        final String str_tvDistrict = mBinding.tvDistrict.getText().toString().trim();

                        if (str_tvProvince.isEmpty()) {
                            AppUtils.showSnackBar(getString(R.string.address_not_choose_province_yet));
                        } else if (str_tvCity.isEmpty()) {
                            AppUtils.showSnackBar(getString(R.string.address_not_choose_city_yet));
                        } else if (str_tvDistrict.isEmpty()) {
                            AppUtils.showSnackBar(getString(R.string.address_not_choose_district_yet));
                        } else {
                            mPresent.addAddress(AddAddressActivity.this,
                                    dateUser,
                                    getEditTextName,
                                    getEditPhoneNumber,
                                    getTvDetailAddress,
                                    str_tvDistrict, //区
                                    str_tvCity, //市
                                    str_tvProvince, //省
                                    getEditPostCode,
                                    addressId ,//addressId
                                    subDistrictId,
                                    sign_sha256
                            );
                            // The button stays disabled until a failure re-enables it or a success
                            // closes the screen, so repeated taps do not send the request again.
                            mBinding.btnSubmit.setEnabled(false);
                            showProgress();
                        }
                    } else {
                        // Other countries take the typed province, city and district and send "0"
                        // as the sub-district id.
                        final String str_etProvince = mBinding.etProvince.getText().toString().trim();
                        final String str_etCity = mBinding.etCity.getText().toString().trim();
                        final  String str_etDistrict = mBinding.etDistrict.getText().toString().trim();

                        if (str_etProvince.isEmpty()) {
                            AppUtils.showSnackBar(getString(R.string.address_not_filled_in_province));
                        } else if (str_etCity.isEmpty()) {
                            AppUtils.showSnackBar(getString(R.string.address_not_filled_in_city));
                        } else if (str_etDistrict.isEmpty()) {
                            AppUtils.showSnackBar(getString(R.string.address_not_filled_in_district));
                        } else {
                            mPresent.addAddress(AddAddressActivity.this,
                                    dateUser,
                                    getEditTextName,
                                    getEditPhoneNumber,
                                    getTvDetailAddress,
                                    str_etDistrict, //区
                                    str_etCity, //市
                                    str_etProvince, //省
                                    getEditPostCode,
                                    addressId,
                                    "0",
                                    sign_sha256
                            );
                            mBinding.btnSubmit.setEnabled(false);
                            showProgress();
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes the picked value to its level and clears the levels below, since they belonged to the
     * old parent. Example: picking a new province empties the city and district, so both must be
     * picked again.
     */
    private final DialogSelectPCDDialog.PCDDialogCallback pcdDialogCallback = new DialogSelectPCDDialog.PCDDialogCallback() {
        @Override
        public void onPCDDataSelected(int type, PCDBean bean) {
            if (1 == type) {
                mBinding.tvProvince.setText(bean.getProvince());
                if (!mBinding.tvCity.getText().toString().isEmpty()) {
                    mBinding.tvCity.setText("");
                }
                if (!mBinding.tvDistrict.getText().toString().isEmpty()) {
                    mBinding.tvDistrict.setText("");
                }
            }else if(2 == type){
                mBinding.tvCity.setText(bean.getName());
                if (!mBinding.tvDistrict.getText().toString().isEmpty()) {
                    mBinding.tvDistrict.setText("");
                }
            }else if(3 == type){
                //subdistrictId	子地区id
                subDistrictId = bean.getSubdistrictId();
                mBinding.tvDistrict.setText(bean.getDistrict());
            }
            // The shared dialog closes after a pick at any level.
            dialogSelectPcdDialog.dismiss();
        }
    };

}
