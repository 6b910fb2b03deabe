/*
 * Defines the home-data screen's three roles: Model fetches a MainCjcnBean for an account into an
 * ApiCallBack, Presenter takes only the account, and View receives the notice, game and class
 * lists taken out of that bean.
 */
package com.ellatra.aoquwawa.ui.chaojinongchang.main.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.bean.MainCjcnBean;

import java.util.List;

public interface MainCjncFragmentContract {
    interface Model {
        /**
         * 获取首页数据
         *
         * @param account 请求标识
         * @param callBack 请求回调
         */
       void getInDex(String account,ApiCallBack<MainCjcnBean> callBack);
    }

    interface View  {
        /**
         * 首页数据回调
         * @param noticeBean
         * @param data
         * @param classListBeans
         */
        void getInDexSuccess( List<MainCjcnBean.NoticeBean> noticeBean, List<MainCjcnBean.GamelistBean> data,List<MainCjcnBean.ClassListBean> classListBeans);
    }

    interface Presenter  {
        void getInDex(String account);;
    }
}
