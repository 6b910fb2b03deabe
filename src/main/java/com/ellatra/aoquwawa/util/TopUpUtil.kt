/*
 * Checks before a DANA or Shopee top-up whether that wallet app is installed, and if it is not,
 * shows a dialog that offers to open its Play Store page. Each check returns false only after its
 * dialog has been shown, so callers can simply stop on false without prompting again.
 */
package com.ellatra.aoquwawa.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.ellatra.aoquwawa.R

object TopUpUtil {
    @JvmStatic
    fun isDanaAppInstalled(activity: Activity): Boolean {
        val isInstalled = AppUtils.isPackageInstalled("id.dana", activity.packageManager)
        if (!isInstalled) {
            showDownloadDanaAppDialog(activity)
            return false
        }
        return true
    }

    @JvmStatic
    fun isShopeeAppInstalled(activity: Activity):Boolean {
        // Either Shopee package counts as installed, but the store dialog always links to
        // com.shopee.id.
        val isInstalled = AppUtils.isPackageInstalled("com.shopee.id", activity.packageManager) ||
                AppUtils.isPackageInstalled("com.shopee.id.int", activity.packageManager)

        if (!isInstalled){
            showDownloadShopeeAppDialog(activity)
            return false
        }
        return true
    }

    @JvmStatic
    fun showDownloadDanaAppDialog(activity: Activity) {
        val dialog = Dialog(activity, R.style.dialog)
        dialog.setContentView(R.layout.dialog_download_dana_app)
        dialog.show()
        //调整dialog背景大小
        val windowManager = activity.windowManager

        AppUtils.resizeDialog(windowManager, dialog)
        // The layout must contain negativeButton and openStore views, or findViewById returns null
        // and setting the listener throws.
        dialog.findViewById<View>(R.id.negativeButton).setOnClickListener { dialog.dismiss() }

        dialog.findViewById<View>(R.id.openStore).setOnClickListener {
            AppUtils.openAppOnPlayStore(activity, "id.dana")
            dialog.dismiss()
        }
    }

    @JvmStatic
    fun showDownloadShopeeAppDialog(activity: Activity) {
        val dialog = Dialog(activity, R.style.dialog)
        dialog.setContentView(R.layout.dialog_download_shopee_app)
        dialog.show()
        //调整dialog背景大小
        val windowManager = activity.windowManager

        AppUtils.resizeDialog(windowManager, dialog)
        // Same layout contract as the DANA dialog: dialog_download_shopee_app must contain
        // negativeButton and openStore.
        dialog.findViewById<View>(R.id.negativeButton).setOnClickListener { dialog.dismiss() }

        dialog.findViewById<View>(R.id.openStore).setOnClickListener {
            AppUtils.openAppOnPlayStore(activity, "com.shopee.id")
            dialog.dismiss()
        }
    }
}
