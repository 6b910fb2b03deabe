// Stand-in for the Facebook SDK (its service isn't here): holds the callbacks registered per request code.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {

    private final Map<Integer, FacebookCallback<?>> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, FacebookCallback<?> callback) {
        callbacks.put(requestCode, callback);
    }

    @SuppressWarnings("unchecked")
    public <RESULT> FacebookCallback<RESULT> getCallback(int requestCode) {
        return (FacebookCallback<RESULT>) callbacks.get(requestCode);
    }

    // No Facebook screen is ever started here, so no activity result belongs to it.
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
