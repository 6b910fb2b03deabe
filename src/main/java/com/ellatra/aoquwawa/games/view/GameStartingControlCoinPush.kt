/*
 * A ConstraintLayout that shows the coin-push game's bottom controls and turns user taps into
 * GameControlListener callbacks. The host calls initGameControls once the prices are known, then
 * calls checkToDisplayGameControls whenever room or queue state changes. That call picks the
 * guest, reserving, queue, start or watching panel, and the panel methods set canStartGame. The
 * single click listener reads canStartGame and isPlayingGame to decide whether a price or put-coin
 * tap means start, put coin or join the queue. updateRemainingStartTime, setChatEnabled and
 * updateUserCoins each refresh their own widgets and can be called in any order.
 */
package com.ellatra.aoquwawa.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellatra.aoquwawa.Common
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.util.AppUtils
import com.ellatra.aoquwawa.util.PreferenceUtil

class GameStartingControlCoinPush @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivChat: ImageView
    private val ivArms: ImageView
    private val clLoginToPlay: View
    private val tvTimeRemaining: TextView
    private val clPlayOrQueue: View
    private val tvGameStatus: TextView

    private val btnGoldPrice: View
    private val tvGoldPrice: TextView
    private val btnPutCoinGold: View

    private val btnSilverPrice: View
    private val tvSilverPrice: TextView
    private val btnPutCoinSilver: View

    private val clNowReserving: View
    private val tvPositionInQueue: TextView

    private val tvGoldCoins: TextView
    private val tvSilverCoins: TextView

    /**
     * Tracks the chat toggle; each non-guest tap on ivChat flips it and reports the new value.
     */
    private var chatEnabled = false
    /**
     * Only displayStartControls sets this true; the other non-guest panel methods clear it, so
     * price buttons join the queue instead of starting a game.
     */
    private var canStartGame = false
    /**
     * Copied from the last checkToDisplayGameControls call; while true, a price or put-coin tap
     * sends onPutCoinClicked.
     */
    private var isPlayingGame = false
    /**
     * Read once at construction, so changing the preference later does not affect a view that
     * already exists.
     */
    private var isQueueEnabled = false

    var gameControlListener: GameControlListener? = null

    init {
        isQueueEnabled = PreferenceUtil.isQueueEnabled(context)
        // Chat starts on for signed-in users; the guest check below turns it off.
        chatEnabled = true
        inflate(context, R.layout.layout_game_starting_control_coin_push, this)
        ivChat = findViewById(R.id.iv_chat)
        ivArms = findViewById(R.id.iv_arms)
        clLoginToPlay = findViewById(R.id.cl_login_to_play)
        tvTimeRemaining = findViewById(R.id.tv_time_remaining)
        clPlayOrQueue = findViewById(R.id.cl_play_or_queue)
        tvGameStatus = findViewById(R.id.tv_game_status)

        btnGoldPrice = findViewById(R.id.btn_gold_price)
        tvGoldPrice = findViewById(R.id.tv_gold_price)
        btnPutCoinGold = findViewById(R.id.btn_put_coin_gold)
        btnSilverPrice = findViewById(R.id.btn_silver_price)
        tvSilverPrice = findViewById(R.id.tv_silver_price)
        btnPutCoinSilver = findViewById(R.id.btn_put_coin_silver)

        clNowReserving = findViewById(R.id.cl_now_reserving)
        tvPositionInQueue = findViewById(R.id.tv_position_in_queue)

        tvGoldCoins = findViewById(R.id.tv_gold_coins)
        tvSilverCoins = findViewById(R.id.tv_silver_coins)

        if (AppUtils.isGuestUser()) {
            chatEnabled = false
            ivChat.setImageResource(R.mipmap.ic_gameplay_chat)
        }
        // Called last so that every view the listener is attached to has already been found.
        setEventListeners()
    }

    private fun displayGuestControls() {
        clNowReserving.visibility = View.INVISIBLE
        clPlayOrQueue.visibility = View.INVISIBLE
        clLoginToPlay.visibility = View.VISIBLE
    }

    /**
     * Shows the user's queue position as plain text, for example 3 shows "3", and hides the
     * countdown.
     */
    private fun displayNowReserving(positionInQueue: Int) {
        clLoginToPlay.visibility = View.INVISIBLE
        clPlayOrQueue.visibility = View.INVISIBLE
        tvTimeRemaining.visibility = View.GONE
        clNowReserving.visibility = View.VISIBLE
        tvPositionInQueue.text = positionInQueue.toString()

        //Disable buttons
        canStartGame = false
    }

    private fun displayQueueControls() {
        clLoginToPlay.visibility = View.INVISIBLE
        clNowReserving.visibility = View.INVISIBLE
        tvTimeRemaining.visibility = View.GONE
        clPlayOrQueue.visibility = View.VISIBLE
        clPlayOrQueue.setBackgroundResource(R.mipmap.game_coin_push_queue)
        tvGameStatus.text = context.getString(R.string.play)
        tvGameStatus.setTextSize(42f)
        //Disable buttons
        canStartGame = false
    }

    /**
     * Unlike the other panels, this one leaves tvTimeRemaining as it is, so a countdown set by
     * updateRemainingStartTime stays visible. isWaiting shows the waiting label at size 32 instead
     * of play at 42.
     */
    private fun displayStartControls(isWaiting: Boolean = false) {
        clLoginToPlay.visibility = View.INVISIBLE
        clNowReserving.visibility = View.INVISIBLE
        clPlayOrQueue.visibility = View.VISIBLE
        clPlayOrQueue.setBackgroundResource(R.mipmap.game_coin_push_play)
        if(isWaiting) {
            tvGameStatus.text = context.getString(R.string.waiting)
            tvGameStatus.setTextSize(32f)
        } else {
            tvGameStatus.text = context.getString(R.string.play)
            tvGameStatus.setTextSize(42f)
        }
        //Enable buttons
        canStartGame = true
    }

    private fun displayWatchingControls() {
        //Watching players
        clLoginToPlay.visibility = View.INVISIBLE
        clNowReserving.visibility = View.INVISIBLE
        tvTimeRemaining.visibility = View.GONE
        clPlayOrQueue.visibility = View.VISIBLE
        clPlayOrQueue.setBackgroundResource(R.mipmap.game_coin_push_play)
        tvGameStatus.text = context.getString(R.string.occupied)
        tvGameStatus.setTextSize(32f)
        //Disable buttons
        canStartGame = false
    }

    private fun setEventListeners() {
        // One listener serves every button. For a guest, any tap asks for login, which is the only
        // effect clLoginToPlay has, because the when below has no branch for it.
        val btnActionEventListener = OnClickListener { v: View ->
            if (AppUtils.isGuestUser()) {
                gameControlListener?.onLoginRequired()
            } else {
                val id = v.id
                when (id) {
                    R.id.iv_chat -> {
                        chatEnabled = !chatEnabled
                        setChatEnabled(chatEnabled)
                        gameControlListener?.onChatEnabled(chatEnabled)
                    }
                    R.id.iv_arms -> gameControlListener?.onArmsClicked()
                    // The gold price and put-coin-gold buttons act the same way. With canStartGame
                    // false, for example while watching, the tap joins the queue. With it true,
                    // the tap starts a gold game when not playing and puts a coin when playing.
                    // The put-coin case needs canStartGame to still be true from an earlier panel
                    // call, because the playing branch of checkToDisplayGameControls does not
                    // change it.
                    R.id.btn_gold_price -> {
                        if (canStartGame) {
                            if (!isPlayingGame) gameControlListener?.onStartGoldClicked() else gameControlListener?.onPutCoinClicked()
                        } else gameControlListener?.onQueueClicked()
                    }
                    R.id.btn_put_coin_gold -> {
                        if (canStartGame) {
                            if (!isPlayingGame) gameControlListener?.onStartGoldClicked() else gameControlListener?.onPutCoinClicked()
                        } else gameControlListener?.onQueueClicked()
                    }
                    // This is the silver counterpart of the gold branches, and the start case
                    // reports onStartSilverClicked.
                    R.id.btn_put_coin_silver -> {
                        if (canStartGame) {
                            if (!isPlayingGame) gameControlListener?.onStartSilverClicked() else gameControlListener?.onPutCoinClicked()
                        } else gameControlListener?.onQueueClicked()
                    }
                    R.id.btn_silver_price -> {
                        if (canStartGame) {
                            if (!isPlayingGame) gameControlListener?.onStartSilverClicked() else gameControlListener?.onPutCoinClicked()
                        } else gameControlListener?.onQueueClicked()
                    }
                }
            }

        }
        ivChat.setOnClickListener(btnActionEventListener)
        ivArms.setOnClickListener(btnActionEventListener)
        clLoginToPlay.setOnClickListener(btnActionEventListener)

        btnGoldPrice.setOnClickListener(btnActionEventListener)
        btnPutCoinGold.setOnClickListener(btnActionEventListener)
        btnSilverPrice.setOnClickListener(btnActionEventListener)
        btnPutCoinSilver.setOnClickListener(btnActionEventListener)
    }

    /**
     * Chooses the panel from the room flags. Guests always get the login panel, whatever the other
     * arguments are.
     */
    fun checkToDisplayGameControls(isPlayingGame: Boolean, isOtherPlayerPlaying: Boolean,
                                   isMyTurn: Boolean, isOtherPlayerTurn: Boolean,
                                   isWaitingInQueue: Boolean, positionInQueue: Int) {
        // Stored before the guest check, so the click listener always sees the latest playing
        // state.
        this.isPlayingGame = isPlayingGame
        if (AppUtils.isGuestUser()) {
            displayGuestControls()
        }else {
            if (isPlayingGame) {
                // While playing, only the status text changes to coins at size 40; the panels and
                // canStartGame stay as the previous call left them.
                tvGameStatus.text = context.getString(R.string.coins)
                tvGameStatus.setTextSize(40f)
            } else if (isQueueEnabled) {
                // With the queue on and no one playing or holding a turn, the user may start right
                // away.
                if(!isOtherPlayerPlaying && !isMyTurn && !isOtherPlayerTurn) { //No player playing
                    displayStartControls()
                } else {
                    // On the user's turn, if another player is still playing, the start panel
                    // appears with the waiting label; otherwise it shows play.
                    if(isMyTurn) //First player in queue
                        if(isOtherPlayerPlaying)
                            displayStartControls(true)
                        else
                            displayStartControls()
                    else {
                        // If it is not the user's turn, a user already in the queue sees their
                        // position; a user who is not sees the queue panel, whose buttons join the
                        // queue.
                        if(isWaitingInQueue)
                            displayNowReserving(positionInQueue)
                        else
                            displayQueueControls()
                    }
                }
            } else if (isOtherPlayerPlaying) {
                displayWatchingControls()
            } else {
                displayStartControls()
            }
        }
    }

    /**
     * A negative price hides both buttons for that coin type, and zero or more shows them. A ball
     * count of zero or less is shown as 1, so ball 0 and goldPrice 50 format ball_over_coins with
     * 1 and 50.
     */
    fun initGameControls(goldPrice: Int, silverPrice: Int, ball: Int, showArms: Boolean) {
        if (AppUtils.isGuestUser()) {
            displayGuestControls()
        }else {
            // Gold
            if (goldPrice >= 0) {
                btnGoldPrice.visibility = View.VISIBLE
                btnPutCoinGold.visibility = View.VISIBLE
                tvGoldPrice.text =
                    resources.getString(R.string.ball_over_coins, if (ball > 0) ball else 1, goldPrice)
            } else {
                btnGoldPrice.visibility = View.GONE
                btnPutCoinGold.visibility = View.GONE
            }

            // Silver
            if (silverPrice >= 0) {
                btnSilverPrice.visibility = View.VISIBLE
                btnPutCoinSilver.visibility = View.VISIBLE
                tvSilverPrice.text =
                    resources.getString(R.string.ball_over_coins, if (ball <= 0) 1 else ball, silverPrice)
            } else {
                btnSilverPrice.visibility = View.GONE
                btnPutCoinSilver.visibility = View.GONE
            }
            // When showArms is false, the arms icon keeps whatever visibility it already has.
            if (showArms)
                ivArms.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the stored state and the icon without calling the listener; only the tap path
     * reports onChatEnabled.
     */
    fun setChatEnabled(enabled: Boolean) {
        chatEnabled = enabled
        ivChat.setImageResource(if (enabled) R.mipmap.ic_game_chat_active else R.mipmap.ic_game_chat)
    }

    /**
     * Does nothing when the queue is off. A null or non-positive value hides the countdown, and
     * for example 5 shows time_remaining formatted with 5.
     */
    fun updateRemainingStartTime(remainingStartTime: Int?) {
        if(isQueueEnabled){
            if(remainingStartTime != null && remainingStartTime > 0) {
                tvTimeRemaining.visibility = View.VISIBLE
                tvTimeRemaining.text = context.getString(R.string.time_remaining,remainingStartTime)
            } else
                tvTimeRemaining.visibility = View.GONE

        }
    }

    fun updateUserCoins(userGoldCoins: String, userSilverCoins: String) {
        tvGoldCoins.text = Common.addComma(userGoldCoins)
        tvSilverCoins.text = Common.addComma(userSilverCoins)
    }

    /**
     * All callbacks come from the single click listener in setEventListeners.
     */
    interface GameControlListener {
        fun onLoginRequired()
        fun onChatEnabled(enabled: Boolean)
        fun onArmsClicked()
        fun onQueueClicked()
        fun onStartGoldClicked()
        fun onStartSilverClicked()
        fun onPutCoinClicked() //In case of player clicks on any of the play buttons while playing
    }
}
