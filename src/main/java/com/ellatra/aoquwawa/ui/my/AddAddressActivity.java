/*
 * Screen for entering a new address or editing an existing one, sent through AddAddressPresenter.
 * initView binds the views and switches the button text when an addr_id extra is present. initData
 * fills the fields from intent extras and shows one of two region layouts. Country, province, city
 * and district are picked in a PCDDialog whose choices come back through onSelectCall, which
 * stores the ids the request needs. onClick validates the form, hashes a signature with SHA-256
 * and calls addAddress; onSuccess or onFail then re-enables the button and hides the progress
 * indicator.
 */
package com.ellatra.aoquwawa.ui.my;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.ui.my.mvp.contract.AddAddressContract;
import com.ellatra.aoquwawa.ui.my.mvp.presenter.AddAddressPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.StringUtil;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener, CountryDialog.onItemCallbackClickListener,AddAddressContract.View{


    private Button mBtnUpdate;
    private EditText mEtName;
    private EditText mEtPhonenum;
    private EditText mEtCountryCode;
    private TextView mTvContry;
    private EditText mEtDetailedAddress;
    private TextView mEtDistrict;
    private TextView mEtCity;
    private TextView mEtProvince;
    private EditText mEtPostalCode;
    /**
     * Built and given this activity as listener in initData; its picks arrive at onItemCall.
     */
    CountryDialog dialog;
    /**
     * inId is shown with the picker fields mEtDistrict, mEtCity and mEtProvince, and nonId with
     * the typed fields mEdtDistrict, mEdtCity and mEdtProvince; the code always shows one and
     * hides the other.
     */
    private LinearLayout inId,nonId;
    private EditText mEdtDistrict,mEdtCity,mEdtProvince;
    private AddAddressPresenter mPresent;
    /**
     * Created on the first picker tap and reused after that, reloaded for the wanted level with
     * getPCDlist.
     */
    PCDDialog pcdDialog;

    /**
     * subdis_id is set only by a district pick and sent only on the picker path (the typed path
     * sends "0"); country_id starts from the intent extra and is replaced by a country pick.
     */
    private  String subdis_id,country_id;
    /**
     * Id from the last city pick, passed to getPCDlist so a reused dialog lists districts under
     * that city.
     */
    private String citiId;
    /**
     * Id from the last province pick, used when a reused dialog lists cities.
     */
    private String provinceId;


    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.addaddress));
        mPresent =new AddAddressPresenter(this);
        inId = (LinearLayout) findViewById(R.id.inId);
        nonId = (LinearLayout) findViewById(R.id.nonId);
        mEdtCity=(EditText) findViewById(R.id.edt_city);
        mEdtDistrict=(EditText) findViewById(R.id.edt_district);
        mEdtProvince=(EditText) findViewById(R.id.edt_province);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtPhonenum = (EditText) findViewById(R.id.et_phonenum);
        mTvContry = (TextView) findViewById(R.id.tv_country);
        mEtCountryCode = (EditText) findViewById(R.id.et_country_code);
        mEtDetailedAddress = (EditText) findViewById(R.id.et_detailed_address);
        mEtDistrict = (TextView) findViewById(R.id.et_district);
        mEtCity = (TextView) findViewById(R.id.et_city);
        mEtProvince = (TextView) findViewById(R.id.et_province);
        mEtPostalCode = (EditText) findViewById(R.id.et_postal_code);
        mBtnUpdate = (Button) findViewById(R.id.btn_update);
        mBtnUpdate.setOnClickListener(this);
        mTvContry.setOnClickListener(this);
        // An addr_id extra marks an edit; the same extra is passed to addAddress and is null when
        // adding a new address.
        if(getIntent().getStringExtra("addr_id")!=null){
            mBtnUpdate.setText(getResources().getString(R.string.update));
        }
    }

    @Override
    protected void initData() {
        mEtName.setText(getIntent().getStringExtra("name"));
        // tel holds the code, a space, then the number, the same form onClick sends; for example
        // "12 3456789" fills the code with "12" and the number with "3456789".
        if(getIntent().getStringExtra("tel")!=null){
        String[] split = getIntent().getStringExtra("tel").split(" ");
        mEtPhonenum.setText(split[1]);
            mEtCountryCode.setText(split[0]);
        }
        mEtDetailedAddress.setText(getIntent().getStringExtra("address"));
        mTvContry.setText(getIntent().getStringExtra("country"));
        mEtPostalCode.setText(getIntent().getStringExtra("postal"));
        country_id=getIntent().getStringExtra("country_id");
        // Here the layout is chosen by country name, while onSelectCall chooses it by country id;
        // the hidden set of region fields is emptied so it starts blank.
        if(getIntent().getStringExtra("country")!=null) {
            if (getIntent().getStringExtra("country").equals("Indonesia")){
                inId.setVisibility(View.VISIBLE);
                nonId.setVisibility(View.GONE);
                mEtDistrict.setText(getIntent().getStringExtra("district"));
                mEtCity.setText(getIntent().getStringExtra("city"));
                mEtProvince.setText(getIntent().getStringExtra("province"));
                mEdtDistrict.setText("");
                mEdtCity.setText("");
                mEdtProvince.setText("");
            }else {
                inId.setVisibility(View.GONE);
                nonId.setVisibility(View.VISIBLE);
                mEdtDistrict.setText(getIntent().getStringExtra("district"));
                mEdtCity.setText(getIntent().getStringExtra("city"));
                mEdtProvince.setText(getIntent().getStringExtra("province"));
                mEtDistrict.setText("");
                mEtCity.setText("");
                mEtProvince.setText("");
            }
        }
        // The dialog is built only once, but its listener is set again on each initData call.
        if (dialog == null) {
            dialog = new CountryDialog(this, R.style.dialog_bottom_to_center);
        }
        dialog.setOnItemCallbackClickListener(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_addaddress;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                // Checks run in this order and stop at the first failure with a toast; input made
                // only of whitespace counts as empty.
                if(mEtName.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not filled in the Name field");
                    return;
                }
                // Non-digits are stripped first, so "+62" also triggers the stricter phone check.
                // Because this runs before the empty-phone check, an empty number with this code
                // shows the invalid-phone message instead.
                if("62".equals(mEtCountryCode.getText().toString().replaceAll("[^0-9]",""))){
                    if(!isPhoneValid(mEtPhonenum.getText().toString())){
                        showToast(getResources().getString(R.string.invalid_phone_msg));
                        return;
                    }
                }
                if(mEtPhonenum.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not filled in the phone number field");
                    return;
                }
                if(mEtDetailedAddress.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not filled in the detail address field");
                    return;
                }
                if(mEtPostalCode.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not filled in the postalcode field");
                    return;
                }
                if(mEtCountryCode.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not filled in the country code field");
                    return;
                }
                // Whitespace is removed before testing, but any double quote in the detailed
                // address is rejected.
                if (mEtDetailedAddress.getText().toString().replaceAll("\\s","").contains("\"")){
                    showToast("In Detail doesn't permitted contain \"");
                    return;
                }
                if (mTvContry.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not choose country yet");
                    return;
                }
                // request signature over salt, account, name and postal code
                String karc = "|YOUR_SIGN_SALT|"+UserSaveDate.getSaveDate().getDate("account")+"|"+StringUtil.removeSpace(mEtName.getText().toString())+"|"+mEtPostalCode.getText().toString()+"|";
                String sign = HashUtil.sha256(karc);
                // The picker path runs only when the country text is exactly Indonesia; region
                // values come from the picker TextViews and subdis_id is sent.
                if (mTvContry.getText().toString().equals("Indonesia")){
                    if (mEtDistrict.getText().toString().isEmpty()){
                        showToast("You have not choose district yet");
                        return;
                    }
                    if (mEtCity.getText().toString().isEmpty()){
                        showToast("You have not choose city yet");
                        return;
                    }
                    if (mEtProvince.getText().toString().isEmpty()){
                        showToast("You have not choose province yet");
                        return;
                    }
                    // The phone is sent as code, a space, then number, the form initData splits
                    // apart; apart from the name, fields on this path are sent without
                    // removeSpace.
                    mPresent.addAddress(UserSaveDate.getSaveDate().getDate("account"),StringUtil.removeSpace(mEtName.getText().toString()),
                            mEtCountryCode.getText().toString()+" "+mEtPhonenum.getText().toString(),mEtDetailedAddress.getText().toString(),mEtDistrict.getText().toString(),mEtCity.getText().toString(),mEtProvince.getText().toString(),
                            mEtPostalCode.getText().toString(),mTvContry.getText().toString(),getIntent().getStringExtra("addr_id"),country_id, subdis_id,sign);
                    // The button stays disabled until onSuccess or onFail re-enables it, so repeat
                    // taps cannot send a second request in the meantime.
                    mBtnUpdate.setEnabled(false);
                    showProgress();
                    // Returning here keeps the typed-region checks below from running for the
                    // picker path.
                    return;
                }
                // Typed region fields only need some non-whitespace text and are sent as typed.
                if (mEdtDistrict.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not filled in the district field");
                    return;
                }
                if (mEdtCity.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not filled in the city field");
                    return;
                }
                if (mEdtProvince.getText().toString().replaceAll("\\s","").isEmpty()){
                    showToast("You have not filled in the state field");
                    return;
                }
                // The signature is rebuilt with the postal code also passed through removeSpace,
                // matching the postal value sent below.
                sign = HashUtil.sha256("|YOUR_SIGN_SALT|"+UserSaveDate.getSaveDate().getDate("account")+"|"+StringUtil.removeSpace(mEtName.getText().toString())+"|"+StringUtil.removeSpace(mEtPostalCode.getText().toString())+"|");
                mPresent.addAddress(UserSaveDate.getSaveDate().getDate("account"),StringUtil.removeSpace(mEtName.getText().toString()), StringUtil.removeSpace(mEtCountryCode.getText().toString())+" "+StringUtil.removeSpace(mEtPhonenum.getText().toString()),
                        StringUtil.removeSpace(mEtDetailedAddress.getText().toString()),mEdtDistrict.getText().toString(),mEdtCity.getText().toString(),mEdtProvince.getText().toString(),StringUtil.removeSpace(mEtPostalCode.getText().toString()), mTvContry.getText().toString(),getIntent().getStringExtra("addr_id"),country_id, "0",sign);
                mBtnUpdate.setEnabled(false);
                showProgress();
                break;
            // Level 0 asks the dialog for the country list; levels 1, 2 and 3 below are province,
            // city and district.
            case R.id.tv_country://选择国家
                // The first tap builds the dialog at the requested level; later taps reuse it and
                // reload the list with getPCDlist.
                if (pcdDialog==null){
                    pcdDialog =new PCDDialog(this,R.style.dialog_bottom_to_center,0,"","");
                }else {
                    pcdDialog.getPCDlist(0,"","");
                }
                pcdDialog.getWindow().setGravity(Gravity.BOTTOM);
                pcdDialog.show();
                break;
            case R.id.et_district:
                // A newly built dialog gets the province and city names, while a reused one gets
                // only citiId.
                if (pcdDialog==null){
                    pcdDialog =new PCDDialog(this,R.style.dialog_bottom_to_center,3,mEtProvince.getText().toString(),mEtCity.getText().toString());
                }else {
                    pcdDialog.getPCDlist(3,"",citiId);
                }
                pcdDialog.getWindow().setGravity(Gravity.BOTTOM);
                pcdDialog.show();
                break;
            case R.id.et_city:
                // A newly built dialog gets the province name, while a reused one gets provinceId.
                if (pcdDialog==null){
                    pcdDialog =new PCDDialog(this,R.style.dialog_bottom_to_center,2,mEtProvince.getText().toString(),"");
                }else {
                    pcdDialog.getPCDlist(2,provinceId,"");
                }
                pcdDialog.getWindow().setGravity(Gravity.BOTTOM);
                pcdDialog.show();
                break;
            case R.id.et_province:
                if (pcdDialog==null){
                    pcdDialog =new PCDDialog(this,R.style.dialog_bottom_to_center,1,"","");
                }else {
                    pcdDialog.getPCDlist(1,"","");
                }
                pcdDialog.getWindow().setGravity(Gravity.BOTTOM);
                pcdDialog.show();
                break;
        }
    }


    /**
     * Only the country text changes; country_id and the visible region layout stay as they were.
     */
    @Override
    public void onItemCall(String item) {
        mTvContry.setText(item);
    }

    /**
     * The toast shows a fixed word rather than msg, and the screen closes.
     */
    @Override
    public void onSuccess(String msg) {
        showToast("success");
        mBtnUpdate.setEnabled(true);
        disProgress();
        finish();
    }

    /**
     * The message is shown and the button re-enabled so the user can correct the form and submit
     * again.
     */
    @Override
    public void onFail(String msg) {
        disProgress();
        showToast(msg);
        mBtnUpdate.setEnabled(true);
    }

    /**
     * Applies a PCDDialog pick at level i (0 country, 1 province, 2 city, 3 district). Choosing a
     * parent clears the lower levels already filled: a new province empties city and district, a
     * new city empties only district.
     */
    public void onSelectCall(int i, String s,String id,String subdis_id_s,String provinceId,String cityId) {

       if (1 == i) {
           mEtProvince.setText(s);
           if (!mEtCity.getText().toString().isEmpty()){
               mEtCity.setText("");
           }
           if (!mEtDistrict.getText().toString().isEmpty()){
               mEtDistrict.setText("");
           }
           this.provinceId=provinceId;
       }else if (2==i){
           mEtCity.setText(s);

           if (!mEtDistrict.getText().toString().isEmpty()){
               mEtDistrict.setText("");
           }
           // cityId is stored here, not id, and it feeds the next district lookup.
           this.citiId=cityId;
       }else if(3==i){//district
           mEtDistrict.setText(s);
           subdis_id=subdis_id_s;
       }else if(i==0){//country
           mTvContry.setText(s);
           country_id=id;
           // Only country id "236" shows the picker layout; any other id shows the typed fields.
           if (id.equals("236")){
               inId.setVisibility(View.VISIBLE);
               nonId.setVisibility(View.GONE);
           }else {
               inId.setVisibility(View.GONE);
               nonId.setVisibility(View.VISIBLE);
           }
       }
       // The dialog is dismissed after a pick at any level.
       pcdDialog.dismiss();
    }

    /**
     * Used only when the stripped country code is "62"; null or empty input is invalid.
     */
    public boolean isPhoneValid(String phone) {
        if(phone == null || phone.isEmpty()){
            return false;
        }else {
            // The number must start with 8, then one of 1, 2, 3, 5, 7, 8 or 9, then 6 to 10 more
            // digits, so 8 to 12 digits in all; "81234567" passes, while "84123456" fails and so
            // does any number with spaces.
            String regex = "^8[1235789][0-9]{6,10}$";

            return phone.matches(regex);
        }
    }
}
