/*
 * Drives a ticket-game screen where a live video of the machine plays while the user sees
 * balances, room chat and start or queue controls, and fires marbles by holding a shoot button.
 * Pressing the shoot button starts two main-thread handler loops: one raises marbleStrength toward
 * 255, and the other re-sends the last game event with that strength every 10 ms until release.
 * Server callbacks for game start, result, room info and player info each end in
 * checkToDisplayGameControls. That method reads shared state such as isPlayingGame, isMyTurn and
 * the queue position to decide which controls show.
 */
package com.ellatra.aoquwawa.games.ticket;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import appUtil.GameBackgroundMusicType;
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
import com.videoengine.NTExternalRender;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseTicketGameActivity;
import com.ellatra.aoquwawa.base.GameActivity;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketPinBallBinding;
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
 * 弹珠游戏
 */
public class PinBallGameActivity extends BaseTicketGameActivity<ActivityGameTicketPinBallBinding> implements NTExternalRender, View.OnTouchListener {
    /**
     * Receives chat messages through onReceiveRoomChat and onReceiveRoomChats and opens a player
     * profile when a row is tapped; created in initRoomChats.
     */
    private RoomChatAdapter roomChatAdapter;
    private RoomChatTemplateAdapter roomChatTemplateAdapter;
    /**
     * Launch strength shown on sbProgress and sent with each move_down; ranges 0 to 255 and is
     * reset to 0 only when the shoot button is released.
     */
    private int marbleStrength = 0;
    private final Handler marbleStrengthHandler = new Handler(Looper.getMainLooper());
    /**
     * Adds 5 every 10 ms and stops reposting once strength reaches 255. From 0 that takes 51
     * steps, about half a second, and lands exactly on 255 because 255 is a multiple of 5.
     */
    private final Runnable marbleStrengthRunnable = new Runnable() {
        @Override
        public void run() {
            if (marbleStrength < 255) {
                marbleStrength += 5;
                mBinding.sbProgress.setProgress(marbleStrength);
                marbleStrengthHandler.postDelayed(this, 10);
            }
        }
    };

    /**
     * Last event passed to either sendGameOperation overload; gameMoveRunnable replays this value
     * on every tick.
     */
    private SocketEvent socketEvent;
    private final Handler gameMoveHandler = new Handler(Looper.getMainLooper());
    /**
     * Repeats the last event with the current strength every 10 ms while the shoot button is held.
     * During a press socketEvent is move_down, so each tick plays the move sound and sends the
     * growing strength.
     */
    private final Runnable gameMoveRunnable = new Runnable() {
        @Override
        public void run() {
            sendGameOperation(socketEvent, marbleStrength);
            // Clears any pending copy before reposting, so only one instance of this loop is ever
            // queued even if it was also posted from onTouch.
            gameMoveHandler.removeCallbacks(this);
            gameMoveHandler.postDelayed(this, 10);
        }
    };

