/*
 * A layout holding one image button for starting a game by watching an ad. Clicks are sent to
 * GamePlayByAdControlListener: guest users trigger onLoginRequired and all other users trigger
 * onPlayByAdClicked. Callers set the starting state with initPlayByAdControls and then refresh it
 * with checkToDisplayPlayByAdControls. That method chooses visibility, image and enabled state
 * from the flags it is given.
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

class GamePlayByAdControl : ConstraintLayout {
    private lateinit var btnPlayByAd: ImageButton
    /**
     * When this is null, clicks do nothing.
     */
    var gamePlayByAdControlListener: GamePlayByAdControlListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)

    init {
        View.inflate(context, R.layout.layout_game_play_by_ad_control, this)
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

    private fun updateButtonResources(isUserWatchedAd: Boolean) {
        if (isUserWatchedAd) {
            btnPlayByAd.setImageResource(R.drawable.game_play_by_ad_now)
        } else {
            btnPlayByAd.setImageResource(R.drawable.game_play_by_ad_watch)
        }
    }

    /**
     * Call this whenever the game, turn or queue state changes.
     */
    fun checkToDisplayPlayByAdControls(isPlayByAdEnabled: Boolean,
                                       isUserWatchedAd: Boolean,
                                       isPlayingGame: Boolean,
                                       isMyTurn: Boolean,
                                       isWaitingInQueue: Boolean) {
        // The control is GONE for guests, or when play by ad is off. While a game is playing it is
        // INVISIBLE instead, so it keeps its space in the layout.
        if (AppUtils.isGuestUser() || !isPlayByAdEnabled) {
            visibility = View.GONE
        } else {
            if (isPlayingGame) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                updateButtonResources(isUserWatchedAd)
                // On the user's turn, the button is enabled only after the ad has been watched.
                // Off turn, it is enabled unless the user is waiting in the queue. For example,
                // isMyTurn=false with isWaitingInQueue=true gives a disabled button.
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
        // The image is set even while the control is hidden. The enabled state is left as it was.
        updateButtonResources(isUserWatchedAd)
    }

    interface GamePlayByAdControlListener {
        fun onLoginRequired()
        fun onPlayByAdClicked()
    }
}
