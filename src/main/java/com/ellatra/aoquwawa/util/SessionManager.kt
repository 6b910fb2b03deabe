/*
 * Signs the user out by clearing stored preferences and user data, posting an event to close the
 * socket, logging out of Facebook login and OneSignal, wiping the app's data directory, and
 * restarting at the splash screen in a fresh task. The activity passed in must be a HomeActivity,
 * because its music is stopped through a cast that throws otherwise.
 */
package com.ellatra.aoquwawa.util

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.facebook.login.LoginManager
import com.onesignal.OneSignal
import com.ellatra.aoquwawa.ui.HomeActivity
import com.ellatra.aoquwawa.ui.main.bean.CloseSocketBean
import com.ellatra.aoquwawa.ui.splash.SplashActivity
import com.ellatra.aoquwawa.user.UserSaveDate
import java.io.File
import org.greenrobot.eventbus.EventBus

object SessionManager {

    private fun clearApplicationData(context: Context) {
        val cache = context.cacheDir ?: return
        // The parent of the cache directory is the app's data directory; every entry except lib is
        // deleted, and a missing parent or an unreadable listing returns quietly.
        val appDir = File(cache.parent ?: return)
        if (appDir.exists()) {
            for (s in appDir.list() ?: return) {
                if(s == "lib")continue
                File(appDir, s).deleteRecursive()
            }
        }
    }

    // Deletes the contents of a directory (every child is attempted), or the file itself
    private fun File?.deleteRecursive(): Boolean = this?.run {
        if (isDirectory)
            // A directory reports true only if all of its children were deleted; an empty or
            // unlistable directory yields true, as does a null file.
            list()?.map { File(this, it).deleteRecursive() }?.all { it } ?: true
        else delete()

    } ?: true

    @JvmStatic
    fun signOut(activity: AppCompatActivity) {
        val context = activity.applicationContext
        PreferenceUtil.clear(context)
        UserSaveDate.clear(context)
        SPUtils.clear(context)
        EventBus.getDefault().post(CloseSocketBean())
        LoginManager.getInstance().logOut()
        OneSignal.logout()
        clearApplicationData(context)
        (activity as HomeActivity).stopMusic()

        // Start new activity with Clear Backstack flag
        context.startActivity(
            Intent(context, SplashActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
