/*
 * Runs the screen where a user ships selected prizes. The prizes arrive as the parcelable list
 * extra data_ss, the presenter turns them into the list the ShipmentsAdapter shows, and the shown
 * address decides the postage the presenter is asked for. The address comes from the default
 * (state 1) entry of the saved list, from an AddressListBean returned by AddressListActivity, or
 * from the presenter's showAddress callback. Confirming needs a visible address and a postage
 * label that is not blank. The confirm dialog then calls the presenter's sure with the address id,
 * and closing the success dialog finishes the activity.
 */
package com.ellatra.aoquwawa.trophy.shipments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import appUtil.RecylerViewSupporInit;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.jaeger.library.StatusBarUtil;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.delivery_address.net_result.Address;
import com.ellatra.aoquwawa.refactor.activity.Inbox.InboxActivity;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.trophy.shipments.adapter.ShipmentChangge;
import com.ellatra.aoquwawa.trophy.shipments.adapter.ShipmentsAdapter;
import com.ellatra.aoquwawa.ui.main.ShippingSuccessDialog;
import com.ellatra.aoquwawa.ui.my.AddressListActivity;
import com.ellatra.aoquwawa.ui.my.bean.AddressListBean;
import com.ellatra.aoquwawa.ui.my.bean.PostageBean;
import com.ellatra.aoquwawa.ui.my.bean.YinniFaHuoBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.ToastUtil;

import io.fabric.sdk.android.Fabric;

import java.util.List;

public class ShipmentsActivity extends MvpActivity<ShipmentsView, ShipmentsPresenter> implements View.OnClickListener, ShipmentsView, ShippingSuccessDialog.onDismissCallbackClickListener {
    private Tracker mTracker;

