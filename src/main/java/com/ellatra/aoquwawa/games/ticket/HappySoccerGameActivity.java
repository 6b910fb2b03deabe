/*
 * Runs the screen for a ticket-based soccer machine game: it binds the layout, wires the app bar,
 * chat lists, video surface, start and play-by-ad controls and the two shoot buttons, then reacts
 * to callbacks from BaseTicketGameActivity by updating those views. The game-state flags it reads
 * (isPlayingGame, isMyTurn, isWaitingInQueue, positionInQueue and others) live in the base class;
 * checkToDisplayGameControls turns them into control visibility and is called again after each
 * start, result, room-info and player-info event. Taps become socket operations through
 * sendGamePlayOperation, and template chat messages are posted on the default EventBus.
 */
package com.ellatra.aoquwawa.games.ticket;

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
import com.ellatra.aoquwawa.databinding.ActivityGameTicketHappySoccerBinding;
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
 * The binding type parameter ties mBinding to the layout returned by setActivityLayoutID, so every
 * mBinding field used below comes from that layout.
 */
public class HappySoccerGameActivity extends BaseTicketGameActivity<ActivityGameTicketHappySoccerBinding> implements NTExternalRender {

    /**
     * Built in initRoomChatTemplates and read back by its item-click listener to get the tapped
     * template text.
     */
    private RoomChatTemplateAdapter roomChatTemplateAdapter;
    /**
     * Built in initRoomChats; onReceiveRoomChat and onReceiveRoomChats append to it, so they rely
     * on initRoomChats having run first.
     */
    private RoomChatAdapter roomChatAdapter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_ticket_happy_soccer;
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        // Stops the marquee animation that showAnnouncement starts, as hiding the container does
        // not stop it.
        mBinding.tvAnnouncement.clearAnimation();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        super.initEvent();
        // Every app-bar click goes to the shared onSingleClickListener, which picks the action by
        // view id.
        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initGameControls() {
        // These two ad flags are read fresh here and again in checkToDisplayGameControls, so each
        // check sees the current ad state.
        final boolean playByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
        final boolean userWatchedAd = GameUtil.isUserWatchedAd();

        mBinding.gamePlayByAdControl.initPlayByAdControls(playByAdEnabled, userWatchedAd);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

        // Gold and silver prices come from the base class and are also the amounts passed to
        // startGame.
        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);


        // The shoot buttons use onClickListener, which has no debounce, so repeated fast taps each
        // send an operation.
        mBinding.ivShootLeft.setOnClickListener(onClickListener);
        mBinding.ivShootRight.setOnClickListener(onClickListener);

