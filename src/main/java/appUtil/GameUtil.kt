/*
 * Provides stateless helpers, most of them keyed on GameClassify codes. They pick the activity
 * class that runs a game, log an analytics screen-view event, and answer which groups a code
 * belongs to: crane-like, ticket, extra-ball purchase, or ending on logout. Other helpers read the
 * stored play-by-ad flag from UserSaveDate, measure latency with a single system ping, and reset
 * an AppBarLayout behavior. Each call works only from its arguments and the stores it reads.
 */
package appUtil

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellatra.aoquwawa.games.crane.CraneGameActivity
import com.ellatra.aoquwawa.games.cutting.CuttingGameActivity
import com.ellatra.aoquwawa.games.ping_pong.PingPongGameActivity
import com.ellatra.aoquwawa.games.ticket.CarnivalGameActivity
import com.ellatra.aoquwawa.games.ticket.CoinPushGameActivity
import com.ellatra.aoquwawa.games.ticket.HappySoccerGameActivity
import com.ellatra.aoquwawa.games.ticket.MonsterHunterGameActivity
import com.ellatra.aoquwawa.games.ticket.PinBallGameActivity
import com.ellatra.aoquwawa.games.ticket.SpaceDiaryGameActivity
import com.ellatra.aoquwawa.games.ticket.SuperBallGameActivity
import com.ellatra.aoquwawa.games.ticket.WestHeroGameActivity
import com.ellatra.aoquwawa.games.ufo.UfoGameActivity
import com.ellatra.aoquwawa.user.UserSaveDate
import java.io.BufferedReader
import java.io.InputStreamReader

object GameUtil {
    const val PLAY_BY_AD_DISABLE = 0
    const val PLAY_BY_AD_ENABLE = 1

    const val ROCK_CATCH_DIRECTION_BOTH = "both"
    const val ROCK_CATCH_DIRECTION_HORIZONTAL = "horizontal"
    const val ROCK_CATCH_DIRECTION_VERTICAL = "vertical"

