package appUtil;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version code and version name.
 */
public class MyStatusUtil {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCodeValue(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersion(Context context) {
        return String.valueOf(getVersionCodeValue(context));
    }

    public static String getVersionCode(Activity activity) {
        return String.valueOf(getVersionCodeValue(activity));
    }

    public static String getVersionName(Activity activity) {
        return packageInfo(activity).versionName;
    }
}
