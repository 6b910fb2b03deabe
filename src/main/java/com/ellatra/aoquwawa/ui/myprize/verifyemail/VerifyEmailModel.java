/*
 * Model side of the code-request contract; userGenerateCode takes a user name, an email address
 * and a callback.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import com.ellatra.aoquwawa.network.ApiCallBack;

public class VerifyEmailModel implements VerifyEmailContract.Model {

    @Override
    public void userGenerateCode(String userName, String emailAddress, ApiCallBack apiCallBack) {
    }
}
