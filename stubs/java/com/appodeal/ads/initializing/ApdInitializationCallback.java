// Stand-in for the Appodeal SDK (not served by any registry here): only the members this app calls.
package com.appodeal.ads.initializing;

import androidx.annotation.Nullable;

import java.util.List;

public interface ApdInitializationCallback {

    void onInitializationFinished(@Nullable List<Throwable> errors);
}
