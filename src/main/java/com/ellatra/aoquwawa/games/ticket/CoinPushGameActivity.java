/*
 * Runs the coin-pusher game screen on top of the ticket-game base activity. The base class drives
 * setup and server callbacks, and this subclass maps them onto its bound views. Two control views,
 * one for play-by-ad and one for in-game play, report taps through listener fields that call base
 * methods such as startGame, enterQueue and sendGamePlayOperation. The game-result, player-info,
 * start-game and room-info callbacks end with checkToDisplayGameControls, which rereads the base
 * class's shared play and queue flags and pushes them into both control views. Chat uses a
 * template list loaded from saved JSON, whose taps post a SendBarrage event, and a message list,
 * whose taps open a player profile.
 */
package com.ellatra.aoquwawa.games.ticket;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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
import com.videoengine.NTExternalRender;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseTicketGameActivity;
import com.ellatra.aoquwawa.base.GameActivity;
import com.ellatra.aoquwawa.databinding.ActivityGameTicketCoinPushBinding;
import com.ellatra.aoquwawa.games.adapter.RoomChatAdapter;
import com.ellatra.aoquwawa.games.adapter.RoomChatTemplateAdapter;
import com.ellatra.aoquwawa.games.info.description.GameDescriptionActivity;
import com.ellatra.aoquwawa.games.view.GamePlayByAdControlCoinPush;
import com.ellatra.aoquwawa.games.view.GameStartingControlCoinPush;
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
 * 游戏界面（推币机游戏）
 */
public class CoinPushGameActivity extends BaseTicketGameActivity<ActivityGameTicketCoinPushBinding> implements NTExternalRender {

    /**
     * 消息聊天室列表适配器
     */
    private RoomChatAdapter roomChatAdapter;

    /**
     * 消息聊天室模板列表适配器
     */
    private RoomChatTemplateAdapter roomChatTemplateAdapter;

    /**
     * 看广告玩游戏的控制监听回调
     */
    private final GamePlayByAdControlCoinPush.GamePlayByAdControlListener gamePlayByAdControlListener = new GamePlayByAdControlCoinPush.GamePlayByAdControlListener() {

        @Override
        public void onLoginRequired() {
            // Raised by the play-by-ad control when the player must sign in first; it defers to
            // the base class's guest login prompt.
            showGuestLoginDialog();
        }

        @Override
        public void onPlayByAdClicked() {
            // Delegates the ad flow to the base class, which owns the actual ad and game start.
            playGameByAd();
        }
    };

