/*
 * Fetches shipment tracking entries for an order and pushes them to ExpressView. show starts an
 * asynchronous Retrofit call with the saved "account" value and the order id, and the shared
 * callback forwards the list only when the HTTP call succeeded, a body was parsed and its errcode
 * is 0.
 */
package com.ellatra.aoquwawa.user.myorder.express;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.net_result.MyExpressResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpressPresenter extends MvpNullObjectBasePresenter<ExpressView> {

    private Call<MyExpressResult> myExpressResultCall;
    private Callback<MyExpressResult> myExpressResultCallback = new Callback<MyExpressResult>() {
        @Override
        public void onResponse(Call<MyExpressResult> call, Response<MyExpressResult> response) {
            // The base class supplies a do-nothing view when none is attached, so a reply arriving
            // after the screen is gone does not throw.
            if (response.isSuccessful() && response.body() != null && response.body().getErrcode() == 0) {
                getView().show(response.body().getExpressDatas());

            }
        }

        @Override
        public void onFailure(Call<MyExpressResult> call, Throwable t) {

        }
    };

    public void show(String orderId) {
        // Each call replaces the stored Call; earlier requests still run and report through the
        // same callback.
        myExpressResultCall = NetClient.getNetClient().myOrderApi()
                .myExpressResultCall(UserSaveDate.getSaveDate().getDate("account"), orderId);
        myExpressResultCall.enqueue(myExpressResultCallback);
    }
}
