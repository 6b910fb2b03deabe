/*
 * A floating view that shows ongoing events one after another. On creation it reads the ongoing
 * events from EventsController and hides itself if there are none. Otherwise it shows each event
 * for five seconds: it loads the event's sticker, moves the dot indicator, makes a click open that
 * event's detail page and starts a countdown to the event's end. Two subscriptions are held: one
 * drives the rotation and one drives the countdown. Each new event disposes the previous
 * countdown, and both subscriptions are disposed when the view is detached.
 */
package com.ellatra.aoquwawa.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import appUtil.DateUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mazenrashed.dotsindicator.DotsIndicator
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.ui.events.EventsController
import com.ellatra.aoquwawa.ui.events.EventsDetailActivity
import com.ellatra.aoquwawa.ui.events.bean.EventsBean
import com.ellatra.aoquwawa.util.MovableFloatingActionButton

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Visibility is decided once in init, from the event list as it is at construction time.
 */
class FloatingGameEvents : MovableFloatingActionButton {

    private lateinit var imageSticker: ImageView
    private lateinit var tvCountDown: TextView
    /**
     * Rotation subscription; the close button and detach dispose it.
     */
    var mEventDisposable: Disposable? = null
    /**
     * Countdown subscription for the event on screen; it is replaced on each rotation step.
     */
    var mTimerDisposable: Disposable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        inflate(context, R.layout.layout_floating_events, this)
        imageSticker = findViewById(R.id.imgSticker)
        tvCountDown = findViewById(R.id.tvCountDown)
        // With an empty list, no subscription is started and the close button is never wired.
        val onGoingEventsList = EventsController.getOnGoingEventsList()
        if (onGoingEventsList.isNotEmpty()) {
            visibility = View.VISIBLE
            findViewById<View>(R.id.imgClose).setOnClickListener {
                mEventDisposable?.dispose()
                visibility = View.GONE
            }
            runAutoSwipeEvents(onGoingEventsList)
        } else {
            visibility = View.GONE
        }
    }

    private fun runAutoSwipeEvents(onGoingEventList: List<EventsBean>) {
        // Create Indicator
        val indicator = findViewById<DotsIndicator>(R.id.indicator_dots)!!
        indicator.visibility = View.VISIBLE
        // There is one dot more than there are events. Dot 0 shows only until the first emission;
        // after that the selection cycles from 1 to the list size.
        indicator.initDots(onGoingEventList.size + 1)
        indicator.setDotSelection(0)

        // Show each ongoing event for 5 seconds, then start over
        val observable = Observable.fromIterable(EventsController.getOnGoingEventsList())
        val timerObservable = Observable.interval(0, 5, TimeUnit.SECONDS)
        // Each event waits for a tick of the interval. The first tick comes at 0 seconds, so the
        // first event appears at once and each later one follows 5 seconds after the one before
        // it. The zip completes after the last event.
        val observableParam = observable.zipWith(timerObservable) { t1, _ -> t1 }
        // After completion, the stream waits 5 seconds and subscribes again, so the last event
        // also stays on screen for 5 seconds. With 3 events, they show at 0s, 5s and 10s, and the
        // first one shows again at 15s.
        val observableInterval = observableParam
            .repeatWhen { observable -> observable.delay(5, TimeUnit.SECONDS) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

        mEventDisposable = observableInterval.subscribe { bean: EventsBean ->
            // Advance to the next dot, wrapping back to the first one
            var currentSelection: Int = indicator.selection
            // With 2 events, the selection goes 0→1, then 2, then 3, which is past the size, so it
            // wraps back to 1.
            currentSelection++
            if (currentSelection > onGoingEventList.size) {
                currentSelection = 1
            }
            indicator.setDotSelection(currentSelection)
            Glide.with(context)
                .load(bean.sticker_url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageSticker)
            // The click listener is replaced on every emission, so a click opens whichever event
            // is on screen.
            setOnClickListener {
                EventsDetailActivity.start(context, bean.webview_url)
            }
            // Set Timer
            val start = DateUtil.parseDate(bean.start_date, true, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.time
            val end = DateUtil.parseDate(bean.end_date, true, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.time
            // The start time is used only to check that it parses. If either date fails to parse,
            // the view is hidden.
            if (start != null && end != null) {
                // Only one countdown may write to tvCountDown at a time.
                mTimerDisposable?.dispose()
                var diff = end - System.currentTimeMillis()
                mTimerDisposable = Observable
                    .interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The first tick fires at 0 and subtracts 1000 at once, so an end 10500 ms
                        // away first shows as 9500.
                        diff -= 1000
                        if (diff > 0) {
                            tvCountDown.text = bean.buildEventTimerText(diff)
                        } else {
                            // When time runs out, the view is hidden and the countdown stops
                            // itself.
                            visibility = View.GONE
                            mTimerDisposable?.dispose()
                        }
                    }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Stops both streams so that no callbacks reach a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mEventDisposable?.dispose()
        mTimerDisposable?.dispose()
    }
}
