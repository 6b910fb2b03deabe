/*
 * Forwards a claim request from the view to MessageDetailModel and hands the result back through
 * the contract's View callbacks. The owner, account and message id pass through unchanged.
 */
package com.ellatra.aoquwawa.ui.inbox.detail;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.inbox.model.Message;

public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.View> implements MessageDetailContract.Presenter {
    /**
     * One model per presenter, created along with it.
     */
    private MessageDetailModel model = new MessageDetailModel();

    MessageDetailPresenter(MessageDetailContract.View view) {
        super(view);
    }

    @Override
    public void claimMessage(LifecycleOwner owner, String account, int msgId) {
        model.claimMessage(owner, account, msgId, new ApiCallBack<Message>() {
            @Override
            protected void onSuccess(Message message, String msg) {
                // The view is checked before each callback, so a result that arrives while
                // getView() returns null is dropped silently.
                if (null != getView()) {
                    getView().onClaimMessageSuccess(message, msg);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (null != getView()) {
                    getView().onClaimMessageFailure(msg);
                }
            }
        });
    }
}
