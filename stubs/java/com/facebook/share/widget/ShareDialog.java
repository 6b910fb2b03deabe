// Stand-in for the Facebook SDK share dialog (its service isn't here): no Facebook app or share page is reachable, so it can't show.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {

    private static final int REQUEST_CODE = 0xface + 1;

    private CallbackManager callbackManager;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callbackManager = callbackManager;
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, callback);
    }

    public void show(SharePhotoContent content) {
        FacebookCallback<Sharer.Result> callback = callbackManager == null ? null
                : ((CallbackManagerImpl) callbackManager).<Sharer.Result>getCallback(REQUEST_CODE);
        if (callback != null) {
            callback.onError(new FacebookException("Unable to show the provided content: Facebook is not reachable"));
        }
    }
}
