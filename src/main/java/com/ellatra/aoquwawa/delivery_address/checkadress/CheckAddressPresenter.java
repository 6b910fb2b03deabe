/*
 * Holds the address list for the check-address screen and makes its network calls through
 * NetClient, each keyed by the account stored in UserSaveDate. getAddress fills the list and calls
 * show(). Delete and set-default record the target's position before the request; on errcode 0
 * they edit the list in place and call dataChange(). Update instead refetches the whole list.
 * Network errors, unsuccessful responses and non-zero errcodes leave the list unchanged, and
 * getView() from Mosby's null-object presenter makes view calls harmless when no view is attached.
 */
package com.ellatra.aoquwawa.delivery_address.checkadress;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.delivery_address.net_result.Address;
import com.ellatra.aoquwawa.delivery_address.net_result.BaseResult;
import com.ellatra.aoquwawa.delivery_address.net_result.GetAddress;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckAddressPresenter extends MvpNullObjectBasePresenter<CheckAddressView> {

    private Call<GetAddress> getAddressCall;
    private Call<BaseResult> delete;
    /**
     * Last successfully fetched list, null until the first getAddress response; the activity reads
     * it through addresses().
     */
    private List<Address> address;
    private Call<BaseResult> update;
    private Call<BaseResult> setDefault;
    /**
     * This is set by setDefault; the latest call overwrites it, and its callback uses
     * the value present when its response arrives.
     */
    private int index;
    /**
     * Position of the address being deleted, captured before the request; a later dele overwrites
     * it before an earlier response arrives.
     */
    private int deleteIndex;

    public void getAddress() {
        getAddressCall = NetClient.getNetClient().getAddressApi().getAddress(UserSaveDate.getSaveDate().getDate("account"));
        getAddressCall.enqueue(getAddressCallback);
    }

    private Callback<GetAddress> getAddressCallback = new Callback<GetAddress>() {
        @Override
        public void onResponse(Call<GetAddress> call, Response<GetAddress> response) {
            if(response.isSuccessful() && response.body() != null){
                if(response.body().getErrcode() == 0) {
                    address = response.body().getAddresses();
                    // show() rebuilds the adapter, so a refetch after update redraws the whole
                    // list.
                    getView().show();
                }
            }
        }

        @Override
        public void onFailure(Call<GetAddress> call, Throwable t) {

        }
    };

    public List<Address> addresses(){
        return address;
    }

    public void dele(Address address) {
        // The position is captured now because the callback removes by index, not by object.
        deleteIndex = addresses().indexOf(address);
        delete = NetClient.getNetClient().getAddressApi().deleteAddress(UserSaveDate.getSaveDate().getDate("account"), address.getAddr_id());
        delete.enqueue(deleteCallback);
        getView().showProgessView();
    }

    private Callback<BaseResult> deleteCallback = new Callback<BaseResult>() {
        @Override
        public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
            getView().disProgess();
            if(response.isSuccessful() && response.body() != null){
                if(response.body().getErrcode() == 0) {
                    address.remove(deleteIndex);
                    getView().dataChange();
                }
            }
        }

        @Override
        public void onFailure(Call<BaseResult> call, Throwable t) {
            getView().disProgess();
        }
    };

    /**
     * Shows no progress dialog here; the activity shows one right after calling update, and the
     * callback dismisses it.
     */
    public void update(Address address, String name, String tel, String addr) {
        update = NetClient.getNetClient().getAddressApi().updateAddress(UserSaveDate.getSaveDate().getDate("account"),
                address.getAddr_id(), addr, name, tel);
        update.enqueue(updateCallback);
    }

    private Callback<BaseResult> updateCallback = new Callback<BaseResult>() {
        @Override
        public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
            getView().disProgess();
            if(response.isSuccessful() && response.body() != null){
                if(response.body().getErrcode() == 0) {
                    // Success triggers a fresh fetch instead of patching the list, so the list
                    // shows the server's stored text.
                    getAddress();
                }
            }
        }

        @Override
        public void onFailure(Call<BaseResult> call, Throwable t) {
            getView().disProgess();
        }
    };

    public void setDefault(Address address) {
        getView().showProgessView();
        index = addresses().indexOf(address);
        setDefault = NetClient.getNetClient().getAddressApi().setDefaultAddress(UserSaveDate.getSaveDate().getDate("account"),
                address.getAddr_id());
        setDefault.enqueue(defaultCallback);
    }

    private Callback<BaseResult> defaultCallback = new Callback<BaseResult>() {
        @Override
        public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
            getView().disProgess();
            if(response.isSuccessful() && response.body() != null){
                if(response.body().getErrcode() == 0) {
                    // Exactly one address ends with state 1: with three entries and the second
                    // ticked, index is 1 and the states become 0, 1, 0.
                    for (Address a : address) {
                        a.setState(0);
                    }
                    address.get(index).setState(1);
                }
            }
            // Rebinds on every outcome, so a refused change also resets the ticked box.
            getView().dataChange();
        }

        @Override
        public void onFailure(Call<BaseResult> call, Throwable t) {
            getView().disProgess();
            getView().dataChange();
        }
    };
}
