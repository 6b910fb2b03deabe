/*
 * Runs the in-room screen of a ticket ball game: it fills a video view from the inherited player,
 * shows the app-bar balances, and builds the chat, the chat templates and a tabbed info pager. It
 * also wires the buy-ball, drop-ball, start and play-by-ad controls. Taps become socket operations
 * through sendGamePlayOperation (put_coins, move_down) or calls to startGame and enterQueue. The
 * overridden hooks update labels from server data. Most state changes end in
 * checkToDisplayGameControls, which matches the move controls, the app-bar drag lock and both
 * control widgets to the inherited game and queue flags.
 */
package com.ellatra.aoquwawa.games.ticket;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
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
import com.ellatra.aoquwawa.base.GameActivity;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketSuperBallBinding;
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
import quasalio.PutCoinsBean;
import quasalio.UpdateRoomInfo;

/**
 * Keeps only the two chat adapters as its own state; prices, flags, counters and the binding are
 * inherited from the base ticket game activity.
 */
public class SuperBallGameActivity extends BaseTicketGameActivity<ActivityGameTicketSuperBallBinding> implements NTExternalRender {
    /**
     * Created in initRoomChats; onReceiveRoomChat and onReceiveRoomChats append to it, so they
     * rely on that setup having run.
     */
    private RoomChatAdapter roomChatAdapter;
    /**
     * Created in initRoomChatTemplates; its items are the texts sent when a template is tapped.
     */
    private RoomChatTemplateAdapter roomChatTemplateAdapter;
    /**
     * Handles only the drop-ball button and is built with 0L, unlike onSingleClickListener, which
     * uses the default constructor.
     */
    private final OnSingleClickListener onClickListener = new OnSingleClickListener(0L) {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.btn_drop_ball) {
                SoundManager.playSoundEffectOrVibrate(R.raw.take_2);
                // Sends the current classify value as text with the move_down operation.
                sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
            }
        }
    };
    /**
     * Forwards the play-by-ad widget's events to the inherited ad-play and guest-login flows.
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
     * Help and leaderboard switch the info pager to tabs 0 and 2 and call setExpanded(false) on
     * the coordinator binding; the start callbacks pass the matching price to startGame.
     */
    private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {
        @Override
        public void onHelpClicked() {
            mBinding.vpGameInfo.setCurrentItem(0);
            mBinding.coordinator.setExpanded(false);
        }

        @Override
        public void onLoginRequired() {
            showGuestLoginDialog();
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
        public void onQueueClicked() {
            enterQueue();
        }

        @Override
        public void onLeaderBoardClicked() {
            mBinding.vpGameInfo.setCurrentItem(2);
            mBinding.coordinator.setExpanded(false);
        }

        @Override
        public void onChatEnabled(boolean chatEnabled) {
            setChatLayoutVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        }

        // Gold wins when both currencies are enabled; when neither is enabled the tap does
        // nothing.
        @Override
        public void onStartClicked() {
            if (isEnableGoldCoin()) {
                startGame("GOLD", goldPrice);
            } else if (isEnableSilverCoin()) {
                startGame("SILVER", silverPrice);
            }
        }
    };
    /**
     * Back finishes with a null target, the tickets and silver panels finish with "ticket" and
     * "silver", and the gold panel runs the top-up check instead of finishing.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_action_left) {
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
                setChatLayoutVisibility(View.GONE);
                // Tells the starting control that chat is off, so its chat state matches the
                // hidden layout.
                mBinding.gameStartingControl.setChatEnabled(false);
            } else if (id == R.id.btn_buy_ball) {
                SoundManager.playSoundEffectOrVibrate(R.raw.insertcoins);
                // Buying a ball sends put_coins with an empty payload; the purchased count changes
                // later in buyBall.
                sendGamePlayOperation(SocketEvent.put_coins, "");
            }
        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_ticket_super_ball;
    }

    /**
     * Calls super first, then fills the app bar from the saved "scores", "coins" and "silverCoins"
     * values, formatted by Common.addComma.
     */
    @Override
    protected void initView() {
        super.initView();
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));
        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void initVideoStreaming() {
        // The first flag is true only when backgroundMusicType is RTMP_1; the surface view
        // sSurfaceView1 is then added to videoView, filling it.
        initPlayer1(backgroundMusicType == GameBackgroundMusicType.RTMP_1, false);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initGameControls() {
        // Both widgets are given their starting state here; checkToDisplayGameControls then sets
        // the first visibility from the current flags.
        boolean isAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isAdWatched = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.initPlayByAdControls(isAdEnabled, isAdWatched);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

        mBinding.btnBuyBall.setOnClickListener(onSingleClickListener);
        mBinding.btnDropBall.setOnClickListener(onClickListener);

        checkToDisplayGameControls();
    }

    /**
     * Wires the app bar and the close-chat button; the buy and drop buttons are wired in
     * initGameControls.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> fragments) {
        GameInfoViewPagerAdapter viewPagerAdapter = new GameInfoViewPagerAdapter(this, fragments);
        mBinding.vpGameInfo.setAdapter(viewPagerAdapter);
        // Tab titles are indexed by position, so gameInfoTitles needs at least as many entries as
        // there are fragments.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo,
                (tab, position) -> tab.setText(gameInfoTitles[position])).attach();
    }

    @Override
    protected void initRoomChatTemplates() {
        List<String> templates = new ArrayList<>();
        // Expects the saved "chatlist" value to be a JSON object with a "data" array, so
        // {"data":["Hi","GG"]} yields the templates "Hi" and "GG". Any exception is only printed,
        // and the list keeps whatever was added before the failure, possibly nothing.
        try {
            JSONObject obj = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist"));
            JSONArray data = obj.getJSONArray("data");
            for (int i = 0, size = data.length(); i < size; i++) {
                templates.add(data.get(i).toString());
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
                // Posts the tapped template text on the default EventBus, together with macAdd and
                // macNo.
                EventBus.getDefault().post(new SendBarrage(macAdd, macNo, roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // The adapter starts with no data and fills up through onReceiveRoomChat and
        // onReceiveRoomChats.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile of the chat entry's sender, using the id, name, image, level,
                // level name and country code stored in that entry.
                PlayerInfoActivity.start(SuperBallGameActivity.this, roomChatAdapter.getItem(position).getUserId(),
                        roomChatAdapter.getItem(position).getName(), roomChatAdapter.getItem(position).getUserImg(),
                        roomChatAdapter.getItem(position).getUserLevel(), roomChatAdapter.getItem(position).getUserLevelName(),
                        roomChatAdapter.getItem(position).getUserIsoCountryCode());
            }
        });
    }

    @Override
    protected void onStartGame(StartGame data) {
        // The StartGame data is not read here; the controls and the ball count are refreshed from
        // inherited state.
        checkToDisplayGameControls();
        mBinding.tvBallPurchased.setText(String.valueOf(ballPurchased));
    }

    @Override
    public void buyBall(PutCoinsBean data) {
        // super.buyBall runs first, so the label shows the count as super leaves it.
        super.buyBall(data);
        mBinding.tvBallPurchased.setText(String.valueOf(ballPurchased));
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean user) {
        // Scores and both coin balances come from the updated user and are formatted with
        // separators, as in initView.
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(user.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(user.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(user.getSilverCoins())));
    }

    @Override
    protected void onUpdateUserCoins(int goldCoins, int silverCoins) {
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(Integer.toString(goldCoins)));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(Integer.toString(silverCoins)));
    }

    @Override
    protected void onUpdateScore(int score) {
        // Shows the earned-tickets panel; onGetPlayerInfo hides it again while no game is being
        // played.
        mBinding.llTicketEarned.setVisibility(View.VISIBLE);
        mBinding.tvTicketEarned.setText(String.valueOf(score));
    }

    @Override
    protected void showAnnouncement(String text) {
        // The marquee animation is loaded on each call and restarted on the new text;
        // hideAnnouncement clears it.
        Animation animRTL = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(text);
        mBinding.tvAnnouncement.startAnimation(animRTL);
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        mBinding.tvAnnouncement.clearAnimation();
    }

    @Override
    protected void updateGuestUI() {
        // Guests get neither the chat list nor its close button.
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }

    @Override
    protected void showLoadingView(int v) {
        mBinding.loading.setVisibility(v);
    }

    @Override
    protected void onReceiveRoomChat(DanMaKuListBean danMaKu) {
        // A null entry is ignored; otherwise the entry is appended and the list scrolls to the
        // newest item.
        if (danMaKu != null) {
            roomChatAdapter.addData(danMaKu);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> room) {
        // Null or empty lists are skipped, so the scroll index never becomes -1 from this path.
        if (!CollectionUtils.isEmpty(room)) {
            roomChatAdapter.addData(room);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo data) {
        // The queue view also receives isFirstUserInQueueTurn; the controls are refreshed
        // afterwards because the queue state may have changed.
        mBinding.queueAndWatching.onUpdateRoomInfo(data, isFirstUserInQueueTurn);
        checkToDisplayGameControls();
    }

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo data) {
        // With a null user id the labels are left alone, but the controls are still refreshed
        // below.
        if (data.getUserId() != null) {
            if (isPlayingGame) {
                // Coin labels are updated only while playing and only when the id matches the
                // saved "userid", ignoring case.
                if (UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(data.getUserId())) {
                    mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(data.getCoins())));
                    mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(data.getCoins_silver())));
                }
            } else {
                mBinding.llTicketEarned.setVisibility(View.GONE);
            }
        }
        checkToDisplayGameControls();
    }

    @Override
    protected void onUpdateRemainingStartTime(int time) {
        // Passes which currencies are enabled along with the countdown, so the widget can label
        // its start buttons.
        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(), time);
    }

    @Override
    protected void onUpdateRemainingPlayTime(int time) {
        // Any time above zero shows the countdown; zero or a negative value hides it.
        if (time > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(time));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onGameResult(GamesResult data) {
        super.onGameResult(data);
        // Result 1 with a positive score shows the win dialog, result 1 with score 0 shows
        // nothing, result 0 shows the lose dialog, and any other result shows no dialog.
        if (data.getResult() == 1) {
            if (data.getScore() > 0) {
                showWinDialog(data);
            }
        } else if (data.getResult() == 0) {
            showLoseDialog(data);
        }
        mBinding.tvBallPurchased.setText(String.valueOf(ballPurchased));
        checkToDisplayGameControls();
    }

    @Override
    protected void onNetworkLatencyUpdate(GameActivity.NetworkStatus networkStatus) {
        // Any status other than GOOD, FAIR or POOR leaves the current icon in place.
        if (GameActivity.NetworkStatus.GOOD == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_good);
        } else if (GameActivity.NetworkStatus.FAIR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_fair);
        } else if (GameActivity.NetworkStatus.POOR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_poor);
        }
    }

    /**
     * Central sync point, called after start, room, player-info and result updates. While playing
     * it locks app-bar dragging, shows the move controls and sets the ball price label. For
     * example, silverPrice 10 and ball 3 under typePlay "SILVER" give "10/3" followed by the
     * localized ball word. Otherwise dragging is re-enabled and the move controls become
     * INVISIBLE, which keeps their layout space.
     */
    private void checkToDisplayGameControls() {
        if (isPlayingGame) {
            setAppBarDragEnable(false);
            mBinding.llMoveControl.setVisibility(View.VISIBLE);
            // Any saved "typePlay" other than exactly "SILVER" falls through to the gold
            // background and gold price.
            if (UserSaveDate.getSaveDate().getDate("typePlay").equals("SILVER")) {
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

        boolean isAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isAdWatched = GameUtil.isUserWatchedAd();
        // Both widgets get the same flags every time and decide their own visibility from them.
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(isAdEnabled, isAdWatched, isPlayingGame, isMyTurn, isWaitingInQueue);

        mBinding.gameStartingControl.checkToDisplayGameControls(
                isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame, isOtherPlayerPlaying,
                isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    /**
     * A null callback leaves the app bar's default dragging in place; the callback that returns
     * false stops the user from dragging it during play.
     */
    private void setAppBarDragEnable(boolean isEnable) {
        if (isEnable) {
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
     * Keeps the close button and the chat layout visible or hidden together.
     */
    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }
}
