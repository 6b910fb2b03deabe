/*
 * Static helpers shared across screens: account-status gates that read ban, maintenance and update
 * flags from PreferenceUtil and saved user data from UserSaveDate, time and unit formatting,
 * bitmap capture and saving, sharing, keyboard and dialog sizing, and user messages.
 * canContinueUseApp and checkAppStatus read the same stored flags; the first only answers yes or
 * no, while the second acts on them by clearing stores or starting another screen. Snackbars
 * attach to the activity MyApplication reports as current and fall back to a Toast when there is
 * none. Sharing goes through getUriToShare, which writes the image into the cache and exposes it
 * through FileProvider.
 */
package com.ellatra.aoquwawa.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.ui.MaintenanceActivity;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class AppUtils {

    /**
     * Receives the captured frame from getBitmapFromSurfaceView; it gets null when the capture
     * setup throws, and is not called at all when the copy finishes without success.
     */
    public interface PixelCopyCallBack {

        void onSuccess(Bitmap bitmap);

    }

    /**
     * Checks run in the order ban, maintenance, update, and the first that matches returns false.
     * Maintenance is let through while the saved inGame value is "in" or MaintenanceUtil allows a
     * bypass. Flag comparisons ignore case, so "ISBAN" blocks as well.
     */
    public static boolean canContinueUseApp(final Context context) {
        if ("isBan".equalsIgnoreCase(PreferenceUtil.getBanStatus(context))) {
            return false;
        }
        if ("isMaintenance".equalsIgnoreCase(PreferenceUtil.getIsMaintenanceStatus(context))) {
            if (UserSaveDate.getSaveDate().getDate("inGame").equals("in")) {
                // allow user playing game
            } else if (MaintenanceUtil.canBypassMaintenance()) {
                // allow user testing
            } else {
                return false;
            }
        }
        if ("isUpdate".equalsIgnoreCase(PreferenceUtil.getIsUpdateStatus(context))) {
            return false;
        }
        return true;
    }

    /**
     * Acts only on the first matching flag, in the same order as canContinueUseApp. This
     * maintenance branch checks the inGame value but does not consult MaintenanceUtil.
     */
    public static void checkAppStatus(final Context context) {
        if ("isBan".equalsIgnoreCase(PreferenceUtil.getBanStatus(context))) {
            // A ban wipes all three stores and stops music before the login screen starts, so no
            // saved session is left behind.
            PreferenceUtil.clear(context);
            UserSaveDate.clear(context);
            SPUtils.clear(context);
            SoundManager.stopMusic();

            Intent intent = new Intent(context, LoginWithSocialActivity.class);
            // CLEAR_TASK only takes effect together with NEW_TASK; together they drop the whole
            // back stack, and they also let a non-activity context start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (!UserSaveDate.getSaveDate().getDate("inGame").equals("in")
                && "isMaintenance".equalsIgnoreCase(PreferenceUtil.getIsMaintenanceStatus(context))) {
            MaintenanceActivity.start(context);
        } else if ("isUpdate".equalsIgnoreCase(PreferenceUtil.getIsUpdateStatus(context))) {
            // The flag is reset before the splash restart, so the same update status does not
            // trigger the restart again on the next check.
            PreferenceUtil.setIsUpdate(context, "isNotUpdate");
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Whether the installed build is debuggable; the network clients log their traffic only then. */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Example: 16 dp on a display with density 2.0 gives 32.0 px; the result is a float and is not
     * rounded.
     */
    public static float convertDpToPixel(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * The result arrives later through the callback, run on the view's handler. The bitmap takes
     * the view's current size, so a view with zero width or height makes createBitmap throw, and
     * the catch then passes null to the callback.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void getBitmapFromSurfaceView(@NonNull SurfaceView surfaceView,
                                                @NonNull PixelCopyCallBack callBack) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
            PixelCopy.OnPixelCopyFinishedListener listener = (copyResult) -> {
                // Any result other than SUCCESS is dropped silently, so a caller cannot count on
                // one callback per request.
                if (copyResult == PixelCopy.SUCCESS) {
                    callBack.onSuccess(bitmap);
                }
            };
            PixelCopy.request(surfaceView, bitmap, listener, surfaceView.getHandler());
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onSuccess(null);
        }
    }

    /**
     * Takes milliseconds and truncates: 125000 gives 125 s, which is 2 min 5 s, shown as "02:05".
     * Minutes are not folded into hours, so 3700000 gives "61:40".
     */
    public static String getDurationString(long duration) {
        long seconds = duration / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    @Nullable
    private static View getRootViewForSnackBar() {
        Activity activity = MyApplication.getInstance().getCurrentActivity();
        if (null == activity) {
            return null;
        }

        ViewGroup view = null;
        if (null != activity.findViewById(android.R.id.content)) {
            view = activity.findViewById(android.R.id.content);
        } else {
            view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }

        if (null == view) {
            return null;
        }

        // Prefer the first child of the content view when present
        View child = view.getChildAt(0);
        if (null != child) {
            return child;
        }

        return view;
    }

    /**
     * Writes into cache/images/shared_image.jpg, replacing the previous share, and returns a
     * content Uri under the "<package>.fileprovider" authority. On any failure it shows the
     * message in a Toast and returns null.
     */
    private static Uri getUriToShare(Context context, Bitmap image) {
        // Stays null if any step throws, and the caller receives that null.
        Uri bmpUri = null;
        try {
            File file = new File(context.getCacheDir(), "images");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, "shared_image.jpg");
            FileOutputStream out = new FileOutputStream(file2);
            // JPEG at quality 80 on the 0 to 100 scale.
            image.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();

            // The authority must match a provider declared for this package; otherwise
            // getUriForFile throws and the Toast path runs.
            bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);

        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return bmpUri;
    }

    /**
     * Hashes the string "|" + salt + "|" + account + "|" + timeStamp + "|" with HashUtil.sha256
     * into the "signature" header and puts the saved user id under "X-WAWA-ID". LinkedHashMap
     * keeps the signature first when the headers are iterated.
     */
    public static Map<String, String> getWebViewClientHeaders(long timeStamp) {
        String serverStr = HashUtil.SALT_KEY;
        String saltKey = "|" + serverStr + "|";
        String userId = UserSaveDate.getSaveDate().getDate("userid");
        String account = UserSaveDate.getSaveDate().getDate("account");

        saltKey = saltKey + account;
        saltKey = saltKey + "|" + timeStamp;
        saltKey = saltKey + "|";
        saltKey = HashUtil.sha256(saltKey);

        Map<String, String> headerMap = new LinkedHashMap<>();
        headerMap.put("signature", saltKey);
        headerMap.put("X-WAWA-ID", userId);
        return headerMap;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isGmsAvailable(Context context) {
        // The null check runs first, so a null context returns false without calling Google Play
        // services. Devices whose manufacturer string contains the checked name count as having no
        // GMS, even when the services report success.
        boolean isGms = context != null && !Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("huawei") &&
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        Timber.i("isGmsAvailable: %s", isGms);
        return isGms;
    }

    /**
     * A user counts as a guest when either the saved user id or the saved account is null or
     * empty; only when both are present is the user signed in.
     */
    public static boolean isGuestUser() {
        String userId = UserSaveDate.getSaveDate().getDate("userid");
        String account = UserSaveDate.getSaveDate().getDate("account");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(account)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only whether the lookup succeeds matters; flags 0 request no extra details, and
     * NameNotFoundException means the package is absent.
     */
    public static boolean isPackageInstalled(final String packageName, final PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true when no reviewing version is saved or the saved value is at most the constant
     * compared below. A value that is not a number makes parseInt throw inside the try, which
     * gives false.
     */
    public static boolean isReviewing() {
        try {
            String build = UserSaveDate.getSaveDate().getDate("android_reviewing_version");
            if (TextUtils.isEmpty(build)) {
                return true;
            }
            return Integer.parseInt(build) <= 241214001;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tries the store app's market scheme first; if starting it throws, for example because no app
     * handles that scheme, the web page opens instead, and a failure there is not caught.
     */
    public static void openAppOnPlayStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Makes the window background transparent so only the dialog layout's own drawing shows. The
     * width is then set to 90% of the display width (1080 px gives 972), and the height follows
     * the content.
     */
    public static void resizeDialog(WindowManager windowManager, Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            ColorDrawable myDrawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(myDrawable);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int width = (int) (displayMetrics.widthPixels * 0.9);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Overwrites imgPath with a JPEG at the given quality (0 to 100). Errors, including a missing
     * parent directory, are printed and swallowed, so the caller gets no sign of failure.
     */
    public static void saveBitmap(Bitmap bitmap, String imgPath, int quality) {
        File file = new File(imgPath);
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * mutate() comes before each recolor, so the change stays out of the constant state shared
     * with other drawables loaded from the same resource. Any other drawable type is left
     * unchanged and only logged.
     */
    public static void setShapeBackgroundColor(int color, Drawable background) {
        if (background instanceof ShapeDrawable) {
            // cast to 'ShapeDrawable'
            ShapeDrawable shapeDrawable = (ShapeDrawable) background.mutate();
            shapeDrawable.getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            // cast to 'GradientDrawable'
            GradientDrawable gradientDrawable = (GradientDrawable) background.mutate();
            gradientDrawable.setColor(color);
        } else if (background instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) background.mutate();
            colorDrawable.setColor(color);
        } else {
            Timber.tag(AppUtils.class.getSimpleName()).w("Not a valid background type");
        }
    }

    /**
     * Turns commas into dots, then shortens values whose last group has more than two digits.
     * "1,234" becomes "1.234"; the part after the last dot is "234", three digits, and the length
     * 5 is at most 7, so one character is cut: "1.23K". "1.234.567" has length 9, so five are cut:
     * "1.23M". "12.50" ends in two digits and comes back unchanged. A null rank throws inside the
     * try and gives "".
     */
    public static String showFormatRank(String rank) {
        try {
            if (rank.contains(",") || rank.contains(".")) {
                rank = rank.replace(",", ".");
                String afterLastDot = rank.substring(rank.lastIndexOf(".") + 1); // ex: 01/20
                if (afterLastDot.length() <= 2) {
                    return rank;
                } else {
                    if (rank.length() <= 7) {
                        int end = rank.length() - 1;
                        return rank.substring(0, end) + "K";
                    } else {
                        int end = rank.length() - 5;
                        return rank.substring(0, end) + "M";
                    }
                }
            }
            return rank;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSnackBar(final String message) {
        // Overload that uses the short Snackbar duration.
        showSnackBar(message, Snackbar.LENGTH_SHORT);
    }

    public static void startShareIntent(Context context, String shareMessage) {
        try {
            // The bundled share image is copied to the cache through getUriToShare; if that
            // returns null, the intent is still sent with a null stream extra.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.image_share_wawa);
            Uri bitmapUri = getUriToShare(context, bitmap);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            shareIntent.setType("image/jpeg");
            // Grants the chosen app read access to the content Uri, which it needs to open the
            // FileProvider file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent, "Choose one"));
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public static void showSnackBar(final String message, final int duration) {
        try {
            // A null or empty message shows nothing.
            if (!TextUtils.isEmpty(message)) {
                View rootView = getRootViewForSnackBar();
                if (rootView != null) {
                    final Snackbar snackbar = Snackbar.make(rootView, message, duration);
                    TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    // Raises the line limit so long messages are not cut short at the default.
                    textView.setMaxLines(20);
                    snackbar.show();
                } else {
                    // Uses the application context, since no activity is available to host a
                    // Snackbar.
                    Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
