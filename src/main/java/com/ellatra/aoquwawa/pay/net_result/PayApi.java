package com.ellatra.aoquwawa.pay.net_result;

/**
 * Older payment API (NetClient.payApi).
 */
public interface PayApi {
}
