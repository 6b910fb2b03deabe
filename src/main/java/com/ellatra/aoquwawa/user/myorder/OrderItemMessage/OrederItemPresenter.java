/*
 * Loads one order's detail with Retrofit, using the saved account and the given order id. The item
 * data goes to the view only when the call succeeds, has a body and reports errcode 0.
 */
package com.ellatra.aoquwawa.user.myorder.OrderItemMessage;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.net_result.MyOrderItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrederItemPresenter extends MvpNullObjectBasePresenter<OrderItemView> {

    /**
     * Holds the most recent call; each show replaces it.
     */
    private Call<MyOrderItem> call;

    private Callback<MyOrderItem> callback = new Callback<MyOrderItem>() {
        @Override
        public void onResponse(Call<MyOrderItem> call, Response<MyOrderItem> response) {
            if (response.isSuccessful() &&
                    response.body() != null &&
                    response.body().geterrcode() == 0) {
                // Retrofit delivers enqueue callbacks on the Android main thread, so the view can
                // be updated here directly.
                getView().show(response.body().getItemData());
            }
        }

        // Network failures are ignored, and the screen keeps its placeholder.
        @Override
        public void onFailure(Call<MyOrderItem> call, Throwable t) {

        }
    };

    public void show(String ordId) {
        call = NetClient.getNetClient().myOrderApi().myOrderItemCall(UserSaveDate.getSaveDate().getDate("account"), ordId);
        call.enqueue(callback);
    }


}