    private Button sure;
    private TextView num;
    private RecyclerView recyclerView;
    private ShipmentsAdapter shipmentsAdapter;
    private TextView mTvMyMoney;
    private AlertDialog mDialog;
    /**
     * Dialog shown when the user confirms with no address; it is rebuilt on each attempt.
     */
    AlertDialog miisingDialog;
    private ProgressBar coinDelay;
    private TextView mTvName, mTvPhone, mTvDetailedAddress, mTvCity, mTvProvince, mTvCountry, mTvPostalCode, mTvCoins, mTvNoDelivery;
    private List<Trophy> trophies;
    /**
     * Id of the address currently shown; it is read by every postage request and by the final sure
     * call.
     */
    private String addresId;
    /**
     * Set to true by showCoins and reset to false by chanage(int) and showToasts, so it tracks
     * whether the current postage reply has arrived.
     */
    private boolean isTrue = false;
    /**
     * Address picked in AddressListActivity; once set, onStart shows it instead of the saved
     * default.
     */
    private AddressListBean addressobj;
    private  int addressesIndex;

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Shipping");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Message from the latest postage reply, used as the body of the confirm dialog; it stays
     * empty until showCoins runs.
     */
    private String youfeimsg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onResume, so the tracker is ready when onResume sends the screen
        // view.
        mTracker = ((MyApplication) getApplication()).getDefaultTracker();
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_shipments);
        // Address loading is requested once per creation, while onStart works from whatever list
        // UserSaveDate holds at that moment.
        getPresenter().getAddresses();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so views and listeners are rebuilt; the trophies and the adapter
        // are set up only the first time.
        init();
        // With no picked address, the screen falls back to the saved list; a null list and an
        // empty list are treated the same way, showing the no-address label and blank fields.
        if (addressobj == null) {
            if (UserSaveDate.getSaveDate().getAddresses() == null) {
                mTvProvince.setVisibility(View.GONE);
                mTvNoDelivery.setVisibility(View.VISIBLE);
                mTvName.setText(" ");
                mTvPhone.setText(" ");
                mTvDetailedAddress.setText(" ");
                mTvCity.setText(" ");
                mTvProvince.setText(" ");
                mTvCountry.setText(" ");
                mTvPostalCode.setText(" ");
            } else if (UserSaveDate.getSaveDate().getAddresses().isEmpty()) {
                mTvProvince.setVisibility(View.GONE);
                mTvNoDelivery.setVisibility(View.VISIBLE);
                mTvName.setText(" ");
                mTvPhone.setText(" ");
                mTvDetailedAddress.setText(" ");
                mTvCity.setText(" ");
                mTvProvince.setText(" ");
                mTvCountry.setText(" ");
                mTvPostalCode.setText(" ");
            } else {
                // Every address with state 1 overwrites the fields, so when several qualify the
                // last one wins; if none qualifies, addresId keeps its earlier value.
                for (Address address2 : UserSaveDate.getSaveDate().getAddresses()) {
                    addressesIndex = UserSaveDate.getSaveDate().getAddresses().indexOf(address2);
                    if (address2.getState() == 1) {
                        mTvName.setText(address2.getName());
                        mTvPhone.setText(address2.getCountry() +address2.getTel());
                        mTvDetailedAddress.setText(address2.getAddress());
                        mTvCity.setText(address2.getCity());
                        mTvProvince.setText(address2.getProvince());
                        mTvCountry.setText(address2.getDistrict());
                        mTvPostalCode.setText(address2.getPostal());
                        addresId = address2.getAddr_id();
                        addressesIndex = UserSaveDate.getSaveDate().getAddresses().indexOf(address2);
                    }
                }
                coinDelay.setVisibility(View.VISIBLE);
                // This request adds to the delayed one init schedules when the no-address label
                // was hidden at that earlier point.
                getPresenter().getYinCoinsFHP(UserSaveDate.getSaveDate().getDate("account"), addresId);

            }
        } else {
            // A picked address is shown without the country prefix on the phone that
            // onActivityResult adds, and no postage request is made here.
            mTvProvince.setVisibility(View.VISIBLE);
            mTvNoDelivery.setVisibility(View.GONE);
            mTvName.setText(addressobj.getName());
            mTvPhone.setText(addressobj.getTel());
            mTvDetailedAddress.setText(addressobj.getAddress());
            mTvCity.setText(addressobj.getCity());
            mTvProvince.setText(addressobj.getProvince());
            mTvCountry.setText(addressobj.getDistrict());
            mTvPostalCode.setText(addressobj.getPostal());
            // Concatenating with a string gives a String whatever type getAddr_id returns.
            addresId = "" + addressobj.getAddr_id();


        }
        // If no name was filled in, the province field carries the no-address text instead.
        if (mTvName.getText().toString().isEmpty()) {
            mTvProvince.setText(getResources().getString(R.string.nodeliveryaddress));

        }
    }

    @NonNull
    @Override
    public ShipmentsPresenter createPresenter() {
        return new ShipmentsPresenter();
    }


    /**
     * Called on every onStart, so it looks up views and sets listeners again each time; only the
     * block guarded by trophies == null runs just once.
     */
    private void init() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorStatusMain),0);
        try {
            TextView titleView = (TextView) findViewById(R.id.tv_Toolbar);
            titleView.setText("Shipping prize");

            findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();

                }
            });
            ImageView toChat = (ImageView) findViewById(R.id.title_click);
            findViewById(R.id.title_click).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent toDisturb = new Intent().setClass(ShipmentsActivity.this, InboxActivity.class);
                    startActivity(toDisturb);

                }
            });
            TextView notif_icon = (TextView) findViewById(R.id.notif_icon);
            // parseInt throws on a null or non-numeric saved count, and the empty catch below then
            // leaves the badge as the layout has it.
            if (Integer.parseInt(UserSaveDate.getSaveDate().getDate("unread_message")) > 0) {
                notif_icon.setVisibility(View.VISIBLE);
            } else {
                notif_icon.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }

        sure = (Button) findViewById(R.id.sure);
        num = (TextView) findViewById(R.id.num);
        mTvMyMoney = (TextView) findViewById(R.id.a_num);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        mTvName = (TextView) findViewById(R.id.item_tv_name);
        mTvPhone = (TextView) findViewById(R.id.item_tv_tel);
        mTvDetailedAddress = (TextView) findViewById(R.id.item_tv_detailed_address);
        mTvCity = (TextView) findViewById(R.id.item_tv_city);
        mTvProvince = (TextView) findViewById(R.id.item_tv_province);
        mTvNoDelivery = (TextView) findViewById(R.id.nothing);
        mTvCountry = (TextView) findViewById(R.id.item_tv_country);
        mTvPostalCode = (TextView) findViewById(R.id.item_tv_postalnum);
        findViewById(R.id.item_tv_change).setOnClickListener(this);
        mTvCoins = (TextView) findViewById(R.id.num1);
        mTvProvince.setText(getResources().getString(R.string.nodeliveryaddress));
        mTvNoDelivery.setText(getResources().getString(R.string.nodeliveryaddress));
        sure.setOnClickListener(this);
        coinDelay = (ProgressBar) findViewById(R.id.coin_bar);
        Intent intent = getIntent();
        mTvMyMoney.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        // On first run, the presenter builds its change list from the prizes and the adapter shows
        // that list rather than the raw prizes.
        if (trophies == null) {
            trophies = intent.getParcelableArrayListExtra("data_ss");
            getPresenter().setShipments(trophies);
            RecylerViewSupporInit.getRecylerViewSupporInit().initLinearLayoutManager(recyclerView, ShipmentsActivity.this, 1, true);
            shipmentsAdapter = new ShipmentsAdapter(this, getPresenter().getShipmentchanges(), this);
            recyclerView.setAdapter(shipmentsAdapter);
            // The starting label depends only on the count: 3 prizes give "0 Coins", 1 prize gives
            // "30 Coins". postagenum starts at the count.
            num.setText(trophies.size() > 1 ? "0 Coins" : "30 Coins");
            postagenum = trophies.size();
        }
        // Blanking the postage label makes getPostage refuse to confirm until showCoins fills it
        // again.
        mTvCoins.setText(" ");
        if (mTvNoDelivery.getVisibility() != View.VISIBLE) {
            coinDelay.setVisibility(View.VISIBLE);
            // The runnable reads addresId when it runs, one second later, so it picks up any id
            // onStart sets after init returns.
            mTvCoins.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getYinCoinsFHP(UserSaveDate.getSaveDate().getDate("account"), addresId);
                }
            }, 1000);
        } else {
            coinDelay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent2;
        switch (v.getId()) {
            case R.id.item_tv_change:
                intent2 = new Intent();
                intent2.setClass(this, AddressListActivity.class);
                intent2.putExtra("type", "change");
                // Request code 188 is sent, but onActivityResult decides by resultCode alone.
                startActivityForResult(intent2, 188);
                break;
            case R.id.sure:
                // With no address shown, the only response is the missing-address dialog.
                if (mTvNoDelivery.getVisibility() == View.VISIBLE) {
                    initAlertDialog();
                    return;
                } else {
                    postageBean = new PostageBean();
                    getPostage(postageBean);
                }
                break;

            default:
                break;
        }
    }

    void initAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_shipping_alert, null);
        TextView messageView = (TextView) view.findViewById(R.id.message);
        messageView.setText("You have to choose an address before checkout");
        Button okButton = (Button) view.findViewById(R.id.dialogOkButton);
        builder.setView(view);
        miisingDialog = builder.create();
        miisingDialog.show();
        miisingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miisingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1001 carries the picked address as the Serializable "address" inside the extra
        // "Bundle"; any other result keeps the current address.
        if (resultCode == 1001) {
            Bundle bundle = data.getBundleExtra("Bundle");
            addressobj = (AddressListBean) bundle.getSerializable("address");
            mTvName.setText(addressobj.getName());
            mTvPhone.setText(addressobj.getCountry() +addressobj.getTel());
            mTvDetailedAddress.setText(addressobj.getAddress());
            mTvCity.setText(addressobj.getCity());
            mTvProvince.setText(addressobj.getProvince());
            mTvCountry.setText(addressobj.getDistrict());
            mTvPostalCode.setText(addressobj.getPostal());
            addresId = "" + addressobj.getAddr_id();
            mTvNoDelivery.setVisibility(View.GONE);
            mTvProvince.setVisibility(View.VISIBLE);

        }
        // For example, if the user backs out without picking and no name was ever shown, the
        // no-address label is shown again.
        if (mTvName.getText().toString().isEmpty()) {
            mTvProvince.setVisibility(View.GONE);
            mTvNoDelivery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void chanage(ShipmentChangge shipmentChangge, int position) {
        // The adapter reports an edited row, and the presenter applies it at that position.
        getPresenter().changeShipmentChange(shipmentChangge, position);
    }

    int postagenum = 1;

    @Override
    public void chanage(int score) {
        isTrue = false;
        coinDelay.setVisibility(View.VISIBLE);
        mTvCoins.setText(" ");
        postagenum = score;
        num.setText(score > 1 ? "0娃娃币" : "30娃娃币");
        shipmentsAdapter.notifyDataSetChanged();
        getPresenter().getYinCoinsFHP(UserSaveDate.getSaveDate().getDate("account"), addresId);
    }

    @Override
    public void showAddress() {
        // Each saved address with state 1 fills the fields and sends its own postage request, so
        // several defaults send several requests.
        for (Address address1 : UserSaveDate.getSaveDate().getAddresses()) {
            if (address1.getState() == 1) {
                mTvNoDelivery.setVisibility(View.GONE);
                mTvProvince.setVisibility(View.VISIBLE);
                mTvName.setText(address1.getName());
                mTvPhone.setText(address1.getTel());
                mTvDetailedAddress.setText(address1.getAddress());
                mTvCity.setText(address1.getCity());
                mTvProvince.setText(address1.getProvince());
                mTvCountry.setText(address1.getDistrict());
                mTvPostalCode.setText(address1.getPostal());
                addresId = address1.getAddr_id();
                addressesIndex = UserSaveDate.getSaveDate().getAddresses().indexOf(address1);
                coinDelay.setVisibility(View.VISIBLE);
                getPresenter().getYinCoinsFHP(UserSaveDate.getSaveDate().getDate("account"), addresId);
            }
            // This check runs inside the loop; with no default yet, the no-address label appears
            // after the first entry.
            if (mTvName.getText().toString().isEmpty()) {
                mTvProvince.setVisibility(View.GONE);
                mTvNoDelivery.setVisibility(View.VISIBLE);
                mTvNoDelivery.setText(getResources().getString(R.string.nodeliveryaddress));
            }
        }
    }

    @Override
    public void showGotoAddress() {

    }

    @Override
    public void showMessage(String msg) {
        // Closes the progress dialog opened when the user confirmed.
        disProgress();
        // Dismissing this dialog calls onDismissCall, which closes the screen.
        ShippingSuccessDialog shippingSuccessDialog = new ShippingSuccessDialog(this, R.style.dialog_bottom_to_center, msg);
        shippingSuccessDialog.setOnDismissCallbackClickListener(this);
        shippingSuccessDialog.show();

    }

    /**
     * dialog is the shipping confirmation; dialog2 is the one-button dialog from showCoinsError.
     */
    Dialog dialog, dialog2;
    PostageBean postageBean;

    @Override
    public void getPostage(PostageBean postageBean) {
        // Confirmation is blocked while the postage label is blank.
        if (mTvCoins.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, "Freight is being calculated, please wait a moment");
            return;
        }
        // A new confirmation dialog is built on each tap, and its body is the youfeimsg saved by
        // the last showCoins.
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_wawa_exchange);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.dialog_tv_title)).setText(getResources().getString(R.string.confirmyourshipping));
        ((TextView) dialog.findViewById(R.id.dialog_tv_myscore)).setText(youfeimsg);
        dialog.findViewById(R.id.item_iv_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address id is read at click time. The progress dialog stays up until
                // showMessage or showToasts, both of which call disProgress.
                getPresenter().sure(addresId);
                dialog.dismiss();
                showProgress();
            }
        });
        dialog.findViewById(R.id.item_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showToasts(String msg) {
        // Failure path: it resets the reply flag and clears both the progress dialog and the
        // postage spinner before showing the long toast.
        isTrue = false;
        disProgress();
        coinDelay.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showProgress() {
        // The dialog is created lazily; disProgress sets it back to null, so each showProgress
        // after a dismissal builds a fresh one.
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_progress)
                    .create();
            // A BitmapDrawable with no bitmap draws nothing, which leaves the window background
            // transparent.
            mDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        }
        mDialog.show();
    }

    public void disProgress() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    private void showCoinsError() {
        // Each call makes a new dialog whose OK button only dismisses it.
        dialog2 = new Dialog(this, R.style.dialog);
        dialog2.setContentView(R.layout.dialog_wawa_shipping);
        dialog2.show();
        dialog2.findViewById(R.id.dialog_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
    }


    @Override
    public void showCoins(YinniFaHuoBean coins) {
        // Stores the postage and its message. Only after this does getPostage show the amount.
        isTrue = true;
        coinDelay.setVisibility(View.GONE);
        // A label that is no longer blank is what lets getPostage open the confirmation.
        mTvCoins.setText(String.valueOf(coins.getNeed_coins()));
        youfeimsg = coins.getMsg();
    }


    @Override
    public void onDismissCall() {
        // Ends the screen once the success dialog from showMessage is dismissed.
        finish();
    }
}
