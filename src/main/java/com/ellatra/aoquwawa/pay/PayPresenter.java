/*
 * Fetches coin packages and payment data for PayView and turns each reply into a single view call.
 * Retrofit calls built from the PayApi of the shared NetClient are enqueued with field callbacks.
 * The package list goes to showData, a payment URL to showWeb, and a payment state to
 * showPayResult. Payment data for getWxPayData1 instead goes through ApiUtils with RxJava and an
 * ApiCallBack. Mosby's null-object base returns a no-op view while none is attached, so callbacks
 * that arrive late do nothing rather than fail.
 */
package com.ellatra.aoquwawa.pay;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.pay.net_result.GetPayState;
import com.ellatra.aoquwawa.pay.net_result.GetPayUrl;
import com.ellatra.aoquwawa.pay.net_result.Item;
import com.ellatra.aoquwawa.pay.net_result.PayApi;
import com.ellatra.aoquwawa.pay.net_result.PayItem;
import com.ellatra.aoquwawa.ui.my.bean.WxPayDataBean;
import com.ellatra.aoquwawa.user.UserSaveDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPresenter extends MvpNullObjectBasePresenter<PayView> {
    private PayApi payApi;

    private Call<PayItem> payItemCall;
    private List<Item> items;
    /**
     * Only an HTTP success with a body whose errcode is 0 reaches the view, and that list is also
     * kept in items. Any other reply shows nothing.
     */
    private Callback<PayItem> payItemCallback = new Callback<PayItem>() {
        @Override
        public void onResponse(Call<PayItem> call, Response<PayItem> response) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        items = response.body().getDatas();
                        getView().showData(items);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<PayItem> call, Throwable t) {

        }
    };


    private Call<GetPayUrl> getPayUrlCall;
    private Callback<GetPayUrl> getPayUrlCallback = new Callback<GetPayUrl>() {
        @Override
        public void onResponse(Call<GetPayUrl> call, Response<GetPayUrl> response) {

            // Any failed check, such as a non-2xx reply or a nonzero errcode, shows the error
            // toast. A network failure below does the same.
            if (response.isSuccessful() && response.body() != null && response.body().getErrcode() == 0) {
                getView().showWeb(response.body().getUrl(), response.body().getOrderid());
            } else {
                getView().showErrorMessage();
            }
        }

        @Override
        public void onFailure(Call<GetPayUrl> call, Throwable t) {
            getView().showErrorMessage();
        }
    };
    private Call<GetPayState> getPayStateCall;
    private Callback<GetPayState> getPayStateCallback = new Callback<GetPayState>() {
        @Override
        public void onResponse(Call<GetPayState> call, Response<GetPayState> response) {
            // The else pairs with the inner if: errcode 0 shows success, any other errcode shows
            // failure, and an HTTP error or empty body shows nothing at all.
            if (response.isSuccessful() && response.body() != null)
                if (response.body().geterrcode() == 0)
                    getView().showPayResult("Top up successful");
                else
                    getView().showPayResult("Top up failed");
        }

        @Override
        public void onFailure(Call<GetPayState> call, Throwable t) {
            getView().showPayResult("If the network query failed, please check the Top up history");
        }

    };

    public PayPresenter() {
        // Taken once from the shared NetClient, so every call from this presenter uses its base
        // URL, timeouts and referrer header.
        payApi = NetClient.getNetClient().payApi();
    }

    public void getData() {
        // The account is read from the saved user data at call time.
        payItemCall = payApi.itemCall(UserSaveDate.getSaveDate().getDate("account"), 2);
        payItemCall.enqueue(payItemCallback);
    }

    public void getPayUrl(String account, String item_id, String type) {
        getPayUrlCall = payApi.getPayUurl(account, item_id, type);
        getPayUrlCall.enqueue(getPayUrlCallback);
    }

    public void getAlipay1(String account, String item_id) {
    }

    private void getAlipay(String account, String item_id, ApiCallBack<String> callBack) {
    }

    public void getWxPayData1(String account, String item_id) {
        // On success the payment data goes straight to the view, which builds and sends the
        // payment request.
        ApiCallBack<WxPayDataBean> callBack = new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean data, String msg) {
                getView().getwchatPaydata(data);
            }

            @Override
            protected void onFailure(String msg) {
            }
        };
        getWxPayData(account, item_id, callBack);
    }

    private void getWxPayData(String account, String item_id, ApiCallBack<WxPayDataBean> callBack) {

        // The request runs on the io scheduler, and both consumers run on the main thread, so the
        // callback may update the view directly. Replies are passed whole to callBack.onResponse.
        ApiUtils.getApi()
                .getWxPayData(account, item_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<WxPayDataBean>>() {
                    @Override
                    public void accept(ResponseBean<WxPayDataBean> response) throws Exception {
                        callBack.onResponse(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });

    }


    public void getPayResult(String account, String payid) {
    }

}
