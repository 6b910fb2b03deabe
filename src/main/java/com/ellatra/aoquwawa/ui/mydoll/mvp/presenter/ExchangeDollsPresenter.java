/*
 * Handles two steps of exchanging dolls: loading a Trophy list for an account and doll id, then
 * submitting an exchange of that doll for a big doll. Both requests go through ExchangeDollsModel,
 * each with its own success and failure view calls. A result reaches the view only when getView()
 * is non-null.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.ExchangeDollsContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.model.ExchangeDollsModel;

import java.util.List;

public class ExchangeDollsPresenter extends BasePresenter<ExchangeDollsContract.View> implements ExchangeDollsContract.Presenter {
    private ExchangeDollsModel model = new ExchangeDollsModel();

    public ExchangeDollsPresenter(ExchangeDollsContract.View view){
        super(view);
    }

    @Override
    public void getWawaList(String account, String wawaId) {
        // A failed list load is reported through ongetWawaListEnd, not through a separate error
        // method, so the view gets no error text.
        model.getWawaList(account, wawaId, new ApiCallBack<List<Trophy>>() {
            @Override
            protected void onSuccess(List<Trophy> data, String msg) {
                if (getView()!=null){
                    getView().ongetWawaListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String errorStr) {
                if (getView()!=null){
                    getView().ongetWawaListEnd();
                }
            }
        });
    }

    @Override
    public void ExchangeBigDolls(String account, String wawaId, String bigdollId) {
        // The response body is typed Object and never read; only whether the exchange succeeded
        // reaches the view.
        model.ExchangeBigDolls(account, wawaId, bigdollId, new ApiCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg) {
                if (getView() !=null){
                    getView().onExchangeBigdollSuccess();
                }
            }

            @Override
            protected void onFailure(String errorStr) {
                if (getView() !=null){
                    getView().onExchangeBigDollFail();
                }
            }
        });

    }
}
