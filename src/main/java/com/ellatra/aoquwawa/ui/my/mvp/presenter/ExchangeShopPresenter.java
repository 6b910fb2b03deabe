/*
 * Requests exchange-shop data for a user and a category from ExchangeShopModel and splits the
 * single response bean into two view updates. The gift list and the notice list arrive in the same
 * response, so one request refreshes both parts of the screen.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.ExchangeShopBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.ExchangeShopContract;
import com.ellatra.aoquwawa.ui.my.mvp.model.ExchangeShopModel;

public class ExchangeShopPresenter extends BasePresenter<ExchangeShopContract.View> implements ExchangeShopContract.Presenter {

    private ExchangeShopModel model;

    public ExchangeShopPresenter(ExchangeShopContract.View view) {
        super(view);
        this.model = new ExchangeShopModel();
    }

    @Override
    public void getGift(String userId, String category) {
        model.getGift(userId,category,new ApiCallBack<ExchangeShopBean>() {
            @Override
            protected void onSuccess(ExchangeShopBean bean, String info) {
                if (getView() != null) {
                    // The gift list is delivered before the notice list, both taken from the same
                    // bean. A failure delivers neither list and passes the info text to onFail.
                    getView().getGiftSuccess(bean.getList());
                    getView().getNoticeSuccess(bean.getNoticeList());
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
}
