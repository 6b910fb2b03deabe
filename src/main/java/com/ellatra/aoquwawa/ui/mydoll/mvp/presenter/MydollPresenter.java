/*
 * Fetches the account's dolls of a given type through MydollModel and reports back to the view. On
 * success the view gets the Trophy list plus the server message. On failure it gets the error text
 * and then a separate fail signal.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.MydollContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.model.MydollModel;

import java.util.List;

public class MydollPresenter extends BasePresenter<MydollContract.View> implements MydollContract.Presenter {

    private MydollModel model = new MydollModel();

    public MydollPresenter(MydollContract.View view){
        super(view);
    }

    @Override
    public void getMydoll(String account, String type) {
        model.getMydoll(account, type, new ApiCallBack<List<Trophy>>() {
            @Override
            protected void onSuccess(List<Trophy> data, String msg) {
                if (getView()!=null){
                    getView().ongetMydollSuccess(data,msg);
                }
            }

            @Override
            protected void onFailure(String errorStr) {
                // onFail receives the error string first and onGetMydollFail follows it; getView()
                // is read again for each call.
                if (getView()!=null){
                    getView().onFail(errorStr);
                    getView().onGetMydollFail();
                }

            }
        });
    }
}
