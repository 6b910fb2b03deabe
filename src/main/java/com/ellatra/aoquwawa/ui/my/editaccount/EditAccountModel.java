/*
 * Sends the two edit-account requests through ApiUtils.getApi() with RxJava. Work subscribes on
 * the io scheduler and results are observed on the Android main thread, with values passed to the
 * callback's onResponse and errors to its onFailure. sendVerifyEmail builds its own signature,
 * while updateUserInfo sends the one its caller computed. The update is sent as multipart text
 * parts plus an optional avatar.
 */
package com.ellatra.aoquwawa.ui.my.editaccount;

import android.annotation.SuppressLint;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.request.EmailRequest;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditAccountModel implements EditAccountContract.Model {
    @Override
    public void sendVerifyEmail(String account, String email, ApiCallBack callBack) {
        EmailRequest emailRequest = new EmailRequest();
        emailRequest.setAccount(account);
        emailRequest.setEmail(email);
        // The signature covers only "|<SALT_KEY>|<account>|". The email address is sent in the
        // request body but is not part of the hash.
        String params = "|" + HashUtil.SALT_KEY + "|" + account + "|";
        String sign = HashUtil.sha256(params);
        ApiUtils.getApi().userGenerateCode(emailRequest, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onResponse, callBack::onFailure);
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateUserInfo(String advertisingId, String account, String name, String email, String phone, String dob, String gender, String sign, File avatar, ApiCallBack callBack) {
        // Each profile value goes as its own text/plain body, in the order changeUserInfo expects.
        RequestBody googleAdsId = RequestBody.create(MediaType.parse("text/plain"), advertisingId);
        RequestBody reqAccount = RequestBody.create(MediaType.parse("text/plain"), account);
        RequestBody reqName = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody reqEmail = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody reqPhone = RequestBody.create(MediaType.parse("text/plain"), phone);
        RequestBody reqBirthday = RequestBody.create(MediaType.parse("text/plain"), dob);
        RequestBody reqGender = RequestBody.create(MediaType.parse("text/plain"), gender);
        MultipartBody.Part avatarPart = null;
        if (avatar != null) {
            RequestBody avatarBody = RequestBody.create(MediaType.parse("image/*"), avatar);
            avatarPart = MultipartBody.Part.createFormData("files", avatar.getName(), avatarBody);
        }

        ApiUtils.getApi().changeUserInfo(
                googleAdsId,
                reqAccount,
                reqName,
                reqEmail,
                reqPhone,
                reqBirthday,
                reqGender,
                avatarPart,
                sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
