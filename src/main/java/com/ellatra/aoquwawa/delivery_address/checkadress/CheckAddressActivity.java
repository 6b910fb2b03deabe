/*
 * Shows the account's delivery addresses in a list where the user can pick one to return to the
 * caller, delete one, mark one as default, or edit one in an inline card. Each resume asks the
 * presenter to fetch addresses. The presenter then calls show() to bind the list, and calls
 * dataChange() after a delete or default change. The dele, change and ischeck callbacks hand their
 * address to the presenter or to the edit card. Separately, onCreate starts a worker that builds a
 * province, city and district picker from a bundled JSON asset, and the area field opens the
 * picker only after that load sets isLoaded. On save, the chosen area and the typed detail are
 * joined with a space into one address string.
 */
package com.ellatra.aoquwawa.delivery_address.checkadress;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import appUtil.BaseBarLayoutUtil;
import appUtil.BaseBarNavigation;
import appUtil.GetJsonDataUtil;
import appUtil.JsonBean;
import appUtil.RecylerViewSupporInit;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.jaeger.library.StatusBarUtil;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.delivery_address.checkadress.adapter.AdressAdapter;
import com.ellatra.aoquwawa.delivery_address.net_result.Address;
import com.ellatra.aoquwawa.ui.my.AddAddressActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.ArrayList;

import org.json.JSONArray;

public class CheckAddressActivity extends MvpActivity<CheckAddressView, CheckAddressPresenter> implements CheckAddressView, BaseBarNavigation, View.OnClickListener {

