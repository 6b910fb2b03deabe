package com.ellatra.aoquwawa.refactor.request;

/**
 * The older API's name for the body of login_socmed_v2; the fields are those of LoginWithSocialRequest.
 */
public class LoginSosmedRequest extends LoginWithSocialRequest {
}
