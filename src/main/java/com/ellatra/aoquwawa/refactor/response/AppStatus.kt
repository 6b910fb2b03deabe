/*
 * Bundles maintenance and version status with a cache stamp that decides when a stored copy is
 * stale.
 */
package com.ellatra.aoquwawa.refactor.response

import com.google.gson.annotations.SerializedName

data class AppStatus(
    @SerializedName("maintenance") val maintenance: MaintenanceStatus,
    @SerializedName("version") val version: VersionStatus,
    @SerializedName("limit_time_check_s3_status") val limitTimeToCheckStatus: Int,

    @SerializedName("cached_time_millis") var cachedTimeMillis :Long = 0L
) {
    fun isExpired() : Boolean{
        // A zero stamp counts as expired, and with a limit of 60 and stamp T the copy expires once
        // the time reaches T + 60000 ms.
        return cachedTimeMillis == 0L || cachedTimeMillis + limitTimeToCheckStatus*1000 <= System.currentTimeMillis()
    }
}
