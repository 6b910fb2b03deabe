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

class QueueAndWatchingCoinPush @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var clQueue: ConstraintLayout
    private lateinit var ivQueueToggle: ImageView
    private lateinit var tvQueueToggle: TextView
    private lateinit var tvQueueCount: TextView
    private lateinit var elQueue: ExpandableLayout
    private lateinit var rvQueue: RecyclerView
    private lateinit var clWatching: ConstraintLayout
    private lateinit var ivWatchingToggle: ImageView
    private lateinit var tvWatchingToggle: TextView
    private lateinit var tvWatchingCount: TextView
    private lateinit var elWatching: ExpandableLayout
    private lateinit var rvWatching: RecyclerView

    private var queueAdapter: QueueAdapter? = null
    private var watchingAdapter: WatchingAdapter? = null

    init {
        inflate(context, R.layout.layout_game_queue_watching_coin_push, this)

        clQueue = findViewById(R.id.cl_queue)
        ivQueueToggle = findViewById(R.id.iv_queue_toggle)
        tvQueueToggle = findViewById(R.id.tv_queue_toggle)
        tvQueueCount = findViewById(R.id.tv_queue_count)
        elQueue = findViewById(R.id.el_queue)
        rvQueue = findViewById(R.id.rv_queue)
        clQueue.visibility = if (PreferenceUtil.isQueueEnabled(context)) View.VISIBLE else View.GONE

        clWatching = findViewById(R.id.cl_watching)
        ivWatchingToggle = findViewById(R.id.iv_watching_toggle)
        tvWatchingToggle = findViewById(R.id.tv_watching_toggle)
        tvWatchingCount = findViewById(R.id.tv_watching_count)
        elWatching = findViewById(R.id.el_watching)
        rvWatching = findViewById(R.id.rv_watching)

        if (AppUtils.isGuestUser()) {
            visibility = View.GONE
        }

        setEventListeners()
    }

    // region Views

    private fun setEventListeners() {
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.cl_queue -> setQueueExpanded(!elQueue.isExpanded)
                R.id.cl_watching -> setWatchingExpanded(!elWatching.isExpanded)
            }
        }
        clQueue.setOnClickListener(listener)
        clWatching.setOnClickListener(listener)
    }

    private fun setQueueExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            setWatchingExpanded(false)
        }
        elQueue.isExpanded = isExpanded

        tvQueueToggle.text = context.getString(if (isExpanded) R.string.close else R.string.open)
        ivQueueToggle.setImageResource(if (isExpanded) R.drawable.ic_arrow_yellow_right else R.drawable.ic_arrow_yellow_left)
    }

    private fun setWatchingExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            setQueueExpanded(false)
        }
        elWatching.isExpanded = isExpanded

        tvWatchingToggle.text = context.getString(if (isExpanded) R.string.close else R.string.open)
        ivWatchingToggle.setImageResource(if (isExpanded) R.drawable.ic_arrow_yellow_left else R.drawable.ic_arrow_yellow_right)
    }

    fun onUpdateRoomInfo(updateRoomInfo: UpdateRoomInfo, isFirstUserInQueueTurn: Boolean) {
        tvQueueCount.text = context.getString(R.string.queue_waiting, updateRoomInfo.queueUsersCounts)
        queueAdapter = QueueAdapter(updateRoomInfo.queueUsers, isFirstUserInQueueTurn).also {
            rvQueue.adapter = it
        }

        tvWatchingCount.text = context.getString(R.string.player_watching, updateRoomInfo.watchingUserCounts)
        watchingAdapter?.setData(updateRoomInfo.watchingUsers) ?: run {
            watchingAdapter = WatchingAdapter(updateRoomInfo.watchingUsers).also {
                rvWatching.adapter = it
            }
        }
    }

    // endregion
}
