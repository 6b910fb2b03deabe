package com.ellatra.aoquwawa.outside;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The splash asks Google Play for the install referrer and keeps it for the HTTP clients. No Google Play is
 * here, so the test installs one that knows this install's referrer.
 */
public class InstallReferrerTest extends OutsideTest {

    private void installPlayStore(String referrer) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        pm.installPackage(store);
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    @Test
    public void theSplashKeepsTheReferrerGooglePlayGives() throws Exception {
        open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", PreferenceUtil.getReferrer(app));

        installPlayStore("utm_source=friend&utm_campaign=invite");
        open(SplashActivity.class);
        waitFor("the referrer", () -> "utm_source=friend&utm_campaign=invite".equals(PreferenceUtil.getReferrer(app)));
    }
}