    /**
     * Routes clicks from the play-by-ad control to ad play, or to the guest login dialog when a
     * login is needed.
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

    /**
     * Connects the start control's buttons to game start, queueing, chat visibility and the info
     * tabs.
     */
    private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {
        @Override
        public void onChatEnabled(boolean chatEnabled) {
            setChatLayoutVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onLoginRequired() {
            showGuestLoginDialog();
        }

        @Override
        public void onStartSilverClicked() {
            startGame("SILVER", silverPrice);
        }

        @Override
        public void onStartGoldClicked() {
            startGame("GOLD", goldPrice);
        }

        // A generic start uses gold when gold is enabled and falls back to silver; if neither is
        // enabled the click does nothing.
        @Override
        public void onStartClicked() {
            if (isEnableGoldCoin()) {
                startGame("GOLD", goldPrice);
            } else if (isEnableSilverCoin()) {
                startGame("SILVER", silverPrice);
            }
        }

        @Override
        public void onQueueClicked() {
            enterQueue();
        }

        // Page 0 of the info pager is help and page 2 is the leaderboard (see
        // onLeaderBoardClicked). Collapsing the app bar brings the pager into view.
        @Override
        public void onHelpClicked() {
            mBinding.vpGameInfo.setCurrentItem(0);
            mBinding.coordinator.setExpanded(false);
        }

        @Override
        public void onLeaderBoardClicked() {
            mBinding.vpGameInfo.setCurrentItem(2);
            mBinding.coordinator.setExpanded(false);
        }
    };

    /**
     * Dispatches every app-bar and chat click by view id. The ticket and silver badges call
     * finishGame with a tag, the back arrow calls it with null, and buy-ball sends put_coins with
     * an empty payload.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int viewID = v.getId();
            if (viewID == R.id.iv_action_left) {
                finishGame(null);
            } else if (viewID == R.id.rl_tickets) {
                finishGame("ticket");
            } else if (viewID == R.id.rl_gold_coins) {
                checkToRequestTopUp();
            } else if (viewID == R.id.rl_silver_coins) {
                finishGame("silver");
            } else if (viewID == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));
            } else if (viewID == R.id.iv_close_chat) {
                setChatLayoutVisibility(View.GONE);
                // Also clears the start control's chat flag so its own toggle stays in step with
                // the hidden chat layout.
                mBinding.gameStartingControl.setChatEnabled(false);
            } else if (viewID == R.id.btn_buy_ball) {
                SoundManager.playSoundEffectOrVibrate(R.raw.insertcoins);
                sendGamePlayOperation(SocketEvent.put_coins, "");
            }
        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_ticket_pin_ball;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        super.initEvent();

        // App bar
        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);

        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

    /**
     * Builds both control widgets with the current prices and ad settings, then wires the buy and
     * shoot buttons. The shoot button uses a touch listener rather than a click listener because
     * it must see both press and release.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initGameControls() {
        boolean playByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
        boolean userWatchedAd = GameUtil.isUserWatchedAd();

        mBinding.gamePlayByAdControl.initPlayByAdControls(playByAdEnabled, userWatchedAd);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

        mBinding.btnBuyBall.setOnClickListener(onSingleClickListener);
        mBinding.btnShoot.setOnTouchListener(this);

        // Display game controls
        checkToDisplayGameControls();
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> fragmentList) {
        GameInfoViewPagerAdapter gameInfoViewPagerAdapter = new GameInfoViewPagerAdapter(this, fragmentList);
        mBinding.vpGameInfo.setAdapter(gameInfoViewPagerAdapter);
        // Each tab label comes from gameInfoTitles at the same index, so that array must be at
        // least as long as fragmentList.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) -> tab.setText(gameInfoTitles[position])).attach();
    }

    /**
     * Loads quick-chat phrases from the stored "chatlist" JSON, whose "data" array holds the
     * phrases. If parsing fails, the exception is only logged and the adapter is built with
     * whatever was read before the failure, possibly nothing.
     */
    @Override
    protected void initRoomChatTemplates() {
        List<String> roomChatTemplates = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist")).getJSONArray("data");

            for (int i = 0, count = jsonArray.length(); i < count; i++) {
                roomChatTemplates.add(jsonArray.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        roomChatTemplateAdapter = new RoomChatTemplateAdapter(roomChatTemplates);
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a phrase posts it as a barrage for this machine (macAdd, macNo) on the
                // event bus rather than sending it directly.
                EventBus.getDefault().post(new SendBarrage(macAdd, macNo, roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // Starts with no data; messages are appended later by the chat callbacks.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PlayerInfoActivity.start(PinBallGameActivity.this, roomChatAdapter.getItem(position).getUserId(), roomChatAdapter.getItem(position).getName(),
                        roomChatAdapter.getItem(position).getUserImg(), roomChatAdapter.getItem(position).getUserLevel(),
                        roomChatAdapter.getItem(position).getUserLevelName(), roomChatAdapter.getItem(position).getUserIsoCountryCode());
            }
        });
    }

    /**
     * Uses a direct connection only when the background music type is RTMP_1, then fills the video
     * container with the player's surface.
     */
    @Override
    protected void initVideoStreaming() {
        // Background type
        boolean isPlayViaDirectConnection = GameBackgroundMusicType.RTMP_1 == backgroundMusicType;

        // Player
        initPlayer1(isPlayViaDirectConnection, false);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView() {
        super.initView();
        // Load mask
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));

        // App bar
        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);

