/*
 * Forwards a detail request to CoinHistoryDetailModel and relays the outcome to the view, turning
 * the model's callback into the view's onSuccess or onFail.
 */
package com.ellatra.aoquwawa.ui.mycoin.coinhistory.detail;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistoryDetail;

public class CoinsHistoryDetailPresenter extends BasePresenter<CoinHistoryDetailContract.View> implements CoinHistoryDetailContract.Presenter {

    /**
     * Created once in the constructor and reused for every request.
     */
    private CoinHistoryDetailModel model;

    CoinsHistoryDetailPresenter(CoinHistoryDetailContract.View view) {
        super(view);
        model = new CoinHistoryDetailModel();
    }


    @Override
    public void getCoinsHistoryDetail(LifecycleOwner lifecycleOwner,String uId, String orderId) {
        model.getCoinsHistoryDetail(lifecycleOwner, uId, orderId, new ApiCallBack<CoinsHistoryDetail>() {
            @Override
            protected void onSuccess(CoinsHistoryDetail data, String msg) {
                // getView() is checked before each callback, and a null view drops the result.
                if (getView() != null) {
                    getView().onSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().onFail(msg);
                }
            }
        });
    }
}
