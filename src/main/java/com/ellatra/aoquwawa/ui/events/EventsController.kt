package com.ellatra.aoquwawa.ui.events

import android.annotation.SuppressLint

import com.ellatra.aoquwawa.network.ApiUtils
import com.ellatra.aoquwawa.ui.events.bean.EventsBean
import com.ellatra.aoquwawa.user.UserSaveDate
import com.ellatra.aoquwawa.util.AppUtils
import com.ellatra.aoquwawa.util.HashUtil

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import kotlin.jvm.JvmStatic

object EventsController {
    /**
     * Holds the latest list for late subscribers. It stays null until the first successful load.
     */
    val eventsSubject: BehaviorSubject<List<EventsBean>> = BehaviorSubject.create()

    @JvmStatic
    fun getOnGoingEventsList() = eventsSubject.value?.filter { it.isOnGoingEvent() } ?: emptyList()

    /** Subscribers get the list they already had (none: an empty one) again. */
    private fun resendList() = eventsSubject.onNext(eventsSubject.value ?: emptyList())

    @SuppressLint("CheckResult")
    fun loadEventList(forceRefresh: Boolean) {
        // Without forceRefresh, the list loads only until it has items, so after a failed or
        // empty response the next call tries again.
        if(forceRefresh || eventsSubject.value.isNullOrEmpty()) {
            if(AppUtils.isGuestUser()) {
                ApiUtils.getGuestApi().getEventList(true)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // A failed or empty response re-sends the list, which ends a pull's refresh.
                        if(it.isSuccess && it.data != null) {
                            eventsSubject.onNext(it.data!!)
                        } else {
                            resendList()
                        }
                    }, { resendList() })
            }else{
                val userId = UserSaveDate.getSaveDate().getDate("userid")
                // The '|' separators are part of the hashed input, so any change to this layout
                // changes the hash.
                val hash = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + userId + "|")
                ApiUtils.getApi().getEventList(hash, userId, true)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        if(it.isSuccess && it.data != null) {
                            eventsSubject.onNext(it.data!!)
                        } else {
                            resendList()
                        }
                    }, { resendList() })
            }
        }
    }

}
