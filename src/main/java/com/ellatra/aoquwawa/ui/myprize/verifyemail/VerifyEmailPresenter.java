/*
 * Starts the request that sends a verification email for an account and reports the result to the
 * view. sendVerifyEmail builds an EmailRequest and a SHA-256 signature, then enqueues a Retrofit
 * call. The call's shared callback stores the resend flag under "has_resent_verification_email"
 * and calls userGenerateCodeSuccess on success, and calls onFail otherwise. userGenerateCode takes
 * a second path through VerifyEmailModel and reports only if the view is still attached.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.base.BaseCallback;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.request.EmailRequest;
import com.ellatra.aoquwawa.refactor.response.EmailResponse;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HashUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyEmailPresenter extends BasePresenter<VerifyEmailContract.View>
        implements VerifyEmailContract.Presenter {

    private VerifyEmailContract.View mView;
    Call<BaseResponse<EmailResponse>> resultCallVerifyEmail;
    /**
     * Each sendVerifyEmail call sets this, and the callback reads it only when a response arrives,
     * so the saved flag reflects the latest call.
     */
    private boolean resend;
    private VerifyEmailModel model;

    public VerifyEmailPresenter(VerifyEmailContract.View view) {
        super(view);
        mView = view;
        model = new VerifyEmailModel();
    }

    /**
     * Casts the raw body to BaseResponse. On success it stores the flag and passes the data's
     * errmsg to the view; any other result passes the response message to onFail.
     */
    private final Callback<BaseResponse<EmailResponse>> callBackVerifyEmail = new BaseCallback<>(new Callback<BaseResponse>() {
        @Override
        public void onFailure(Call call, Throwable t) {
            mView.onFail(t.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (((BaseResponse) response.body()).isSuccess()) {
                UserSaveDate.getSaveDate().putBoolean("has_resent_verification_email", resend);
                mView.userGenerateCodeSuccess(((EmailResponse) ((BaseResponse) response.body()).getData()).getErrmsg());
            } else {
                mView.onFail(((BaseResponse) response.body()).getMessage());
            }
        }
    });

    public  void sendVerifyEmail(String account, String email, boolean resend) {
        this.resend = resend;

        EmailRequest emailRequest = new EmailRequest();
        emailRequest.setAccount(account);
        emailRequest.setEmail(email);

        // The signature covers only the salt and the account, each framed by pipes, so the email
        // is not part of it.
        String sign = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|");
        resultCallVerifyEmail = ApiUtils.getServiceApi().userGenerateCode(emailRequest, sign);
        resultCallVerifyEmail.enqueue(callBackVerifyEmail);
    }

    @Override
    public void userGenerateCode(String account, String email) {
        model.userGenerateCode(account, email, new ApiCallBack<Object>() {
            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().onFail(message);
                }
            }

            @Override
            protected void onSuccess(Object data, String message) {
                if (getView() != null) {
                    getView().userGenerateCodeSuccess(message);
                }
            }
        });
    }
}
