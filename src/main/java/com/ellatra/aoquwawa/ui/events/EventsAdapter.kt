/*
 * Binds each event row to its name, a Glide-loaded banner and a status label that shows a live
 * countdown before the start, then "ON GOING", or "ENDED" after the end. The running
 * CountDownTimer is stored in the label's event_timer_tag, so a recycled row can cancel its old
 * timer before rebinding. The attach listener reads the same tag to tell whether it still belongs
 * to the current timer.
 */
package com.ellatra.aoquwawa.ui.events

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import appUtil.DateUtil

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.ui.events.bean.EventsBean

import java.util.concurrent.TimeUnit

class EventsAdapter : BaseQuickAdapter<EventsBean, BaseViewHolder>(R.layout.item_events_tab) {
    private fun endEvent(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorsRed))
        view.text = "ENDED"
    }

    /**
     * Peels off whole days, hours, minutes and seconds in turn; e.g. 90061000 ms gives "Countdown:
     * 1 day 01:01:01", while a value under a day omits the day part.
     */
    private fun getCountDownText(timeRemaining: Long): String {
        val sb = StringBuilder()
        sb.append("Countdown: ")
        var remaining = timeRemaining
        val days = TimeUnit.MILLISECONDS.toDays(remaining)
        remaining -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
        remaining -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
        remaining -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)

        if (days > 0) {
            sb.append(days)
            sb.append(if (days == 1L) " day " else  " days ")
        }
        // Hours, minutes and seconds are each zero-padded to two digits.
        if (hours < 10) {
            sb.append("0")
        }
        sb.append(hours)
        sb.append(":")
        if (minutes < 10) {
            sb.append("0")
        }
        sb.append(minutes)
        sb.append(":")
        if (seconds < 10) {
            sb.append("0")
        }
        sb.append(seconds)

        return sb.toString()
    }

    private fun onGoingEvent(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.colorsRed))
        view.text = "ON GOING"
    }

    private fun startCountdown(view: TextView, millisInFuture: Long, millisOnGoing: Long, durationEvent: Long) {
        // Stored as an absolute time so that a restart after reattach can work out what is left.
        val startAt = System.currentTimeMillis() + millisInFuture
        val countdown = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view.text = getCountDownText(millisUntilFinished)
            }

            override fun onFinish() {
                onGoingEvent(view)
            }
        }.start()
        // Marks this timer as the label's owner; convert cancels through it and the listener
        // compares against it by identity.
        view.setTag(R.id.event_timer_tag, countdown)
        // The timer stops while the view is off the window and starts again when it returns.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            private var paused = false

            override fun onViewDetachedFromWindow(v: View) {
                // Once the tag holds another timer or null, this listener is stale and removes
                // itself without touching the timer.
                if (view.getTag(R.id.event_timer_tag) !== countdown) {
                    view.removeOnAttachStateChangeListener(this)
                    return
                }
                countdown.cancel()
                paused = true
            }

            override fun onViewAttachedToWindow(v: View) {
                if (view.getTag(R.id.event_timer_tag) !== countdown) {
                    view.removeOnAttachStateChangeListener(this)
                    return
                }
                // An attach with no earlier detach leaves the running timer alone.
                if (!paused) return
                // Removed before restarting, because the new startCountdown call adds its own
                // listener.
                view.removeOnAttachStateChangeListener(this)
                val left = startAt - System.currentTimeMillis()
                // Integer division sends anything under 1000 ms left straight to "ON GOING".
                if (left / 1000 > 0) {
                    startCountdown(view, left, millisOnGoing, durationEvent)
                } else {
                    onGoingEvent(view)
                }
            }
        })
    }

    override fun convert(helper: BaseViewHolder?, item: EventsBean?) {
        helper?.getView<TextView>(R.id.tvName)?.text = item?.name
        helper?.getView<ImageView>(R.id.imgBanner)?.let {
            Glide.with(mContext)
                .asBitmap()
                .load(item?.banner_url)
                .centerCrop()
                .placeholder(R.drawable.wawa2)
                .into(it)

        }
        helper?.getView<TextView>(R.id.tvCountDown)?.let {
            // A recycled view may still run a timer from its previous item; it is cancelled and
            // the tag cleared first.
            val timer = it.getTag(R.id.event_timer_tag) as? CountDownTimer
            timer?.cancel()
            it.setTag(R.id.event_timer_tag, null)
            val startDate =
                DateUtil.parseDate(item?.start_date, true, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.time
            val endDate = DateUtil.parseDate(item?.end_date, true, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.time
            if (startDate != null && endDate != null) {
                val durationEvent = endDate - startDate//ms
                val millisecondsUntilEventStart = startDate - System.currentTimeMillis()
                val millisUntilEnd = endDate - System.currentTimeMillis()
                // Whole seconds decide the case: a start 5000 ms away gives 5 and counts down,
                // while one 500 ms away gives 0 and falls through to the end check.
                if (millisecondsUntilEventStart / 1000 > 0) {
                    startCountdown(it, millisecondsUntilEventStart, millisUntilEnd, durationEvent)
                } else if (millisUntilEnd / 1000 > 0) {
                    onGoingEvent(it)
                } else {
                    endEvent(it)
                }
            }
        }
    }
}
