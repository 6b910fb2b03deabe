/*
 * Runs the claw-machine room screen on top of GameActivity: it fills the base class's hooks for
 * views, video, chat, queue and result events, and turns taps and held buttons into game
 * operations. A direction button sends a move once on press, then repeats it every 70 ms through
 * gameMoveHandler until release or cancel. The rock-and-catch panel and the catch button send
 * one-shot operations; the panel's goes out on EventBus. Most state read here (isPlayingGame,
 * isMyTurn, queue position, prices, stream URLs) lives in the base class.
 * checkToDisplayGameControls re-derives control visibility from that state after each start,
 * result, player-info or room-info event, and onDestroy stops the repeat loop and the animators
 * before the base class is torn down.
 */
package com.ellatra.aoquwawa.games.crane;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import appUtil.GameBackgroundMusicType;
import appUtil.GameClassify;
import appUtil.GameGoodType;
import appUtil.GamePlayOperation;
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
import com.ellatra.aoquwawa.databinding.ActivityGameCraneBinding;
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
 * 娃娃机游戏
 */
public class CraneGameActivity extends GameActivity<ActivityGameCraneBinding> implements View.OnTouchListener {

    /**
     * The three animators are replaced on every animated call of showRockCatchButtons. They are
     * kept in fields only so onDestroy can cancel the most recent ones.
     */
    private ObjectAnimator btnRockCatchFadeInAnimator;
    private ObjectAnimator llRockCatchFadeInAnimator;
    /**
     * Animates scaleY of the rock-catch panel, not scaleX, in both directions.
     */
    private ObjectAnimator llRockCatchScaleXAnimator;

    /**
     * Holds the set built by the last animated showRockCatchButtons call. It stays null until the
     * first animated call.
     */
    private AnimatorSet rockCatchAnimatorSet;

    /**
     * Feeds the room chat list. Incoming messages are appended and the list scrolls to the newest
     * one.
     */
    private RoomChatAdapter roomChatAdapter;
    private RoomChatTemplateAdapter roomChatTemplateAdapter;

    /**
     * The direction of the current press, written by sendGameOperation and read again by
     * gameMoveRunnable. Each repeat therefore resends whatever direction was pressed last.
     */
    private SocketEvent socketEvent;

    /**
     * 按住不放触发
     */
    private final Handler gameMoveHandler = new Handler(Looper.getMainLooper());

    /**
     * 按住不放触发动作
     */
    private final Runnable gameMoveRunnable = new Runnable() {
        @Override
        public void run() {
            // Resending stores the same event back into socketEvent, so the direction stays fixed
            // for the whole hold.
            sendGameOperation(socketEvent);
            // Removing before posting keeps at most one pending copy of this runnable. A 350 ms
            // hold thus gives the first send at 0 ms plus roughly five repeats at 70 ms steps
            // before the release removes the next one.
            gameMoveHandler.removeCallbacks(this);
            gameMoveHandler.postDelayed(this, 70);
        }
    };

