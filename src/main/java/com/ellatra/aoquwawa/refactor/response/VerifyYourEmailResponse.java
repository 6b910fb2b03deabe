package com.ellatra.aoquwawa.refactor.response;

/**
 * Answer of verify_email_code/; it carries nothing the app reads.
 */
public class VerifyYourEmailResponse {
}
