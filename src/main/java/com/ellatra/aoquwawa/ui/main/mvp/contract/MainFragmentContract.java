/*
 * Defines the MVP contract for the main screen as three nested interfaces. Presenter calls take a
 * LifecycleOwner and are mirrored by Model calls that report through an ApiCallBack. The View
 * receives a success and failure pair for each of four requests. Guest variants omit the user id
 * or params.
 */
package com.ellatra.aoquwawa.ui.main.mvp.contract;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.main.bean.AppBarrage;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;

import java.util.List;

public interface MainFragmentContract {
    /**
     * Each request has one success callback carrying the typed result and one failure callback
     * carrying a message string.
     */
    interface View {
        void getIndexSuccess(MainFragmentBean mainFragmentBean);

        void getIndexFailure(String msg);

        void getRoomListSuccess(List<FreeBean> roomList);

        void getRoomListFailure(String errorMsg);

        void getMyPrizeSuccess(PrizeCountBean prizeCountBean);

        void getMyPrizeFailure(String errorMsg);

        void getBarrageSuccess(List<AppBarrage> barrageList);

        void getBarrageFailure(String errorMsg);
    }

    /**
     * Results are delivered asynchronously through the passed ApiCallBack rather than returned.
     * The owner ties each request to a lifecycle.
     */
    interface Model {
        void getIndex(LifecycleOwner owner, String userId, ApiCallBack<MainFragmentBean> apiCallBack);

        void getIndexGuest(LifecycleOwner owner, ApiCallBack<MainFragmentBean> apiCallBack);

        /**
         * The logged-in room-list call takes a url, whereas Presenter.getRoomList takes a catId,
         * so an implementation has to build the url from it.
         */
        void getRoomList(LifecycleOwner owner, String url, String params, ApiCallBack<List<FreeBean>> apiCallBack);

        void getRoomListGuest(LifecycleOwner owner, String params, ApiCallBack<List<FreeBean>> apiCallBack);

        void getMyPrize(LifecycleOwner owner, String params, ApiCallBack<PrizeCountBean> apiCallBack);

        void getBarrage(LifecycleOwner owner, String params, ApiCallBack<List<AppBarrage>> apiCallBack);

        void getBarrageGuest(LifecycleOwner owner, ApiCallBack<List<AppBarrage>> apiCallBack);
    }

    /**
     * Every method returns void, so outcomes reach the screen only through the View callbacks.
     */
    interface Presenter {
        void getIndex(LifecycleOwner owner, String userId);

        void getIndexGuest(LifecycleOwner owner);

        void getRoomList(LifecycleOwner owner, String catId, String params);

        void getRoomListGuest(LifecycleOwner owner, String params);

        void getMyPrize(LifecycleOwner owner, String params);

        void getBarrage(LifecycleOwner owner, String params);

        void getBarrageGuest(LifecycleOwner owner);
    }
}