        // Sets the first visibility of the controls before any game event arrives.
        checkToDisplayGameControls();
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> fragments) {
        GameInfoViewPagerAdapter gameInfoViewPagerAdapter = new GameInfoViewPagerAdapter(this, fragments);
        mBinding.vpGameInfo.setAdapter(gameInfoViewPagerAdapter);
        // Each tab's title is gameInfoTitles at the tab's position, so that array needs at least
        // as many entries as the fragments list.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) -> tab.setText(gameInfoTitles[position])).attach();
    }

    @Override
    protected void initRoomChatTemplates() {
        ArrayList<String> mapping = new ArrayList<>();
        try {
            // The saved "chatlist" string is parsed as JSON and its "data" array gives the
            // templates; for example {"data":["Hi","Go"]} gives two chips. On a parse error the
            // exception is printed and the list keeps whatever was added before the failure,
            // possibly nothing.
            JSONObject jsonpObject = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist"));
            JSONArray ws_data = jsonpObject.getJSONArray("data");
            for (int i = 0, size = ws_data.length(); i < size; i++) {
                mapping.add(ws_data.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        roomChatTemplateAdapter = new RoomChatTemplateAdapter(mapping);
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(HappySoccerGameActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the tapped template text as a SendBarrage event, together with macAdd and
                // macNo, for whatever subscriber sends chat to the room.
                EventBus.getDefault().post(new SendBarrage(macAdd, macNo, roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // The adapter starts with no data; messages arrive later through onReceiveRoomChat and
        // onReceiveRoomChats.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(HappySoccerGameActivity.this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Opens the sender's profile using the user fields of the tapped chat entry.
                PlayerInfoActivity.start(HappySoccerGameActivity.this, roomChatAdapter.getItem(position).getUserId(), roomChatAdapter.getItem(position).getName(), roomChatAdapter.getItem(position).getUserImg(), roomChatAdapter.getItem(position).getUserLevel(), roomChatAdapter.getItem(position).getUserLevelName(), roomChatAdapter.getItem(position).getUserIsoCountryCode());
            }
        });
    }

    @Override
    protected void initVideoStreaming() {
        // The first argument is true only when backgroundMusicType is RTMP_1. sSurfaceView1 is
        // read after initPlayer1 runs and fills the whole videoView container.
        initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, false);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView() {
        super.initView();

        // The loading view shows the video at the saved "mask_url" until showLoadingView hides it.
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));

        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);

        // The three balances come from saved strings and are formatted by Common.addComma; later
        // socket updates overwrite them.
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void onGameResult(GamesResult result) {
        super.onGameResult(result);
        // A result of 1 with a score above zero shows the win dialog, and a result of 1 with score
        // 0 or less shows the lose dialog. For example, result=1 and score=0 gives the lose
        // dialog. A result of 0 also loses, and any other result shows no dialog, but the controls
        // are re-checked in every case.
        if (result.getResult() == 1) {
            if (result.getScore() > 0) {
                showWinDialog(result);
            } else {
                showLoseDialog(result);
            }
        } else if (result.getResult() == 0) {
            showLoseDialog(result);
        }

        checkToDisplayGameControls();
    }

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo getPlayerInfo) {
        // An info event with a null user id changes no labels, but the controls are still
        // re-checked below.
        if (getPlayerInfo.getUserId() != null) {
            if (isPlayingGame) {
                // While playing, coins update only when the event's user id matches the saved
                // "userid", compared without case, so another player's info cannot overwrite this
                // user's balances.
                if (UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(getPlayerInfo.getUserId())) {
                    mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins())));
                    mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins_silver())));
                }
            } else {
                // When not playing, the ticket-earned panel shown by onUpdateScore is hidden
                // again.
                mBinding.llTicketEarned.setVisibility(View.GONE);
            }
        }
        checkToDisplayGameControls();
    }

    @Override
    protected void onNetworkLatencyUpdate(GameActivity.NetworkStatus networkStatus) {
        // Any status other than GOOD, FAIR or POOR leaves the current signal icon unchanged.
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
            // Scrolls to index getItemCount() - 1 so the newest message is in view; with 5 items
            // that is position 4.
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> danMaKuListBeans) {
        // Null or empty batches are ignored, so the list does not scroll for them.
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
        // A value of 0 or below hides the timer instead of showing 0.
        if (remainingPlayTime > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(remainingPlayTime));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onUpdateRemainingStartTime(int remainingStartTime) {
        // The control receives which currencies are enabled along with the countdown, so it can
        // choose which start buttons to show.
        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(),
                remainingStartTime);
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo) {
        // isFirstUserInQueueTurn is passed so the queue view can reflect whether this user is
        // first in line.
        mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo,
                isFirstUserInQueueTurn);
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateScore(int score) {
        // The panel stays visible until an onGetPlayerInfo event arrives while not playing.
        mBinding.llTicketEarned.setVisibility(View.VISIBLE);
        mBinding.tvTicketEarned.setText(String.valueOf(score));
    }

    @Override
    protected void onUpdateUserCoins(int coins, int silverCoins) {
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(Integer.toString(coins)));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(Integer.toString(silverCoins)));
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean userInfoBean) {
        // The ticket label is filled from the user info score field, not from a separate ticket
        // value.
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfoBean.getScore())));

        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfoBean.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfoBean.getSilverCoins())));
    }

    @Override
    protected void showAnnouncement(String message) {
        // The marquee animation is loaded again on each call and started on the text, and
        // hideAnnouncement clears it.
        Animation marqueeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(message);
        mBinding.tvAnnouncement.startAnimation(marqueeAnimation);
    }

    @Override
    protected void showLoadingView(int visibility) {
        // The value is passed straight to setVisibility, so callers give View.VISIBLE, View.GONE
        // or View.INVISIBLE.
        mBinding.loading.setVisibility(visibility);
    }

    @Override
    protected void updateGuestUI() {
        // Guests get no chat area or chat close button.
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }

    /**
     * The one place that turns game-state flags into control visibility; it is called after init,
     * start, result, room-info and player-info events. While playing, app-bar dragging is locked
     * and the move controls show. Otherwise dragging is restored and the move controls are
     * INVISIBLE, which keeps their layout space. Both child controls then decide their own buttons
     * from the flags.
     */
    private void checkToDisplayGameControls() {
        if (isPlayingGame) {
            setAppBarDragEnable(false);

            mBinding.llMoveControl.setVisibility(View.VISIBLE);
        } else {
            setAppBarDragEnable(true);
            mBinding.llMoveControl.setVisibility(View.INVISIBLE);
        }

        final boolean playByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
        final boolean userWatchedAd = GameUtil.isUserWatchedAd();

        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(playByAdEnabled, userWatchedAd, isPlayingGame,
                isMyTurn, isWaitingInQueue);

        mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame,
                isOtherPlayerPlaying, isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    private void setAppBarDragEnable(boolean enable) {
        if (enable) {
            // A null callback removes the custom drag rule, so the app bar's default drag handling
            // comes back.
            GameUtil.setAppBarDragCallback(mBinding.coordinator, null);
        } else {
            // A callback whose canDrag returns false stops the user from dragging the app bar
            // during play.
            GameUtil.setAppBarDragCallback(mBinding.coordinator, new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    /**
     * Handles the app bar and chat close clicks, telling them apart by view id. Back, tickets and
     * silver coins all call finishGame, with null, "ticket" and "silver" as the argument, while
     * the gold coins go to checkToRequestTopUp.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.iv_action_left) {
                finishGame(null);
            } else if (v.getId() == R.id.rl_tickets) {
                finishGame("ticket");
            } else if (v.getId() == R.id.rl_gold_coins) {
                checkToRequestTopUp();
            } else if (v.getId() == R.id.rl_silver_coins) {
                finishGame("silver");
            } else if (v.getId() == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));
            } else if (v.getId() == R.id.iv_close_chat) {
                setChatLayoutVisibility(View.GONE);
                // Tells the starting control that chat is now off, so its chat toggle matches the
                // hidden layout.
                mBinding.gameStartingControl.setChatEnabled(false);
            } else if (v.getId() == R.id.btn_buy_ball) {
                SoundManager.playSoundEffectOrVibrate(R.raw.insertcoins);
                sendGamePlayOperation(SocketEvent.put_coins, "");
            }
        }
    };

    /**
     * Receives the starting control's button events and turns them into activity actions.
     */
    private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {
        @Override
        public void onChatEnabled(boolean enableChat) {
            setChatLayoutVisibility(enableChat ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onHelpClicked() {
            // Help opens page 0 and the leaderboard opens page 2 of the info pager, then the app
            // bar collapses so the pager has room.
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
            // When both currencies are enabled, gold is used; when neither is enabled, the tap
            // does nothing.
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
    };

    /**
     * Sends the play-by-ad control's events to login or ad-play handling.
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

    // No click debounce for the shoot buttons
    private final OnSingleClickListener onClickListener = new OnSingleClickListener(0L) {
        @Override
        public void onSingleClick(View view) {
            // Both shoot buttons play the same sound and send classify as a string. The left
            // button sends move_back and the right button sends move_left.
            if (view.getId() == R.id.iv_shoot_left) {
                SoundManager.playSoundEffectOrVibrate(R.raw.soccer);
                sendGamePlayOperation(SocketEvent.move_back, String.valueOf(classify));
            } else if (view.getId() == R.id.iv_shoot_right) {
                SoundManager.playSoundEffectOrVibrate(R.raw.soccer);
                sendGamePlayOperation(SocketEvent.move_left, String.valueOf(classify));
            }
        }
    };
}
