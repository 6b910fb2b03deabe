/*
 * Connects MessageActivity's requests to MessageModel and sends the results back to the view. The
 * constructor stores the view and creates the model. Each public method forwards the account and
 * id or page to the model with a callback. Successes go to the matching View method, and failures
 * from all three calls go to onFail. Each callback checks getView() for null before touching the
 * view.
 */
package com.ellatra.aoquwawa.message.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.message.bean.MessageBean;
import com.ellatra.aoquwawa.message.mvp.contract.MessageContract;
import com.ellatra.aoquwawa.message.mvp.model.MessageModel;
import com.ellatra.aoquwawa.network.ApiCallBack;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter{
    /**
     * There is one model per presenter, created in the constructor.
     */
    private MessageModel  model;

    public MessagePresenter(MessageContract.View view) {
        super(view);
        model = new MessageModel();
    }

    @Override
    public void getMsgList(String account, String page) {
        model.getMsgList(account, page, new ApiCallBack<List<MessageBean>>() {
            @Override
            protected void onSuccess(List<MessageBean> data, String message) {
                // The result arrives later on the main thread, so the update is skipped if
                // getView() returns null by then.
                if (getView()!=null){
                    getView().ongetMsgListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView()!=null){
                    // List failures share onFail with the other two requests, and only the message
                    // string reaches the view.
                    getView().onFail(message);
                }
            }
        });
    }

    @Override
    public void updateMsgStatus(String account, String msgId) {
        model.updateMsgStatus(account, msgId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView()!=null){
                    // The response data is ignored; only the server message reaches the view.
                    getView().onupdateMsgStatus(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView()!=null){
                    getView().onFail(message);
                }
            }
        });
    }

    @Override
    public void deleteMsg(String account, String msgId) {
        model.deleteMsg(account, msgId, new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String message) {
                if (getView()!=null){
                    // By this point the view has already removed the rows, so it only redraws and
                    // shows this message.
                    getView().deleteMsg(message);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView()!=null){
                    getView().onFail(message);
                }
            }
        });
    }
}
