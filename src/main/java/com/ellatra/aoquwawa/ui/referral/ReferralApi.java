/*
 * Retrofit endpoints for the referral feature, returned as RxJava Observables. One looks up the
 * referral status by account, with a body that maps straight to ReferralStatus, and one redeems a
 * code, with a reply wrapped in BaseResponse.
 */
package com.ellatra.aoquwawa.ui.referral;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.referral.model.RedeemReferralData;
import com.ellatra.aoquwawa.ui.referral.model.ReferralStatus;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ReferralApi {

    @GET("get_referral_bonus_limit")
    Observable<ReferralStatus> getReferralStatus(@Query("account") String account);

    /**
     * Every value is sent as a query parameter, and the signature is sent in a header.
     */
    @GET("bind_invitor")
    Observable<BaseResponse<RedeemReferralData>> redeemReferralCode(@Query("account") String account,
                                                                    @Query("invitor") int invitor,
                                                                    @Query("deviceid") String deviceId,
                                                                    @Header("signature") String sign);
}
