/*
 * Defines the presenter, model and view roles for updating a user profile along with an image
 * file. On success the view receives a string named imgUrl; on failure it receives a message.
 */
package com.ellatra.aoquwawa.ui.my.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;

import java.io.File;

public interface EditAccountContract {
    interface Presenter{
        void UpdateUserInfo(String nick_name, final String gender, String birthday, String introduction, String user_id, final File file);
    }


    interface Model{
        void UpdateUserInfo(String nick_name, final String gender, String birthday, String introduction, String user_id, final File file, ApiCallBack apiCallBack);

    }

    interface View{
        void onSuccess(String imgUrl);

        void onFail(String msg);
    }
}
