/*
 * Runs one ticket-game room: two live video feeds, a shoot button, a buy-ball button, a room chat
 * and a queue/start panel. Room state comes from fields inherited from BaseTicketGameActivity
 * (isPlayingGame, isMyTurn, isWaitingInQueue, prices and stream URLs). The event callbacks below
 * (start, result, room info, player info) mostly end by calling checkToDisplayGameControls, which
 * turns that state into the visible controls. Taps on the two custom controls come back through
 * listener objects and are forwarded to base-class actions such as startGame, enterQueue and
 * playGameByAd. Chat templates come from a saved JSON string, and incoming chat messages are
 * appended to a scrolling list.
 */
package com.ellatra.aoquwawa.games.ticket;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
import com.ellatra.aoquwawa.databinding.ActivityGameTicketWestHeroBinding;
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
 * Fills in the base class's abstract hooks for the layout, views, video, chat and info tabs, and
 * reacts to its game-state callbacks.
 */
public class WestHeroGameActivity extends BaseTicketGameActivity<ActivityGameTicketWestHeroBinding> implements NTExternalRender {

    /**
     * Created in initRoomChatTemplates; its click listener reads the tapped item back from this
     * field.
     */
    private RoomChatTemplateAdapter roomChatTemplateAdapter;
    /**
     * Created empty in initRoomChats; onReceiveRoomChat and onReceiveRoomChats append to it.
     */
    private RoomChatAdapter roomChatAdapter;

    /**
     * Forwards the play-by-ad control's two actions to the base class; guests are sent to the
     * login dialog.
     */
    private final GamePlayByAdControl.GamePlayByAdControlListener gamePlayByAdControlListener = new GamePlayByAdControl.GamePlayByAdControlListener() {
        @Override
        public void onLoginRequired() {
            showGuestLoginDialog();
        }

        @Override
        public void onPlayByAdClicked() {
            playGameByAd();
        }
    };

