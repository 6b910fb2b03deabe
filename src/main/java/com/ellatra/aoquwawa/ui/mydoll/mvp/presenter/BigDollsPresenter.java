/*
 * Fetches the big-doll list for an account through BigDollsModel and hands the result to the bound
 * view. On success the view gets the list, and on failure it gets a bare fail signal. Each
 * callback checks getView() first, so nothing reaches the view when it returns null.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mydoll.bean.BigdollsBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.BigDollsContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.model.BigDollsModel;

import java.util.List;

public class BigDollsPresenter extends BasePresenter<BigDollsContract.View> implements BigDollsContract.Presenter {

    private BigDollsModel model = new BigDollsModel();

    public BigDollsPresenter(BigDollsContract.View view){
        super(view);
    }

    @Override
    public void getBigdolls(String account, String bigdollId) {
        // The account and the big-doll id are passed to the model unchanged.
        model.getBigdolls(account, bigdollId, new ApiCallBack<List<BigdollsBean>>() {
            @Override
            protected void onSuccess(List<BigdollsBean> data, String msg) {
                if (getView()!=null){
                    getView().ongetBigdollsSuccess(data);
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
