/*
 * Builds a multipart profile update and sends it through the API from ApiUtils, using RxJava. The
 * four text fields become text/plain parts, and an image file, when given, becomes a form part
 * named files. The request runs on the io scheduler, and its ResponseBean<String> or its error
 * reaches apiCallBack on the main thread.
 */
package com.ellatra.aoquwawa.ui.my.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.EditAccountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditAccountModel implements EditAccountContract.Model {
    @Override
    public void UpdateUserInfo(String nick_name, String gender, String birthday, String introduction, String user_id, File file, final ApiCallBack apiCallBack) {
        // Each text field is wrapped as its own text/plain body, in the same order the API call
        // takes them.
        RequestBody body_nick_name = RequestBody.create(MediaType.parse("text/plain"), nick_name);
        RequestBody body_gender = RequestBody.create(MediaType.parse("text/plain"), gender);
        RequestBody body_birthday = RequestBody.create(MediaType.parse("text/plain"), birthday);
        RequestBody body_introduction = RequestBody.create(MediaType.parse("text/plain"), introduction);

        // Stays null when no file is given and is then passed to the API as null.
        MultipartBody.Part part = null;
        if (file != null) {
            RequestBody requestBodyFile = RequestBody.create(MediaType.parse("image/*"), file);
             // The part is named files and keeps the File's own name, so avatar.jpg is sent as
             // avatar.jpg.
             part = MultipartBody.Part.createFormData("files", file.getName(), requestBodyFile);

        }

        // user_id goes to getApi, not into the request body.
        ApiUtils.getApi(user_id)
                .alterHeadImage(body_nick_name, body_gender, body_birthday, body_introduction, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<String>>() {
                               @Override
                               public void accept(ResponseBean<String> stringResponseBean) throws Exception {
                                   // The raw callback gets the ResponseBean<String> unchanged.
                                   apiCallBack.onResponse(stringResponseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   apiCallBack.onFailure(throwable);
                               }
                           }
                );
    }


}
