package com.ellatra.aoquwawa.trophy.net_result;

/**
 * Older API answer to a prize exchange; nothing in it is read.
 */
public class ExchangeResult {
}
