/*
 * Holds one event's ids, image and page URLs and start/end timestamp strings, and turns those
 * timestamps into an ongoing check and a countdown label. isOnGoingEvent and onGoingText both
 * parse the dates through DateUtil with the same pattern. onGoingText passes the milliseconds left
 * until the end into buildEventTimerText.
 */
package com.ellatra.aoquwawa.ui.events.bean

import appUtil.DateUtil
import java.util.concurrent.TimeUnit

class EventsBean(
    val id: Int,
    val name: String,
    val banner_url: String,
    val webview_url: String,
    val start_date: String,
    val end_date: String,
    val sticker_url: String?,
) {

    /**
     * Peels off whole days, then hours, then minutes, subtracting each before the next, so every
     * unit holds only its remainder; 90,061,000 ms gives 1 day, 1 h, 1 min, 1 s and returns "1 day
     * 01:01:01".
     */
    fun buildEventTimerText(timeRemaining: Long): String {
        val builder = StringBuilder()
        var diff = timeRemaining

        val days = TimeUnit.MILLISECONDS.toDays(diff)
        diff -= TimeUnit.DAYS.toMillis(days)

        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        diff -= TimeUnit.HOURS.toMillis(hours)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        diff -= TimeUnit.MINUTES.toMillis(minutes)

        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)

        // The day part appears only when positive, while hours, minutes and seconds are always
        // zero-padded to two digits.
        if (days > 0) {
            builder.append(days)
            builder.append(if (days == 1L) " day " else " days ")
        }
        if (hours < 10) builder.append("0")
        builder.append(hours)
        builder.append(":")
        if (minutes < 10) builder.append("0")
        builder.append(minutes)
        builder.append(":")
        if (seconds < 10) builder.append("0")
        builder.append(seconds)
        return builder.toString()
    }

    fun isOnGoingEvent(): Boolean {
        val start = DateUtil.parseDate(
            start_date,
            true,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )?.time
        val end = DateUtil.parseDate(
            end_date,
            true,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )?.time
        if (start != null && end != null) {
            // Integer division truncates, so an event started 500 ms ago gives 0 here and is not
            // yet counted as ongoing.
            val timePassFromStart = (System.currentTimeMillis() - start) / 1000
            val timeRemaining = (end - System.currentTimeMillis()) / 1000
            return timePassFromStart > 0 && timeRemaining > 0
        }
        // If either date fails to parse, the event is never treated as ongoing.
        return false
    }

    val onGoingText: String
        get() {
            val end = DateUtil.parseDate(
                end_date,
                true,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )?.time
            // An unparseable end date yields an empty label instead of a countdown.
            return if (end != null) buildEventTimerText(end - System.currentTimeMillis()) else ""
        }
}
