/*
 * Shows the account's saved delivery addresses in a pull-to-refresh list, where the user can add,
 * edit, pick, delete or set a default address. The presenter fills the adapter through onScuccess
 * on every resume, on pull-to-refresh and after a default change. A separate Retrofit call,
 * getAddresses, refreshes the copy of the addresses kept in UserSaveDate. The "type" extra from
 * the launching intent decides whether the edit tap returns the chosen address to the caller or
 * opens the editor. Every request uses the "account" value read from UserSaveDate.
 */
package com.ellatra.aoquwawa.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.delivery_address.net_result.GetAddress;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.ui.my.adapter.AddressListAdapter;
import com.ellatra.aoquwawa.ui.my.bean.AddressListBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.AddressListContract;
import com.ellatra.aoquwawa.ui.my.mvp.presenter.AddressListPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddressListActivity extends BaseActivity implements AddressListContract.View, SwipeRefreshLayout.OnRefreshListener {


    private RecyclerView mRecyclerview;
    private AddressListAdapter mAdapter;
    private AddressListPresenter mPresent;
    private SwipeRefreshLayout mSrFresh;
    /**
     * Launch mode taken from the "type" extra: "change" makes the edit tap return the address as a
     * result, and any other value opens the editor.
     */
    private String type;
    /**
     * Index of the row whose default checkbox was tapped last.
     */
    private int intPosition = 0;
    /**
     * Holds the latest Retrofit call for the address list, replaced each time getAddresses runs.
     */
    private Call<GetAddress> getAddressCall;



    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.my_Address));
        ((TextView)findViewById(R.id.tv_click)).setText(getResources().getString(R.string.add));
        // Opens AddAddressActivity with no extras, and onResume reloads the list when the user
        // comes back.
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class));
            }
        });
        type=getIntent().getStringExtra("type");


        mPresent = new AddressListPresenter(this);
        mSrFresh = (SwipeRefreshLayout) findViewById(R.id.sr_fresh);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is given the launch mode; rows arrive later through
        // onScuccess.
        mAdapter = new AddressListAdapter(null, type);
        mRecyclerview.setAdapter(mAdapter);
        mSrFresh.setOnRefreshListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests a fresh copy of the addresses as the screen is destroyed; the result is written
        // to UserSaveDate, not to this list.
        getAddresses();
    }

    @Override
    protected void initData() {
        // One child-click listener dispatches on the id of the clicked view: edit, delete or the
        // default checkbox. The position indexes mAdapter.getData().
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_edit:
                        if(type.equals("change")){
                            // Picker mode: the bean is cast to Serializable and wrapped in a
                            // Bundle under the key "Bundle", then returned with result code 1001
                            // before the screen closes.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("address", (Serializable) mAdapter.getData().get(position));
                            Intent intent = new Intent();
                            intent.putExtra("Bundle", bundle);
                            setResult(1001,intent);
                            finish();
                        }else {
                        // Manage mode: each field goes in its own extra so the editor can prefill
                        // it; addr_id is turned into a string by concatenating it with "".
                        Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                        intent.putExtra("name",mAdapter.getData().get(position).getName());
                        intent.putExtra("tel",mAdapter.getData().get(position).getTel());
                        intent.putExtra("address",mAdapter.getData().get(position).getAddress());
                        intent.putExtra("district",mAdapter.getData().get(position).getDistrict());
                        intent.putExtra("city",mAdapter.getData().get(position).getCity());
                        intent.putExtra("province",mAdapter.getData().get(position).getProvince());
                        intent.putExtra("country",mAdapter.getData().get(position).getCountry());
                        intent.putExtra("postal",mAdapter.getData().get(position).getPostal());
                            intent.putExtra("addr_id",mAdapter.getData().get(position).getAddr_id()+"");
                            intent.putExtra("country_id",mAdapter.getData().get(position).getCountryId());
                        startActivity(intent);
                        }

                        break;
                    case R.id.item_tv_delete:
                        // The delete request runs in the background while the row leaves the
                        // adapter at once, so the list changes without waiting for the server.
                        removeAddress(mAdapter.getData().get(position).getAddr_id() + "");
                        mAdapter.remove(position);
                        break;
                    case R.id.item_cb_check:
                        // Stores the position and asks the presenter to set the default;
                        // setDefaultScuccess then reloads both the list and the stored copy.
                        intPosition = position;
                        mPresent.setDefaultAddress(UserSaveDate.getSaveDate().getDate("account"),
                                mAdapter.getData().get(position).getAddr_id() + "");

                        break;
                }
            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.include_recyclerview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes addresses added or edited in AddAddressActivity appear
        // after returning.
        mPresent.getAddressList(UserSaveDate.getSaveDate().getDate("account"));
        // Reports a screen view to Google Analytics through the mTracker inherited from
        // BaseActivity.
        mTracker.setScreenName("Address List" );
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onScuccess(List<AddressListBean> mList) {
        mAdapter.setNewData(mList);
    }

    @Override
    public void onFail() {
    }

    /**
     * Enqueues the Retrofit request asynchronously; its result goes only to UserSaveDate through
     * getAddressCallback, never to the adapter.
     */
    public void getAddresses() {
        getAddressCall = NetClient.getNetClient().getAddressApi().getAddress(UserSaveDate.getSaveDate().getDate("account"));
        getAddressCall.enqueue(getAddressCallback);
    }

    private retrofit2.Callback<GetAddress> getAddressCallback = new retrofit2.Callback<GetAddress>() {
        @Override
        public void onResponse(Call<GetAddress> call, Response<GetAddress> response) {
            // The stored addresses change only on an HTTP success whose body is present with
            // errcode 0; any other reply or failure leaves them as they were.
            if (response.isSuccessful()&&response.body()!=null&&response.body().getErrcode()==0) {
                UserSaveDate.getSaveDate().setAddresses(response.body().getAddresses());
            }
        }

        @Override
        public void onFailure(Call<GetAddress> call, Throwable t) {

        }
    };


    @Override
    public void setDefaultScuccess() {
        mPresent.getAddressList(UserSaveDate.getSaveDate().getDate("account"));
        getAddresses();
    }

    @Override
    public void setDefaultOnFail() {

    }

    @Override
    public void onRefresh() {
        // The reload waits 1.5 seconds, and the spinner stops as soon as the request is sent, not
        // when the data arrives.
        mRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresent.getAddressList(UserSaveDate.getSaveDate().getDate("account"));
                mSrFresh.setRefreshing(false);
            }
        }, 1500);
    }



    private void removeAddress(String addr_id){
        // Deletion is a GET with the account and address id in the query string. Failures are
        // ignored, and any response, whatever its status, triggers getAddresses.
        HttpUtils.doGet("http://203.0.113.10:9001/delete_address?account=" + UserSaveDate.getSaveDate().getDate("account") + "&addrid=" + addr_id, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {

                getAddresses();
            }
        });


    }

}
