/*
 * Shows one of several game-start control groups (login, watching, start, queue or now-reserving)
 * inside a ConstraintLayout that inflates a fixed layout, and reports taps to the host through
 * GameStartingControlListener. The host calls initGameControls to fill in coin prices, then calls
 * checkToDisplayGameControls whenever game state changes; that method picks a group and calls one
 * display helper, which hides the other groups and reveals its own. updateRemainingStartTime shows
 * or hides the countdown labels separately. Two shared flags steer the work: chatEnabled, toggled
 * by the chat icon or setChatEnabled, and isQueueEnabled, which chooses between queue and watching
 * behaviour.
 */
package com.ellatra.aoquwawa.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.util.AppUtils
import com.ellatra.aoquwawa.util.OnSingleClickListener
import com.ellatra.aoquwawa.util.PreferenceUtil

class GameStartingControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks the host implements. onLoginRequired replaces every button callback and the chat
     * toggle while the user is a guest, and all three queue buttons report through onQueueClicked.
     */
    interface GameStartingControlListener {
        fun onLoginRequired()
        fun onLeaderBoardClicked()
        fun onChatEnabled(enabled: Boolean)
        fun onHelpClicked()
        fun onStartClicked()
        fun onQueueClicked()
        fun onStartGoldClicked()
        fun onStartSilverClicked()
    }

    /**
     * Every call goes through ?., so taps that happen before a listener is set are dropped.
     */
    var gameStartingControlListener: GameStartingControlListener? = null
    /**
     * Starts true and is forced false for guests in init. setChatEnabled and the chat icon handler
     * are the only other writers.
     */
    private var chatEnabled = true
    /**
     * Read once during construction and never reassigned, so a later change to the preference has
     * no effect on an existing view.
     */
    private var isQueueEnabled: Boolean =  PreferenceUtil.isQueueEnabled(context)
    private lateinit var ivChat: ImageView
    private lateinit var ivHelp: ImageView
    private lateinit var ivLeaderBoard: ImageView
    private lateinit var btnLoginToPlay: View

    // For queue disabled

    // Watching Control
    private lateinit var btnWatching: View

    // Start Controls
    private lateinit var btnStartSingle: View
    private lateinit var tvStartSinglePrice: TextView
    private lateinit var clStartBoth: View
    private lateinit var btnStartGold: View
    private lateinit var tvStartGoldPrice: TextView
    private lateinit var btnStartSilver: View
    private lateinit var tvStartSilverPrice: TextView
    private lateinit var tvTimeRemainingSingle: TextView
    private lateinit var tvTimeRemainingBoth: TextView
    private lateinit var tvStartSingleStatus: TextView
    private lateinit var tvStartBothStatus: TextView

    // Queue Controls
    private lateinit var btnQueueSingle: View
    private lateinit var tvQueueSinglePrice: TextView
    private lateinit var clQueueBoth: View
    private lateinit var btnQueueGold: View
    private lateinit var tvQueueGoldPrice: TextView
    private lateinit var btnQueueSilver: View
    private lateinit var tvQueueSilverPrice: TextView

    // Now Reserving Control
    private lateinit var btnNowReserving: View
    private lateinit var tvPositionInQueue: TextView

    init {
        // Inflating with this as the root attaches the layout's children to this view. This must
        // run before the findViewById calls below, or they return null into non-null fields.
        View.inflate(context, R.layout.layout_game_starting_control, this)
        ivChat = findViewById(R.id.iv_chat)
        ivHelp = findViewById(R.id.iv_help)
        ivLeaderBoard = findViewById(R.id.iv_leader_board)
        btnLoginToPlay = findViewById(R.id.btn_login_to_play)

        // For Queue disabled

        // Watching Control
        btnWatching = findViewById(R.id.btn_watching)

        // Start Controls
        btnStartSingle = findViewById(R.id.btn_start_single)
        tvStartSinglePrice = findViewById(R.id.tv_start_single_price)
        clStartBoth = findViewById(R.id.cl_start_both)
        btnStartGold = findViewById(R.id.btn_start_gold)
        tvStartGoldPrice = findViewById(R.id.tv_start_gold_price)
        btnStartSilver = findViewById(R.id.btn_start_silver)
        tvStartSilverPrice = findViewById(R.id.tv_start_silver_price)
        tvTimeRemainingSingle = findViewById(R.id.tv_time_remaining_single)
        tvTimeRemainingBoth = findViewById(R.id.tv_time_remaining_both)
        tvStartSingleStatus = findViewById(R.id.tv_start_single_status)
        tvStartBothStatus = findViewById(R.id.tv_start_both_status)

        // Queue Controls
        btnQueueSingle = findViewById(R.id.btn_queue_single)
        tvQueueSinglePrice = findViewById(R.id.tv_queue_single_price)
        clQueueBoth = findViewById(R.id.cl_queue_both)
        btnQueueGold = findViewById(R.id.btn_queue_gold)
        tvQueueGoldPrice = findViewById(R.id.tv_queue_gold_price)
        btnQueueSilver = findViewById(R.id.btn_queue_silver)
        tvQueueSilverPrice = findViewById(R.id.tv_queue_silver_price)

        // Now Reserving Control
        btnNowReserving = findViewById(R.id.btn_now_reserving)
        tvPositionInQueue = findViewById(R.id.tv_position_in_queue)

        // Guests start with chat off and the unselected icon. For other users the icon stays as
        // the layout defines it until setChatEnabled is called.
        if (AppUtils.isGuestUser()) {
            chatEnabled = false
            ivChat.setImageResource(R.mipmap.ic_gameplay_chat)
        }
        // Runs only after every lateinit view is assigned, because the listeners attached here
        // read those fields.
        setEventListeners()
    }

    /**
     * Only the login button stays visible. INVISIBLE rather than GONE keeps each hidden view's
     * space, so constrained siblings do not shift between groups.
     */
    private fun displayGuestControls() {
        btnWatching.visibility = View.INVISIBLE
        btnStartSingle.visibility = View.INVISIBLE
        clStartBoth.visibility = View.INVISIBLE
        btnQueueSingle.visibility = View.INVISIBLE
        clQueueBoth.visibility = View.INVISIBLE
        btnNowReserving.visibility = View.INVISIBLE
        tvTimeRemainingSingle.visibility = View.INVISIBLE
        tvTimeRemainingBoth.visibility = View.INVISIBLE
        btnLoginToPlay.visibility = View.VISIBLE
    }

    /**
     * Only the watching button is visible. Start, queue and reserving groups and both countdown
     * labels are hidden.
     */
    private fun displayWatchingControls() {
        btnLoginToPlay.visibility = View.INVISIBLE
        btnStartSingle.visibility = View.INVISIBLE
        clStartBoth.visibility = View.INVISIBLE
        btnQueueSingle.visibility = View.INVISIBLE
        clQueueBoth.visibility = View.INVISIBLE
        btnNowReserving.visibility = View.INVISIBLE
        tvTimeRemainingSingle.visibility = View.INVISIBLE
        tvTimeRemainingBoth.visibility = View.INVISIBLE
        btnWatching.visibility = View.VISIBLE
    }

    /**
     * Three coin cases. With both coins, the two-button container shows. With neither coin, the
     * single button shows disabled and without a price. With exactly one coin (for example gold
     * true, silver false), the single button shows enabled with its price. The countdown labels
     * are not touched here and are left to updateRemainingStartTime.
     */
    private fun displayStartControls(
        isEnableGoldCoin: Boolean,
        isEnableSilverCoin: Boolean,
        isWaiting: Boolean = false
    ) {
        btnLoginToPlay.visibility = View.INVISIBLE
        btnWatching.visibility = View.INVISIBLE
        btnQueueSingle.visibility = View.INVISIBLE
        clQueueBoth.visibility = View.INVISIBLE
        btnNowReserving.visibility = View.INVISIBLE

        if (isEnableGoldCoin && isEnableSilverCoin) {
            btnStartSingle.visibility = View.INVISIBLE
            clStartBoth.visibility = View.VISIBLE
        } else if (!isEnableGoldCoin && !isEnableSilverCoin) {
            clStartBoth.visibility = View.INVISIBLE
            btnStartSingle.isEnabled = false
            btnStartSingle.visibility = View.VISIBLE
            // GONE removes the price label from the button's layout, not just its drawing.
            tvStartSinglePrice.visibility = View.GONE
        } else {
            btnStartSingle.isEnabled = true
            tvStartSinglePrice.visibility = View.VISIBLE
            btnStartSingle.visibility = View.VISIBLE
            clStartBoth.visibility = View.INVISIBLE
        }

        // The status text is set on both variants whichever one is visible, so a later switch
        // between single and both shows the same status.
        if (isWaiting) {
            tvStartSingleStatus.text = context.getString(R.string.waiting)
            tvStartBothStatus.text = context.getString(R.string.waiting)
        } else {
            tvStartSingleStatus.text = context.getString(R.string.play)
            tvStartBothStatus.text = context.getString(R.string.play)
        }
    }

    /**
     * Uses the same three-case coin rule as displayStartControls, applied to the queue buttons. It
     * also hides both countdown labels.
     */
    private fun displayQueueControls(isEnableGoldCoin: Boolean, isEnableSilverCoin: Boolean) {
        btnLoginToPlay.visibility = View.INVISIBLE
        btnWatching.visibility = View.INVISIBLE
        btnStartSingle.visibility = View.INVISIBLE
        clStartBoth.visibility = View.INVISIBLE
        btnNowReserving.visibility = View.INVISIBLE
        tvTimeRemainingSingle.visibility = View.INVISIBLE
        tvTimeRemainingBoth.visibility = View.INVISIBLE

        if (isEnableGoldCoin && isEnableSilverCoin) {
            btnQueueSingle.visibility = View.INVISIBLE
            clQueueBoth.visibility = View.VISIBLE
        } else if (!isEnableGoldCoin && !isEnableSilverCoin) {
            clQueueBoth.visibility = View.INVISIBLE
            btnQueueSingle.isEnabled = false
            btnQueueSingle.visibility = View.VISIBLE
            tvQueueSinglePrice.visibility = View.GONE
        } else {
            btnQueueSingle.isEnabled = true
            tvQueueSinglePrice.visibility = View.VISIBLE
            btnQueueSingle.visibility = View.VISIBLE
            clQueueBoth.visibility = View.INVISIBLE
        }
    }

    /**
     * The position is shown as a plain integer; for example, 3 becomes "3".
     */
    private fun displayNowReserving(positionInQueue: Int) {
        btnLoginToPlay.visibility = View.INVISIBLE
        btnWatching.visibility = View.INVISIBLE
        btnStartSingle.visibility = View.INVISIBLE
        clStartBoth.visibility = View.INVISIBLE
        btnQueueSingle.visibility = View.INVISIBLE
        clQueueBoth.visibility = View.INVISIBLE
        tvTimeRemainingSingle.visibility = View.INVISIBLE
        tvTimeRemainingBoth.visibility = View.INVISIBLE
        btnNowReserving.visibility = View.VISIBLE
        tvPositionInQueue.text = "$positionInQueue"
    }

    /**
     * Icons share one plain click listener. The action buttons share one OnSingleClickListener.
     * Each dispatches on the tapped view's id.
     */
    private fun setEventListeners() {
        val iconsClickListener = OnClickListener { v ->
            when(v.id) {
                // The flag is flipped through setChatEnabled before the callback, so the host
                // receives the new value: a tap while enabled reports false.
                R.id.iv_chat -> {
                    if (AppUtils.isGuestUser()) {
                        gameStartingControlListener?.onLoginRequired()
                    } else {
                        setChatEnabled(!chatEnabled)
                        gameStartingControlListener?.onChatEnabled(chatEnabled)
                    }
                }
                R.id.iv_help -> {
                    gameStartingControlListener?.onHelpClicked()
                }
                R.id.iv_leader_board -> {
                    gameStartingControlListener?.onLeaderBoardClicked()
                }
            }
        }
        ivChat.setOnClickListener(iconsClickListener)
        ivHelp.setOnClickListener(iconsClickListener)
        ivLeaderBoard.setOnClickListener(iconsClickListener)

        val buttonsClickListener = object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The guest check comes before the id match, so any button leads to
                // onLoginRequired for guests. For a non-guest, btnLoginToPlay matches no branch
                // and does nothing.
                if (AppUtils.isGuestUser()) {
                    gameStartingControlListener?.onLoginRequired()
                } else {
                    when (v.id) {
                        R.id.btn_start_single ->
                            gameStartingControlListener?.onStartClicked()
                        R.id.btn_start_gold ->
                            gameStartingControlListener?.onStartGoldClicked()
                        R.id.btn_start_silver ->
                            gameStartingControlListener?.onStartSilverClicked()
                        // The three queue buttons collapse into one callback, so the host is not
                        // told which coin was chosen.
                        R.id.btn_queue_single,
                        R.id.btn_queue_gold,
                        R.id.btn_queue_silver -> gameStartingControlListener?.onQueueClicked()
                    }

                }
            }
        }
        btnLoginToPlay.setOnClickListener (buttonsClickListener)
        btnStartSingle.setOnClickListener( buttonsClickListener)
        btnStartGold.setOnClickListener( buttonsClickListener)
        btnStartSilver.setOnClickListener( buttonsClickListener)
        btnQueueSingle.setOnClickListener(buttonsClickListener)
        btnQueueGold.setOnClickListener(buttonsClickListener)
        btnQueueSilver.setOnClickListener(buttonsClickListener)
    }

    /**
     * A negative price means that coin is not offered. Example: gold 50 and silver -1 set both
     * single price labels to "50" with the gold background and show the single start button. If
     * both prices are negative, nothing changes. Only start visibility is set here; the full group
     * selection comes from checkToDisplayGameControls.
     */
    fun initGameControls(goldPrice: Int, silverPrice: Int) {
        if (AppUtils.isGuestUser()) {
            displayGuestControls()
        } else if (goldPrice>=0 && silverPrice>=0) {
            // The queue price labels are filled as well, but queue visibility is left unchanged.
            tvStartGoldPrice.text = "$goldPrice"
            tvStartSilverPrice.text = "$silverPrice"
            tvQueueGoldPrice.text = "$goldPrice"
            tvQueueSilverPrice.text = "$silverPrice"
            clStartBoth.visibility = View.VISIBLE
        } else if (goldPrice>=0) {
            tvStartSinglePrice.text = "$goldPrice"
            tvStartSinglePrice.setBackgroundResource(R.drawable.game_gold_price_bg)
            tvQueueSinglePrice.text = "$goldPrice"
            tvQueueSinglePrice.setBackgroundResource(R.drawable.game_gold_price_bg)
            btnStartSingle.visibility = View.VISIBLE
        } else if (silverPrice>=0) {
            tvStartSinglePrice.text = "$silverPrice"
            tvStartSinglePrice.setBackgroundResource(R.drawable.game_silver_price_bg)
            tvQueueSinglePrice.text = "$silverPrice"
            tvQueueSinglePrice.setBackgroundResource(R.drawable.game_silver_price_bg)
            btnStartSingle.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the flag and icon only. It does not call onChatEnabled, so changes made by the host
     * are not echoed back to it.
     */
    fun setChatEnabled(enabled: Boolean) {
        chatEnabled = enabled
        if (chatEnabled)
            ivChat.setImageResource(R.mipmap.ic_gameplay_chat_selected)
        else
            ivChat.setImageResource(R.mipmap.ic_gameplay_chat)
    }

    /**
     * Does nothing when the queue is disabled. A null or non-positive time hides both labels; for
     * example, a time of 15 with both coins shows tvTimeRemainingBoth with time_remaining
     * formatted with 15. It does not check which group is visible.
     */
    fun updateRemainingStartTime(isEnableGoldCoin: Boolean, isEnableSilverCoin: Boolean, remainingStartTime: Int?) {
        if (isQueueEnabled) {
            if (remainingStartTime != null && remainingStartTime > 0) {
                // The label is chosen by the same both-coins rule that displayStartControls uses
                // to choose the both container.
                if (isEnableGoldCoin && isEnableSilverCoin) {
                    tvTimeRemainingBoth.visibility = View.VISIBLE
                    tvTimeRemainingBoth.text =
                        context.getString(R.string.time_remaining, remainingStartTime)
                } else {
                    tvTimeRemainingSingle.visibility = View.VISIBLE
                    tvTimeRemainingSingle.text =
                        context.getString(R.string.time_remaining, remainingStartTime)
                }
            } else {
                tvTimeRemainingSingle.visibility = View.INVISIBLE
                tvTimeRemainingBoth.visibility = View.INVISIBLE
            }
        }
    }

    /** behaviour:
     * - queue enable
     *      isMyTurn: Start controls (Waiting... while another player is playing)
     *      isOthersTurn, waiting in queue: Now reserving at position x
     *      isOthersTurn, not waiting in queue: Queue controls
     * - queue disabled
     *      other player playing: Watching control
     *      otherwise: Start controls
     */
    fun checkToDisplayGameControls(
        isEnableGoldCoin: Boolean, isEnableSilverCoin: Boolean,
        isPlayingGame: Boolean, isOtherPlayerPlaying: Boolean, isMyTurn: Boolean, isOtherPlayerTurn: Boolean,
        isWaitingInQueue: Boolean, positionInQueue: Int
    ) {
        // The checks run in order of precedence: guest, then playing, then queue mode, then
        // non-queue mode. The guest branch leaves this view's own visibility unchanged.
        if (AppUtils.isGuestUser()) {
            displayGuestControls()
        } else if (isPlayingGame) {
            // Hides the whole control and leaves its children's states as they were for the next
            // call.
            visibility = View.INVISIBLE
        } else if (isQueueEnabled) {
            // No one is playing and no turn is assigned, so the plain start controls show.
            if (!isOtherPlayerPlaying && !isMyTurn && !isOtherPlayerTurn) {
                visibility = View.VISIBLE
                displayStartControls(isEnableGoldCoin, isEnableSilverCoin)
            } else {
                visibility = View.VISIBLE
                // On my turn, if the other player is still playing, the start controls show the
                // waiting status instead of play.
                if (isMyTurn) {
                    if (isOtherPlayerPlaying) {
                        displayStartControls(isEnableGoldCoin, isEnableSilverCoin, true)
                    } else {
                        displayStartControls(isEnableGoldCoin, isEnableSilverCoin)
                    }
                } else {
                    // On someone else's turn, a user already in the queue sees their position.
                    // Example: isWaitingInQueue true with positionInQueue 2 shows "2". Otherwise
                    // the queue buttons are offered.
                    if (isWaitingInQueue) {
                        displayNowReserving(positionInQueue)
                    } else {
                        displayQueueControls(isEnableGoldCoin, isEnableSilverCoin)
                    }
                }
            }
        } else {
            // Without the queue, only isOtherPlayerPlaying matters here. isMyTurn,
            // isOtherPlayerTurn and the queue arguments are ignored.
            if (isOtherPlayerPlaying) {
                visibility = View.VISIBLE
                displayWatchingControls()
            } else {
                visibility = View.VISIBLE
                displayStartControls(isEnableGoldCoin, isEnableSilverCoin)
            }
        }

    }
}
