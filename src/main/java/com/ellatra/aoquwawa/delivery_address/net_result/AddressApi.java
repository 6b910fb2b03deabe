package com.ellatra.aoquwawa.delivery_address.net_result;

/**
 * Older address API (NetClient.getAddressApi).
 */
public interface AddressApi {
}
