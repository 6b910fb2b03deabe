package com.ellatra.aoquwawa.user.myorder.net_result;

/**
 * Older order API (NetClient.myOrderApi).
 */
public interface MyOrderApi {
}
