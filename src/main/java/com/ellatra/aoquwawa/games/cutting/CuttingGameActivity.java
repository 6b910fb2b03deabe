/*
 * Runs the cutting-game screen on top of GameActivity: two live video surfaces, room chat with
 * tap-to-send templates, coin and ticket counters, and press-and-hold left, right and cut buttons.
 * A held button sends its socket operation once, then a main-thread handler resends it every 70 ms
 * until release, and releasing cut also sends front_stop. Server callbacks for start, result,
 * player info and room info each end in checkToDisplayGameControls. That method reads inherited
 * turn, queue and play flags to show or hide the controls and to lock app bar dragging during
 * play. The camera switch swaps the two stream URLs and flips isCameraSwitched, which later move
 * operations carry.
 */
package com.ellatra.aoquwawa.games.cutting;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import appUtil.GameBackgroundMusicType;
import appUtil.GameGoodType;
import appUtil.GameUtil;
import appUtil.GamesResult;
import appUtil.SendBarrage;
import appUtil.SocketEvent;
import appUtil.StartGame;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.GameActivity;
import com.ellatra.aoquwawa.databinding.ActivityGameCuttingBinding;
import com.ellatra.aoquwawa.games.adapter.RoomChatAdapter;
import com.ellatra.aoquwawa.games.adapter.RoomChatTemplateAdapter;
import com.ellatra.aoquwawa.games.view.GamePlayByAdControl;
import com.ellatra.aoquwawa.games.view.GameStartingControl;
import com.ellatra.aoquwawa.ui.main.adapter.GameInfoViewPagerAdapter;
import com.ellatra.aoquwawa.ui.main.bean.DanMaKuListBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.SoundManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import quasalio.GetPlayerInfo;
import quasalio.UpdateRoomInfo;

/**
 * Acts as its own touch listener so the three control buttons share one onTouch, and overrides the
 * base activity's init and on* hooks to fill this layout.
 */
public class CuttingGameActivity extends GameActivity<ActivityGameCuttingBinding> implements View.OnTouchListener {

    /**
     * Assigned in initRoomChats, and onReceiveRoomChat dereferences it, so that init must happen
     * before chat messages arrive.
     */
    private RoomChatAdapter roomChatAdapter;
    private RoomChatTemplateAdapter roomChatTemplateAdapter;

