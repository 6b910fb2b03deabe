/*
 * Declares the three roles of the claim screen: the Model performs the claim and reports through
 * an ApiCallBack, the Presenter starts it for a LifecycleOwner, and the View receives success or
 * failure.
 */
package com.ellatra.aoquwawa.ui.inbox.detail;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.inbox.model.Message;

public interface MessageDetailContract {
    interface Model {
        void claimMessage(LifecycleOwner owner, String account, int msgId, ApiCallBack<Message> apiCallBack);
    }

    interface View {
        void onClaimMessageSuccess(final Message message, final String msg);
        void onClaimMessageFailure(String msg);
    }

    interface Presenter {
        void claimMessage(LifecycleOwner owner, String account, int msgId);
    }
}
