/*
 * Serves the score shop screen with two independent requests to MyScoreShopModel: a paged item
 * list filtered by type and memo, and a header holding banner and navigation lists. Results are
 * pushed to the view only when getView() is non-null. Each view call is wrapped in a try block, so
 * an exception thrown while showing data is caught instead of escaping the callback.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mydoll.bean.MyScoreHeadBean;
import com.ellatra.aoquwawa.ui.mydoll.bean.ScoreDollBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.MyScoreShopContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.model.MyScoreShopModel;

import java.util.List;

public class MyScoreShopPresenter extends BasePresenter<MyScoreShopContract.View> implements MyScoreShopContract.Presenter {

    private MyScoreShopModel model = new MyScoreShopModel();

    public MyScoreShopPresenter(MyScoreShopContract.View view){
        super(view);
    }

    @Override
    public void getScoreShop(String account, int type, String memo, String page) {
        // The outer try also catches exceptions thrown synchronously while the model starts the
        // request; those are only printed.
        try {
            model.getScoreShop(account, type, memo, page, new ApiCallBack<List<ScoreDollBean>>() {
                @Override
                protected void onSuccess(List<ScoreDollBean> data, String msg) {
                    // An exception the view throws while showing the list is caught and logged
                    // here.
                    try {
                        if (getView()!=null){
                            getView().getScoreShopListSuccess(data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(String errorStr) {
                    // Any exception from the view's onFail is swallowed without being logged.
                    try {
                        if (getView()!=null){
                            getView().onFail();
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
           e.printStackTrace();
        }

    }

    @Override
    public void getMyScoreBanner(String account) {
        model.getMyScoreBanner(account, new ApiCallBack<MyScoreHeadBean>() {
            @Override
            protected void onSuccess(MyScoreHeadBean data, String msg) {
                if (getView()!=null){
                        // Banner and nav updates sit in separate try blocks, so a failure while
                        // showing the banner list still lets the nav list be shown. A null data
                        // object makes both getter calls throw, and both exceptions are caught.
                        try {
                            getView().getMyScoreBanner(data.getBannerList());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    try {
                        getView().getMyScoreNav(data.getNavList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFailure(String errorStr) {
                    getView();
            }
        });
    }
}
