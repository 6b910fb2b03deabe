/*
 * Connects the collection-progress screen to CollectprgressModel for two requests, both keyed by
 * user and bill IDs: reading the progress entries and changing the gift. Each method builds its
 * own callback, so progress results and gift-change results reach separate view methods. Both
 * failure paths pass the server's info text on to the view.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.CollectprogressBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.CollectprgressContract;
import com.ellatra.aoquwawa.ui.my.mvp.model.CollectprgressModel;

import java.util.List;

public class CollectprgressPresenter extends BasePresenter<CollectprgressContract.View> implements CollectprgressContract.Presenter {

    private CollectprgressModel model;

    public CollectprgressPresenter(CollectprgressContract.View view) {
        super(view);
        this.model = new CollectprgressModel();
    }

    @Override
    public void getCollectProgress(String UserID, String BillID) {
        // On success the list of CollectprogressBean goes to onGetCollectProgressSuccess, and the
        // info string is not used there.
        model.getCollectProgress(UserID, BillID, new ApiCallBack<List<CollectprogressBean>>() {
            @Override
            protected void onSuccess(List<CollectprogressBean> bean, String info) {
                if (getView() != null) {
                    getView().onGetCollectProgressSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String info) {
                if (getView() != null) {
                    getView().onFail(info);
                }
            }
        });
    }

    @Override
    public void changeGift(String UserId, String BillId) {
        // Raw ApiCallBack: the Object payload is ignored, and only the info text is shown, on
        // success and on failure alike.
        model.changeGift(UserId, BillId, new ApiCallBack() {

            @Override
            protected void onSuccess(Object bean, String info) {
                if (getView() != null){
                    getView().onChangeGiftSuccess(info);
                }
            }

            @Override
            protected void onFailure(String info) {
                if (getView() != null){
                    getView().onChangeGiftFail(info);
                }
            }
        });
    }
}
