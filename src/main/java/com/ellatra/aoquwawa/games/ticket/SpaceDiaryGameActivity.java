/*
 * Runs one ticket arcade game room whose machine is shown as a live video stream: the player
 * starts a round with gold or silver coins, inserts balls and shoots by sending socket operations,
 * while chat, queue, announcements and balances are refreshed from server callbacks. The class
 * fills in hooks of the ticket game base activity, and game-state flags such as isPlayingGame,
 * isMyTurn, isWaitingInQueue and positionInQueue come from that base. After most server events the
 * handlers end with checkToDisplayGameControls, which rebuilds the app bar drag lock, the move
 * controls, the play-by-ad control and the starting control from those flags. Chat messages leave
 * through EventBus and arrive through the chat callbacks.
 */
package com.ellatra.aoquwawa.games.ticket;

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
import com.ellatra.aoquwawa.databinding.ActivityGameTicketSpaceDiaryBinding;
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
 * The generic parameter gives mBinding its type; the fields it reads, such as classify, goldPrice,
 * silverPrice and macNo, are not assigned anywhere in this class.
 */
public class SpaceDiaryGameActivity extends BaseTicketGameActivity<ActivityGameTicketSpaceDiaryBinding> implements NTExternalRender {

    /**
     * Null until initRoomChats runs; both chat receive callbacks use it without a null check, so
     * chat must not be delivered before that init.
     */
    private RoomChatAdapter roomChatAdapter;
    /**
     * Created in initRoomChatTemplates and read again by that method's item click listener to get
     * the tapped text.
     */
    private RoomChatTemplateAdapter roomChatTemplateAdapter;

