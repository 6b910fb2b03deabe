/*
 * Submits the verification code the user typed and reports the outcome to VerifyYourEmailActivity.
 * verifyYourEmail builds the request, signs the account and enqueues the Retrofit call with a
 * shared callback wrapped in BaseCallback. That callback calls the activity's success method or
 * onFail based on the response body. A network failure shows the base class's failure message.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import android.content.Context;

import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.base.BaseCallback;
import com.ellatra.aoquwawa.refactor.base.BasePresent;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.request.VerifyYourEmailRequest;
import com.ellatra.aoquwawa.refactor.response.VerifyYourEmailResponse;
import com.ellatra.aoquwawa.util.HashUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyCodePresenter extends BasePresent {

    private Context context;
    private VerifyYourEmailActivity activity;

    public VerifyCodePresenter(Context context) {
        this.context = context;
        // The cast requires the context to be a VerifyYourEmailActivity; any other context throws
        // ClassCastException at construction.
        this.activity = (VerifyYourEmailActivity) context;
    }

    Call<BaseResponse<VerifyYourEmailResponse>> resultCallVerifyYourEmail;

    public void verifyYourEmail(String account, String code) {
        VerifyYourEmailRequest verifyYourEmailRequest = new VerifyYourEmailRequest();
        verifyYourEmailRequest.setAccount(account);
        verifyYourEmailRequest.setCode(code);

        // Only the salt and the account are signed, between pipes; the code itself is not part of
        // the signature.
        String token = "|" + HashUtil.SALT_KEY + "|" + account + "|";
        String sign = HashUtil.sha256(token);
        resultCallVerifyYourEmail = ApiUtils.getServiceApi().verifyYourEmail(verifyYourEmailRequest, sign);
        resultCallVerifyYourEmail.enqueue(callback);
    }

    /**
     * Field initializers run before the constructor body, so this callback exists before
     * verifyYourEmail can be called. It reads activity only when a response arrives, and by then
     * the constructor has set it.
     */
    private Callback<BaseResponse<VerifyYourEmailResponse>> callback = new BaseCallback<>(new Callback<BaseResponse>() {
        @Override
        public void onResponse(Call call, Response response) {
            if (((BaseResponse) response.body()).isSuccess()) {
                activity.onVerifyYourEmailSuccess();
            } else {
                activity.onFail(((BaseResponse) response.body()).getMessage());
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            showFailedMessage(context);
        }
    });
}