    /**
     * Message codes for mHandler: LOAD_DATA starts the background parse, and LOAD_SUCCESS and
     * LOAD_FAILED report its end back on the main thread.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set to true only on the main thread, once initJsonData has filled the three picker lists;
     * taps on the area field are ignored until then.
     */
    private boolean isLoaded;
    private RecyclerView recyclerView;
    private AdressAdapter adressAdapter;
    private ProgressDialog progressDialog;
    private TextView area;
    private CardView cardView;
    private EditText name_e, phone_e, address_e;
    private Button sure, cancle;
    /**
     * Area text from the picker or from splitting an existing address; null means none is set, and
     * save refuses to run while it is null.
     */
    private String stringArea = null;
    private OptionsPickerView optionsPickerView;
    /**
     * The address currently open in the edit card, set by change() and passed to the presenter's
     * update() on save.
     */
    private Address index;
    /**
     * Picker columns indexed in parallel: options2Items.get(i) lists the cities of province i, and
     * options3Items.get(i).get(j) lists the districts of city j in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Worker running initJsonData; the null check in mHandler keeps a repeated MSG_LOAD_DATA from
     * starting a second load.
     */
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_address);
        initView();
        // Starts the asset load off the main thread through mHandler; isLoaded stays false until
        // it finishes.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    @NonNull
    public CheckAddressPresenter createPresenter() {
        return new CheckAddressPresenter();
    }

    private void initView() {
        area = findViewById(R.id.area);
        recyclerView = findViewById(R.id.address);
        cardView = findViewById(R.id.change);
        name_e = findViewById(R.id.name);
        phone_e = findViewById(R.id.phone);
        address_e = findViewById(R.id.address_c);
        sure = findViewById(R.id.save);
        cancle = findViewById(R.id.cancle);
        BaseBarLayoutUtil baseBarLayoutUtil = new BaseBarLayoutUtil();
        baseBarLayoutUtil.initBar(this, R.id.toolbar, R.id.title, R.id.subhead, getResources().getString(R.string.shouhuoAddress), getResources().getString(R.string.add), getResources().getDrawable(R.drawable.icon_white_back_h), this);
        // The subhead view acts as the add button; because onResume refetches, an address added
        // there appears on return.
        baseBarLayoutUtil.getSubheadView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CheckAddressActivity.this, AddAddressActivity.class));
            }
        });
        findViewById(R.id.subhead).setVisibility(View.VISIBLE);
        RecylerViewSupporInit.getRecylerViewSupporInit().initLinearLayoutManager(recyclerView, this, LinearLayoutManager.VERTICAL, true, 15, getResources().getColor(R.color.colorGary));
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorStatusMain), 30);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A new dialog is created on each resume before the fetch, because presenter callbacks
            // call showProgessView and disProgess on this field.
            progressDialog = new ProgressDialog(this);
            getPresenter().getAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Caches the fetched list in UserSaveDate and builds a fresh adapter over it; dataChange
        // relies on this adapter already existing.
        UserSaveDate.getSaveDate().setAddresses(getPresenter().addresses());
        adressAdapter = new AdressAdapter(getPresenter().addresses(), this, this);
        recyclerView.setAdapter(adressAdapter);
    }

    @Override
    public void dele(Address address) {
        getPresenter().dele(address);
    }

    @Override
    public void change(Address address) {
        // Opens the edit card prefilled from the address; an empty addr leaves the area and detail
        // fields as they were.
        cardView.setVisibility(View.VISIBLE);
        name_e.setText(address.getName());
        phone_e.setText(address.getTel());
        if (!address.getAddr().isEmpty()) {
            // Addr is split at its first space: the part before the space becomes the area, the
            // rest the detail. "A B" gives area "A" and detail "B"; with no space
            // indexOf is -1, so the area is "" and the detail is the whole string.
            String area = address.getAddr().substring(address.getAddr().indexOf(" ") + 1, address.getAddr().length());
            String s = address.getAddr().substring(0, address.getAddr().indexOf(" ") + 1).trim();
            this.area.setText(s);
            stringArea = s;
            address_e.setText(area);
        }
        // Remembered so the save branch of onClick knows which record to update.
        index = address;
    }

    @Override
    public void ischeck(Address address) {
        getPresenter().setDefault(address);
    }

    @Override
    public void showProgessView() {
        // Skips show() on a dialog that is already visible.
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    @Override
    public void disProgess() {
        // Returns quietly when onResume has not yet created the dialog.
        if (progressDialog == null) {
            return;
        }
        progressDialog.cancel();
    }

    @Override
    public void dataChange() {
        // Called by the presenter after a delete or a default change; it refreshes the cached
        // list, redraws the rows and hides the edit card.
        disProgess();
        UserSaveDate.getSaveDate().setAddresses(getPresenter().addresses());
        adressAdapter.notifyDataSetChanged();
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void seleAddress(Address address) {
        // Returns the chosen address under the extra key "Bundle", holding an "address" entry,
        // with result code 1001; the caller must read both keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        Intent intent = new Intent();
        intent.putExtra("Bundle", bundle);
        setResult(1001, intent);
        finish();
    }

    @Override
    public void navigationToDo() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area:
                // Hides the keyboard before the picker opens; taps made before the JSON load
                // finishes do nothing.
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (isLoaded) {
                    ShowPickerView();
                }
                break;
            case R.id.save:
                // All three text fields must be non-empty and an area must be set. Area and detail
                // are joined with one space, which change() later splits at the first space. For
                // picker choices X, Y, Z and detail D, the saved string is "XYZ D".
                if (!TextUtils.isEmpty(name_e.getText()) && !TextUtils.isEmpty(phone_e.getText()) && !TextUtils.isEmpty(address_e.getText()) && stringArea != null) {
                    getPresenter().update(index, name_e.getText().toString(), phone_e.getText().toString(), stringArea + " " + address_e.getText().toString());
                    cardView.setVisibility(View.GONE);
                    name_e.setText("");
                    phone_e.setText("");
                    address_e.setText("");
                    area.setText("");
                    stringArea = null;
                    // The presenter's update callback dismisses this dialog.
                    showProgessView();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.addressTishi), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cancle:
                // Closes the card and clears every field and stringArea, so the next edit starts
                // blank and cannot reuse the old area.
                cardView.setVisibility(View.GONE);
                name_e.setText("");
                phone_e.setText("");
                address_e.setText("");
                name_e.setText("");
                phone_e.setText("");
                address_e.setText("");
                area.setText("");
                stringArea = null;
                break;
        }
    }

    private void ShowPickerView() {
        // Builds a new picker over the loaded lists each time; a selection joins the province,
        // city and district names with no separator and stores the result in stringArea.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                stringArea = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                area.setText(stringArea);
            }
        })
                .setTitleText(getResources().getString(R.string.selectCity))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Runs on the worker thread; reads the bundled province.json asset and flattens it into
        // the three parallel picker lists.
        String JsonData = getJsonDataUtil.getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i=0;i<jsonBean.size();i++){
            ArrayList<String> tempArr = new ArrayList<>();
            ArrayList<ArrayList<String>> tempArr2 = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                tempArr.add(jsonBean.get(i).getCityList().get(j).getName());
                ArrayList<String> threeCityList = new ArrayList<>();
                // A city without districts gets a single empty entry, so every city has at least
                // one third-column item and options3Items.get(i).get(j).get(0) exists.
                if (jsonBean.get(i).getCityList().get(j).getArea() != null && jsonBean.get(i).getCityList().get(j).getArea().size()!= 0) {
                    for (int k=0;k<jsonBean.get(i).getCityList().get(j).getArea().size();k++){
                        threeCityList.add(jsonBean.get(i).getCityList().get(j).getArea().get(k));
                    }
                }else {
                    threeCityList.add("");
                }
                tempArr2.add(threeCityList);
            }
            options2Items.add(tempArr);
            options3Items.add(tempArr2);
        }
        // Signals completion through the handler so that isLoaded is written on the main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    public ArrayList<JsonBean> parseData(String JsonData) {
        ArrayList<JsonBean> jsonBean = new ArrayList<>();
        //解析json数据
        try{
            // Each array element is turned back into a string and mapped to JsonBean by Gson; on
            // any error the failure toast is requested and the entries parsed so far, possibly
            // none, are returned.
            JSONArray jsonArray = new JSONArray(JsonData);
            Gson gson = new Gson();
            for (int i=0;i<jsonArray.length();i++){
                JsonBean jsonBeans = gson.fromJson(jsonArray.optJSONObject(i).toString(),JsonBean.class);
                jsonBean.add(jsonBeans);
            }
        }catch (Exception e){
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return jsonBean;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_LOAD_DATA:
                    // Only the first MSG_LOAD_DATA starts a worker.
                    if(thread == null){
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(CheckAddressActivity.this,getResources().getString(R.string.jiazaiError),Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
