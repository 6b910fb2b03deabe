/*
 * Callbacks the message adapter uses for near-end paging and row taps.
 */
package com.ellatra.aoquwawa.refactor.listener;

import com.ellatra.aoquwawa.refactor.model.MessageModel;

public interface OnBottomReachedListener {

    void onBottomReached(int position);

    void onClick(MessageModel messageModel);

}