    /**
     * 开始游戏后的游戏控制监听回调
     */
    private final GameStartingControlCoinPush.GameControlListener gameStartingControlListener = new GameStartingControlCoinPush.GameControlListener() {

        @Override
        public void onArmsClicked() {
            // The sound or vibration fires before the command is sent, so the feedback appears at
            // once and does not wait on the network.
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            // The arm action goes out as the move_down event, carrying the room's classify value
            // converted to text as its argument.
            sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
        }

        @Override
        public void onChatEnabled(boolean chatEnabled) {
            // The chat toggle in the game control shows or hides the chat layout as a whole,
            // keeping the close button and the list in step.
            setChatLayoutVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onLoginRequired() {
            showGuestLoginDialog();
        }

        @Override
        public void onPutCoinClicked() {

            SoundManager.playSoundEffectOrVibrate(R.raw.insertcoins);
            // Inserting a coin sends put_coins with an empty argument; the coin to spend is not
            // chosen here.
            sendGamePlayOperation(SocketEvent.put_coins, "");
        }

        @Override
        public void onQueueClicked() {
            enterQueue();
        }

        @Override
        public void onStartGoldClicked() {
            // Gold and silver starts share startGame and differ only in the currency tag and the
            // price field passed, so goldPrice must hold the gold cost.
            startGame("GOLD", goldPrice);
        }

        @Override
        public void onStartSilverClicked() {
            startGame("SILVER", silverPrice);
        }
    };

    /**
     * 点击事件
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();

            // 退出游戏
            if (id == R.id.iv_logout) {

                // Leaving goes through the base class's finishGame with a null argument, not a
                // bare finish() call.
                finishGame(null);
            }

            // 显示游戏介绍
            else if (id == R.id.iv_question) {

                // Opens the description screen with the product name, both prices and the three
                // image URLs held by the base class.
                GameDescriptionActivity.start(CoinPushGameActivity.this, goodName, goldPrice, silverPrice, gamePhotoUrl, badgePhotoUrl, detailPhotoUrl);
            }

            // 关闭消息聊天室
            else if (id == R.id.iv_close_chat) {

                // Hides the close button and chat list together, the same as the control's chat
                // toggle does.
                setChatLayoutVisibility(View.GONE);
                // Also clears the chat flag inside the game control, so its toggle state matches
                // the now-hidden layout.
                mBinding.gameControl.setChatEnabled(false);
            }
        }
    };

    /* *****************************************************************************************************
     *
     * Private Methods
     *
     *******************************************************************************************************/

    /**
     * 检查是否显示游戏操作按钮
     */
    private void checkToDisplayGameControls() {

        // 看广告玩游戏的控制
        boolean showPlayByAdControls = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        // Whether resume-play controls appear depends on GameUtil's record of a watched ad, which
        // is reread on every check, not cached.
        boolean showResumePlayControls = GameUtil.isUserWatchedAd();
        // The ad control gets the play, turn and queue flags too, so it can decide for itself
        // whether its buttons still apply in the current game state.
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(showPlayByAdControls, showResumePlayControls, isPlayingGame, isMyTurn, isWaitingInQueue);

        // 开始游戏后的游戏控制
        mBinding.gameControl.checkToDisplayGameControls(isPlayingGame, isOtherPlayerPlaying, isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    /**
     * 设置消息聊天室界面的显示隐藏
     *
     * @param visibility 界面显示隐藏
     */
    private void setChatLayoutVisibility(int visibility) {

        // The close button and the chat body always share one visibility value here, so they never
        // disagree.
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#hideAnnouncement()}
     *
     *******************************************************************************************************/

    @Override
    protected void hideAnnouncement() {

        // Stopping the marquee animation matters because showAnnouncement starts it on the text
        // view; hiding the layout alone would leave the animation attached.
        mBinding.llAnnouncement.setVisibility(View.GONE);
        mBinding.tvAnnouncement.clearAnimation();
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#initEvent()}
     *
     *******************************************************************************************************/

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        // The base setup runs first, then this screen's three header buttons share the single
        // click listener.
        super.initEvent();

        // 退出游戏
        mBinding.ivLogout.setOnClickListener(onSingleClickListener);

        // 显示游戏介绍
        mBinding.ivQuestion.setOnClickListener(onSingleClickListener);

        // 关闭消息聊天室
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#initGameControls()}
     *
     *******************************************************************************************************/

    @Override
    protected void initGameControls() {

        // Direction controls show unless the machine name contains the case-sensitive text "PF".
        // For example, "PF-3" gives false, while "pf-3", an empty name or null gives true.
        boolean showDirectionControls = TextUtils.isEmpty(name) || !name.contains("PF");

        // 看广告玩游戏的控制
        boolean showPlayByAdControls = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean showResumePlayControls = GameUtil.isUserWatchedAd();
        // Each control is initialized before its listener is attached, and the visibility check
        // runs only after both are ready.
        mBinding.gamePlayByAdControl.initPlayByAdControls(showPlayByAdControls, showResumePlayControls);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

        // 开始游戏后的游戏控制
        mBinding.gameControl.initGameControls(goldPrice, silverPrice, ball, showDirectionControls);
        // Gold and silver prices, ball and the direction flag are fixed at setup; later balance
        // changes arrive through updateUserCoins.
        mBinding.gameControl.setGameControlListener(gameStartingControlListener);

        // 检查是否显示游戏操作按钮
        checkToDisplayGameControls();
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#initRoomChatTemplates()}
     *
     *******************************************************************************************************/

    @Override
    protected void initRoomChatTemplates() {

        // 消息模板列表
        List<String> roomChatTemplates = new ArrayList<>();
        // The saved "chatlist" value must be a JSON object with a "data" array. Any failure, such
        // as a missing key or invalid JSON, is printed and leaves the list with whatever items
        // were added before it, possibly none.
        try {
            JSONArray jsonArray = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist")).getJSONArray("data");
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                // Each array element becomes text through toString, so {"data":["Hi","Nice"]}
                // yields two templates, and a number element becomes its digits.
                roomChatTemplates.add(jsonArray.get(i).toString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // 消息聊天室模板列表适配器
        roomChatTemplateAdapter = new RoomChatTemplateAdapter(roomChatTemplates);
        // Templates scroll horizontally as a single row.
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);

        // 发送消息
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping a template posts a SendBarrage event with the machine address, machine
                // number and template text. This screen does not send the message itself or add it
                // to the list.
                EventBus.getDefault().post(new SendBarrage(macAdd, macNo, roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#initRoomChats()}
     *
     *******************************************************************************************************/

    @Override
    protected void initRoomChats() {

        // 消息聊天室列表适配器
        roomChatAdapter = new RoomChatAdapter(null);
        // Messages use the default vertical layout, and new ones are appended at the bottom.
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);

        // 进入玩家个人页面
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item at the tapped position supplies the user id, name, avatar, level, level
                // name and country code for the profile screen.
                PlayerInfoActivity.start(CoinPushGameActivity.this, roomChatAdapter.getItem(position).getUserId(),
                        roomChatAdapter.getItem(position).getName(), roomChatAdapter.getItem(position).getUserImg(),
                        roomChatAdapter.getItem(position).getUserLevel(), roomChatAdapter.getItem(position).getUserLevelName(),
                        roomChatAdapter.getItem(position).getUserIsoCountryCode());
            }
        });
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#initVideoStreaming()}
     *
     *******************************************************************************************************/

    @Override
    protected void initVideoStreaming() {

        // Player 1 carries the background music only when the music type is RTMP_1, and player 2
        // only when it is RTMP_2, so at most one stream plays it. The second flag is true for
        // player 1 and false for player 2.
        initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, true);
        // Each surface view fills its own container completely, so the two video frames can be
        // laid out independently.
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        initPlayer2(GameBackgroundMusicType.RTMP_2 == backgroundMusicType, false);
        mBinding.videoView2.addView(sSurfaceView2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#initView()}
     *
     *******************************************************************************************************/

    @Override
    protected void initView() {
        super.initView();

        // The loading overlay shows the video from the saved "mask_url" value.
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));
        // Starting balances come from saved user data as strings, before any server update
        // arrives.
        mBinding.gameControl.updateUserCoins(UserSaveDate.getSaveDate().getDate("coins"), UserSaveDate.getSaveDate().getDate("silverCoins"));
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onGameResult(GamesResult)}
     *
     *******************************************************************************************************/

    @Override
    protected void onGameResult(GamesResult gamesResult) {
        // The base class handles the result first; the dialogs and the control refresh follow.
        super.onGameResult(gamesResult);

        // A result of 1 shows the win dialog only when the score is positive, so result 1 with
        // score 0 shows the lose dialog. A result of 0 always shows the lose dialog, and any other
        // value shows no dialog but still refreshes the controls.
        if (gamesResult.getResult() == 1) {

            if (gamesResult.getScore() > 0) {
                showWinDialog(gamesResult);
            } else {
                showLoseDialog(gamesResult);
            }
        } else if (gamesResult.getResult() == 0) {
            showLoseDialog(gamesResult);
        }

        // 检查是否显示游戏操作按钮
        checkToDisplayGameControls();
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onGetPlayerInfo(GetPlayerInfo)}
     *
     *******************************************************************************************************/

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo getPlayerInfo) {

        // Player info with a null user id changes no balance or ticket display, yet still triggers
        // the control refresh below.
        if (null != getPlayerInfo.getUserId()) {

            // 正在玩游戏时，更新玩家的账户余额
            if (isPlayingGame) {

                // Only this user's balance is updated: the saved "userid" must match the incoming
                // id ignoring case, so updates about other players are dropped.
                if (UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(getPlayerInfo.getUserId())) {
                    mBinding.gameControl.updateUserCoins(String.valueOf(getPlayerInfo.getCoins()), String.valueOf(getPlayerInfo.getCoins_silver()));
                }
            }

            // 未玩游戏时，隐藏玩家的获得票数
            else {
                // When not playing, any player-info update hides the earned-ticket panel that
                // onUpdateScore shows.
                mBinding.llTicketEarned.setVisibility(View.GONE);
            }
        }

        // 检查是否显示游戏操作按钮
        checkToDisplayGameControls();
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onNetworkLatencyUpdate(GameActivity.NetworkStatus)}
     *
     *******************************************************************************************************/

    @Override
    protected void onNetworkLatencyUpdate(GameActivity.NetworkStatus networkStatus) {

        // Only GOOD, FAIR and POOR change the signal icon; any other status leaves the previous
        // icon in place.
        if (GameActivity.NetworkStatus.GOOD == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_good);
        } else if (GameActivity.NetworkStatus.FAIR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_fair);
        } else if (GameActivity.NetworkStatus.POOR == networkStatus) {
            mBinding.signal.setImageResource(R.mipmap.signal_poor);
        }
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onReceiveRoomChat(DanMaKuListBean)}
     *
     *******************************************************************************************************/

    @Override
    protected void onReceiveRoomChat(DanMaKuListBean danMaKu) {

        // A null message is ignored. Otherwise it is appended and the list scrolls to the last
        // index, which is at least 0 after the add.
        if (null != danMaKu) {
            roomChatAdapter.addData(danMaKu);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onReceiveRoomChats(List)}
     *
     *******************************************************************************************************/

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> danMaKuBean) {

        // A null or empty batch is skipped entirely, so the scroll never targets index -1 on an
        // empty adapter.
        if (false == CollectionUtils.isEmpty(danMaKuBean)) {
            roomChatAdapter.addData(danMaKuBean);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onStartGame(StartGame)}
     *
     *******************************************************************************************************/

    @Override
    protected void onStartGame(StartGame startGame) {

        // 检查是否显示游戏操作按钮
        checkToDisplayGameControls();
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onUpdateRemainingPlayTime(int)}
     *
     *******************************************************************************************************/

    @Override
    protected void onUpdateRemainingPlayTime(int remainingPlayTime) {

        // Zero or a negative value hides the countdown instead of showing "0".
        if (remainingPlayTime > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(remainingPlayTime));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onUpdateRemainingStartTime(int)}
     *
     *******************************************************************************************************/

    @Override
    protected void onUpdateRemainingStartTime(int remainingStartTime) {
        // The start countdown is shown inside the game control, unlike the play countdown above,
        // which uses this screen's own time layout.
        mBinding.gameControl.updateRemainingStartTime(remainingStartTime);
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onUpdateRoomInfo(UpdateRoomInfo)}
     *
     *******************************************************************************************************/

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo) {

        // The queue and watcher view also gets isFirstUserInQueueTurn along with the room info.
        mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo, isFirstUserInQueueTurn);

        // 检查是否显示游戏操作按钮
        checkToDisplayGameControls();
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onUpdateScore(int)}
     *
     *******************************************************************************************************/

    @Override
    protected void onUpdateScore(int score) {
        // Each score update makes the ticket panel visible and shows the latest total, replacing
        // the old one rather than adding to it.
        mBinding.llTicketEarned.setVisibility(View.VISIBLE);
        mBinding.tvTicketEarned.setText(String.valueOf(score));
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onUpdateUserCoins(int, int)}
     *
     *******************************************************************************************************/

    @Override
    protected void onUpdateUserCoins(int goldCoins, int silverCoins) {
        // Balances arrive as ints and are turned into strings, the same form used for the saved
        // values.
        mBinding.gameControl.updateUserCoins(String.valueOf(goldCoins), String.valueOf(silverCoins));
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#onUserInfoUpdated(UserInfoBean)}
     *
     *******************************************************************************************************/

    @Override
    protected void onUserInfoUpdated(UserInfoBean userInfo) {
        // The userInfo argument is not read; balances are reread from saved user data, so they
        // must already be stored before this runs.
        mBinding.gameControl.updateUserCoins(UserSaveDate.getSaveDate().getDate("coins"), UserSaveDate.getSaveDate().getDate("silverCoins"));
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#showAnnouncement(String)}
     *
     *******************************************************************************************************/

    @Override
    protected void showAnnouncement(String announcement) {

        // The marquee animation is loaded again on every announcement, and the layout is made
        // visible before the animation starts.
        Animation marquee = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(announcement);
        mBinding.tvAnnouncement.startAnimation(marquee);
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#showLoadingView(int)}
     *
     *******************************************************************************************************/

    @Override
    protected void showLoadingView(int visibility) {
        // The visibility constant from the base class is applied as is to the loading overlay.
        mBinding.loading.setVisibility(visibility);
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#updateGuestUI()}
     *
     *******************************************************************************************************/

    /**
     * 以游戏访客的身份，更新用户界面
     */
    @Override
    protected void updateGuestUI() {

        // Guests lose both the chat close button and the chat list; the template list is left as
        // it is.
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#initGameInfoFragments(List)}
     *
     *******************************************************************************************************/

    @Override
    protected void initGameInfoFragments(List<Fragment> fragmentList) {}

    /* *****************************************************************************************************
     *
     * 重写
     * {@link BaseTicketGameActivity#setActivityLayoutID()}
     *
     *******************************************************************************************************/

    @Override
    protected int setActivityLayoutID() {
        // Supplies the layout that the base class inflates into the typed binding, so the binding
        // class and this layout must match.
        return R.layout.activity_game_ticket_coin_push;
    }
}
