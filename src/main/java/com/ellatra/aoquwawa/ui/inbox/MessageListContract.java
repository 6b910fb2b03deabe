/*
 * Defines the three layers of the inbox screen: Model performs requests and answers through an
 * ApiCallBack, Presenter takes the same arguments without the callback, and View receives each
 * result as a separate success or failure call.
 */
package com.ellatra.aoquwawa.ui.inbox;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.inbox.model.Message;

import java.util.List;

public interface MessageListContract {

    interface Model {
        /**
         * page and perPage are passed through unchanged, and the activity sends a one-based page
         * with 20 items per page.
         */
        void getMessageList(LifecycleOwner lifecycleOwner, String account, int page, int perPage, ApiCallBack<List<Message>> callBack);

        void readMessage(LifecycleOwner lifecycleOwner, String account, int msgId, ApiCallBack<Message> callBack);
    }

    interface Presenter {
        void getMessageList(LifecycleOwner lifecycleOwner, String account, int page, int perPage);

        void readMessage(LifecycleOwner lifecycleOwner, String account, int msgId);
    }

    interface View {
        void onGetMessageListSuccess(List<Message> messageList, String msg);

        void onGetMessageListFailure(String error);

        void onReadMessageSuccess(Message message, String msg);

        void onReadMessageFailure(String error);
    }
}
