package com.ellatra.aoquwawa.bill.recharge.net_result;

/**
 * Older recharge API (NetClient.getRechargeApi).
 */
public interface RechargeApi {
}
