/*
 * Forwards the four requests of the "my" screen (daily login, order count, prize count and user
 * info) to one MyFragmentModel and passes each result back to the view. Each method hands its
 * lifecycle owner and credential strings to the model unchanged. It also supplies an ApiCallBack
 * whose success branch calls the matching view success method with the parsed bean and whose
 * failure branch calls the matching failure method with the message. The requests share no state
 * beyond the model, so they can be issued in any order.
 */
package com.ellatra.aoquwawa.ui.my;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.refactor.response.DailyLoginData;
import com.ellatra.aoquwawa.ui.main.bean.OrderCountBean;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;

public class MyFragmentPresenter extends BasePresenter<MyFragmentContract.View> implements MyFragmentContract.Presenter {

    /**
     * One model instance serves all four requests for the life of the presenter.
     */
    private final MyFragmentModel model = new MyFragmentModel();

    MyFragmentPresenter(MyFragmentContract.View view) {
        super(view);
    }

    @Override
    public void getDailyLogin(LifecycleOwner lifecycleOwner, String account) {
        // The success message string is dropped and only the DailyLoginData reaches the view.
        model.getDailyLogin(lifecycleOwner, account, new ApiCallBack<DailyLoginData>() {
            @Override
            protected void onSuccess(DailyLoginData dailyLoginData, String message) {
                // A null view means nobody can show the result, so the response is discarded
                // rather than dereferenced.
                if (getView() != null)
                    getView().onGetDailyLoginSuccess(dailyLoginData);
            }

            @Override
            protected void onFailure(String message) {
                // Failures for this request go to onGetDailyLoginSuccessFailure, the view's
                // failure hook here, with the message unchanged.
                if (getView() != null)
                    getView().onGetDailyLoginSuccessFailure(message);
            }
        });
    }

    @Override
    public void getOrderCount(LifecycleOwner lifecycleOwner, String account, String sign) {
        // This request is the only one here that sends both account and sign. Prize count and user
        // info send only sign.
        model.getOrderCount(lifecycleOwner, account, sign, new ApiCallBack<OrderCountBean>() {
            @Override
            protected void onSuccess(OrderCountBean orderCountBean, String message) {
                if (getView() != null)
                    getView().onGetOrderCountSuccess(orderCountBean);
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null)
                    getView().onGetOrderCountFailure(message);
            }
        });
    }

    @Override
    public void getPrizeCount(LifecycleOwner lifecycleOwner, String sign) {
        model.getPrizeCount(lifecycleOwner, sign, new ApiCallBack<PrizeCountBean>() {
            @Override
            protected void onSuccess(PrizeCountBean prizeCountBean, String message) {
                if (getView() != null)
                    getView().onGetPrizeCountSuccess(prizeCountBean);
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null)
                    getView().onGetPrizeCountFailure(message);
            }
        });
    }

    @Override
    public void getUserInfo(LifecycleOwner lifecycleOwner, String sign) {
        model.getUserInfo(lifecycleOwner, sign, new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean, String message) {
                if (getView() != null)
                    getView().onGetUserInfoSuccess(userInfoBean);
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null)
                    getView().onGetUserInfoFailure(message);
            }
        });
    }


}
