/*
 * Connects the inbox screen to MessageListModel. Each presenter method forwards its arguments to
 * the matching model method together with an anonymous ApiCallBack. That callback turns the
 * model's onSuccess or onFailure into the matching View method. The view is fetched with getView()
 * at the moment the response arrives and is used only when it is not null, so a result that comes
 * back after the view is gone is dropped instead of being delivered.
 */
package com.ellatra.aoquwawa.ui.inbox;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.inbox.model.Message;

import java.util.List;

public class MessageListPresenter extends BasePresenter<MessageListContract.View> implements MessageListContract.Presenter {

    /**
     * Created together with the presenter, so every request made by this presenter goes through
     * this one model instance.
     */
    private final MessageListModel model = new MessageListModel();

    MessageListPresenter(MessageListContract.View view) {
        super(view);
    }

    @Override
    public void getMessageList(LifecycleOwner lifecycleOwner, String account, int page, int perPage) {
        model.getMessageList(lifecycleOwner, account, page, perPage, new ApiCallBack<List<Message>>() {
            @Override
            protected void onSuccess(List<Message> data, String msg) {
                if (getView() != null) {
                    getView().onGetMessageListSuccess(data, msg);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().onGetMessageListFailure(error);
                }
            }
        });
    }

    @Override
    public void readMessage(LifecycleOwner lifecycleOwner, String account, int msgId) {
        model.readMessage(lifecycleOwner, account, msgId, new ApiCallBack<Message>() {
            @Override
            protected void onSuccess(Message data, String msg) {
                if (getView() != null) {
                    getView().onReadMessageSuccess(data, msg);
                }
            }

            @Override
            protected void onFailure(String error) {
                if (getView() != null) {
                    getView().onReadMessageFailure(error);
                }
            }
        });
    }
}
