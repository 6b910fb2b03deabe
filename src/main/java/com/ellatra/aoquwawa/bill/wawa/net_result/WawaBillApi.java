package com.ellatra.aoquwawa.bill.wawa.net_result;

/**
 * Older prize-bill API (NetClient.getWawaBillApi).
 */
public interface WawaBillApi {
}
