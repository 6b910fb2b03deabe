/*
 * Plain Gson model of the referral status reply. Gson fills each private field from the JSON key
 * named in its @SerializedName, and the getters and setters only read and write those fields, with
 * no checks. Keys absent from the reply leave the ints at 0 and the strings at null.
 */
package com.ellatra.aoquwawa.ui.referral.model;

import com.google.gson.annotations.SerializedName;

public class ReferralStatus {

    /**
     * Two text values kept as constants; this class stores requiredTopupReferralCode as raw text
     * and never compares it with them.
     */
    public static final String REQUIRED_TOP_UP_OFF = "off";
    public static final String REQUIRED_TOP_UP_ON = "on";

    /**
     * Success and error code/message pairs sit side by side in one object; nothing here decides
     * which pair applies to a given reply.
     */
    @SerializedName("succode")
    private int successCode;

    @SerializedName("sucmsg")
    private String successMessage;

    @SerializedName("errcode")
    private int errorCode;

    @SerializedName("errmsg")
    private String errorMessage;

    /**
     * Top-up figures are plain ints taken straight from the reply, with no range check or unit
     * conversion.
     */
    @SerializedName("current_top_up")
    private int currentTopUp;

    @SerializedName("minimum_top_up")
    private int minimumTopUp;

    @SerializedName("referral_bonus_limit")
    private int referralBonusLimit;

    @SerializedName("required_topup_referral_code")
    private String requiredTopupReferralCode;

    public int getCurrentTopUp() {
        return currentTopUp;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getMinimumTopUp() {
        return minimumTopUp;
    }

    public int getReferralBonusLimit() {
        return referralBonusLimit;
    }

    public String getRequiredTopupReferralCode() {
        return requiredTopupReferralCode;
    }

    public int getSuccessCode() {
        return successCode;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setCurrentTopUp(int currentTopUp) {
        this.currentTopUp = currentTopUp;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMinimumTopUp(int minimumTopUp) {
        this.minimumTopUp = minimumTopUp;
    }

    public void setReferralBonusLimit(int referralBonusLimit) {
        this.referralBonusLimit = referralBonusLimit;
    }

    public void setRequiredTopupReferralCode(String requiredTopupReferralCode) {
        this.requiredTopupReferralCode = requiredTopupReferralCode;
    }

    public void setSuccessCode(int successCode) {
        this.successCode = successCode;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
