package com.ellatra.aoquwawa.ui.main.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;

import java.util.List;

public interface MeanContentContract {
    interface View {
        void ongetClassIfcationSuccess(List<FreeBean> list);

        void onFail();
    }

    interface Model {
        void getClassIfcationList(String userId, String game_version, String classify, ApiCallBack<List<FreeBean>> callback);
    }

    interface Presenter {
        void getClassIfcationList(String classid, String index, String pagenum);
    }
}
