/*
 * Grants the maintenance bypass only when the stored "sex" value equals the string "5".
 */
package com.ellatra.aoquwawa.util

import com.ellatra.aoquwawa.user.UserSaveDate

object MaintenanceUtil {
    @JvmStatic
    fun canBypassMaintenance(): Boolean {
        val isReviewer = UserSaveDate.getSaveDate().getDate("sex")
        return ("5" == isReviewer)
    }
}
