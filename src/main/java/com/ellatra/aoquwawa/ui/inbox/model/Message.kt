/*
 * Inbox message model whose Gson names map JSON keys to fields, made Parcelable by @Parcelize
 * alongside a hand-written Parcel constructor and companion helpers. The companion also holds the
 * string values that status, classify and claimStatus are compared against. isExpired reads
 * expiryDate as epoch milliseconds and compares it with the current time.
 */
package com.ellatra.aoquwawa.ui.inbox.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
class Message(
    @SerializedName("msg_id") var messageId: Int = 0,
    @SerializedName("user_id") var userId: Float = 0f,
    @SerializedName("content") var content: String?,
    @SerializedName("time") var time: String? = null,
    @SerializedName("type") var type: Float = 0f,
    @SerializedName("state") var state: String? = null,
    @SerializedName("msg_from") var messageFrom: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("ord_id") var ordId: String? = null,
    @SerializedName("suggest_id") var suggestId: String? = null,
    @SerializedName("appeal_id") var appealId: String? = null,
    @SerializedName("expiry_date") var expiryDate: String? = null,
    @SerializedName("reward_exist") var rewardExist: String? = null,
    @SerializedName("reward_type") var rewardType: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("classify") var classify: String? = null,
    @SerializedName("gold_amount") var goldAmount: String? = "0",
    @SerializedName("silver_amount") var silverAmount: String? = "0",
    @SerializedName("ticket_amount") var ticketAmount: String? = "0",
    @SerializedName("claimStatus") var claimStatus: String? = null
) : Parcelable {

    /**
     * Reads in exact parameter order: an Int, a Float, two Strings, a Float, then fifteen Strings,
     * so any writer must emit that same sequence, and reordering parameters would shift every
     * later field. Because every argument is passed, a null string leaves goldAmount, silverAmount
     * and ticketAmount null rather than their "0" defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The companion offers parcel reading helpers. newArray returns null slots for the caller
     * to fill.
     */
    companion object {
        // Delegates straight to the Parcel constructor above.
        fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }

        // Expected values of status, classify and claimStatus respectively.
        const val STATUS_UNREAD = "UNREAD"
        const val STATUS_READ = "READ"
        const val CLASSIFY_MESSAGE = "MESSAGE"
        const val CLASSIFY_REWARD = "REWARD"
        const val CLAIM_STATUS_CLAIMED = "CLAIMED"
        const val CLAIM_STATUS_UN_CLAIM = "UNCLAIMED"
    }

    /**
     * Requires expiryDate to be a non-null numeric string of epoch milliseconds; a null value
     * throws at !! and a non-numeric one throws from toLong.
     */
    fun isExpired(): Boolean {
        val expirationDate = Calendar.getInstance().also {
            it.timeInMillis = expiryDate!!.toLong()
        }.time
        val currentTime = Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
        }.time
        // Strictly before, so an expiry exactly equal to the current millisecond still counts as
        // not expired.
        return expirationDate.before(currentTime)
    }
}