    /**
     * Reads the stored playByAdEnabled value, converts it with toInt and compares it with
     * PLAY_BY_AD_ENABLE. Any exception while reading or converting is printed and yields false.
     */
    @JvmStatic
    fun isUserWatchedAd(): Boolean {
        try {
            val playByAdEnabled = UserSaveDate.getSaveDate().getDate("playByAdEnabled")
            return PLAY_BY_AD_ENABLE == playByAdEnabled.toInt()
         } catch(e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    @JvmStatic
    fun isPlayByAdEnabled(playByAdEnabled: Int): Boolean {
        return PLAY_BY_AD_ENABLE == playByAdEnabled
    }

    /**
     * Runs one ping (-c 1) with a one-second wait (-W 1) and returns the average round-trip time
     * parsed from its summary line. Any failure returns 1000.0.
     */
    @JvmStatic
    fun getLatency(ipAddress: String): Double {
        val command = "/system/bin/ping -c 1 -W 1 $ipAddress"
        val defaultLatency = 1000.0

        try {
            val process = Runtime.getRuntime().exec(command)
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // Holds the last line read. If no line contains avg, the parse below runs on the final
            // output line.
            var line: String = ""

            for (buffer in reader.lineSequence()) {
                line = buffer
                if (buffer.isNotEmpty() && buffer.contains("avg")) {
                    break
                }
            }

            reader.close()

            // Takes the value between the first two '/' after '=' in the ping summary line
            val afterEquals = line.substring(line.indexOf("=")).trim()
            // Example: for "rtt min/avg/max/mdev = 10.1/12.5/15.0/2.0 ms", afterEquals is "=
            // 10.1/12.5/15.0/2.0 ms" and afterSlash is "12.5/15.0/2.0 ms". The cut at the next '/'
            // then gives 12.5.
            val afterSlash = afterEquals.substring(afterEquals.indexOf('/') + 1).trim()
            return afterSlash
                .substring(0, afterSlash.indexOf('/'))
                .toDouble()
        } catch (e: Exception) {
            // Reached when exec fails, when the line lacks '=' or a second '/' so that substring
            // gets a negative index, or when the text is not numeric.
            return defaultLatency
        }
    }

    /**
     * Returns the activity class for a game code, or null for any code not listed, such as NONE.
     * Several codes share one class: CRANE, MINING and CRANE_V2 all give CraneGameActivity, and
     * the left and right variants of Monster Hunter and of West Hero share their classes.
     */
    @JvmStatic
    fun goToTypeGame(type: Int): Class<*>? {
        return if (GameClassify.COIN_PUSH == type) {
            CoinPushGameActivity::class.java
        } else if (GameClassify.CUTTER == type) {
            CuttingGameActivity::class.java
        } else if (GameClassify.CRANE == type
            || GameClassify.MINING == type
            || GameClassify.CRANE_V2 == type
        ) {
            CraneGameActivity::class.java
        } else if (GameClassify.PINBALL == type) {
            PinBallGameActivity::class.java
        } else if (GameClassify.SUPER_BALL == type) {
            SuperBallGameActivity::class.java
        } else if (GameClassify.SPACE_DIARY == type) {
            SpaceDiaryGameActivity::class.java
        } else if (GameClassify.HAPPY_SOCCER == type) {
            HappySoccerGameActivity::class.java
        } else if (GameClassify.MONSTER_HUNTER_LEFT == type
            || GameClassify.MONSTER_HUNTER_RIGHT == type
        ) {
            MonsterHunterGameActivity::class.java
        } else if (GameClassify.WEST_HERO_LEFT == type
            || GameClassify.WEST_HERO_RIGHT == type
        ) {
            WestHeroGameActivity::class.java
        } else if (GameClassify.PING_PONG == type) {
            PingPongGameActivity::class.java
        } else if (GameClassify.TICKET_CARNIVAL == type) {
            CarnivalGameActivity::class.java
        } else if (GameClassify.UFO == type) {
            UfoGameActivity::class.java
        } else {
            null
        }
    }

    /**
     * Resets the AppBarLayout behavior's top/bottom offset to 0 and installs dragCallback, which
     * may be null. The layout params must be CoordinatorLayout.LayoutParams, or the cast throws.
     * When no behavior is set, nothing happens.
     */
    @JvmStatic
    fun setAppBarDragCallback(
        appBarLayout: AppBarLayout,
        dragCallback: AppBarLayout.Behavior.DragCallback?
    ) {
        val params = appBarLayout.layoutParams
        val behavior: AppBarLayout.Behavior? =
            (params as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?

        behavior?.apply {
            setTopAndBottomOffset(0)
            setDragCallback(dragCallback)
        }
    }

    @JvmStatic
    fun isPongGame(classify: Int) = GameClassify.PING_PONG == classify
    /**
     * True for CRANE, CRANE_V2, PING_PONG and UFO. MINING returns false here even though
     * goToTypeGame sends it to CraneGameActivity.
     */
    @JvmStatic
    fun isCraneGame(classify: Int) = GameClassify.CRANE == classify || GameClassify.CRANE_V2 == classify || isPongGame(classify) || isUfoGame(classify)
    @JvmStatic
    fun isUfoGame(classify: Int) = GameClassify.UFO == classify
    @JvmStatic
    fun isCuttingGame(classify: Int) = GameClassify.CUTTER == classify
    @JvmStatic
    fun isMiningGame(classify: Int) = GameClassify.MINING == classify

    /**
     * Logs a Firebase screen_view event named after the game code. CRANE and CRANE_V2 share one
     * name, as do left and right variants. An unlisted code falls back to its number, so 99 gives
     * "Wawagame: 99".
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun trackGameScreen(context: Context, classify: Int) {
        val screen = when (classify) {
            GameClassify.CRANE -> "Wawagame: Crane"
            GameClassify.CUTTER -> "Wawagame: Cutter"
            GameClassify.MINING -> "Wawagame: Mining"
            GameClassify.CRANE_V2 -> "Wawagame: Crane"
            GameClassify.MONSTER_HUNTER_LEFT, GameClassify.MONSTER_HUNTER_RIGHT -> "Wawagame: Monster hunter"
            GameClassify.SPACE_DIARY -> "Wawagame: Space Diary"
            GameClassify.HAPPY_SOCCER -> "Wawagame: Happy Soccer"
            GameClassify.SUPER_BALL -> "Wawagame: Super Ball"
            GameClassify.COIN_PUSH -> "Wawagame: Coin Push"
            GameClassify.PINBALL -> "Wawagame: Pinball"
            GameClassify.TICKET_CARNIVAL -> "Wawagame: Ticket Carnival"
            GameClassify.PING_PONG -> "Wawagame: Ping Pong"
            GameClassify.WEST_HERO_RIGHT, GameClassify.WEST_HERO_LEFT -> "Wawagame: West Hero"
            GameClassify.UFO -> "Wawagame: UFO"
            else -> "Wawagame: $classify"
        }
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * True only for Super Ball, Pinball, and both variants of Monster Hunter and of West Hero.
     */
    @JvmStatic
    fun canBuyMoreBall(classify: Int): Boolean {
        return GameClassify.SUPER_BALL == classify
                || GameClassify.PINBALL == classify
                || GameClassify.MONSTER_HUNTER_LEFT == classify
                || GameClassify.MONSTER_HUNTER_RIGHT == classify
                || GameClassify.WEST_HERO_RIGHT == classify
                || GameClassify.WEST_HERO_LEFT == classify
    }

    /**
     * Covers the ten ticket codes. CUTTER, MINING, NONE and the crane-like codes return false.
     */
    @JvmStatic
    fun isTicketGame(classify: Int): Boolean {
        return GameClassify.MONSTER_HUNTER_LEFT == classify
                || GameClassify.MONSTER_HUNTER_RIGHT == classify
                || GameClassify.SPACE_DIARY == classify
                || GameClassify.SUPER_BALL == classify
                || GameClassify.PINBALL == classify
                || GameClassify.COIN_PUSH == classify
                || GameClassify.HAPPY_SOCCER == classify
                || GameClassify.TICKET_CARNIVAL == classify
                || GameClassify.WEST_HERO_LEFT == classify
                || GameClassify.WEST_HERO_RIGHT == classify
    }

    /**
     * True for a subset of the ticket games: both Monster Hunter and both West Hero variants,
     * Super Ball and Coin Push.
     */
    @JvmStatic
    fun shouldEndGameWhenLogout(classify: Int): Boolean {
        return GameClassify.MONSTER_HUNTER_LEFT == classify
                || GameClassify.MONSTER_HUNTER_RIGHT == classify
                || GameClassify.WEST_HERO_LEFT == classify
                || GameClassify.WEST_HERO_RIGHT == classify
                || GameClassify.SUPER_BALL == classify
                || GameClassify.COIN_PUSH == classify
    }
}
