/*
 * Runs a ticket game room screen where the player fires with a shoot button and buys balls with
 * coins. It renders state that is held in fields inherited from BaseTicketGameActivity, such as
 * isPlayingGame, isMyTurn, isWaitingInQueue, goldPrice, silverPrice and classify. Server events
 * arrive through the overridden callbacks. The game-flow ones (start, result, room info, player
 * info) end by calling checkToDisplayGameControls, which recomputes this screen's controls and
 * hands the same flags to the two child control views. Clicks are routed through three listener
 * fields to base-class actions such as startGame, sendGamePlayOperation, finishGame and
 * enterQueue.
 */
package com.ellatra.aoquwawa.games.ticket;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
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
import com.ellatra.aoquwawa.databinding.ActivityGameTicketMonsterHunterBinding;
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

public class MonsterHunterGameActivity extends BaseTicketGameActivity<ActivityGameTicketMonsterHunterBinding>
        implements NTExternalRender {

    /**
     * Created in initRoomChats. Both receive-chat callbacks use it without a null check, so chat
     * must not be delivered before that hook has run.
     */
    private RoomChatAdapter roomChatAdapter;
    /**
     * Created in initRoomChatTemplates. Its click handler reads the tapped template text from this
     * adapter.
     */
    private RoomChatTemplateAdapter roomChatTemplateAdapter;

    // Shoot button uses no click debounce interval
    private final OnSingleClickListener onClickListener = new OnSingleClickListener(0L) {
        @Override
        public void onSingleClick(View v) {
            // Only the shoot button is handled here. The sound plays first, then a move_down
            // operation is sent with the inherited classify value as its string payload.
            if (v.getId() == R.id.btn_shoot) {
                SoundManager.playSoundEffectOrVibrate(R.raw.monster_legend);
                sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
            }
        }
    };

    /**
     * GamePlayByAdControl callbacks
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
     * GameStartingControl callbacks
     */
    private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {
        @Override
        public void onChatEnabled(boolean chatEnabled) {
            setChatLayoutVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onHelpClicked() {
            // Tab index 0 is the help page and index 2 the leaderboard, following the order of
            // gameInfoFragmentList. Collapsing the app bar gives the info pager the screen.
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
            // Gold is preferred when both currencies are enabled. When neither is enabled, the tap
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
     * App bar, chat and buy ball click handling
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_action_left) {
                // Back, tickets and silver all leave through finishGame with a different argument.
                // The gold balance instead goes through the top-up check.
                finishGame(null);
            } else if (id == R.id.rl_tickets) {
                finishGame("ticket");
            } else if (id == R.id.rl_gold_coins) {
                checkToRequestTopUp();
            } else if (id == R.id.rl_silver_coins) {
                finishGame("silver");
            } else if (id == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));
            } else if (id == R.id.iv_close_chat) {
                // The starting control is also told chat is off, so its toggle state matches the
                // hidden layout.
                setChatLayoutVisibility(View.GONE);
                mBinding.gameStartingControl.setChatEnabled(false);
            } else if (id == R.id.btn_buy_ball) {
                SoundManager.playSoundEffectOrVibrate(R.raw.insertcoins);
                // Buying a ball sends put_coins with an empty payload. This listener uses the
                // default debounce, unlike the shoot button.
                sendGamePlayOperation(SocketEvent.put_coins, "");
            }
        }
    };

    /**
     * Show or hide game controls
     */
    private void checkToDisplayGameControls() {
        // While playing, app bar dragging is locked and the move controls are shown. INVISIBLE
        // rather than GONE keeps their space in the layout when idle.
        if (isPlayingGame) {
            setAppBarDragEnable(false);
            mBinding.llMoveControl.setVisibility(View.VISIBLE);
            // The saved typePlay string picks the price label. Any value other than "SILVER" shows
            // gold. For example, with silverPrice 10 and ball 5 the text reads "10/5 " followed by
            // the ball string.
            if (UserSaveDate.getSaveDate().getDate("typePlay").equals("SILVER")) {
                mBinding.tvBallPrice.setBackgroundResource(R.mipmap.silver_buy);
                mBinding.tvBallPrice.setText(String.format("%s/%s %s", silverPrice, ball, getResources().getString(R.string.ball)));
            } else {
                mBinding.tvBallPrice.setBackgroundResource(R.mipmap.game_price_ball);
                mBinding.tvBallPrice.setText(
                        String.format("%s/%s %s", goldPrice, ball, getResources().getString(R.string.ball)));
            }
        } else {
            setAppBarDragEnable(true);
            mBinding.llMoveControl.setVisibility(View.INVISIBLE);
        }

        // Both child controls receive the current flags on every call and decide their own
        // visibility from them. This is why each state-changing callback ends by calling this
        // method.
        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(
                isPlayByAdEnabled,
                isUserWatchedAd,
                isPlayingGame,
                isMyTurn,
                isWaitingInQueue
        );
        
        mBinding.gameStartingControl.checkToDisplayGameControls(
                isEnableGoldCoin(),
                isEnableSilverCoin(),
                isPlayingGame,
                isOtherPlayerPlaying,
                isMyTurn,
                isOtherPlayerTurn,
                isWaitingInQueue,
                positionInQueue
        );
    }

    /**
     * Set app bar drag enable or not
     *
     * @param enable true to allow dragging the app bar
     */
    private void setAppBarDragEnable(boolean enable) {
        // A null callback restores the default drag behaviour. The callback returning false blocks
        // the user from dragging the app bar while a game is running.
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
     * Setup visibility of chat layout
     *
     * @param visibility view visibility to apply
     */
    private void setChatLayoutVisibility(int visibility) {
        // The close icon and the chat list are always toggled together.
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        // Stops the marquee animation started by showAnnouncement, as well as hiding its
        // container.
        mBinding.tvAnnouncement.clearAnimation();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initEvent() {
        // The base listeners are registered first, then the app bar and chat-close views get the
        // shared debounced listener.
        super.initEvent();
        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initGameControls() {
        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
        // Both child controls get their initial state and listeners here. The call to
        // checkToDisplayGameControls at the end then syncs them with the current flags.
        mBinding.gamePlayByAdControl.initPlayByAdControls(isPlayByAdEnabled, isUserWatchedAd);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);
        
        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

        mBinding.btnBuyBall.setOnClickListener(onSingleClickListener);
        // Shoot uses the zero-interval listener so rapid taps each send a shot, while buy ball
        // keeps the debounced one.
        mBinding.btnShoot.setOnClickListener(onClickListener);

        checkToDisplayGameControls();
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> gameInfoFragmentList) {
        GameInfoViewPagerAdapter gameInfoViewPagerAdapter = new GameInfoViewPagerAdapter(this, gameInfoFragmentList);
        mBinding.vpGameInfo.setAdapter(gameInfoViewPagerAdapter);
        // Tab titles are read from gameInfoTitles by position, so that array needs at least as
        // many entries as the fragment list.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) ->
                tab.setText(gameInfoTitles[position])).attach();
    }

    @Override
    protected void initRoomChatTemplates() {
        List<String> roomChatTemplates = new ArrayList<>();
        try {
            // The saved chatlist JSON must hold a "data" array, and each element is added as its
            // toString text. Any parse exception is printed and swallowed, leaving whatever was
            // added, possibly nothing. The adapter is still created either way.
            JSONObject jsonObject = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist"));
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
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
                // Tapping a template posts a SendBarrage event with the room's macAdd and macNo
                // and the chosen text on the default EventBus.
                EventBus.getDefault().post(new SendBarrage(macAdd, macNo, roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // Starts with no data. Messages are appended later by onReceiveRoomChat and
        // onReceiveRoomChats.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile of the chat message's sender, reading each field from the
                // tapped item.
                PlayerInfoActivity.start(MonsterHunterGameActivity.this,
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
        // The first flag is true only when the background music type is RTMP_1. initPlayer1 runs
        // before sSurfaceView1 is added to fill videoView.
        initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, false);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView() {
        super.initView();

        // The loading view displays the saved mask_url through glideVideoUrl.
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));

        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);

        // Balances start from saved string values formatted with addComma. Later they are
        // overwritten by the coin and user-info callbacks.
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void onGameResult(GamesResult gamesResult) {
        super.onGameResult(gamesResult);

        // Result 1 shows the win dialog only when the score is positive, so a win with score 0
        // shows nothing. Result 0 shows the lose dialog, and other values show neither. Controls
        // are refreshed in every case.
        if (gamesResult.getResult() == 1) {
            if (gamesResult.getScore() > 0) {
                showWinDialog(gamesResult);
            }
        } else if (gamesResult.getResult() == 0) {
            showLoseDialog(gamesResult);
        }

        checkToDisplayGameControls();
    }

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo getPlayerInfo) {
        // A null userId skips the balance and ticket updates but still refreshes the controls.
        // While playing, balances change only when the info belongs to the saved user id, compared
        // case-insensitively. When not playing, the ticket-earned panel is hidden.
        if (getPlayerInfo.getUserId() != null) {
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
    protected void onNetworkLatencyUpdate(NetworkStatus networkStatus) {
        // Statuses other than GOOD, FAIR and POOR leave the current icon unchanged.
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
            roomChatAdapter.addData(danMaKuListBean);
            // After appending, the list scrolls to the last index, which is the item count minus
            // one.
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> danMaKuListBeans) {
        // Null or empty batches are ignored.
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
        // Zero or negative time hides the timer.
        if (remainingPlayTime > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(remainingPlayTime));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onUpdateRemainingStartTime(int remainingStartTime) {
        // The countdown is forwarded together with which currencies are enabled.
        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(), remainingStartTime);
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo) {
        // The queue view receives the room info and the isFirstUserInQueueTurn flag, then the
        // controls are recomputed.
        mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo, isFirstUserInQueueTurn);
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateScore(int scores) {
        // The panel shown here is hidden again by onGetPlayerInfo once the player is no longer
        // playing.
        mBinding.llTicketEarned.setVisibility(View.VISIBLE);
        mBinding.tvTicketEarned.setText(String.valueOf(scores));
    }

    @Override
    protected void onUpdateUserCoins(int userCoins, int userSilverCoins) {
        // Integer balances are converted to strings and formatted with addComma, like the saved
        // values in initView.
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(Integer.toString(userCoins)));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(Integer.toString(userSilverCoins)));
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean userInfoBean) {
        // Refreshes all three balances from the updated user info.
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfoBean.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfoBean.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfoBean.getSilverCoins())));
    }

    @Override
    protected void showAnnouncement(String announcement) {
        // The marquee animation is loaded afresh on each call and stopped by hideAnnouncement.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(announcement);
        mBinding.tvAnnouncement.startAnimation(anim);
    }

    @Override
    protected void showLoadingView(int visibility) {
        mBinding.loading.setVisibility(visibility);
    }

    @Override
    protected void updateGuestUI() {
        // Guests get the chat list and its close icon hidden.
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_ticket_monster_hunter;
    }

}
