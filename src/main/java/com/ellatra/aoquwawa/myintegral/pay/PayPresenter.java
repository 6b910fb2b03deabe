/*
 * Fetches one account's records over Retrofit through payIntergralCall and hands them to the
 * attached view. showData queues an asynchronous call. The shared callback passes the list on only
 * when the response is successful, its body is not null and its errcode is 0. The base class gives
 * a no-op view while detached, so a late response is dropped without effect.
 */
package com.ellatra.aoquwawa.myintegral.pay;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.myintegral.net_result.PayIntergral;
import com.ellatra.aoquwawa.net.NetClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPresenter extends MvpNullObjectBasePresenter<PayView> {

    /**
     * Keeps only the latest call; a new showData overwrites it, and earlier calls keep running.
     */
    private Call<PayIntergral> call;
    private PayIntergral payIntergral;
    private Callback<PayIntergral> callback = new Callback<PayIntergral>() {
        @Override
        public void onResponse(Call<PayIntergral> call, Response<PayIntergral> response) {
            if (response.isSuccessful() && response.body()!=null){
                payIntergral = response.body();
                // A non-zero errcode leaves the view untouched, so the previously shown rows stay.
                if (payIntergral.getErrcode() == 0){
                    getView().showData(payIntergral.getDatas());
                }
            }
        }

        @Override
        public void onFailure(Call<PayIntergral> call, Throwable t) {
           // Network or parsing failures are printed and go no further.
           t.printStackTrace();
        }
    };

    public void showData(String accout){
        call = NetClient.getNetClient().getIntergralApi().payIntergralCall(accout);
        call.enqueue(callback);

    }
}
