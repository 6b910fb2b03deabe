/*
 * Defines the presenter, model and view roles for loading one level of address choices by country,
 * parent id and level. The view has only a showData call and no failure method.
 */
package com.ellatra.aoquwawa.ui.my.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.PCDBean;

import java.util.List;

public interface PCDContract {
    interface Presenter{
        void getPCDData(String token, String countryId, String parentId, int level);
    }

    interface Model{
        void getPCDData(String token, String countryId, String parentId, int level, ApiCallBack<List<PCDBean>> apiCallBack);
    }

    interface View{
        void showData(List<PCDBean> dataList);
    }
}
