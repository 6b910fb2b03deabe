/*
 * Bridges the fragment and TicketSpentModel: it forwards a page request to the model and turns the
 * model's callback into onGetTicketSpentSuccess or onGetTicketSpentFailure on the view.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketspent;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myticket.network.TicketSpent;

import java.util.List;

//BasePresenterを継承
class TicketSpentPresenter extends BasePresenter<TicketSpentContract.View> implements TicketSpentContract.Presenter {

    //model層クラス
    private final TicketSpentModel model;

    //引数はpresenterからview層へ渡す
    TicketSpentPresenter(TicketSpentContract.View view) {
        super(view);
        model = new TicketSpentModel();
    }

    //ui層から収支明細呼び出し
    @Override
    public void getTicketSpent(LifecycleOwner owner, String account, int page, int pageSize) {
        model.getTicketSpent(owner, account, page, pageSize, new ApiCallBack<List<TicketSpent>>() {
            @Override
            protected void onSuccess(List<TicketSpent> data, String message) {
                // The view is checked for null on each callback, so a result arriving when getView
                // returns null is dropped; the success message is ignored.
                if (getView() != null) getView().onGetTicketSpentSuccess(data);
            }

            @Override
            protected void onFailure(String errorMsg) {
                if (getView() != null) getView().onGetTicketSpentFailure(errorMsg);
            }
        });

    }
}