    /**
     * Forwards the starting control's taps; help and leaderboard switch the info pager and
     * collapse the app bar so the page can be seen.
     */
    private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {
        @Override
        public void onLoginRequired() {
            showGuestLoginDialog();
        }

        @Override
        public void onChatEnabled(boolean enabled) {
            setChatLayoutVisibility(enabled ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onQueueClicked() {
            enterQueue();
        }

        @Override
        public void onStartClicked() {
            // Gold takes priority when both currencies are enabled; when neither is enabled the
            // tap does nothing.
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
        public void onHelpClicked() {
            // Page 0 of the info pager is opened here for help and page 2 for the leaderboard.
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
     * Built with an argument of 0L, unlike onSingleClickListener below, which uses the no-argument
     * constructor.
     */
    private final OnSingleClickListener onClickListener = new OnSingleClickListener(0L) {
        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.btn_shoot) {
                SoundManager.vibrateIfDisableGameMusic();
                // The shoot action goes out as a move_down operation whose payload is the
                // inherited classify value as text.
                sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
            }
        }
    };

    /**
     * Handles the toolbar, video, chat-close and buy-ball taps; the shoot button uses
     * onClickListener instead.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_action_left) {
                // The null, "ticket" and "silver" arguments pass on which toolbar item ended the
                // game; gold coins go to checkToRequestTopUp rather than finishGame.
                finishGame(null);
            } else if (id == R.id.rl_tickets) {
                finishGame("ticket");
            } else if (id == R.id.rl_gold_coins) {
                checkToRequestTopUp();
            } else if (id == R.id.rl_silver_coins) {
                finishGame("silver");
            } else if (id == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));
            } else if (id == R.id.video_view || id == R.id.video_view_2) {
                switchCamera();
            } else if (id == R.id.iv_close_chat) {
                setChatLayoutVisibility(View.GONE);
                // The control's chat flag is cleared as well, so it matches the chat layout that
                // was just hidden.
                mBinding.gameStartingControl.setChatEnabled(false);
            } else if (id == R.id.btn_buy_ball) {
                SoundManager.playSoundEffectOrVibrate(R.raw.insertcoins);
                // Buying a ball sends put_coins with an empty payload.
                sendGamePlayOperation(SocketEvent.put_coins, "");
            }
        }
    };

    /**
     * Rebuilds every state-dependent control from the inherited fields; calling it again with
     * unchanged state gives the same result.
     */
    private void checkToDisplayGameControls() {
        if (isPlayingGame) {
            // Dragging the app bar is blocked while playing and allowed again once play ends.
            setAppBarDragEnable(false);
            mBinding.llMoveControl.setVisibility(View.VISIBLE);
            // Only a saved typePlay of exactly "SILVER" picks the silver price; any other value
            // uses the gold price and background. With silverPrice 10 and ball 5 the label reads
            // "10/5 " followed by the play string.
            if (UserSaveDate.getSaveDate().getDate("typePlay").equals("SILVER")) {
                mBinding.tvBallPrice.setBackgroundResource(R.mipmap.silver_buy);
                mBinding.tvBallPrice.setText(String.format("%s/%s %s", silverPrice, ball, getResources().getString(R.string.play)));
            } else {
                mBinding.tvBallPrice.setBackgroundResource(R.mipmap.game_price_ball);
                mBinding.tvBallPrice.setText(String.format("%s/%s %s", goldPrice, ball, getResources().getString(R.string.play)));
            }
        } else {
            setAppBarDragEnable(true);
            mBinding.llMoveControl.setVisibility(View.INVISIBLE);
        }

        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean hasWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(isPlayByAdEnabled, hasWatchedAd, isPlayingGame, isMyTurn, isWaitingInQueue);

        mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame, isOtherPlayerPlaying, isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    /**
     * A null callback gives the app bar back its default drag handling; the callback below answers
     * false, so the bar cannot be dragged.
     */
    private void setAppBarDragEnable(boolean enable) {
        if (enable) {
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
     * The close button and the chat list always share one visibility.
     */
    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    /**
     * Each call flips isCameraSwitched. When switched, player 1 shows url2 and player 2 shows
     * url1, and each URL keeps its own music flag (url2 with RTMP_2, url1 with RTMP_1), so the
     * flag moves with the stream, not with the view.
     */
    private void switchCamera() {
        isCameraSwitched = !isCameraSwitched;
        if (isCameraSwitched) {
            switchPlayer1Url(url2, backgroundMusicType == GameBackgroundMusicType.RTMP_2);
            switchPlayer2Url(url1, backgroundMusicType == GameBackgroundMusicType.RTMP_1);
        } else {
            switchPlayer1Url(url1, backgroundMusicType == GameBackgroundMusicType.RTMP_1);
            switchPlayer2Url(url2, backgroundMusicType == GameBackgroundMusicType.RTMP_2);
        }

        // Duration 0 applies the scale at once. In the switched state scaleY becomes width/height,
        // e.g. a 1080×1920 view gives 0.5625; otherwise it goes back to 1.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                mBinding.videoView, "scaleY",
                isCameraSwitched ? (float) mBinding.videoView.getWidth() / mBinding.videoView.getHeight() : 1);
        animator.setDuration(0).start();

        // animatedView then fades from fully visible to hidden over 1000 ms after each swap.
        animator = ObjectAnimator.ofFloat(mBinding.animatedView, "alpha", 1, 0);
        animator.setDuration(1000).start();
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_ticket_west_hero;
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        // Clearing the animation stops the marquee started in showAnnouncement.
        mBinding.tvAnnouncement.clearAnimation();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        // The base setup runs first; the buy-ball and shoot buttons are wired later in
        // initGameControls.
        super.initEvent();

        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
        mBinding.videoView.setOnClickListener(onSingleClickListener);
        mBinding.videoView2.setOnClickListener(onSingleClickListener);
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

    /**
     * Both custom controls receive their starting data before their listeners are attached, and
     * the final checkToDisplayGameControls applies the current room state.
     */
    @Override
    protected void initGameControls() {
        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean hasWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.initPlayByAdControls(isPlayByAdEnabled, hasWatchedAd);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

        mBinding.btnBuyBall.setOnClickListener(onSingleClickListener);
        mBinding.btnShoot.setOnClickListener(onClickListener);

        checkToDisplayGameControls();
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> fragments) {
        GameInfoViewPagerAdapter adapter = new GameInfoViewPagerAdapter(this, fragments);
        mBinding.vpGameInfo.setAdapter(adapter);

        TabLayoutMediator tlMediator = new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo,
                (tab, position) -> tab.setText(gameInfoTitles[position]));
        tlMediator.attach();
    }

    /**
     * Reads the saved "chatlist" JSON and turns each element of its "data" array into a template
     * chip, e.g. {"data":["Hi","Go"]} gives two chips.
     */
    @Override
    protected void initRoomChatTemplates() {
        List<String> templates = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist"));
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                templates.add(jsonArray.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        roomChatTemplateAdapter = new RoomChatTemplateAdapter(templates);
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a template posts a SendBarrage event on the default EventBus with the
                // room's macAdd and macNo and the template text.
                EventBus.getDefault().post(new SendBarrage(macAdd, macNo, roomChatTemplateAdapter.getItem(position)));
            }
        });

    }

    @Override
    protected void initRoomChats() {
        // The list starts with no data; messages arrive later through onReceiveRoomChat(s).
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tapping a chat line opens that sender's profile with the id, name, image, level,
                // level name and country code stored on the message.
                PlayerInfoActivity.start(WestHeroGameActivity.this,
                        roomChatAdapter.getItem(i).getUserId(),
                        roomChatAdapter.getItem(i).getName(),
                        roomChatAdapter.getItem(i).getUserImg(),
                        roomChatAdapter.getItem(i).getUserLevel(),
                        roomChatAdapter.getItem(i).getUserLevelName(),
                        roomChatAdapter.getItem(i).getUserIsoCountryCode());
            }
        });
    }

