/*
 * Checks, requests and tracks Android runtime permissions for storage, media images and camera,
 * from either an activity or a fragment. The has methods query the granted state. The request
 * methods ask the system and then record through PreferenceUtil that a request was sent. The
 * StronglyDenied methods combine that record with a missing grant and an absent rationale to
 * detect a lasting refusal, after which the explanation dialogs lead the user to the app settings
 * screen. requestPermission is a single-permission flow that reports through
 * RequestPermissionCallback and tracks first-time asks in a private SharedPreferences file.
 */
package com.ellatra.aoquwawa.util;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.ellatra.aoquwawa.R;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AppPermissionUtils {

    /**
     * Name of the private SharedPreferences file used by isFirstTimeAskingPermission and
     * setFirstTimeAskingPermission, where each key is a permission name.
     */
    private static final String PERMISSION_SHARED_PREFERENCES = "PERMISSION_SHARED_PREFERENCES";
    /**
     * Keys for flags written through PreferenceUtil once the matching request has been sent. The
     * StronglyDenied checks read them, because the system also offers no rationale before the
     * first request, so the flag tells never asked apart from refused.
     */
    private static final String PREF_IS_REQUESTED_CAMERA_PERMISSIONS = "is_requested_camera_permissions";
    private static final String PREF_IS_REQUESTED_MEDIA_PERMISSION = "is_requested_media_permission";
    private static final String PREF_IS_REQUESTED_WRITE_EXTERNAL_PERMISSIONS = "is_requested_write_external_permissions";
    /**
     * Codes handed to the system with each request; the system returns the same code with the
     * results, so each kind of request can be told apart there.
     */
    public static final int REQUEST_WRITE_EXTERNAL_PERMISSIONS = 9001;
    public static final int REQUEST_MEDIA_PERMISSIONS = 9002;
    public static final int REQUEST_CAMERA_PERMISSIONS = 9003;
    public static final int REQUEST_POST_NOTIFICATION_PERMISSIONS = 9004;

    /**
     * Always returns true, so every guard built on it in this class lets the check or request go
     * ahead.
     */
    private static boolean useRunTimePermissions() {
        return true;
    }

    public static void goToAppSettings(Context context) {
        try {
            // Opens the system details page for this package. FLAG_ACTIVITY_NEW_TASK lets the
            // start work from a context that is not an activity.
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception exception) {
            // A failure to start the settings screen, such as no activity handling the intent, is
            // logged and swallowed so the caller carries on.
            Timber.e(exception, "error on app setting");
        }
    }

    /**
     * True only when both read and write external storage are granted.
     */
    public static boolean hasStoragePermission(@NonNull Context context) {
        return hasPermissions(context, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    /**
     * READ_MEDIA_IMAGES exists only from API 33, hence the annotation on this method and on the
     * other media methods.
     */
    @RequiresApi(api = 33)
    public static boolean hasMediaPermission(@NonNull Context context) {
        return hasPermissions(context, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Requires write storage as well as camera; either one missing gives false.
     */
    public static boolean hasCameraPermission(@NonNull Context context) {
        return hasPermissions(context, WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Returns false at the first permission that is not granted, and true when all are granted. A
     * null context or null array reports true, and so does an empty array, since the loop never
     * runs.
     */
    private static boolean hasPermissions(Context context, String... permissions) {

        if (!useRunTimePermissions()) return true;
        if (null == context || null == permissions) return true;
        for (String str : permissions) {
            int result = ContextCompat.checkSelfPermission(context, str);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Both storage permissions are asked for in one dialog, and the request is recorded afterwards
     * so isStoragePermissionStronglyDenied can tell a refusal from never having asked.
     */
    public static void requestStoragePermission(@NonNull Activity activity, int requestId) {
        requestPermissions(activity, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, requestId);
        PreferenceUtil.putBoolean(activity, PREF_IS_REQUESTED_WRITE_EXTERNAL_PERMISSIONS, true);
    }

    @RequiresApi(api = 33)
    public static void requestMediaPermission(@NonNull Activity activity, int requestId) {
        requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, requestId);
        PreferenceUtil.putBoolean(activity, PREF_IS_REQUESTED_MEDIA_PERMISSION, true);
    }

    /**
     * Only permissions still missing are requested. For example, with camera granted and storage
     * not, only WRITE_EXTERNAL_STORAGE is asked. When both are already granted, nothing is
     * requested and the flag is left as it was.
     */
    public static void requestCameraPermission(@NonNull Activity activity, int requestId) {
        List<String> requiredPermission = new ArrayList<>(2);

        if (!hasPermissions(activity, WRITE_EXTERNAL_STORAGE)) {
            requiredPermission.add(WRITE_EXTERNAL_STORAGE);
        }
        if (!hasPermissions(activity, Manifest.permission.CAMERA)) {
            requiredPermission.add(Manifest.permission.CAMERA);
        }

        if (requiredPermission.size() > 0) {
            // toArray fills this exactly sized array and returns it.
            String[] arrayPermission = new String[requiredPermission.size()];
            requestPermissions(activity, requiredPermission.toArray(arrayPermission), requestId);
            PreferenceUtil.putBoolean(activity, PREF_IS_REQUESTED_CAMERA_PERMISSIONS, true);
        }
    }

    public static void requestStoragePermission(@NonNull Fragment fragment, int requestId) {
        requestPermissions(fragment, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, requestId);
        PreferenceUtil.putBoolean(fragment.getContext(), PREF_IS_REQUESTED_WRITE_EXTERNAL_PERMISSIONS, true);
    }

    /**
     * True when storage is not fully granted, a request was recorded earlier, and the system
     * offers no rationale for write storage, which it withholds once the user has chosen not to be
     * asked again.
     */
    public static boolean isStoragePermissionStronglyDenied(@NonNull Fragment fragment) {
        return !hasPermissions(fragment.getContext(), READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                && PreferenceUtil.getBoolean(fragment.getContext(), PREF_IS_REQUESTED_WRITE_EXTERNAL_PERMISSIONS)
                && (!fragment.shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE) || !fragment.shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE));
    }

    /**
     * Both branches need a recorded earlier request, a missing permission and no rationale.
     */
    public static boolean isCameraPermissionStronglyDenied(@NonNull Fragment fragment) {
        // Either permission alone meeting all three conditions makes the result true, for example
        // camera granted but storage refused for good.
        return (PreferenceUtil.getBoolean(fragment.getContext(), PREF_IS_REQUESTED_CAMERA_PERMISSIONS)
                && !hasPermissions(fragment.getContext(), WRITE_EXTERNAL_STORAGE)
                && !fragment.shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE))
                || (PreferenceUtil.getBoolean(fragment.getContext(), PREF_IS_REQUESTED_CAMERA_PERMISSIONS)
                && !hasPermissions(fragment.getContext(), Manifest.permission.CAMERA)
                && !fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA));
    }

    /**
     * When the fragment is detached, getContext returns null and hasPermissions reports granted,
     * so the list stays empty and nothing is requested.
     */
    public static void requestCameraPermission(@NonNull Fragment fragment, int requestId) {
        List<String> requiredPermission = new ArrayList<>(2);

        if (!hasPermissions(fragment.getContext(), WRITE_EXTERNAL_STORAGE)) {
            requiredPermission.add(WRITE_EXTERNAL_STORAGE);
        }
        if (!hasPermissions(fragment.getContext(), Manifest.permission.CAMERA)) {
            requiredPermission.add(Manifest.permission.CAMERA);
        }

        if (requiredPermission.size() > 0) {
            String[] arrayPermission = new String[requiredPermission.size()];
            requestPermissions(fragment, requiredPermission.toArray(arrayPermission), requestId);
            PreferenceUtil.putBoolean(fragment.getContext(), PREF_IS_REQUESTED_CAMERA_PERMISSIONS, true);
        }
    }

    /**
     * A fragment not attached to its activity cannot request permissions, so the call is dropped
     * without error.
     */
    private static void requestPermissions(Fragment fragment, String[] permissions, int requestId) {
        if (!useRunTimePermissions()) return;
        if (null == fragment) return;
        if (!fragment.isAdded()) return;
        fragment.requestPermissions(permissions, requestId);
    }

    /**
     * A null activity or null array drops the request without error; otherwise the system dialog
     * appears and the results go to the activity's permission-result handler.
     */
    private static void requestPermissions(Activity activity, String[] permissions, int requestId) {
        if (!useRunTimePermissions()) return;
        if (null == activity) return;
        if (null == permissions) return;
        ActivityCompat.requestPermissions(activity, permissions, requestId);
    }

    /**
     * Every entry must be PERMISSION_GRANTED. For example, {GRANTED, DENIED} gives false.
     */
    public static boolean isPermissionsGranted(@NonNull int[] grantResults) {
        if (grantResults.length > 0) {
            // Verify that each required permission has been granted
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        // Checking the length again makes an empty array give false instead of the loop's vacuous
        // true.
        return grantResults.length > 0;
    }

    /**
     * Activity counterpart of the fragment check, asking ActivityCompat for the rationale state.
     */
    public static boolean isStoragePermissionStronglyDenied(@NonNull Activity activity) {
        return !hasPermissions(activity, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                && PreferenceUtil.getBoolean(activity, PREF_IS_REQUESTED_WRITE_EXTERNAL_PERMISSIONS)
                && (!shouldShowRequestPermissionRationale(activity, WRITE_EXTERNAL_STORAGE) || !shouldShowRequestPermissionRationale(activity, WRITE_EXTERNAL_STORAGE));
    }

    /**
     * The same three conditions, applied to READ_MEDIA_IMAGES alone with its own request flag.
     */
    @RequiresApi(api = 33)
    public static boolean isMediaPermissionStronglyDenied(@NonNull Activity activity) {
        return !hasPermissions(activity, Manifest.permission.READ_MEDIA_IMAGES)
                && PreferenceUtil.getBoolean(activity, PREF_IS_REQUESTED_MEDIA_PERMISSION)
                && !shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static boolean isCameraPermissionStronglyDenied(@NonNull Activity activity) {
        return (PreferenceUtil.getBoolean(activity, PREF_IS_REQUESTED_CAMERA_PERMISSIONS)
                && !hasPermissions(activity, WRITE_EXTERNAL_STORAGE)
                && !shouldShowRequestPermissionRationale(activity, WRITE_EXTERNAL_STORAGE))
                || (PreferenceUtil.getBoolean(activity, PREF_IS_REQUESTED_CAMERA_PERMISSIONS)
                && !hasPermissions(activity, Manifest.permission.CAMERA)
                && !shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA));
    }

    /**
     * The message joins the permission name, its explanation, a blank line and the settings guide
     * into one string.
     */
    public static void showStoragePermissionStronglyExplanation(@NonNull Context context) {
        showPermissionStronglyExplanation(context,
                context.getString(R.string.permission_asking),
                context.getString(R.string.permission_write_storage) + context.getString(R.string.permission_write_storage_explain) + "\n\n" +
                        context.getString(R.string.permission_guide));
    }

    /**
     * Same dialog, using the second storage explanation text.
     */
    public static void showStoragePermissionStronglyExplanation2(@NonNull Context context) {
        showPermissionStronglyExplanation(context,
                context.getString(R.string.permission_asking),
                context.getString(R.string.permission_write_storage) + context.getString(R.string.permission_write_storage_explain_2) + "\n\n" +
                        context.getString(R.string.permission_guide));
    }

    /**
     * Pairs the media permission name with the storage explanation text.
     */
    public static void showMediaPermissionStronglyExplanation(@NonNull Context context) {
        showPermissionStronglyExplanation(context,
                context.getString(R.string.permission_asking),
                context.getString(R.string.permission_read_media) + context.getString(R.string.permission_write_storage_explain) + "\n\n" +
                        context.getString(R.string.permission_guide));
    }

    /**
     * The dialog can be dismissed without action; only the positive button leads to the app
     * settings screen.
     */
    public static void showPermissionStronglyExplanation(Context context, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> goToAppSettings(context));
        builder.create().show();
    }

    /**
     * A permission never written reads as true because of the default.
     * setFirstTimeAskingPermission stores false once the first request goes out.
     */
    public static boolean isFirstTimeAskingPermission(Context context, String permission) {
        final SharedPreferences sharedPreference =
                context.getSharedPreferences(PERMISSION_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sharedPreference.getBoolean(permission, true);
    }

    @SuppressLint("ApplySharedPref")
    public static void setFirstTimeAskingPermission(Context context, String permission, boolean isFirstTime) {
        // The synchronous commit runs on an io thread, off the caller's thread. The unbound
        // AutoDispose scope means nothing cancels the write, and because it is asynchronous, a
        // read right after the call may still see the old value.
        Completable.fromAction(() -> {
                    Context appContext = context;
                    SharedPreferences.Editor editor = appContext.getSharedPreferences(PERMISSION_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
                    editor.putBoolean(permission, isFirstTime);
                    editor.commit();
                })//Do everything in background thread
                .subscribeOn(Schedulers.io())
                //observe in computation
                .observeOn(Schedulers.computation())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe();
    }

    /**
     * A granted permission calls onPermissionGranted at once. A first ask, or one where a
     * rationale is available, marks the permission as asked and shows the system dialog. Otherwise
     * the user has refused for good, so onShowRequestPermissionExplanation runs, and the caller
     * can then show a dialog leading to settings.
     */
    public static void requestPermission(@NonNull Activity activity, String permission, int requestId, RequestPermissionCallback callback) {
        int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {//has permission
            callback.onPermissionGranted();
        } else if (isFirstTimeAskingPermission(activity, permission) || shouldShowRequestPermissionRationale(activity, permission)) {
            //first time, or user hasn't chosen "don't ask again"
            setFirstTimeAskingPermission(activity, permission, false);
            // Neither callback method runs in this branch, so the outcome must be read from the
            // activity's permission result.
            requestPermissions(activity, new String[]{permission}, requestId);
        } else {
            callback.onShowRequestPermissionExplanation();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public interface RequestPermissionCallback {
        void onPermissionGranted();

        void onShowRequestPermissionExplanation();
    }
}
