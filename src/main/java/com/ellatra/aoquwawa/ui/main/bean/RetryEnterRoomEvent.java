/*
 * Event type whose arrival alone is the signal. It carries no fields.
 */
package com.ellatra.aoquwawa.ui.main.bean;

/**
 * 通知重新进入房间的消息
 */
public class RetryEnterRoomEvent {

    public RetryEnterRoomEvent() {
    }

}
