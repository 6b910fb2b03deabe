/*
 * Loads one page of score-shop items for an account and product id through MyScoreShopChildModel.
 * On success the view gets the ScoreDollBean list, and on failure it gets onFail. Both callbacks
 * skip the view when getView() returns null.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mydoll.bean.ScoreDollBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.MyScoreShopChildContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.model.MyScoreShopChildModel;

import java.util.List;

public class MyScoreShopChildPresenter extends BasePresenter<MyScoreShopChildContract.View> implements MyScoreShopChildContract.Presenter {
    private MyScoreShopChildModel model = new MyScoreShopChildModel();

    public MyScoreShopChildPresenter(MyScoreShopChildContract.View view){
        super(view);
    }

    @Override
    public void getShopList(String account, int page, String productId) {
        // The page number and product id go to the model as given; this class keeps no paging
        // state between calls.
        model.getShopList(account, page, productId, new ApiCallBack<List<ScoreDollBean>>() {
            @Override
            protected void onSuccess(List<ScoreDollBean> data, String msg) {
                if (getView()!=null){
                    getView().getShopListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorStr) {
                if (getView()!=null){
                    getView().onFail();
                }
            }
        });
    }
}
