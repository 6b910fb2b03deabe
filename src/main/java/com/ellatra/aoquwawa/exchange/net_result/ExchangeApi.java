package com.ellatra.aoquwawa.exchange.net_result;

/**
 * Older points-exchange API (NetClient.exchangeApi).
 */
public interface ExchangeApi {
}
