/*
 * Runs a remote ping-pong game room screen on top of the GameActivity base class: it shows the
 * live video stream, the room chat, the chat templates, the announcement marquee and the coin
 * balances, and it turns button input into game operations. Pressing the left or right button
 * sends a move at once and then resends it every 70 ms through a main-looper handler until release
 * or cancel. The catch button sends a single move_down. Room info, player info, game start and
 * game result callbacks from the base class each end in checkToDisplayGameControls, which rebuilds
 * the visibility of the move panel, the play-by-ad control and the starting control from the
 * shared base-class flags. onDestroy clears the handler so no repeat outlives the activity.
 */
package com.ellatra.aoquwawa.games.ping_pong;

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
import androidx.recyclerview.widget.RecyclerView;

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
import com.ellatra.aoquwawa.databinding.ActivityGamePingPongBinding;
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
 * Registered as the touch listener of both move buttons in initGameControls, so onTouch only
 * handles those two view ids.
 */
public class PingPongGameActivity extends GameActivity<ActivityGamePingPongBinding> implements View.OnTouchListener {
    private RoomChatAdapter roomChatAdapter;
    private RoomChatTemplateAdapter roomChatTemplateAdapter;
    /**
     * The last direction given to sendGameOperation, which gameMoveRunnable resends on every tick;
     * it is null until the first press.
     */
    private SocketEvent socketEvent;
    /**
     * Bound to the main looper, so each repeat tick runs on the UI thread alongside the touch
     * events that start and stop it.
     */
    private final Handler gameMoveHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and up/cancel return false so the button's own touch handling (pressed state) still
        // runs, while other actions such as ACTION_MOVE fall through to return true and are
        // consumed here.
        switch (v.getId()) {
            case R.id.btn_move_left:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sendGameOperation(SocketEvent.move_back); //往左
                    // The first repeat comes 70 ms after the immediate send; holding for 300 ms
                    // sends at 0, 70, 140, 210 and 280 ms, five operations in all, before the up
                    // event cancels the runnable.
                    gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // CANCEL is handled with UP so that a gesture taken away from the button, for
                    // example by a parent intercepting it, still stops the repeating move.
                    gameMoveHandler.removeCallbacks(gameMoveRunnable);
                    return false;
                }
                break;
            case R.id.btn_move_right:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sendGameOperation(SocketEvent.move_front);//往右
                    gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    gameMoveHandler.removeCallbacks(gameMoveRunnable);
                    return false;
                }
                break;
        }

        return true;
    }
    private final Runnable gameMoveRunnable = new Runnable() {
        @Override
        public void run() {
            // Resends whatever socketEvent last stored, so if the second button is pressed while
            // the first is held, the repeats switch to the newer direction.
            sendGameOperation(socketEvent);
            // Clearing every pending post of this runnable before re-posting leaves a single
            // pending copy, even if both buttons each posted one.
            gameMoveHandler.removeCallbacks(this);
            gameMoveHandler.postDelayed(this, 70);
        }
    };

    /**
     * Shared by the app bar buttons, the camera switch, the chat close button and the catch
     * button; OnSingleClickListener is the gate each of these clicks passes through.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int vId = v.getId();
            if (vId == R.id.iv_action_left) {
                finishGame(null);
            } else if (vId == R.id.rl_tickets) {
                finishGame("ticket");
            } else if (vId == R.id.rl_gold_coins) {
                // The gold coin area is the only balance area that goes to the top-up check
                // instead of finishGame.
                checkToRequestTopUp();
            } else if (vId == R.id.rl_silver_coins) {
                finishGame("silver");
            } else if (vId == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));
            } else if (vId == R.id.iv_switch_camera) {
                switchCamera();
            } else if (vId == R.id.iv_close_chat) {
                setChatLayoutVisibility(View.GONE);
                // Tells the starting control that chat is off as well, so its state matches the
                // hidden layout that onChatEnabled would otherwise toggle.
                mBinding.gameStartingControl.setChatEnabled(false);
            } else if (vId == R.id.btn_catch) {
                SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
                // Sends move_down with classify converted to text; it is a single send and has no
                // repeat like the move buttons.
                sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
            }
        }
    };

    /**
     * Stores the event before sending so that the repeat runnable resends it; only move_back and
     * move_front lead to a send, and any other event is stored but sends nothing.
     */
    private void sendGameOperation(SocketEvent event) {
        socketEvent = event;
        if (SocketEvent.move_back == event) {//往左
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            // The extra argument carries the camera switch state as "1" when switched and "0"
            // otherwise.
            sendGamePlayOperation(SocketEvent.move_back, isCameraSwitched ? "1" : "0");
        } else if (SocketEvent.move_front == event) {//往右
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            sendGamePlayOperation(SocketEvent.move_front, isCameraSwitched ? "1" : "0");
        }
    }

    /**
     * Enabling passes a null drag callback to GameUtil; disabling installs a callback whose
     * canDrag always returns false, so the app bar cannot be dragged during play.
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
     * The close button and the chat list are always shown or hidden together.
     */
    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    /**
     * Flips the flag and swaps which URL each player shows; the boolean is true only when
     * backgroundMusicType matches the stream now on that player. For example, with RTMP_2 and the
     * flag now true, player 1 gets url2 with true and player 2 gets url1 with false.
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
        super.initEvent();

        // The catch and move buttons are wired in initGameControls, not here.
        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
        mBinding.ivSwitchCamera.setOnClickListener(onSingleClickListener);
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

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
        public void onStartGoldClicked() {
            // Gold and silver starts each pass their own price from the base class.
            startGame("GOLD", goldPrice);
        }

        @Override
        public void onStartSilverClicked() {
            startGame("SILVER", silverPrice);
        }

        @Override
        public void onHelpClicked() {
            // Help opens page 0 and the leaderboard opens page 2 of the info pager;
            // setExpanded(false) collapses the bar so the pager is in view.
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

        @Override
        public void onQueueClicked() {
            enterQueue();
        }

        @Override
        public void onStartClicked() {
            // Gold is preferred when both are enabled; if neither is enabled the click does
            // nothing.
            if (isEnableGoldCoin()) {
                startGame("GOLD", goldPrice);
            } else if (isEnableSilverCoin()) {
                startGame("SILVER", silverPrice);
            }
        }

        @Override
        public void onChatEnabled(boolean enabled) {
            setChatLayoutVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initGameControls() {
        // The switch button is hidden when there is no second URL or when both URLs are equal
        // ignoring case, since swapping would then show the same stream on both players.
        if (TextUtils.isEmpty(url2) || (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)
                && url1.equalsIgnoreCase(url2))) {
            mBinding.ivSwitchCamera.setVisibility(View.GONE);
        }
        boolean isEnablePlayByAd = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isDisplayThing = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.initPlayByAdControls(isEnablePlayByAd, isDisplayThing);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

        mBinding.btnMoveLeft.setOnTouchListener(this);
        mBinding.btnMoveRight.setOnTouchListener(this);
        mBinding.btnCatch.setOnClickListener(onSingleClickListener);

        // Applies the starting visibility at once instead of waiting for the first room or player
        // update.
        checkToDisplayGameControls();
    }

    /**
     * The move panel becomes INVISIBLE rather than GONE, so it keeps its layout space; app bar
     * dragging is off exactly while isPlayingGame is true.
     */
    private void checkToDisplayGameControls() {
        //操作面板要在抓娃娃时才显示
        if (isPlayingGame) {
            setAppBarDragEnable(false);
            mBinding.clMoveControl.setVisibility(View.VISIBLE);
        } else {
            setAppBarDragEnable(true);
            mBinding.clMoveControl.setVisibility(View.INVISIBLE);
        }

        boolean isEnablePlayByAd = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isDisplayThing = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(isEnablePlayByAd, isDisplayThing, isPlayingGame, isMyTurn, isWaitingInQueue);

        // Receives the queue position and the turn flags, so any base-class change to these flags
        // needs a call here to show up on screen.
        mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame, isOtherPlayerPlaying,
                isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    @Override
    protected void initRoomChatTemplates() {
        // Any exception while reading the saved chatlist JSON (missing value, bad JSON, no data
        // key) is printed and caught, so the adapter is still built with whatever entries were
        // added, possibly none.
        List<String> chatTemplates = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist")).getJSONArray("data");
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                chatTemplates.add(jsonArray.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        roomChatTemplateAdapter = new RoomChatTemplateAdapter(chatTemplates);
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The template text goes out as a SendBarrage event on the default EventBus,
                // tagged with macAdd and virtualMacNo; this method does not send it over the
                // network itself.
                EventBus.getDefault().post(new SendBarrage(macAdd, virtualMacNo, roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // Starts with null data; rows arrive through onReceiveRoomChats and onReceiveRoomChat.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the profile of the chat message's sender, using the fields of the tapped
                // item.
                PlayerInfoActivity.start(PingPongGameActivity.this, roomChatAdapter.getItem(position).getUserId(), roomChatAdapter.getItem(position).getName(), roomChatAdapter.getItem(position).getUserImg(),
                        roomChatAdapter.getItem(position).getUserLevel(), roomChatAdapter.getItem(position).getUserLevelName(), roomChatAdapter.getItem(position).getUserIsoCountryCode());
            }
        });
    }

    @Override
    protected void initVideoStreaming() {
        // Only player 1's surface is added to the video container; switchCamera changes what it
        // shows by swapping URLs.
        initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, false);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView() {
        super.initView();

        // The balances set here come from saved data and are later replaced by onUserInfoUpdated
        // and onGetPlayerInfo.
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));
        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void updateGuestUI() {
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        // Clearing the animation stops the marquee so that it does not keep running while hidden.
        mBinding.tvAnnouncement.clearAnimation();
    }

    @Override
    protected void showAnnouncement(String message) {
        Animation marquee = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(message);
        mBinding.tvAnnouncement.startAnimation(marquee);
    }

    @Override
    protected void showLoadingView(int visibility) {
        mBinding.loading.setVisibility(visibility);
    }
    @Override
    protected void initGameInfoFragments(List<Fragment> fragmentList) {
        GameInfoViewPagerAdapter adapter = new GameInfoViewPagerAdapter(this, fragmentList);
        mBinding.vpGameInfo.setAdapter(adapter);
        // Tab titles are taken from gameInfoTitles by position, so the array needs at least as
        // many entries as there are fragments.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) -> tab.setText(gameInfoTitles[position])).attach();
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> data) {
        // Empty or null batches are skipped; otherwise the list scrolls to its last item, so the
        // newest message stays in view.
        if (!CollectionUtils.isEmpty(data)) {
            roomChatAdapter.addData(data);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChat(DanMaKuListBean listBean) {
        if (listBean != null) {
            roomChatAdapter.addData(listBean);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo) {
        // The queue and watching view gets the new room info first, then the controls are rebuilt
        // from the updated flags.
        mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo, isFirstUserInQueueTurn);
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateRemainingStartTime(int remainingStartTime) {
        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(), remainingStartTime);
    }

    @Override
    protected void onStartGame(StartGame startGame) {
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateRemainingPlayTime(int remainingPlayTime) {
        // A remaining time of zero or less hides the timer instead of showing 0.
        if (remainingPlayTime > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(remainingPlayTime));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo playerInfo) {
        // Balances only change when the info is for the logged-in user (user ids compared ignoring
        // case) during play; a null id skips the update, but controls are rebuilt in every case.
        if (playerInfo.getUserId() != null && isPlayingGame
                && UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(playerInfo.getUserId())) {
            mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(playerInfo.getCoins())));
            mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(playerInfo.getCoins_silver())));
        }

        checkToDisplayGameControls();
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean userInfoBean) {
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfoBean.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfoBean.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfoBean.getSilverCoins())));
    }

    @Override
    protected void onNetworkLatencyUpdate(NetworkStatus networkStatus) {
        if (NetworkStatus.GOOD == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_good);
        } else if (NetworkStatus.FAIR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_fair);
        } else if (NetworkStatus.POOR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_poor);
        }
    }

    @Override
    protected void onGameResult(GamesResult gamesResult) {
        // A result with coins above zero shows the result dialog; otherwise a prize-type good or a
        // positive goodPrice shows an expiry message, with the ticket amount added when
        // exchangePrizeAlert is not 0. Results other than 1 or 0 show no dialog but still refresh
        // the controls.
        if (gamesResult.getResult() == 1) {//是否夹中娃娃
            if (gamesResult.getCoins() > 0) {
                showWinDialog(gamesResult);
            } else {
                if (goodType == GameGoodType.TYPE_PRIZE
                        || goodPrice > 0) {
                    if (exchangePrizeAlert == 0) {
                        showWinDialog(getString(R.string.prizes_exchange_expire_none, expiredDay));
                    } else {
                        showWinDialog(getString(R.string.prizes_exchange_expire_ticket, expiredDay, rewardTicket));
                    }
                } else {
                    showWinDialog(gamesResult);
                }
            }
        } else if (gamesResult.getResult() == 0) {
            showLoseDialog(gamesResult);
        }
        checkToDisplayGameControls();
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_ping_pong;
    }

    @Override
    protected void onDestroy() {
        // Dropping all pending callbacks stops the repeat runnable, which would otherwise keep
        // resending moves from the main looper after the activity is gone.
        gameMoveHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
