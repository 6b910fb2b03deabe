package com.ellatra.aoquwawa.refactor.request;

/**
 * The older API's name for the body of login_by_phone_v2; the fields are those of LoginWithPhoneRequest.
 */
public class SignInRequest extends LoginWithPhoneRequest {
}
