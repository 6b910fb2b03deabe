/*
 * Defines the presenter, model and view roles for an address list. The presenter starts a fetch or
 * a set-default request, the model runs it and reports through ApiCallBack, and the view gets
 * separate success and failure calls for each of the two requests.
 */
package com.ellatra.aoquwawa.ui.my.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.AddressListBean;

import java.util.List;

public interface AddressListContract {
    interface Presenter {
        void getAddressList(String token);
        void setDefaultAddress(String token, String addressid);
    }

    interface Model{
        void getAddressList(String token, ApiCallBack<List<AddressListBean>> apiCallBack);
        void setDefaultAddress(String token, String addressid, ApiCallBack<String> apiCallBack);
    }

    interface View{
        void onScuccess(List<AddressListBean> datas);
        void onFail();

        void setDefaultScuccess();
        void setDefaultOnFail();
    }

}
