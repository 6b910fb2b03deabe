/*
 * Model, View and Presenter roles for a ScoreDollBean list and a MyScoreHeadBean, each requested
 * by token; the Model reports through ApiCallBack and the Presenter starts the requests.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mydoll.bean.MyScoreHeadBean;
import com.ellatra.aoquwawa.ui.mydoll.bean.ScoreDollBean;

import java.util.List;

public interface MyScoreShopContract {
    interface Model {
        void getScoreShop(String token, int page, String size, String category, ApiCallBack<List<ScoreDollBean>> callBack);
        void getMyScoreBanner(String token, ApiCallBack<MyScoreHeadBean> callBack);
    }

    interface View {
        void getScoreShopListSuccess(List<ScoreDollBean> dolls);
        void onFail();
        /**
         * The Model returns the banner and nav lists inside one MyScoreHeadBean, yet the View
         * receives them through two separate methods.
         */
        void getMyScoreBanner(List<MyScoreHeadBean.BannerListBean> bannerListBeanList);
        void getMyScoreNav(List<MyScoreHeadBean.NavListBean> navListBeanList);
    }

    interface Presenter {
        void getScoreShop(String token, final int page, final String size, String category);
        void getMyScoreBanner(String token);
    }
}
