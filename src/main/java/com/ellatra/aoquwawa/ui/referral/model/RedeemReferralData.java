package com.ellatra.aoquwawa.ui.referral.model;

/**
 * The data of a successful bind_invitor answer. The screen reads none of it; a missing data object
 * means nothing was redeemed.
 */
public class RedeemReferralData {
}