    /**
     * 播放广告代币赛控制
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
     * 游戏开始控制
     */
    private final GameStartingControl.GameStartingControlListener gameStartingControlListener = new GameStartingControl.GameStartingControlListener() {
        @Override
        public void onChatEnabled(boolean enabled) {
            setChatLayoutVisibility(enabled ? View.VISIBLE : View.GONE);
        }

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
            // Gold wins when both currencies are enabled. If neither is enabled, the tap does
            // nothing.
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
     * 点击事件
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_action_left) {
                // The back arrow, the tickets box and the silver box all leave through finishGame,
                // differing only in the string passed (null, "ticket", "silver"). The gold box
                // instead goes to checkToRequestTopUp.
                finishGame(null);
            } else if (id == R.id.rl_tickets) {
                finishGame("ticket");
            } else if (id == R.id.rl_gold_coins) {
                checkToRequestTopUp();
            } else if (id == R.id.rl_silver_coins) {
                finishGame("silver");
            } else if (id == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));
            } else if (id == R.id.iv_switch_camera) {
                switchCamera();
            } else if (id == R.id.iv_close_chat) {
                setChatLayoutVisibility(View.GONE);
                // The starting control is told too, so its own chat flag matches the hidden
                // layout. updateGuestUI hides the same views without doing this.
                mBinding.gameStartingControl.setChatEnabled(false);
            } else if (id == R.id.btn_rock_catch) {
                SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
                showRockCatchButtons(true, true);
            } else if (id == R.id.btn_rock_catch_close) {
                SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
                showRockCatchButtons(false, true);
            } else if (id == R.id.btn_rock_catch_vertical) {
                SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
                sendRockAndCatchOperation("vertical");
            } else if (id == R.id.btn_rock_catch_horizontal) {
                SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
                sendRockAndCatchOperation("horizontal");
            } else if (id == R.id.btn_rock_catch_both) {
                SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
                sendRockAndCatchOperation("both");
            } else if (id == R.id.btn_catch) {
                SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
                // Catch is sent as a move_down operation whose argument is the room's
                // classification as text. The direction moves instead carry the camera flag.
                sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
            }
        }
    };

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_crane;
    }

    /**
     * Called after every start, result, player-info and room-info event, so the UI follows the
     * base-class flags rather than holding its own copy.
     */
    private void checkToDisplayGameControls() {
        // 显示/隐藏移动控制
        if (isPlayingGame) {
            // While playing, the app bar is locked so a drag on the screen cannot collapse or
            // expand it mid-game.
            setAppBarDragEnable(false);
            mBinding.clMoveControl.setVisibility(View.VISIBLE);
        } else {
            setAppBarDragEnable(true);
            // INVISIBLE rather than GONE keeps the move pad's space reserved, so the layout does
            // not jump when a game starts.
            mBinding.clMoveControl.setVisibility(View.INVISIBLE);
        }

        // 显示/隐藏开始游戏控制
        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(isPlayByAdEnabled, isUserWatchedAd, isPlayingGame, isMyTurn, isWaitingInQueue);
        mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(), isPlayingGame, isOtherPlayerPlaying, isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    /**
     * Each of the four directions plays the move sound and sends the same event it received. The
     * second argument is "1" while the second stream is shown and "0" otherwise. Any other event
     * is stored in socketEvent but sends nothing.
     */
    private void sendGameOperation(SocketEvent socketEvent) {
        this.socketEvent = socketEvent;
        if (SocketEvent.move_left == socketEvent) {
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            sendGamePlayOperation(SocketEvent.move_left, isCameraSwitched ? "1" : "0");
        } else if (SocketEvent.move_back == socketEvent) {
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            sendGamePlayOperation(SocketEvent.move_back, isCameraSwitched ? "1" : "0");
        } else if (SocketEvent.move_right == socketEvent) {
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            sendGamePlayOperation(SocketEvent.move_right, isCameraSwitched ? "1" : "0");
        } else if (SocketEvent.move_front == socketEvent) {
            SoundManager.playSoundEffectOrVibrate(R.raw.move);
            sendGamePlayOperation(SocketEvent.move_front, isCameraSwitched ? "1" : "0");
        }
    }

    /**
     * 切换移动方向
     *
     * @param direction 切换移动方向的值：horizontal-水平 - vertical-垂直 - both-两个都有
     */
    private void sendRockAndCatchOperation(String direction) {
        // Unlike the moves, this operation is posted on EventBus as a GamePlayOperation built from
        // the room's device identifiers. It carries the chosen direction ("vertical", "horizontal"
        // or "both").
        GamePlayOperation gamePlayOperation = new GamePlayOperation(macAdd, virtualMacNo, SocketEvent.rock_and_catch);
        gamePlayOperation.setRockAndCatchDirection(direction);
        EventBus.getDefault().post(gamePlayOperation);
        // The panel always collapses after a choice, so one tap both sends and closes.
        showRockCatchButtons(false, true);
    }

    private void setAppBarDragEnable(boolean enable) {
        if (enable) {
            // When enabled, null is passed; otherwise a callback whose canDrag always returns
            // false blocks dragging of the app bar.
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

    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    /**
     * 显示/隐藏抓取动作按钮
     *
     * @param isShow    是否显示
     * @param isAnimate 是否需要动画
     */
    private void showRockCatchButtons(boolean isShow, boolean isAnimate) {
        // In a MINING room both the toggle button and the panel stay hidden, whatever isShow and
        // isAnimate say.
        if (GameClassify.MINING == classify) {
            mBinding.btnRockCatch.setVisibility(View.INVISIBLE);
            mBinding.llRockCatch.setVisibility(View.INVISIBLE);
        } else if (isAnimate) {
            // The pivot sits at the panel's bottom edge, so the scaleY change grows the panel
            // upward from the bottom and shrinks it back down. The measured height is 0 before the
            // first layout pass.
            mBinding.llRockCatch.setPivotY(mBinding.llRockCatch.getMeasuredHeight());
            rockCatchAnimatorSet = new AnimatorSet();
            rockCatchAnimatorSet.setDuration(150);

            if (isShow) {
                // Opening over 150 ms: the toggle button fades 1 to 0 while the panel fades 0 to 1
                // and scales from 0.25 to 1 in height.
                btnRockCatchFadeInAnimator = ObjectAnimator.ofFloat(mBinding.btnRockCatch, "alpha", 1f, 0f);
                llRockCatchFadeInAnimator = ObjectAnimator.ofFloat(mBinding.llRockCatch, "alpha", 0f, 1f);
                llRockCatchScaleXAnimator = ObjectAnimator.ofFloat(mBinding.llRockCatch, "scaleY", 0.25f, 1f);
                llRockCatchScaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

                rockCatchAnimatorSet.playTogether(btnRockCatchFadeInAnimator, llRockCatchFadeInAnimator, llRockCatchScaleXAnimator);
                rockCatchAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Both views are made visible at the start so the cross-fade can be seen.
                        // The end listener then settles the final state.
                        mBinding.btnRockCatch.setVisibility(View.VISIBLE);
                        mBinding.llRockCatch.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mBinding.btnRockCatch.setVisibility(View.INVISIBLE);
                        mBinding.llRockCatch.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Closing mirrors opening: the button fades back in while the panel fades out and
                // shrinks to a quarter height, then the panel goes INVISIBLE.
                btnRockCatchFadeInAnimator = ObjectAnimator.ofFloat(mBinding.btnRockCatch, "alpha", 0f, 1f);
                llRockCatchFadeInAnimator = ObjectAnimator.ofFloat(mBinding.llRockCatch, "alpha", 1f, 0f);
                llRockCatchScaleXAnimator = ObjectAnimator.ofFloat(mBinding.llRockCatch, "scaleY", 1f, 0.25f);
                llRockCatchScaleXAnimator.setInterpolator(new DecelerateInterpolator());

                rockCatchAnimatorSet.playTogether(btnRockCatchFadeInAnimator, llRockCatchFadeInAnimator, llRockCatchScaleXAnimator);
                rockCatchAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        mBinding.btnRockCatch.setVisibility(View.VISIBLE);
                        mBinding.llRockCatch.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mBinding.btnRockCatch.setVisibility(View.VISIBLE);
                        mBinding.llRockCatch.setVisibility(View.INVISIBLE);
                    }
                });
            }
            rockCatchAnimatorSet.start();
        } else {
            if (isShow) {
                mBinding.btnRockCatch.setVisibility(View.INVISIBLE);
                mBinding.llRockCatch.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnRockCatch.setVisibility(View.VISIBLE);
                mBinding.llRockCatch.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 切换键盘操作和画面
     */
    private void switchCamera() {
        // isCameraSwitched also changes the flag sent with every move, so the controls follow the
        // view being shown. Both streams play through player 1, which is just pointed at the other
        // URL.
        isCameraSwitched = !isCameraSwitched;
        if (isCameraSwitched) {
            // The second argument is true only when the background music type matches the stream
            // being switched to.
            switchPlayer1Url(url2, GameBackgroundMusicType.RTMP_2 == backgroundMusicType);
        } else {
            switchPlayer1Url(url1, GameBackgroundMusicType.RTMP_1 == backgroundMusicType);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The loading overlay shows the saved "mask_url" media. The three balances start from
        // saved strings, formatted with commas.
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));

        // 导航栏
        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only app-bar and utility buttons are wired here. The game buttons are wired in
        // initGameControls.
        mBinding.appBar.ivActionLeft.setOnClickListener(onSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlGoldCoins.setOnClickListener(onSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(onSingleClickListener);
        mBinding.ivSwitchCamera.setOnClickListener(onSingleClickListener);
        mBinding.ivCloseChat.setOnClickListener(onSingleClickListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initGameControls() {
        // The camera switch is hidden when there is no second stream or when both URLs are equal
        // ignoring case, since switching would then show the same picture.
        if (TextUtils.isEmpty(url2) || (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2) && url1.equalsIgnoreCase(url2))) {
            mBinding.ivSwitchCamera.setVisibility(View.GONE);
        }

        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(playByAdEnabled);
        boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.initPlayByAdControls(isPlayByAdEnabled, isUserWatchedAd);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);

        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);

        // The four direction buttons use touch rather than click so a press can start the repeat
        // loop and a release can stop it.
        mBinding.btnMoveLeft.setOnTouchListener(this);
        mBinding.btnMoveUp.setOnTouchListener(this);
        mBinding.btnMoveRight.setOnTouchListener(this);
        mBinding.btnMoveDown.setOnTouchListener(this);
        mBinding.btnRockCatch.setOnClickListener(onSingleClickListener);
        mBinding.btnRockCatchClose.setOnClickListener(onSingleClickListener);
        mBinding.btnRockCatchVertical.setOnClickListener(onSingleClickListener);
        mBinding.btnRockCatchHorizontal.setOnClickListener(onSingleClickListener);
        mBinding.btnRockCatchBoth.setOnClickListener(onSingleClickListener);
        mBinding.btnCatch.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> fragments) {
        GameInfoViewPagerAdapter viewPagerAdapter = new GameInfoViewPagerAdapter(CraneGameActivity.this, fragments);
        mBinding.vpGameInfo.setAdapter(viewPagerAdapter);
        // Tab titles come from gameInfoTitles by page index. onHelpClicked opens page 0 and
        // onLeaderBoardClicked opens page 2.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) -> tab.setText(gameInfoTitles[position])).attach();
    }

    @Override
    protected void initRoomChatTemplates() {
        List<String> templates = new ArrayList<>();
        try {
            // The saved "chatlist" string must be a JSON object with a "data" array. Each element
            // is added as its toString text.
            JSONObject jsonObject = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist"));
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                Object object = jsonArray.get(i);
                templates.add(object.toString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        roomChatTemplateAdapter = new RoomChatTemplateAdapter(templates);
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(CraneGameActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a template sends its text as a barrage message for this room's device
                // identifiers.
                EventBus.getDefault().post(new SendBarrage(macAdd, virtualMacNo, roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // Starts with no data and fills only through onReceiveRoomChat and onReceiveRoomChats.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(CraneGameActivity.this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a chat line opens the sender's player page, using the user fields stored
                // on that chat item.
                PlayerInfoActivity.start(CraneGameActivity.this, roomChatAdapter.getItem(position).getUserId(),
                        roomChatAdapter.getItem(position).getName(), roomChatAdapter.getItem(position).getUserImg(),
                        roomChatAdapter.getItem(position).getUserLevel(), roomChatAdapter.getItem(position).getUserLevelName(),
                        roomChatAdapter.getItem(position).getUserIsoCountryCode());
            }
        });
    }

    @Override
    protected void initVideoStreaming() {
        // Only player 1 is created. Its surface fills videoView, and switchCamera later changes
        // its URL rather than adding a second view.
        initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, false);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDestroy() {
        // Each animator is cancelled on its own since any of them may be non-null while another is
        // not.
        if (rockCatchAnimatorSet != null) {
            rockCatchAnimatorSet.cancel();
        }
        if (btnRockCatchFadeInAnimator != null) {
            btnRockCatchFadeInAnimator.cancel();
        }
        if (llRockCatchFadeInAnimator != null) {
            llRockCatchFadeInAnimator.cancel();
        }
        if (llRockCatchScaleXAnimator != null) {
            llRockCatchScaleXAnimator.cancel();
        }
        // Clearing every pending message stops the held-button loop, which would otherwise keep
        // sending moves after the screen is gone.
        gameMoveHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onGameResult(GamesResult gamesResult) {
        // Result 1 takes the win path and 0 the lose path. Any other value shows no dialog but
        // still refreshes the controls.
        if (1 == gamesResult.getResult()) {
            if (gamesResult.getCoins() > 0) {
                showWinDialog(gamesResult);
            } else {
                // A win with no coins for a prize-type good, or a good with a price above 0, shows
                // an expiry notice. It includes rewardTicket only when exchangePrizeAlert is
                // non-zero.
                if (GameGoodType.TYPE_PRIZE == goodType || goodPrice > 0) {
                    if (0 == exchangePrizeAlert) {
                        showWinDialog(getString(R.string.prizes_exchange_expire_none, expiredDay));
                    } else {
                        showWinDialog(getString(R.string.prizes_exchange_expire_ticket, expiredDay, rewardTicket));
                    }
                } else {
                    showWinDialog(gamesResult);
                }
            }
        } else if (0 == gamesResult.getResult()) {
            showLoseDialog(gamesResult);
        }
        checkToDisplayGameControls();
    }

    @Override
    protected void onGetPlayerInfo(GetPlayerInfo getPlayerInfo) {
        if (getPlayerInfo.getUserId() != null) {
            // Coin labels change only while playing and only for the logged-in user, matched
            // against the saved "userid" ignoring case. The controls are refreshed for any update.
            if (isPlayingGame && UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(getPlayerInfo.getUserId())) {
                mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins())));
                mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins_silver())));
            }
        }
        checkToDisplayGameControls();
    }

    @Override
    protected void onNetworkLatencyUpdate(NetworkStatus networkStatus) {
        // Any other status leaves the signal icon unchanged.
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
            // Scrolls to the last index so the newest message is shown. With one message,
            // getItemCount() - 1 is 0.
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(List<DanMaKuListBean> danMaKuListBeans) {
        // A null or empty batch is ignored, so no scroll happens.
        if (!CollectionUtils.isEmpty(danMaKuListBeans)) {
            roomChatAdapter.addData(danMaKuListBeans);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onStartGame(StartGame startGame) {
        // A new game always starts with the rock-catch panel collapsed, set at once without
        // animation.
        showRockCatchButtons(false, false);
        checkToDisplayGameControls();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false on down and up lets the button's own touch handling run as well.
        // Returning true for every other action (such as move) consumes it before that handling.
        int id = view.getId();
        if (id == R.id.btn_move_left) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {// 按下手机
                sendGameOperation(SocketEvent.move_left);
                // The direction was sent and stored just above; this post starts the repeat loop,
                // which sends again after 70 ms and then every 70 ms.
                gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                return false;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {// 松开手机
                // Release and cancel both stop the repeat loop, so a gesture taken over by a
                // parent view does not leave the claw moving.
                gameMoveHandler.removeCallbacks(gameMoveRunnable);
                return false;
            }
        } else if (id == R.id.btn_move_up) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {// 按下手机
                sendGameOperation(SocketEvent.move_back);
                gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                return false;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {// 松开手机
                gameMoveHandler.removeCallbacks(gameMoveRunnable);
                return false;
            }
        } else if (id == R.id.btn_move_right) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {// 按下手机
                sendGameOperation(SocketEvent.move_right);
                gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                return false;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {// 松开手机
                gameMoveHandler.removeCallbacks(gameMoveRunnable);
                return false;
            }
        } else if (id == R.id.btn_move_down) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {// 按下手机
                sendGameOperation(SocketEvent.move_front);
                gameMoveHandler.postDelayed(gameMoveRunnable, 70);
                return false;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {// 松开手机
                gameMoveHandler.removeCallbacks(gameMoveRunnable);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onUpdateRemainingPlayTime(int remainingPlayTime) {
        // Positive seconds show the countdown. Zero or less hides it rather than showing 0.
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
        // The queue widget also receives isFirstUserInQueueTurn before the controls are re-derived
        // from the updated state.
        mBinding.queueAndWatching.onUpdateRoomInfo(updateRoomInfo, isFirstUserInQueueTurn);
        checkToDisplayGameControls();
    }

    @Override
    protected void onUserInfoUpdated(UserInfoBean userInfoBean) {
        // Overwrites all three balances on every update, unlike onGetPlayerInfo which only touches
        // the coin labels while playing.
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfoBean.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfoBean.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfoBean.getSilverCoins())));
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        // Clearing the animation stops the marquee, so a hidden announcement does not keep
        // running.
        mBinding.tvAnnouncement.clearAnimation();
    }

    @Override
    protected void showAnnouncement(String message) {
        // A fresh marquee animation is loaded on every call and restarts from the beginning with
        // the new message.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(message);
        mBinding.tvAnnouncement.startAnimation(animation);
    }

    @Override
    protected void showLoadingView(int visibility) {
        mBinding.loading.setVisibility(visibility);
    }

    @Override
    protected void updateGuestUI() {
        // Guests get the chat hidden without the starting control's chat flag being changed.
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }
}
