package com.ellatra.aoquwawa.ui.main.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.main.bean.BabyDetailsBean;

public interface BabyDetailsContract {
    interface View {
        void onGetBabyDetailsSuccess(BabyDetailsBean bean);

        void onFail();
    }

    interface Model {
        void getBabyDetails(String id, String userId, ApiCallBack<BabyDetailsBean> callback);
    }

    interface Presenter {
        void getBabyDetails(String userid, String babyid);
    }
}