    /**
     * Bound to the main looper, so repeated sends run on the UI thread like onTouch itself;
     * onDestroy clears it.
     */
    private final Handler gameMoveHandler = new Handler(Looper.getMainLooper());
    // Repeats the last sent operation while a control button is held down
    private final Runnable gameMoveRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the socketEvent field that the last press stored, so the repeat replays
            // whichever button is held, and each call stores the same event again.
            sendGameOperation(socketEvent);
            // Dropping any pending copy before reposting keeps at most one repeat queued, even
            // when onTouch has posted it too.
            gameMoveHandler.removeCallbacks(this);
            // A one-second hold gives one send on press plus repeats at 70, 140 … 980 ms, about 14
            // more sends.
            gameMoveHandler.postDelayed(this, 70);
        }
    };

    /**
     * Null until the first button press; later holds the last event passed to sendGameOperation.
     */
    private SocketEvent socketEvent;

    /**
     * Called after every state-changing event: the move pad is visible and the app bar locked only
     * while isPlayingGame is true, otherwise the pad is INVISIBLE, so it still keeps its layout
     * space.
     */
    private void checkToDisplayGameControls() {
        if (isPlayingGame) {
            setAppBarDragEnable(false);
            mBinding.clMoveControl.setVisibility(View.VISIBLE);
        } else {
            setAppBarDragEnable(true);
            mBinding.clMoveControl.setVisibility(View.INVISIBLE);
        }

        // The ad control and the starting control each decide their own visibility from the same
        // turn and queue flags, so both get fresh values on every call.
        boolean playByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
        boolean userWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(playByAdEnabled, userWatchedAd, isPlayingGame, isMyTurn, isWaitingInQueue);
        mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame, isOtherPlayerPlaying, isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    /**
     * Forwards the ad control's two callbacks to base-class actions: an ad-paid game start or the
     * guest login dialog.
     */
    private final GamePlayByAdControl.GamePlayByAdControlListener gamePlayByAdControlListener = new GamePlayByAdControl.GamePlayByAdControlListener() {
        @Override
        public void onPlayByAdClicked() {
            playGameByAd();
        }

        @Override
        public void onLoginRequired() {
            showGuestLoginDialog();
        }
    };

    private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {
        @Override
        public void onStartClicked() {
            // Gold is preferred: with both currencies enabled this starts a GOLD game at
            // goldPrice, and with neither enabled the tap does nothing.
            if (isEnableGoldCoin()) {
                startGame("GOLD", goldPrice);
            } else if (isEnableSilverCoin()) {
                startGame("SILVER", silverPrice);
            }
        }

        @Override
        public void onStartGoldClicked() {
            startGame("GOLD", goldPrice);
        }

        @Override
        public void onStartSilverClicked() {
            startGame("SILVER", silverPrice);
        }

        @Override
        public void onChatEnabled(boolean enable) {
            setChatLayoutVisibility(enable ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onQueueClicked() {
            enterQueue();
        }

        @Override
        public void onHelpClicked() {
            // Selects page 0 of the info pager and collapses the app bar; the leaderboard handler
            // does the same with page 2, so the page order must match the fragment list.
            mBinding.vpGameInfo.setCurrentItem(0);
            mBinding.coordinator.setExpanded(false);
        }

        @Override
        public void onLeaderBoardClicked() {
            mBinding.vpGameInfo.setCurrentItem(2);
            mBinding.coordinator.setExpanded(false);
        }

        @Override
        public void onLoginRequired() {
            showGuestLoginDialog();
        }
    };

    /**
     * Dispatches app bar and overlay clicks by view id; ids it does not list are ignored.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int viewId = view.getId();

            if (viewId == R.id.iv_action_left) {
                // Back, tickets and silver all end in finishGame and differ only in the string
                // passed; the gold counter asks for a top-up instead.
                finishGame(null);
            } else if (viewId == R.id.rl_tickets) {
                finishGame("ticket");
            } else if (viewId == R.id.rl_gold_coins) {
                checkToRequestTopUp();
            } else if (viewId == R.id.rl_silver_coins) {
                finishGame("silver");
            } else if (viewId == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));
            } else if (viewId == R.id.iv_switch_camera || viewId == R.id.video_view || viewId == R.id.video_view_2) {
                switchCamera();
            } else if (viewId == R.id.iv_close_chat) {
                // Also clears the starting control's chat flag so its state matches the hidden
                // panel.
                setChatLayoutVisibility(View.GONE);
                mBinding.gameStartingControl.setChatEnabled(false);
            }
        }
    };

    /**
     * Stores the event first so the repeat runnable replays it. Left and right send the camera
     * state ("1" after switchCamera flipped it, "0" otherwise), while cut and every other event,
     * front_stop included, send classify as text.
     */
    private void sendGameOperation(SocketEvent event) {
        socketEvent = event;
        if (SocketEvent.move_left == event) {
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            sendGamePlayOperation(SocketEvent.move_left, isCameraSwitched ? "1" : "0");
        } else if (SocketEvent.move_right == event) {
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            sendGamePlayOperation(SocketEvent.move_right, isCameraSwitched ? "1" : "0");
        } else if (SocketEvent.move_down == event) {
            // cut
            SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
            sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
        } else {
            sendGamePlayOperation(event, String.valueOf(classify));
        }
    }

    /**
     * Down and up or cancel on the three buttons return false, so the view's own touch handling
     * still runs; any other action, such as ACTION_MOVE, is consumed by returning true.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int viewId = view.getId();
        if (viewId == R.id.btn_move_left) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                sendGameOperation(SocketEvent.move_left);
                // One press sends the move here, then again every 70 ms until release.
                gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Stopping the repeat on release or cancel also stops it when the finger slides
                // off and the gesture is cancelled.
                gameMoveHandler.removeCallbacks(gameMoveRunnable);
                return false;
            }
        } else if (viewId == R.id.btn_move_right) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                sendGameOperation(SocketEvent.move_right);
                gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                gameMoveHandler.removeCallbacks(gameMoveRunnable);
                return false;
            }
        } else if (viewId == R.id.btn_cut) {
            // cut
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                sendGameOperation(SocketEvent.move_down);
                gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                gameMoveHandler.removeCallbacks(gameMoveRunnable);
                // The repeat is removed before front_stop is sent, so no queued cut can follow the
                // stop, and socketEvent now holds front_stop.
                sendGameOperation(SocketEvent.front_stop);
                return false;
            }
        }
        return true;
    }

    /**
     * true passes a null callback to restore normal dragging; false installs one whose canDrag
     * always returns false, so the app bar cannot be dragged during play.
     */
    private void setAppBarDragEnable(boolean enable) {
        if (enable) {
            GameUtil.setAppBarDragCallback(mBinding.coordinator, null);
        } else {
            GameUtil.setAppBarDragCallback(mBinding.coordinator, new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    /**
     * The close icon and the chat panel always share one visibility value.
     */
    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    /**
     * Flips the flag, then swaps URLs between the two players; the boolean goes true for whichever
     * URL matches backgroundMusicType, so that flag follows its stream across the swap.
     */
    private void switchCamera() {
        isCameraSwitched = !isCameraSwitched;
        if (isCameraSwitched) {
            switchPlayer1Url(url2, GameBackgroundMusicType.RTMP_2 == backgroundMusicType);
            switchPlayer2Url(url1, GameBackgroundMusicType.RTMP_1 == backgroundMusicType);
        } else {
            switchPlayer1Url(url1, GameBackgroundMusicType.RTMP_1 == backgroundMusicType);
            switchPlayer2Url(url2, GameBackgroundMusicType.RTMP_2 == backgroundMusicType);
        }
    }

    @Override
    protected void initEvent() {
        // The base setup runs first, then this screen's views get the shared click listener.
        super.initEvent();
        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
        mBinding.ivSwitchCamera.setOnClickListener(onSingleClickListener);
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
        mBinding.videoView.setOnClickListener(onSingleClickListener);
        mBinding.videoView2.setOnClickListener(onSingleClickListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initGameControls() {
        // && binds tighter than ||, so the switch icon is hidden when url2 is empty or both URLs
        // are non-empty and equal ignoring case, for example url1 "a" and url2 "A".
        if (TextUtils.isEmpty(url2) || !TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2) && url1.equalsIgnoreCase(url2)) {
            mBinding.ivSwitchCamera.setVisibility(View.GONE);
        }

        boolean playByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
        boolean userWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.initPlayByAdControls(playByAdEnabled, userWatchedAd);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

        // Touch listeners rather than click listeners are needed to see press and release
        // separately for hold-to-repeat.
        mBinding.btnMoveLeft.setOnTouchListener(this);
        mBinding.btnMoveRight.setOnTouchListener(this);
        mBinding.btnCut.setOnTouchListener(this);

        // Sets the first visible state before any server event has arrived.
        checkToDisplayGameControls();
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> fragments) {
        GameInfoViewPagerAdapter showInfoViewPagerAdapter = new GameInfoViewPagerAdapter(this, fragments);
        mBinding.vpGameInfo.setAdapter(showInfoViewPagerAdapter);
        // Tab titles come from gameInfoTitles by position, so that array needs at least one entry
        // per fragment.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) -> tab.setText(gameInfoTitles[position])).attach();
    }

    @Override
    protected void initRoomChatTemplates() {
        // Expects the saved "chatlist" value to be a JSON object with a "data" array; a parse
        // failure or missing key is caught, keeping any items read before it, and the adapter is
        // still built, possibly empty.
        List<String> chatTemplates = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist"));
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                chatTemplates.add(jsonArray.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        roomChatTemplateAdapter = new RoomChatTemplateAdapter(chatTemplates);
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(CuttingGameActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Posts the tapped template text with macAdd and virtualMacNo on the default
                // EventBus; whichever subscriber handles SendBarrage does the sending.
                EventBus.getDefault().post(new SendBarrage(macAdd, virtualMacNo, (String) roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // Starts with no data; entries are appended by onReceiveRoomChat and onReceiveRoomChats.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the profile of the tapped message's sender, reading every field from the
                // same adapter item.
                PlayerInfoActivity.start(
                        CuttingGameActivity.this,
                        roomChatAdapter.getItem(position).getUserId(),
                        roomChatAdapter.getItem(position).getName(),
                        roomChatAdapter.getItem(position).getUserImg(),
                        roomChatAdapter.getItem(position).getUserLevel(),
                        roomChatAdapter.getItem(position).getUserLevelName(),
                        roomChatAdapter.getItem(position).getUserIsoCountryCode());
            }
        });
    }

    @Override
    protected void initVideoStreaming() {
        // Player 1 gets true when the music type is RTMP_1 and player 2 when it is RTMP_2; both
        // surfaces then fill their frames.
        initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, false);
        initPlayer2(GameBackgroundMusicType.RTMP_2 == backgroundMusicType, true);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mBinding.videoView2.addView(sSurfaceView2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView() {
        super.initView();
        // The loading view shows the saved "mask_url", and the counters start from saved strings
        // formatted by addComma until server updates replace them.
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));
        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks cancels a pending repeat so no operation is sent after the
        // activity is gone.
        gameMoveHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onGameResult(GamesResult gamesResult) {
        // Result 1 is a win: coins above 0 show the result dialog; otherwise a prize type or
        // positive goodPrice shows an expiry message, naming rewardTicket unless
        // exchangePrizeAlert is 0; anything else shows the plain win dialog.
        if (gamesResult.getResult() == 1) {
            if (gamesResult.getCoins() > 0) {
                showWinDialog(gamesResult);
            } else if (goodType == GameGoodType.TYPE_PRIZE || goodPrice > 0) {
                if (exchangePrizeAlert == 0) {
                    showWinDialog(getString(R.string.prizes_exchange_expire_none, expiredDay));
                } else {
                    showWinDialog(getString(R.string.prizes_exchange_expire_ticket, expiredDay, rewardTicket));
                }
            } else {
                showWinDialog(gamesResult);
            }
        } else if (gamesResult.getResult() == 0) {
            showLoseDialog(gamesResult);
        }

        checkToDisplayGameControls();
    }

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo playerInfo) {
        // Counters change only while playing and only for the saved user id, compared ignoring
        // case; the null check runs first.
        if (playerInfo.getUserId() != null && isPlayingGame && UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(playerInfo.getUserId())) {
            mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(playerInfo.getCoins())));
            mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(playerInfo.getCoins_silver())));
        }

        checkToDisplayGameControls();
    }

    @Override
    protected void onNetworkLatencyUpdate(NetworkStatus networkStatus) {
        // A status outside these three leaves the current signal icon unchanged.
        if (NetworkStatus.GOOD == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_good);
        } else if (NetworkStatus.FAIR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_fair);
        } else if (NetworkStatus.POOR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_poor);
        }
    }

    @Override
    protected void onReceiveRoomChat(DanMaKuListBean danMaKuListBean) {
        if (danMaKuListBean != null) {
            // Appends one message and scrolls to index count - 1, so with 5 items it shows
            // position 4.
            roomChatAdapter.addData(danMaKuListBean);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> danMaKuListBeans) {
        // A null or empty batch is ignored, so the list neither changes nor scrolls.
        if (!CollectionUtils.isEmpty(danMaKuListBeans)) {
            roomChatAdapter.addData(danMaKuListBeans);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onStartGame(StartGame startGame) {
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateRemainingPlayTime(int remainingPlayTime) {
        // The timer shows only for positive seconds; 0 or less hides it.
        if (remainingPlayTime > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(remainingPlayTime));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onUpdateRemainingStartTime(int remainingStartTime) {
        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(), remainingStartTime);
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo) {
        // Passes the inherited first-in-queue flag along with the room data, then refreshes the
        // controls.
        mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo, isFirstUserInQueueTurn);
        checkToDisplayGameControls();
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean userInfoBean) {
        // All three counters are replaced from the fresh user info, whether or not a game is
        // running.
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfoBean.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfoBean.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfoBean.getSilverCoins())));
    }

    @Override
    protected void showAnnouncement(String annTxt) {
        // The marquee animation is loaded again on each call and restarted on the text.
        Animation marquee = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);

        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(annTxt);
        mBinding.tvAnnouncement.startAnimation(marquee);
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        mBinding.tvAnnouncement.clearAnimation();
    }

    @Override
    protected void showLoadingView(int visibility) {
        mBinding.loading.setVisibility(visibility);
    }

    @Override
    protected void updateGuestUI() {
        // Guests get both the chat panel and its close icon hidden.
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }

    @Override
    protected int setActivityLayoutID() {
        // Names the layout whose generated binding class is ActivityGameCuttingBinding, the type
        // behind mBinding.
        return R.layout.activity_game_cutting;
    }
}
