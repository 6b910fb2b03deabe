/*
 * Requests event score data for the account stored in UserSaveDate and passes the resulting
 * EventBean list to the view when the call succeeds; a failed call makes no view call.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mydoll.bean.EventBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.EventContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.model.EventModel;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class EventPresenter extends BasePresenter<EventContract.View> implements EventContract.Presenter {

    private EventModel model = new EventModel();

    public EventPresenter(EventContract.View view){
        super(view);
    }

    @Override
    public void getYinniScore() {
        // The account is read from saved user data at call time rather than passed in, so the
        // request uses whatever account is stored when getYinniScore runs.
        model.getYinniData(UserSaveDate.getSaveDate().getDate("account"), new ApiCallBack<List<EventBean>>() {
            @Override
            protected void onSuccess(List<EventBean> data, String msg) {
                if (getView()!=null){
                    getView().onSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorStr) {

            }
        });
    }
}