        // Balances start from stored strings formatted with thousands separators and are refreshed
        // later by onUserInfoUpdated, onUpdateUserCoins and onGetPlayerInfo.
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void onNetworkLatencyUpdate(GameActivity.NetworkStatus networkStatus) {
        // Any status other than GOOD, FAIR or POOR leaves the previous signal icon unchanged.
        if (GameActivity.NetworkStatus.GOOD == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_good);
        } else if (GameActivity.NetworkStatus.FAIR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_fair);
        } else if (GameActivity.NetworkStatus.POOR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_poor);
        }
    }

    @Override
    protected void onStartGame(StartGame startGame) {
        // Display game controls
        checkToDisplayGameControls();
    }

    /**
     * A win dialog needs result 1 and a positive score, so a win worth 0 shows no dialog. Result 0
     * shows the lose dialog and other values show none. Controls are refreshed in every case.
     */
    @Override
    protected void onGameResult(GamesResult gamesResult) {
        super.onGameResult(gamesResult);
        if (1 == gamesResult.getResult()) {
            if (gamesResult.getScore() > 0) {
                showWinDialog(gamesResult);
            }
        } else if (0 == gamesResult.getResult()) {
            showLoseDialog(gamesResult);
        }
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo) {
        mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo, isFirstUserInQueueTurn);
        // Display game controls
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateRemainingPlayTime(int remainingTime) {
        // A remaining time of 0 or less hides the countdown instead of showing "0".
        if (remainingTime > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(remainingTime));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onUpdateRemainingStartTime(int remainingTime) {
        boolean isEnableGoldCoin = isEnableGoldCoin();
        boolean isEnableSilverCoin = isEnableSilverCoin();

        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin, isEnableSilverCoin, remainingTime);
    }

    /**
     * While playing, coin counters are updated only when the reported user id matches the stored
     * id, ignoring case, so another player's info does not overwrite this user's balances. When
     * not playing, the earned-ticket panel is hidden. Either way controls are refreshed.
     */
    @Override
    protected void onGetPlayerInfo(GetPlayerInfo getPlayerInfo) {
        if (null != getPlayerInfo.getUserId()) {
            if (isPlayingGame) {
                if (UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(getPlayerInfo.getUserId())) {
                    mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins())));
                    mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins_silver())));
                }
            } else {
                mBinding.llTicketEarned.setVisibility(View.GONE);
            }
        }

        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateScore(int score) {
        mBinding.llTicketEarned.setVisibility(View.VISIBLE);
        mBinding.tvTicketEarned.setText(String.valueOf(score));
    }

    @Override
    protected void onReceiveRoomChat(DanMaKuListBean danMaKuListBean) {
        if (null != danMaKuListBean) {
            // After appending, the list scrolls to its new last item so the latest message stays
            // visible.
            roomChatAdapter.addData(danMaKuListBean);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> danMaKuListBeans) {
        // An empty or null batch is ignored, so the list is not scrolled needlessly.
        if (!CollectionUtils.isEmpty(danMaKuListBeans)) {
            roomChatAdapter.addData(danMaKuListBeans);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean userInfoBean) {
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfoBean.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfoBean.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfoBean.getSilverCoins())));
    }

    @Override
    protected void onUpdateUserCoins(int coins, int silverCoins) {
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(Integer.toString(coins)));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(Integer.toString(silverCoins)));
    }

    /**
     * Guests get no chat: both the chat layout and its close button are hidden.
     */
    @Override
    protected void updateGuestUI() {
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }

    @Override
    protected void showLoadingView(int loadingVisibility) {
        mBinding.loading.setVisibility(loadingVisibility);
    }

    @Override
    protected void showAnnouncement(String message) {
        // The marquee animation is reloaded on each call and restarted on the text;
        // hideAnnouncement clears it.
        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(message);
        mBinding.tvAnnouncement.startAnimation(animation);
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        mBinding.tvAnnouncement.clearAnimation();
    }

    /**
     * Central refresh of the play UI from shared state, called after every state-changing
     * callback. While playing, the app bar is locked and the move controls and price label show.
     * Otherwise the app bar is draggable again and the move controls become invisible but keep
     * their space.
     */
    private void checkToDisplayGameControls() {
        if (isPlayingGame) {
            setAppBarDragEnable(false);

            mBinding.llMoveControl.setVisibility(View.VISIBLE);

            // Label text is "price/ball" followed by the localized ball word, for example
            // silverPrice 10 and ball 5 give "10/5 …" on the silver background. Any typePlay other
            // than SILVER uses the gold price and background.
            String typePlay = UserSaveDate.getSaveDate().getDate("typePlay");

            if (typePlay.equals("SILVER")) {
                mBinding.tvBallPrice.setBackgroundResource(R.mipmap.silver_buy);
                mBinding.tvBallPrice.setText(String.format("%s/%s %s", silverPrice, ball, getResources().getString(R.string.ball)));
            } else {
                mBinding.tvBallPrice.setBackgroundResource(R.mipmap.game_price_ball);
                mBinding.tvBallPrice.setText(String.format("%s/%s %s", goldPrice, ball, getResources().getString(R.string.ball)));
            }
        } else {
            setAppBarDragEnable(true);

            mBinding.llMoveControl.setVisibility(View.INVISIBLE);
        }

        boolean playByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
        boolean userWatchedAd = GameUtil.isUserWatchedAd();

        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(playByAdEnabled, userWatchedAd, isPlayingGame, isMyTurn, isWaitingInQueue);

        mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame, isOtherPlayerPlaying, isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    /**
     * Starting shows the bar and posts the ramp with no delay, continuing from the current
     * strength. Stopping resets strength to 0, hides the bar and cancels any pending ramp step.
     */
    private void increaseMarbleStrength(boolean startStrengthIncrease) {
        if (startStrengthIncrease) {
            mBinding.sbProgress.setVisibility(View.VISIBLE);
            marbleStrengthHandler.postDelayed(marbleStrengthRunnable, 0);
        } else {
            marbleStrength = 0;
            mBinding.sbProgress.setProgress(marbleStrength);
            mBinding.sbProgress.setVisibility(View.GONE);
            marbleStrengthHandler.removeCallbacks(marbleStrengthRunnable);
        }
    }

    /**
     * On press it starts the strength ramp, sends an immediate move_down and starts the repeat
     * loop. On release or cancel it stops both loops and records front_stop. Both of these cases
     * return false so the button's normal handling still runs. Every other action, such as
     * ACTION_MOVE, and touches on other views return true and are consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.btn_shoot) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                increaseMarbleStrength(true);
                sendGameOperation(SocketEvent.move_down, marbleStrength);
                gameMoveHandler.post(gameMoveRunnable);
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                increaseMarbleStrength(false);
                // Removing the repeat loop before recording front_stop keeps the loop from sending
                // one more move_down with the old event after release.
                gameMoveHandler.removeCallbacks(gameMoveRunnable);
                sendGameOperation(SocketEvent.front_stop);
                return false;
            }
        }

        return true;
    }

    /**
     * Drops all queued ramp and repeat callbacks so neither handler touches the binding after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        marbleStrengthHandler.removeCallbacksAndMessages(null);
        gameMoveHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Always records the event for the repeat loop, but only move_down produces output: a move
     * sound or vibration plus the strength sent as a decimal string, for example "125".
     */
    private void sendGameOperation(SocketEvent socketEvent, int strength) {
        this.socketEvent = socketEvent;
        if (SocketEvent.move_down == socketEvent) {
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            sendGamePlayOperation(socketEvent, String.valueOf(strength));
        }
    }

    /**
     * Also records the event, and for move_down sends the value of classify instead of a strength;
     * any other event, such as front_stop, is only recorded.
     */
    private void sendGameOperation(SocketEvent socketEvent) {
        this.socketEvent = socketEvent;
        if (SocketEvent.move_down == socketEvent) {
            sendGamePlayOperation(socketEvent, String.valueOf(classify));
        }
    }

    /**
     * Passing null restores the default drag behaviour, while a callback whose canDrag returns
     * false stops the user dragging the app bar during play.
     */
    private void setAppBarDragEnable(boolean appBarDragEnable) {
        if (appBarDragEnable) {
            GameUtil.setAppBarDragCallback(mBinding.coordinator, null);
        } else {
            GameUtil.setAppBarDragCallback(mBinding.coordinator, new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    /**
     * Chat content and its close button always share one visibility.
     */
    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }
}
