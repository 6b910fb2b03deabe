/*
 * A ConstraintLayout with two collapsible sections that list the queued and the watching players
 * of a game room. Construction inflates the layout, hides the queue section when the queue
 * preference is off and hides the whole view for guests. The host calls onUpdateRoomInfo with each
 * UpdateRoomInfo to refresh both counts and lists. The queue section expands and collapses by
 * itself with its contents until the user first taps its header. From then on, only taps change
 * it.
 */
package com.ellatra.aoquwawa.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.games.adapter.QueueAdapter
import com.ellatra.aoquwawa.games.adapter.WatchingAdapter
import com.ellatra.aoquwawa.util.AppUtils
import com.ellatra.aoquwawa.util.PreferenceUtil
import net.cachapa.expandablelayout.ExpandableLayout
import quasalio.UpdateRoomInfo

class QueueAndWatching @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clQueue: ConstraintLayout
    private val ivQueueToggle: ImageView
    private val tvQueueCount: TextView
    private val elQueue: ExpandableLayout
    private val rvQueue: RecyclerView

    private val clWatching: ConstraintLayout
    private val ivWatchingToggle: ImageView
    private val tvWatchingCount: TextView
    private val elWatching: ExpandableLayout
    private val rvWatching: RecyclerView
    private var queueAdapter: QueueAdapter? = null
    private var watchingAdapter: WatchingAdapter? = null

    /**
     * Starts true and only a tap on the queue header clears it; nothing in this class sets it back
     * to true.
     */
    private var autoExpandCollapseQueue = true

    init {
        inflate(context, R.layout.layout_game_queue_watching, this)
        clQueue = findViewById(R.id.cl_queue)
        ivQueueToggle = findViewById(R.id.iv_queue_toggle)
        tvQueueCount = findViewById(R.id.tv_queue_count)
        elQueue = findViewById(R.id.el_queue)
        rvQueue = findViewById(R.id.rv_queue)

        clQueue.visibility =
            if (PreferenceUtil.isQueueEnabled(context)) View.VISIBLE else View.GONE

        clWatching = findViewById(R.id.cl_watching)
        ivWatchingToggle = findViewById(R.id.iv_watching_toggle)
        tvWatchingCount = findViewById(R.id.tv_watching_count)
        elWatching = findViewById(R.id.el_watching)
        rvWatching = findViewById(R.id.rv_watching)
        if(AppUtils.isGuestUser())
            visibility = View.GONE
        setEventListeners()
    }

    private fun setEventListeners() {

        val onClickListener: OnClickListener = OnClickListener { v: View ->
            when(v.id) {
                R.id.cl_queue -> {
                    if(autoExpandCollapseQueue) autoExpandCollapseQueue = false /*if user intervenes in opening and auto close, disable auto activity*/
                    // Each tap flips the section and keeps the arrow in step with it: up when
                    // expanded, down when collapsed.
                    if (elQueue.isExpanded) {
                        elQueue.setExpanded(false)
                        ivQueueToggle.setImageResource(R.drawable.ic_arrow_yellow_down)
                    } else {
                        elQueue.setExpanded(true)
                        ivQueueToggle.setImageResource(R.drawable.ic_arrow_yellow_up)
                    }
                }

                // The watching section never opens or closes by itself; only taps change it.
                R.id.cl_watching -> {
                    if (elWatching.isExpanded) {
                        elWatching.setExpanded(false)
                        ivWatchingToggle.setImageResource(R.drawable.ic_arrow_yellow_down)
                    } else {
                        elWatching.setExpanded(true)
                        ivWatchingToggle.setImageResource(R.drawable.ic_arrow_yellow_up)
                    }
                }
            }
        }

        clQueue.setOnClickListener(onClickListener)
        clWatching.setOnClickListener(onClickListener)
    }

    /**
     * isFirstUserInQueueTurn is given to the QueueAdapter, so it applies to the list built from
     * this update.
     */
    fun onUpdateRoomInfo(
        updateRoomInfo: UpdateRoomInfo,
        isFirstUserInQueueTurn: Boolean
    ) {
        tvQueueCount.text =
            context.getString(R.string.queue_waiting, updateRoomInfo.queueUsersCounts)
        // A new QueueAdapter replaces the old one on every update because the turn flag is a
        // constructor argument, while the watching adapter is reused.
        queueAdapter = QueueAdapter(updateRoomInfo.queueUsers, isFirstUserInQueueTurn)
        rvQueue.adapter = queueAdapter

        //Auto expand or collapse
        if (autoExpandCollapseQueue) {
            // A null or empty queue list collapses the section and a non-empty one expands it, for
            // example one queued user opens it.
            if (!updateRoomInfo.queueUsers.isNullOrEmpty()) {
                elQueue.setExpanded(true)
                ivQueueToggle.setImageResource(R.drawable.ic_arrow_yellow_up)
            } else {
                elQueue.setExpanded(false)
                ivQueueToggle.setImageResource(R.drawable.ic_arrow_yellow_down)
            }
        }

        //Update watching
        tvWatchingCount.text = context.getString(R.string.player_watching, updateRoomInfo.watchingUserCounts)
        // The watching adapter is created on the first update; later updates pass their lists to
        // setData instead of replacing the adapter.
        if (watchingAdapter != null) {
            watchingAdapter?.setData(updateRoomInfo.watchingUsers)
        } else {
            watchingAdapter = WatchingAdapter(updateRoomInfo.watchingUsers)
            rvWatching.adapter = watchingAdapter
        }
    }
}
