package com.ellatra.aoquwawa.refactor.request;

/**
 * The older API's name for the body of register_by_phone_v2; the fields are those of RegisterWithPhoneRequest.
 */
public class RegisterRequest extends RegisterWithPhoneRequest {
}
