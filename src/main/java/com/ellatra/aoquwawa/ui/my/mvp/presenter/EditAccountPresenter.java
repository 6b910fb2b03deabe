/*
 * Submits profile edits, namely nickname, signature, image URI, sex and a File, through
 * EditAccountModel and reports the result text to the view. Every argument is forwarded unchanged
 * with a single callback. That callback maps success and failure to the view's onSuccess and
 * onFail, passing the info string in both cases.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.mvp.contract.EditAccountContract;
import com.ellatra.aoquwawa.ui.my.mvp.model.EditAccountModel;

import java.io.File;

public class EditAccountPresenter extends BasePresenter<EditAccountContract.View> implements EditAccountContract.Presenter {

    /**
     * One model instance per presenter, built in the constructor before any update can be
     * requested.
     */
    private EditAccountModel model;

    public EditAccountPresenter(EditAccountContract.View view) {
        super(view);
        this.model = new EditAccountModel();
    }

    @Override
    public void UpdateUserInfo(String userId, String nickName, String signName,
                               String imgUri,String sex, File file) {
        // These callbacks check getView() for null, since the view may already be detached
        // when the response arrives.
        model.UpdateUserInfo(userId,nickName,signName,imgUri,sex,file,new ApiCallBack() {
            @Override
            protected void onSuccess(Object bean, String info) {
                if (getView() != null) {
                    getView().onSuccess(info);
                }
            }

            @Override
            protected void onFailure(String info) {
                if (getView() != null) {
                    getView().onFail(info);
                }
            }
        });
    }
}
