/*
 * A coin push variant of the play-by-ad control. It inflates the coin push layout and uses the _cp
 * button images. Clicks go to its own GamePlayByAdControlListener: guest users trigger
 * onLoginRequired and all other users trigger onPlayByAdClicked. Callers start with
 * initPlayByAdControls, then call checkToDisplayPlayByAdControls each time the game state changes,
 * which sets the control's visibility, image and enabled state.
 */
package com.ellatra.aoquwawa.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.util.AppUtils
import com.ellatra.aoquwawa.util.OnSingleClickListener

class GamePlayByAdControlCoinPush : ConstraintLayout {
    private lateinit var btnPlayByAd: ImageButton
    /**
     * When this is null, clicks do nothing.
     */
    var gamePlayByAdControlListener: GamePlayByAdControlListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)

    init {
        View.inflate(context, R.layout.layout_game_play_by_ad_control_coin_push, this)
        btnPlayByAd = findViewById(R.id.btn_play_by_ad)
        setEventListeners()
    }

    private fun setEventListeners() {
        val onAdPlayClickListener = object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                when (v.id) {
                    R.id.btn_play_by_ad -> {
                        if (AppUtils.isGuestUser()) {
                            // prompt user to login to start playing game
                            gamePlayByAdControlListener?.onLoginRequired()
                        } else {
                            gamePlayByAdControlListener?.onPlayByAdClicked()
                        }
                    }
                }
            }
        }

        btnPlayByAd.setOnClickListener(onAdPlayClickListener)
    }

    /**
     * The image shows "play now" once the ad has been watched, and "watch" before that.
     */
    private fun updateButtonResources(isUserWatchedAd: Boolean) {
        if (isUserWatchedAd) {
            btnPlayByAd.setImageResource(R.drawable.game_play_by_ad_now_cp)
        } else {
            btnPlayByAd.setImageResource(R.drawable.game_play_by_ad_watch_cp)
        }
    }

    fun checkToDisplayPlayByAdControls(isPlayByAdEnabled: Boolean,
                                       isUserWatchedAd: Boolean,
                                       isPlayingGame: Boolean,
                                       isMyTurn: Boolean,
                                       isWaitingInQueue: Boolean) {
        // Guests, or a disabled play-by-ad setting, give GONE. A game in progress gives INVISIBLE,
        // which keeps the control's space in the layout.
        if (AppUtils.isGuestUser() || !isPlayByAdEnabled) {
            visibility = View.GONE
        } else {
            if (isPlayingGame) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                updateButtonResources(isUserWatchedAd)
                // On the user's turn, the button needs a watched ad to be enabled. Off turn, it is
                // disabled only while the user waits in the queue. For example, isMyTurn=true with
                // isUserWatchedAd=false gives a disabled button.
                btnPlayByAd.isEnabled = if (isMyTurn) isUserWatchedAd else !isWaitingInQueue
            }
        }
    }

    fun initPlayByAdControls(isPlayByAdEnabled: Boolean, isUserWatchedAd: Boolean) {
        if (AppUtils.isGuestUser() || !isPlayByAdEnabled) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
        // The image is updated even when the control is GONE. The enabled state is not changed
        // here.
        updateButtonResources(isUserWatchedAd)
    }

    interface GamePlayByAdControlListener {
        fun onLoginRequired()
        fun onPlayByAdClicked()
    }
}
