/*
 * Carries a user's level code and level name through Gson and Android parcels, and maps level
 * names to badge drawables. The parcel constructor and the companion Parceler read and write the
 * two strings in the same order, level then name, so they must change together.
 */
package com.ellatra.aoquwawa.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellatra.aoquwawa.R
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class UserLevel(val level: String?,
                @SerializedName("level_name") val levelName: String?) : Parcelable{
    /**
     * Reads in the order write() stores the fields, and reordering either side would swap level
     * and name.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    companion object : Parceler<UserLevel> {
        private const val DEFAULT_LEVEL = "1"
        private const val DEFAULT_LEVEL_NAME = "Bronze"

        private const val LEVEL_BRONZE = "Bronze"
        private const val LEVEL_SILVER = "Silver"
        private const val LEVEL_GOLD = "Gold"
        private const val LEVEL_PLATINUM = "Platinum"
        private const val LEVEL_DIAMOND = "Diamond"
        private const val LEVEL_CROWN = "Crown"
        private const val LEVEL_ACE = "Ace"
        private const val LEVEL_CONQUEROR = "Conqueror"

        @JvmStatic
        fun getDefaultUserLevel() = UserLevel(DEFAULT_LEVEL, DEFAULT_LEVEL_NAME)

        @JvmStatic
        fun getLevelBackgroundRes(levelName: String?): Int {
            // Case is ignored, so "GOLD" and "gold" both give level_gold, while null or unknown
            // names fall through to level_bronze, as do Diamond and the levels above it.
            return when {
                LEVEL_BRONZE.equals(levelName, true) -> R.drawable.level_bronze
                LEVEL_SILVER.equals(levelName, true) -> R.drawable.level_silver
                LEVEL_GOLD.equals(levelName, true) -> R.drawable.level_gold
                LEVEL_PLATINUM.equals(levelName, true) -> R.drawable.level_platinum
                LEVEL_DIAMOND.equals(levelName, true) -> R.drawable.level_bronze
                LEVEL_CROWN.equals(levelName, true) -> R.drawable.level_bronze
                LEVEL_ACE.equals(levelName, true) -> R.drawable.level_bronze
                LEVEL_CONQUEROR.equals(levelName, true) -> R.drawable.level_bronze

                else -> R.drawable.level_bronze
            }
        }

        override fun create(parcel: Parcel): UserLevel {
            return UserLevel(parcel)
        }

        // Writes level then name, matching the read order in the parcel constructor.
        override fun UserLevel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(level)
            parcel.writeString(levelName)
        }
    }
}
