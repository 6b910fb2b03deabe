/*
 * Builds the profile-update request for UpdateActivity and routes its result back. updateInfo
 * wraps each field as a plain-text request body, adds a SHA-256 checksum and enqueues the call
 * with one shared callback. A response calls onUpdateInfoSuccess or onFail on the activity, and a
 * network failure shows the BasePresent toast.
 */
package com.ellatra.aoquwawa.refactor.activity.update;

import android.content.Context;

import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.base.BaseCallback;
import com.ellatra.aoquwawa.refactor.base.BasePresent;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.util.HashUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePresenter extends BasePresent {
    private UpdateActivity activity;
    private Context context;

    /**
     * The context must be an UpdateActivity, or the cast throws ClassCastException.
     */
    public UpdatePresenter(Context context) {
        this.context = context;
        activity = (UpdateActivity) context;
    }

    /**
     * Holds only the latest call; each updateInfo overwrites it.
     */
    Call<BaseResponse<UserModel>> resultCall;

    public void updateInfo(String googleAdID, String email, String phone, String countryCode,
                           String birthday, String sex, String account, String name) {
        // Joined with no plus or space, so "84" and "912345" give "84912345", the same string used
        // in the body and in the checksum.
        String mobile = countryCode + phone;

        RequestBody ga_adId = RequestBody.create(MediaType.parse("text/plain"), googleAdID);
        RequestBody eMail = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody mPhone = RequestBody.create(MediaType.parse("text/plain"), mobile);
        RequestBody dob = RequestBody.create(MediaType.parse("text/plain"), birthday);
        RequestBody mSex = RequestBody.create(MediaType.parse("text/plain"), sex);
        RequestBody userAccount = RequestBody.create(MediaType.parse("text/plain"), account);
        RequestBody nickName = RequestBody.create(MediaType.parse("text/plain"), name);

        // Request checksum: SHA-256 over the salted, pipe-separated fields
        String signature = "|" + HashUtil.SALT_KEY + "|" + account + "|" + name + "|" + email + "|" + mobile + "|" + sex + "|" + birthday + "|";
        // The signature orders the fields account, name, email, mobile, sex, birthday, unlike the
        // body parts, so any change to that order or to the separators changes the checksum.
        String checksum = HashUtil.sha256(signature);

        resultCall = ApiUtils.getServiceApi().updateInfo(ga_adId, eMail, mPhone, dob, mSex, userAccount, nickName, checksum);
        resultCall.enqueue(callBack);
    }

    private BaseCallback callBack = new BaseCallback<>(new Callback<BaseResponse<UserModel>>() {
        @Override
        public void onResponse(Call call, Response response) {
            // The body's success flag, not the HTTP status alone, picks the branch; on failure the
            // body's message is shown to the user.
            if (((BaseResponse) response.body()).isSuccess()) {
                BaseResponse<UserModel> baseResponse = (BaseResponse<UserModel>) response.body();
                activity.onUpdateInfoSuccess(baseResponse.getData());
            } else{
                activity.onFail(((BaseResponse) response.body()).getMessage());
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            showFailedMessage(context);
        }
    });
}
