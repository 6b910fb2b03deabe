/*
 * Carries the id of a message that has just been claimed; MessageDetailActivity posts it on the
 * EventBus after a successful claim.
 */
package com.ellatra.aoquwawa.ui.inbox.event;

public class MessageClaimedEvent {
    private int claimedMessageId;

    public MessageClaimedEvent(int claimedMessageId) {
        this.claimedMessageId = claimedMessageId;
    }

    public int getClaimedMessageId() {
        return claimedMessageId;
    }

    public void setClaimedMessageId(int claimedMessageId) {
        this.claimedMessageId = claimedMessageId;
    }
}
