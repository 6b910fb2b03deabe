package com.ellatra.aoquwawa.user.Logistics.net_result;

/**
 * Older shipment-tracking API (NetClient.getLogisticsApi).
 */
public interface LogisticsApi {
}
