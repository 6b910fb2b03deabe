/*
 * Defines three roles for the free list screen. The view receives the loaded list or a failure
 * message, the presenter takes the query fields, and the model takes the same fields plus a
 * callback for the result.
 */
package com.ellatra.aoquwawa.ui.free.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;

import java.util.List;

public interface FreeFragmentContract {

    interface View{
        void getInDexSuccess(List<FreeBean> bean);
        void onFail(String msg);
    }

    interface Model{
        void getInDex(String account, String extra, String type, String classify, String limit, String sort, String subclassify, ApiCallBack<List<FreeBean>> callBack);
    }

    interface Presenter{
        void getInDex(String account, String extra, String type, String classify, String limit, String sort, String subclassify);
    }
}
