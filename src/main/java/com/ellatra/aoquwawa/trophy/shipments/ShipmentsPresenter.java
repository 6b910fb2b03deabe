/*
 * Builds and submits a shipment request for a user's trophies. setShipments wraps each Trophy in a
 * ShipmentChangge whose quantity starts at 1, and changeShipmentChange updates one line and pushes
 * the new total to the view. save turns the lines into Wawa entries of good id and quantity, which
 * sure and getYinCoinsFHP serialize with Gson and send to the server. getAddresses loads the
 * account's addresses separately and caches them in UserSaveDate. setShipments has to run before
 * save, sure, getYinCoinsFHP or changeShipmentChange, because the line list is only created there.
 */
package com.ellatra.aoquwawa.trophy.shipments;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.delivery_address.net_result.GetAddress;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.trophy.Exchange.Wawa;
import com.ellatra.aoquwawa.trophy.net_result.BaseResult;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.trophy.shipments.adapter.ShipmentChangge;
import com.ellatra.aoquwawa.trophy.shipments.adapter.ShipmentsWawa;
import com.ellatra.aoquwawa.ui.my.bean.PostageBean;
import com.ellatra.aoquwawa.ui.my.bean.YinniFaHuoBean;
import com.ellatra.aoquwawa.user.UserSaveDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShipmentsPresenter extends MvpNullObjectBasePresenter<ShipmentsView> {

    private Call<BaseResult> call;
    private List<Wawa> wawas;
    private List<ShipmentChangge> shipmentChangges;
    private Gson gson;
    private Call<GetAddress> getAddressCall;

    private ShipmentsWawa shipmentsWawa;
    /**
     * A body with errcode 0 caches the addresses and shows them, while any other errcode sends the
     * user to add an address; an unsuccessful HTTP response or empty body does nothing.
     */
    private Callback<GetAddress> getAddressCallback = new Callback<GetAddress>() {
        @Override
        public void onResponse(Call<GetAddress> call, Response<GetAddress> response) {
            if(response.isSuccessful()&&response.body()!=null){
                if(response.body().getErrcode()==0){
                    UserSaveDate.getSaveDate().setAddresses(response.body().getAddresses());
                    getView().showAddress();
                }else {
                    getView().showGotoAddress();
                }
            }
        }

        @Override
        public void onFailure(Call<GetAddress> call, Throwable throwable) {

        }
    };

    public void getAddresses(){
        // The account id is read from UserSaveDate under the "account" key.
        getAddressCall= NetClient.getNetClient().getAddressApi().getAddress(UserSaveDate.getSaveDate().getDate("account"));
        getAddressCall.enqueue(getAddressCallback);
    }

    /**
     * Handles the payment result: errcode 0 passes the server's order id to the view, other
     * errcodes show the server message, and transport failures show the exception message.
     */
    private Callback<BaseResult> callback = new Callback<BaseResult>() {
        @Override
        public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getErrcode() == 0) {
                    getView().showMessage(response.body().getOrderid());
                } else {
                    getView().showToasts(response.body().getErrmsg());
                }
            }
        }

        @Override
        public void onFailure(Call<BaseResult> call, Throwable throwable) {
            getView().showToasts(throwable.getMessage());
        }
    };

    /**
     * indexOf relies on equals, which ShipmentChangge does not override, so the same instance the
     * adapter holds must be passed. If it is missing, indexOf gives -1 and get throws, which the
     * catch absorbs with nothing changed. Example: quantities 1, 1, 1 with the second set to 3
     * report a total of 5.
     */
    public void changeShipmentChange(ShipmentChangge shipmentChangge, int initQuantity) {
        try {
            shipmentChangges.get(shipmentChangges.indexOf(shipmentChangge)).setInitQuantity(initQuantity);
            int sums = 0;
            for (ShipmentChangge shipmentChangge1 : shipmentChangges) {
                sums += shipmentChangge1.getInitQuantity();
            }
            getView().chanage(sums);
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the list on every call so it always matches the current quantities. Example: a
     * trophy with good id 42 and quantity 2 becomes Wawa("42", 2).
     */
    public void save() {
        wawas = new ArrayList<>();
        for (ShipmentChangge shipmentChangge : shipmentChangges) {
            wawas.add(new Wawa(String.valueOf(shipmentChangge.getTrophy().getGood_id()), shipmentChangge.getInitQuantity()));
        }
        shipmentsWawa = new ShipmentsWawa(wawas);
    }

    public List<ShipmentChangge> getShipmentchanges() {
        return shipmentChangges;
    }

    public void setShipments(List<Trophy> trophies) {
        shipmentChangges = new ArrayList<>();
        for (Trophy trophy : trophies) {
            shipmentChangges.add(new ShipmentChangge(trophy));
        }
    }

    //确认支付
    public void sure(String addressId) {
        try {
            // save runs first so the JSON carries the latest quantities rather than an earlier
            // snapshot.
            save();
            gson = new Gson();
            String resultJson = gson.toJson(this.shipmentsWawa.getList());
            call = NetClient.getNetClient().getTrophyApi().payTrophies(UserSaveDate.getSaveDate().getDate("account"), resultJson, addressId);
            call.enqueue(callback);
        } catch (Exception e) {
        }
    }

    //获取邮费
    public void getPostage(String account, String addressCode) {
        // The null checks skip the view update when no view is available by the time the response
        // arrives.
        getPostageM(account, addressCode, new ApiCallBack<PostageBean>() {

            @Override
            protected void onSuccess(PostageBean data, String msg) {
                if (getView() != null)
                    getView().getPostage(data);
            }

            @Override
            protected void onFailure(String ERROR) {
                if (getView() != null)
                    getView().showToasts(ERROR);
            }
        });
    }

    /**
     * Runs the request on the io scheduler and delivers on the Android main thread, handing the
     * whole ResponseBean to callBack.onResponse and any stream error to callBack.onFailure.
     */
    private void getPostageM(String account, String addressCode, final ApiCallBack<PostageBean> callBack) {
        ApiUtils.
                getApi().
                getPostage(account, addressCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<PostageBean>>() {
            @Override
            public void accept(ResponseBean<PostageBean> responseBean) throws Exception {
                callBack.onResponse(responseBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callBack.onFailure(throwable);
            }
        });
    }

    //获取银币邮费
    public void getYinCoinsFHP(String account, String addressCode) {
        // Sends the same goods JSON that sure builds, but takes the account from the caller
        // instead of UserSaveDate; unlike sure, an exception here is not caught.
        save();
        gson = new Gson();
        String resultJson = gson.toJson(this.shipmentsWawa.getList());
        getYinCoinsFHM(account, resultJson, addressCode, new ApiCallBack<YinniFaHuoBean>() {

            @Override
            protected void onSuccess(YinniFaHuoBean data, String msg) {
                if (getView() != null)
                    getView().showCoins(data);
            }

            @Override
            protected void onFailure(String ERROR) {
                if (getView() != null)
                    getView().showToasts(ERROR);
            }
        });
    }

    private void getYinCoinsFHM(String account, String goodInfo, String addressCode, final ApiCallBack<YinniFaHuoBean> callBack) {
        ApiUtils.
                getApi().
                getYinniFahuoCoins(account, goodInfo, addressCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseBean<YinniFaHuoBean>>() {
            @Override
            public void accept(ResponseBean<YinniFaHuoBean> responseBean) throws Exception {
                callBack.onResponse(responseBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callBack.onFailure(throwable);
            }
        });
    }
}
