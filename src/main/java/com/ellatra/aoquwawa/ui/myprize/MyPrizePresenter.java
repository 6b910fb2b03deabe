/*
 * Connects the prize activity to MyPrizeModel. Each page request is forwarded with a callback that
 * passes the result to the attached View, and the result is dropped when getView() returns null.
 */
package com.ellatra.aoquwawa.ui.myprize;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;

import java.util.List;

public class MyPrizePresenter extends BasePresenter<MyPrizeContract.View> implements MyPrizeContract.Presenter {

    private final MyPrizeModel model = new MyPrizeModel();

    /**
     * Takes the activity itself, which implements MyPrizeContract.View, and hands it to
     * BasePresenter.
     */
    MyPrizePresenter(MyPrizeActivity activity) {
        super(activity);
    }

    @Override
    public void getMyPrize(LifecycleOwner owner, String account, int page, int limit) {
        model.getMyPrize(owner, account, page, limit, new ApiCallBack<List<Prize>>() {
            @Override
            protected void onSuccess(List<Prize> data, String message) {
                if (getView() != null) {
                    getView().onGetMyPrizeSuccess(data, message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    // The failure message is dropped, since onGetMyPrizeFail takes no arguments.
                    getView().onGetMyPrizeFail();
                }
            }
        });
    }
}