    /**
     * Kept apart from onSingleClickListener and built with a 0L argument; it serves only the shoot
     * button registered in initGameControls.
     */
    private final OnSingleClickListener onClickListener = new OnSingleClickListener(0L) {

        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.btn_shoot) {
                // The sound or vibration happens before the operation is sent, so the player gets
                // feedback even if the socket send is slow.
                SoundManager.playSoundEffectOrVibrate(R.raw.space_diary);
                // The current classify value goes to the server as text with the move_down event.
                sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
            }
        }
    };

    /**
     * Forwards the play-by-ad control's two actions straight to the base activity's guest login
     * and ad play.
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
     * Bridges the starting control to this activity: chat toggling, jumping to info tabs, queueing
     * and starting paid rounds.
     */
    private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {

        @Override
        public void onChatEnabled(boolean isEnabled) {
            setChatLayoutVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onHelpClicked() {
            // Index 0 is the help page and index 2 the leaderboard, which holds only while the
            // fragment list given to initGameInfoFragments keeps that order; collapsing the app
            // bar brings the pager into view.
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
            // Gold is preferred: with both coin types enabled the round starts with gold, with
            // only silver enabled it uses silver, and with neither the tap does nothing.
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
     * Handles the app bar buttons, the chat close button and the buy-ball button, each chosen by
     * view id.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.iv_action_left) {
                // finishGame takes a target: null just leaves, while "ticket" and "silver" name
                // where to go next; the gold coin area opens a top-up check instead of leaving.
                finishGame(null);

            } else if (viewId == R.id.rl_tickets) {
                finishGame("ticket");

            } else if (viewId == R.id.rl_gold_coins) {
                checkToRequestTopUp();

            } else if (viewId == R.id.rl_silver_coins) {
                finishGame("silver");

            } else if (viewId == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));

            } else if (viewId == R.id.iv_close_chat) {
                setChatLayoutVisibility(View.GONE);
                // The starting control is also told chat is off, so its own toggle state matches
                // the hidden layout.
                mBinding.gameStartingControl.setChatEnabled(false);

            } else if (viewId == R.id.btn_buy_ball) {
                SoundManager.playSoundEffectOrVibrate(R.raw.insertcoins);
                // Inserting a ball sends put_coins with an empty argument.
                sendGamePlayOperation(SocketEvent.put_coins, "");
            }
        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_ticket_space_diary;
    }

    /**
     * While playing, the app bar cannot be dragged and the move controls show; otherwise they
     * become INVISIBLE rather than GONE, so their space stays reserved and the layout does not
     * shift between rounds.
     */
    private void checkToDisplayGameControls() {
        if (isPlayingGame) {
            setAppBarDragEnable(false);
            mBinding.llMoveControl.setVisibility(View.VISIBLE);
        } else {
            setAppBarDragEnable(true);
            mBinding.llMoveControl.setVisibility(View.INVISIBLE);
        }
        // The ad state is read fresh on each call, so an ad watched mid-session shows up at the
        // next refresh.
        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(isPlayByAdEnabled, isUserWatchedAd, isPlayingGame, isMyTurn, isWaitingInQueue);
        mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame, isOtherPlayerPlaying, isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    /**
     * Passing null restores the default drag behaviour; the callback that returns false from
     * canDrag blocks any drag.
     */
    private void setAppBarDragEnable(boolean isDragEnable) {

        if (isDragEnable) {
            //启用AppBar拖动
            GameUtil.setAppBarDragCallback(mBinding.coordinator, null);
        } else {
            //禁用AppBar拖动
            GameUtil.setAppBarDragCallback(mBinding.coordinator, new AppBarLayout.Behavior.DragCallback() {

                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    /**
     * The close button and the chat container always change together, so the close button never
     * shows without the chat.
     */
    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        // Clearing the animation stops the marquee started in showAnnouncement, which would
        // otherwise keep running on the hidden text.
        mBinding.tvAnnouncement.clearAnimation();
    }

    @Override
    protected void initEvent() {
        // The base setup runs first, then the app bar and chat close listeners are registered.
        super.initEvent();
        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

    /**
     * Initialises both controls with the current ad state and prices, wires their listeners, then
     * runs one visibility pass so the first frame matches the current flags.
     */
    @Override
    protected void initGameControls() {
        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.initPlayByAdControls(isPlayByAdEnabled, isUserWatchedAd);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);
        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

        mBinding.btnShoot.setOnClickListener(onClickListener);

        checkToDisplayGameControls();
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> fragments) {
        GameInfoViewPagerAdapter adapter = new GameInfoViewPagerAdapter(SpaceDiaryGameActivity.this, fragments);
        mBinding.vpGameInfo.setAdapter(adapter);
        // Tab titles come from gameInfoTitles by position, so it needs at least as many entries as
        // there are fragments.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) -> tab.setText(gameInfoTitles[position])).attach();
    }

    @Override
    protected void initRoomChatTemplates() {
        List<String> roomChatTemplates = new ArrayList<>();
        // The saved "chatlist" value is JSON whose "data" array holds the phrases; for example
        // {"data":["Hi","GG"]} gives two chips.
        try {
            JSONObject object = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist"));
            JSONArray array = object.getJSONArray("data");
            for (int i = 0, length = array.length(); i < length; i++) {
                roomChatTemplates.add(array.get(i).toString());
            }
        } catch (Exception e) {
            // On a parse error the list keeps whatever was added before the failure, possibly
            // nothing, and the adapter is still built.
            e.printStackTrace();
        }
        roomChatTemplateAdapter = new RoomChatTemplateAdapter(roomChatTemplates);
        // The templates scroll horizontally as a single row.
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped phrase is posted with macAdd and macNo on EventBus, so a subscriber
                // elsewhere does the sending.
                EventBus.getDefault().post(new SendBarrage(macAdd, macNo, (String) roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // Starts empty; messages are appended by onReceiveRoomChat and onReceiveRoomChats.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a chat line opens the sender's profile using the fields stored on that
                // message.
                PlayerInfoActivity.start(SpaceDiaryGameActivity.this, roomChatAdapter.getItem(position).getUserId(),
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
        // Background music is requested only when backgroundMusicType is RTMP_1; sSurfaceView1 is
        // added after initPlayer1 and is stretched to fill videoView.
        initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, false);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView() {
        super.initView();
        // The loading overlay plays the video stored under "mask_url".
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));

        //AppBar
        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);
        // Balances shown at start come from saved user data with thousands separators, until
        // server updates replace them.
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void onGameResult(GamesResult result) {
        super.onGameResult(result);
        // Result 1 with a positive score shows the win dialog, result 1 with score 0 shows
        // nothing, result 0 shows the lose dialog, and any other value shows no dialog; controls
        // are refreshed in every case.
        if (result.getResult() == 1) {

            if (result.getScore() > 0) {
                //如果用户获得车票
                showWinDialog(result);
            }
        } else if (result.getResult() == 0) {
            //未获得任何礼品
            showLoseDialog(result);
        }
        checkToDisplayGameControls();
    }

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo entity) {
        // A null user id skips every update except the final control refresh.
        if (entity.getUserId() != null) {

            if (isPlayingGame) {

                // Coin updates apply only when the info belongs to the signed-in user; ids are
                // compared ignoring case.
                if ((UserSaveDate.getSaveDate().getDate("userid")).equalsIgnoreCase(entity.getUserId())) {
                    mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(entity.getCoins())));
                    mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(entity.getCoins_silver())));
                }

            } else {

                // Outside a round the tickets-earned banner shown by onUpdateScore is hidden
                // again.
                mBinding.llTicketEarned.setVisibility(View.GONE);
            }
        }
        checkToDisplayGameControls();
    }

    @Override
    protected void onNetworkLatencyUpdate(GameActivity.NetworkStatus status) {
        // Any status other than these three leaves the signal icon as it was.
        if (GameActivity.NetworkStatus.GOOD == status) {
            mBinding.signal.setImageResource(R.mipmap.signal_good);
        } else if (GameActivity.NetworkStatus.FAIR == status) {
            mBinding.signal.setImageResource(R.mipmap.signal_fair);
        } else if (GameActivity.NetworkStatus.POOR == status) {
            mBinding.signal.setImageResource(R.mipmap.signal_poor);
        }
    }

    @Override
    protected void onReceiveRoomChat(DanMaKuListBean data) {
        if (data != null) {
            //添加弹幕信息
            roomChatAdapter.addData(data);
            // Scrolling to count minus one keeps the newest message in view.
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> datas) {
        // A null or empty batch is ignored, so the list is not scrolled needlessly.
        if (!CollectionUtils.isEmpty(datas)) {
            //添加弹幕信息
            roomChatAdapter.addData(datas);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onStartGame(StartGame entity) {
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateRemainingPlayTime(int remainingPlayTime) {
        // Positive seconds show the countdown; zero or below hides it.
        if (remainingPlayTime > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(remainingPlayTime));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onUpdateRemainingStartTime(int remainingStartTime) {
        // The countdown goes to the starting control together with which coin types are enabled.
        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(), remainingStartTime);
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo entity) {

        // The queue and audience view needs isFirstUserInQueueTurn alongside the room data.
        mBinding.queueAndWatching.onUpdateRoomInfo(entity, isFirstUserInQueueTurn);

        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateScore(int score) {
        // Shows the running ticket total for this round; onGetPlayerInfo hides it again when no
        // round is active.
        mBinding.llTicketEarned.setVisibility(View.VISIBLE);
        mBinding.tvTicketEarned.setText(String.valueOf(score));
    }

    @Override
    protected void onUpdateUserCoins(int gold, int silver) {
        // Integer balances are converted to text before comma formatting, matching the saved-data
        // path in initView.
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(Integer.toString(gold)));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(Integer.toString(silver)));
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean data) {
        // All three balances are replaced at once from the refreshed user info.
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(data.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(data.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(data.getSilverCoins())));
    }

    @Override
    protected void showAnnouncement(String data) {
        // The marquee animation is reloaded on each announcement and restarted on the new text.
        Animation marquee = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(data);
        mBinding.tvAnnouncement.startAnimation(marquee);
    }

    @Override
    protected void showLoadingView(int visible) {
        mBinding.loading.setVisibility(visible);
    }

    @Override
    protected void updateGuestUI() {
        // Guests have the chat layout and its close button hidden.
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }
}