    @Override
    protected void initVideoStreaming() {
        // Player 1 is tied to RTMP_1 and player 2 to RTMP_2, matching the unswitched state in
        // switchCamera.
        initPlayer1(backgroundMusicType == GameBackgroundMusicType.RTMP_1, false);
        initPlayer2(backgroundMusicType == GameBackgroundMusicType.RTMP_2, true);
        // The player surfaces are added to the two frames here, so switchCamera only swaps URLs
        // and never moves views.
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mBinding.videoView2.addView(sSurfaceView2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView() {
        // After the base setup, the toolbar balances are filled from saved values, formatted by
        // Common.addComma.
        super.initView();

        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));
        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void onGameResult(GamesResult result) {
        super.onGameResult(result);

        // Result 1 shows the win dialog only when the score is above 0, and result 0 shows the
        // lose dialog; any other result shows neither. The controls are refreshed in every case.
        if (result.getResult() == 1) {
            if (result.getScore() > 0) {
                showWinDialog(result);
            }
        } else if (result.getResult() == 0) {
            showLoseDialog(result);
        }

        checkToDisplayGameControls();
    }

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo getPlayerInfo) {
        // A null userId skips the balance and ticket-earned updates, but the controls are still
        // refreshed below.
        if (getPlayerInfo.getUserId() != null) {
            if (isPlayingGame) {
                // Balances are only updated for the logged-in user, matched case-insensitively
                // against the saved "userid".
                if (UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(getPlayerInfo.getUserId())) {
                    mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins())));
                    mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins_silver())));
                }
            } else {
                // When no game is running, the earned-tickets badge set by onUpdateScore is
                // hidden.
                mBinding.llTicketEarned.setVisibility(View.INVISIBLE);
            }
        }
        checkToDisplayGameControls();
    }

    @Override
    protected void onNetworkLatencyUpdate(GameActivity.NetworkStatus networkStatus) {
        // Any status other than GOOD, FAIR or POOR leaves the signal icon as it was.
        if (GameActivity.NetworkStatus.GOOD == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_good);
        } else if (GameActivity.NetworkStatus.FAIR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_fair);
        } else if (GameActivity.NetworkStatus.POOR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_poor);
        }
    }

    @Override
    protected void onReceiveRoomChat(DanMaKuListBean danMaKuListBean) {
        if (danMaKuListBean != null) {
            roomChatAdapter.addData(danMaKuListBean);
            // Scrolls to the last index (count - 1) so the newest message stays in view.
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> barrageList) {
        // A null or empty batch is ignored.
        if (!CollectionUtils.isEmpty(barrageList)) {
            roomChatAdapter.addData(barrageList);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onStartGame(StartGame startGame) {
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateRemainingPlayTime(int second) {
        // The countdown shows only while the number of seconds is positive; 0 or less hides it.
        if (second > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(second));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onUpdateRemainingStartTime(int second) {
        // The starting control draws the countdown itself and needs the enabled currencies to know
        // which buttons to show.
        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(), second);
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo) {
        // The queue view is updated before the controls are refreshed, using the flag for whether
        // it is the first queued user's turn.
        mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo, isFirstUserInQueueTurn);
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateScore(int score) {
        // Showing the earned score makes the badge visible; onGetPlayerInfo hides it again when no
        // game is running.
        mBinding.llTicketEarned.setVisibility(View.VISIBLE);
        mBinding.tvTicketEarned.setText(String.valueOf(score));
    }

    @Override
    protected void onUpdateUserCoins(int coins, int silverCoins) {
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(Integer.toString(coins)));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(Integer.toString(silverCoins)));
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean userInfo) {
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfo.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfo.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfo.getSilverCoins())));
    }

    @Override
    protected void showAnnouncement(String announcementString) {
        // The marquee animation is loaded again on each call and restarts on the new text.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(announcementString);
        mBinding.tvAnnouncement.startAnimation(animation);
    }

    @Override
    protected void showLoadingView(int visibility) {
        mBinding.loading.setVisibility(visibility);
    }

    @Override
    protected void updateGuestUI() {
        // Guests get no chat: both the close button and the chat list are hidden.
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }
}
