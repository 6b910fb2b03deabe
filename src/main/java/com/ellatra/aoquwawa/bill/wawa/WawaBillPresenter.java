/*
 * Loads bill entries for an account through the Retrofit API and routes the outcome to the view.
 * It calls show for a successful response with errcode 0 and a non-null list, and notDate in every
 * other case.
 */
package com.ellatra.aoquwawa.bill.wawa;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.bill.wawa.net_result.Result;
import com.ellatra.aoquwawa.net.NetClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WawaBillPresenter extends MvpNullObjectBasePresenter<WawaBillView> {
    private Call<Result> call;
    public void getDate(String account){
        // Each call replaces the stored Call. The request runs asynchronously and answers through
        // callback.
        call= NetClient.getNetClient().getWawaBillApi().datacall(account);
        call.enqueue(callback);
    }

    private Callback<Result> callback=new Callback<Result>() {
        @Override
        public void onResponse(Call<Result> call, Response<Result> response) {
            if(response.isSuccessful()) {
                Result result = response.body();
                if (result.getErrcode() == 0) {
                    if (result.getDatas()!=null){
                        // getView comes from MvpNullObjectBasePresenter, so if the view has
                        // detached, the call lands on a no-op object instead of failing.
                        getView().show(result);
                    }else {
                        getView().notDate();
                    }
                }else {
                    getView().notDate();
                }
            }else {
                getView().notDate();
            }
        }

        @Override
        public void onFailure(Call<Result> call, Throwable t) {
            getView().notDate();
        }
    };
}
