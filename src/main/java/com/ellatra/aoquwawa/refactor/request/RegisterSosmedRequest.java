package com.ellatra.aoquwawa.refactor.request;

/**
 * The older API's name for the body of register_by_socmed_v2; the fields are those of RegisterWithSocialRequest.
 */
public class RegisterSosmedRequest extends RegisterWithSocialRequest {
}
