package com.ellatra.aoquwawa.myintegral.net_result;

/**
 * Older points API (NetClient.getIntergralApi).
 */
public interface IntergralApi {
}
