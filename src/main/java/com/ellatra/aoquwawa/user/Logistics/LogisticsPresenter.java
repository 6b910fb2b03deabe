/*
 * Fetches tracking data for the view's order id, using the saved "account" value, and pushes the
 * result back through the view. One shared callback handles every request: it shows the body only
 * when errcode is 0 and data is present, and always tells the view to stop its spinners.
 */
package com.ellatra.aoquwawa.user.Logistics;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.user.Logistics.net_result.BaseResult;
import com.ellatra.aoquwawa.user.UserSaveDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogisticsPresenter extends MvpNullObjectBasePresenter<LogisticsView> {

    private Call<BaseResult> call;


    /**
     * The base presenter hands back a do-nothing view once detached, so replies that arrive after
     * the activity is gone are dropped rather than touching destroyed widgets.
     */
    private Callback<BaseResult> callback = new Callback<BaseResult>() {
        @Override
        public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getErrcode() == 0 && response.body().getData()!=null) {
                    BaseResult baseResult = response.body();
                    getView().show(baseResult);
                }
            }
            getView().cancel();
        }

        @Override
        public void onFailure(Call<BaseResult> call, Throwable t) {
            getView().cancel();
        }
    };

    public void getData(){
        String orderId = getView().getOrderId();
        // Each call replaces the stored one; enqueue runs it asynchronously and reports on the
        // shared callback.
        call = NetClient.getNetClient().getLogisticsApi().getLogistics(UserSaveDate.getSaveDate().getDate("account"),orderId);
        call.enqueue(callback);
    }
}
