/*
 * Decides whether maintenance blocks this client, which happens when status is "on" or the
 * client's number from 0 to 99 exceeds the allowed percentage.
 */
package com.ellatra.aoquwawa.refactor.response

import com.google.gson.annotations.SerializedName
import kotlin.random.Random

data class MaintenanceStatus(
    //"on"
    @SerializedName("status") val status: String,
    @SerializedName("description") val description: String,
    @SerializedName("allow_access_percentage") val allowAccessPercentage: Int,
    @SerializedName("my_access_number") var myAccessNumber: Int = Random.nextInt(100)
) {
    fun initMyAccessNumber(cachedMaintenanceStatus: MaintenanceStatus?) {
        // Zero counts as unset, and a cached number is reused only if its percentage matches,
        // otherwise a new one is drawn.
        if (myAccessNumber == 0) {
            myAccessNumber =
                if (cachedMaintenanceStatus != null && cachedMaintenanceStatus.allowAccessPercentage == allowAccessPercentage) {
                    cachedMaintenanceStatus.myAccessNumber
                } else {
                    Random.nextInt(100)
                }
        }
    }

    fun isEnabled(): Boolean {
        if (myAccessNumber == 0) initMyAccessNumber(null)
        // With an allowed percentage of 30, number 45 gives true and 12 gives false.
        return "on".equals(status, true) || myAccessNumber > allowAccessPercentage
    }
}
