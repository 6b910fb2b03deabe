/*
 * Turns EventsController's shared events subject into LiveData and triggers loads through the
 * controller, once on creation and again on request.
 */
package com.ellatra.aoquwawa.ui.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import com.ellatra.aoquwawa.base.AutoDisposeViewModel
import com.ellatra.aoquwawa.ui.events.bean.EventsBean
import io.reactivex.BackpressureStrategy

class EventsViewModel: AutoDisposeViewModel() {

    /**
     * With DROP, events emitted while the LiveData subscriber has no pending demand are discarded.
     */
    val eventsLiveData: LiveData<List<EventsBean>> = EventsController.eventsSubject
            .toFlowable(BackpressureStrategy.DROP)
            .toLiveData()

    init {
        // This first load passes forceRefresh as false.
        loadEventList()
    }

    fun loadEventList(forceRefresh: Boolean = false) {
        EventsController.loadEventList(forceRefresh)
    }
}
