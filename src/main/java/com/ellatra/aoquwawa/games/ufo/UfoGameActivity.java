/*
 * Runs one room of a remote two-step movement game: it plays the room's live video on a shared
 * surface, lets the player move right and then back with hold-to-move buttons, and sends the
 * matching socket operations. State inherited from GameActivity (isPlayingGame, isMyTurn, queue
 * flags, coin prices) is read by checkToDisplayGameControls, which is re-run after each start,
 * result, room update and player-info event. The last finished step is stored per machine under a
 * key built from macId, so the buttons keep their order across events: right first, then back,
 * after which a StopMoveDone "back" event sends move_down. Frames captured when the game starts
 * and when it ends are saved to the app's files directory and replayed in turn once the window
 * regains focus after a result.
 */
package com.ellatra.aoquwawa.games.ufo;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appUtil.GameBackgroundMusicType;
import appUtil.GameUtil;
import appUtil.GamesResult;
import appUtil.SendBarrage;
import appUtil.SocketEvent;
import appUtil.StartGame;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.videoengine.NTExternalRender;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.GameActivity;
import com.ellatra.aoquwawa.databinding.ActivityGameUfoBinding;
import com.ellatra.aoquwawa.games.adapter.RoomChatAdapter;
import com.ellatra.aoquwawa.games.adapter.RoomChatTemplateAdapter;
import com.ellatra.aoquwawa.games.view.GamePlayByAdControl;
import com.ellatra.aoquwawa.games.view.GameStartingControl;
import com.ellatra.aoquwawa.ui.main.adapter.GameInfoViewPagerAdapter;
import com.ellatra.aoquwawa.ui.main.bean.DanMaKuListBean;
import com.ellatra.aoquwawa.ui.main.bean.StopMoveDone;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppPermissionUtils;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.SoundManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import quasalio.GetPlayerInfo;
import quasalio.UpdateRoomInfo;

public class UfoGameActivity extends GameActivity<ActivityGameUfoBinding> implements NTExternalRender, View.OnTouchListener {

    /**
     * Snapshot file names under getFilesDir(): the before-frame is captured when a game starts and
     * again after the storage permission result; the after-frame is captured when the result
     * arrives.
     */
    private static final String GAME_STATE_BEFORE = "ufo_game_state_before.jpg";
    private static final String GAME_STATE_AFTER = "ufo_game_state_after.jpg";
    /**
     * Combined with "_" + macId, so each machine keeps its own last step; the values used are null
     * (nothing done), "right" and "back".
     */
    private static final String KEY_HISTORY_DIRECTION = "UFO_PLAY_HISTORY";
    /**
     * Milliseconds per snapshot: the before image shows this long, then the after image shows this
     * long before hiding, so a replay lasts about 2000 ms.
     */
    private static final int GAME_STATE_DISPLAY_TIME = 1000;

    /**
     * Main-looper handler, so delayed snapshot swaps touch views on the UI thread; its queue is
     * cleared before each new schedule and in onDestroy so a stale runnable cannot hide or swap
     * the image later.
     */
    private final Handler capturedGameStateHandler = new Handler(Looper.getMainLooper());
    private RoomChatAdapter roomChatAdapter;
    private RoomChatTemplateAdapter roomChatTemplateAdapter;
    /**
     * Set by onGameResult and consumed by onWindowFocusChanged, so the snapshot replay starts the
     * next time the window gains focus rather than at once.
     */
    private boolean shouldDisplayCapturedGameState = false;

    /**
     * Sends login and play-by-ad requests from the ad control to the base-class flows.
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
     * Relays presses on the starting control; help and leaderboard pick pager pages 0 and 2 and
     * collapse the app bar so that page comes into view.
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
            // The generic start prefers gold when both currencies are enabled, uses silver only
            // when gold is off, and does nothing when neither is enabled.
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

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // One listener for all app-bar and overlay buttons, dispatched by view id; finishGame
            // receives null, "ticket" or "silver" depending on which control was tapped.
            int viewId = view.getId();
            if (viewId == R.id.iv_action_left) {
                finishGame(null);
            } else if (viewId == R.id.rl_tickets) {
                finishGame("ticket");
            } else if (viewId == R.id.rl_gold_coins) {
                checkToRequestTopUp();
            } else if (viewId == R.id.rl_silver_coins) {
                finishGame("silver");
            } else if (viewId == R.id.iv_action_right) {
                showSnackBar(getString(R.string.email_for_support));
            } else if (viewId == R.id.iv_switch_camera) {
                switchCamera();
            } else if (viewId == R.id.iv_close_chat) {
                // Closing chat here also tells the starting control that chat is off, so its own
                // toggle state matches the hidden layout.
                setChatLayoutVisibility(View.GONE);
                mBinding.gameStartingControl.setChatEnabled(false);
            }
        }
    };

    /**
     * Sets the move buttons from the inherited game flags, then hands the same flags to both
     * control views. While playing, the stored step decides: none means only right is enabled,
     * "right" means only up is enabled, and "back" disables both, so each move can be made once
     * and only in that order. Any other stored value leaves the buttons as they were.
     */
    private void checkToDisplayGameControls() {
        if (isPlayingGame) {
            // While a game is running the app bar cannot be dragged; the else branch restores
            // default dragging.
            setAppBarDragEnable(false);
            mBinding.llMoveControl.setVisibility(View.VISIBLE);
            String direction = getHistoryDirection();
            if (TextUtils.isEmpty(direction)) {
                mBinding.btnMoveRight.setEnabled(true);
                mBinding.btnMoveUp.setEnabled(false);
            } else if ("right".equalsIgnoreCase(direction)) {
                mBinding.btnMoveRight.setEnabled(false);
                mBinding.btnMoveUp.setEnabled(true);
            } else if ("back".equalsIgnoreCase(direction)) {
                mBinding.btnMoveRight.setEnabled(false);
                mBinding.btnMoveUp.setEnabled(false);
            }
        } else {
            // Outside a game the stored step is cleared, so the next game starts again with only
            // the right button enabled.
            setHistoryDirection(null);
            setAppBarDragEnable(true);
            mBinding.llMoveControl.setVisibility(View.INVISIBLE);
            mBinding.btnMoveRight.setEnabled(true);
            mBinding.btnMoveUp.setEnabled(false);
        }
        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
        boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.checkToDisplayPlayByAdControls(isPlayByAdEnabled, isUserWatchedAd, isPlayingGame, isMyTurn, isWaitingInQueue);
        mBinding.gameStartingControl.checkToDisplayGameControls(isEnableGoldCoin(), isEnableSilverCoin(),
                isPlayingGame, isOtherPlayerPlaying, isMyTurn, isOtherPlayerTurn, isWaitingInQueue, positionInQueue);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void checkStoragePermission() {
        // Legacy storage permission is requested only on API 24 to 32; from API 33
        // isEnableCaptureGameState allows capture without it. If the user has permanently refused,
        // an explanation is shown instead, because a new request would not prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!AppPermissionUtils.hasStoragePermission(this)) {
                if(AppPermissionUtils.isStoragePermissionStronglyDenied(this)){
                    AppPermissionUtils.showStoragePermissionStronglyExplanation2(this);
                } else {
                    AppPermissionUtils.requestStoragePermission(this, AppPermissionUtils.REQUEST_WRITE_EXTERNAL_PERMISSIONS);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void captureGameState(String fileName) {
        if (!isEnableCaptureGameState()) {
            return;
        }
        if (sSurfaceView1 != null) {
            AppUtils.getBitmapFromSurfaceView(sSurfaceView1, bitmap -> {
                if (bitmap != null) {
                    AppUtils.saveBitmap(bitmap, new File(getFilesDir(), fileName).getPath(), 100);
                }
            });
        }
    }

    private void displayCapturedGameState(String fileName) {
        if (!isEnableCaptureGameState()) {
            return;
        }
        File file = new File(getFilesDir(), fileName);
        // A missing file leaves the image view's visibility untouched.
        if (file.exists()) {
            mBinding.ivCapturedGameState.setVisibility(View.VISIBLE);
            // Memory and disk caching are skipped because the same path is rewritten every game; a
            // cached load would show the previous game's frame.
            Glide.with(this).load(file)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(mBinding.ivCapturedGameState);
        }
    }

    private String getHistoryDirection() {
        // Reads this machine's stored step; an empty result means no move has been finished yet.
        return UserSaveDate.getSaveDate().getDate(KEY_HISTORY_DIRECTION + "_" + macId);
    }

    private void hideCapturedGameState() {
        if (!isEnableCaptureGameState()) {
            return;
        }
        // Clears any pending swap before posting the hide, so the image disappears
        // GAME_STATE_DISPLAY_TIME ms after the latest call.
        capturedGameStateHandler.removeCallbacksAndMessages(null);
        capturedGameStateHandler.postDelayed(() -> mBinding.ivCapturedGameState.setVisibility(View.GONE), GAME_STATE_DISPLAY_TIME);
    }

    /**
     * Always true on API 33 and above, always false below API 24, and in between true only with
     * storage permission; capture, display and hide all check it, so without permission the
     * snapshot view is never used.
     */
    private boolean isEnableCaptureGameState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        return AppPermissionUtils.hasStoragePermission(this);
    }

    @Override
    protected void hideAnnouncement() {
        mBinding.llAnnouncement.setVisibility(View.GONE);
        mBinding.tvAnnouncement.clearAnimation();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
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
        // && binds tighter than ||, so the switch is hidden when url2 is empty, or when both URLs
        // are non-empty and equal ignoring case; for example url1 "a" and url2 "A" hides it.
        if (TextUtils.isEmpty(url2) || !TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2) && url1.equalsIgnoreCase(url2)) {
            mBinding.ivSwitchCamera.setVisibility(View.GONE);
        }
        boolean isPlayByAdEnabled = GameUtil.isPlayByAdEnabled(this.playByAdEnabled);
        boolean isUserWatchedAd = GameUtil.isUserWatchedAd();
        mBinding.gamePlayByAdControl.initPlayByAdControls(isPlayByAdEnabled, isUserWatchedAd);
        mBinding.gamePlayByAdControl.setGamePlayByAdControlListener(gamePlayByAdControlListener);
        mBinding.gameStartingControl.initGameControls(goldPrice, silverPrice);
        mBinding.gameStartingControl.setGameStartingControlListener(gameStartingControlListener);
        // The move buttons use raw touch events rather than clicks, because pressing starts
        // movement and releasing stops it.
        mBinding.btnMoveRight.setOnTouchListener(this);
        mBinding.btnMoveUp.setOnTouchListener(this);
        // Called after the listeners and prices are set, so the first visibility pass uses fully
        // set-up controls.
        checkToDisplayGameControls();
    }

    @Override
    protected void initGameInfoFragments(List<Fragment> fragments) {
        GameInfoViewPagerAdapter adapter = new GameInfoViewPagerAdapter(this, fragments);
        mBinding.vpGameInfo.setAdapter(adapter);
        // Tab text comes from gameInfoTitles by position, so that array needs at least one entry
        // per fragment.
        new TabLayoutMediator(mBinding.tlGameInfo, mBinding.vpGameInfo, (tab, position) ->
                tab.setText(gameInfoTitles[position])).attach();
    }

    @Override
    protected void initRoomChatTemplates() {
        List<String> chatList = new ArrayList<>();
        try {
            // Expects the saved "chatlist" string to be a JSON object with a "data" array; if it
            // is missing or does not parse, the exception is printed and the template row is built
            // with an empty list.
            JSONArray jsonArray = new JSONObject(UserSaveDate.getSaveDate().getDate("chatlist")).getJSONArray("data");
            int count = jsonArray.length();
            for (int position = 0; position < count; position++) {
                chatList.add(jsonArray.get(position).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        roomChatTemplateAdapter = new RoomChatTemplateAdapter(chatList);
        mBinding.rvRoomChatTemplate.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.rvRoomChatTemplate.setAdapter(roomChatTemplateAdapter);
        mBinding.rvRoomChatTemplate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping a template sends its text as a room chat over EventBus, tagged with this
                // machine's address and number.
                EventBus.getDefault().post(new SendBarrage(macAdd, macNo, roomChatTemplateAdapter.getItem(position)));
            }
        });
    }

    @Override
    protected void initRoomChats() {
        // Starts with no data; onReceiveRoomChat and onReceiveRoomChats append to it.
        roomChatAdapter = new RoomChatAdapter(null);
        mBinding.rvRoomChats.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomChats.setAdapter(roomChatAdapter);
        mBinding.rvRoomChats.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the sender's profile using the fields of the tapped chat item.
                PlayerInfoActivity.start(UfoGameActivity.this,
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
        // The first argument is true only when the room's music type is RTMP_1; the surface fills
        // the video frame and is kept when switchCamera changes the URL.
        initPlayer1(GameBackgroundMusicType.RTMP_1 == backgroundMusicType, false);
        mBinding.videoView.addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initView() {
        super.initView();
        // The loading overlay and the three counters are first filled from saved strings; later
        // updates come from onUserInfoUpdated and onGetPlayerInfo.
        Common.glideVideoUrl(mBinding.loading, UserSaveDate.getSaveDate().getDate("mask_url"));
        mBinding.appBar.ivActionLeft.setImageResource(R.drawable.icon_orange_back);
        mBinding.appBar.ivActionRight.setImageResource(R.mipmap.ge_service);
        mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_ufo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after base setup; the answer arrives in onRequestPermissionsResult.
        checkStoragePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending snapshot runnables so none touches the binding after the activity is
        // destroyed.
        if (capturedGameStateHandler != null) {
            capturedGameStateHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onGameResult(@NonNull GamesResult gamesResult) {
        // Result 1 shows the win dialog and 0 the lose dialog; any other value shows no dialog but
        // still runs the steps below. With exchangePrizeAlert 0 the win text leaves out the ticket
        // reward.
        if (gamesResult.getResult() == 1) {
            if (exchangePrizeAlert == 0) {    // 0:不提示 1:提示得票
                showWinDialog(getString(R.string.prizes_exchange_expire_none, expiredDay));
            } else {
                showWinDialog(getString(R.string.prizes_exchange_expire_ticket, expiredDay, rewardTicket));
            }
        } else if (gamesResult.getResult() == 0) {
            showLoseDialog(gamesResult);
        }
        // The after frame is captured, the camera switch disabled after the back move is
        // re-enabled, the replay is armed for the next focus gain, and the before image is shown
        // right away.
        captureGameState(GAME_STATE_AFTER);
        mBinding.ivSwitchCamera.setEnabled(true);
        shouldDisplayCapturedGameState = true;
        displayCapturedGameState(GAME_STATE_BEFORE);
        checkToDisplayGameControls();
    }

    @Override
    protected void onGetPlayerInfo(@NonNull GetPlayerInfo getPlayerInfo) {
        // Only while playing: coin counters are updated when the info is for the stored userid,
        // and the second camera is restored when the stored step is "right".
        if (isPlayingGame) {
            if (UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(getPlayerInfo.getUserId())) {
                mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins())));
                mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(getPlayerInfo.getCoins_silver())));
            }
            // switchCamera toggles rather than sets, so it is called only when the stored step is
            // "right" and the second camera is not shown yet.
            if ("right".equalsIgnoreCase(getHistoryDirection()) && !isCameraSwitched) {
                switchCamera();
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
    protected void onReceiveRoomChat(@NonNull DanMaKuListBean danMaKuListBean) {
        if (danMaKuListBean != null) {
            roomChatAdapter.addData(danMaKuListBean);
            // Scrolls to the last item so the newest message is visible.
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onReceiveRoomChats(@NonNull List<DanMaKuListBean> roomChats) {
        // A null or empty list is ignored.
        if (!CollectionUtils.isEmpty(roomChats)) {
            roomChatAdapter.addData(roomChats);
            mBinding.rvRoomChats.scrollToPosition(roomChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == AppPermissionUtils.REQUEST_WRITE_EXTERNAL_PERMISSIONS) {
            // Runs whatever the grant result; captureGameState checks permission itself, so a
            // refusal writes nothing.
            captureGameState(GAME_STATE_BEFORE);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStartGame(StartGame startGame) {
        // The before frame is taken at game start, before any move is made.
        captureGameState(GAME_STATE_BEFORE);
        checkToDisplayGameControls();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Press starts movement with a runnable that plays the move sound and sends move_right;
        // release or cancel sends right_stop only if movement started, then disables the button
        // and stores "right". Once disabled the button no longer reaches this listener, so the
        // step cannot be repeated.
        if (view == mBinding.btnMoveRight) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startGameMove(() -> {
                    SoundManager.playSoundEffectOrVibrate(R.raw.move);
                    sendGamePlayOperation(SocketEvent.move_right, "");
                });
                // Returning false lets the button handle the down event itself; other actions such
                // as moves return true and are consumed here.
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (isStartedGameMove) {
                    mBinding.btnMoveRight.setEnabled(false);
                    stopGameMove();
                    sendGamePlayOperation(SocketEvent.right_stop, "");
                    setHistoryDirection("right");
                }
                return false;
            }
        } else if (view == mBinding.btnMoveUp) {
            // Same pattern for the up button, which sends move_back and back_stop and stores
            // "back".
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startGameMove(() -> {
                    SoundManager.playSoundEffectOrVibrate(R.raw.move);
                    sendGamePlayOperation(SocketEvent.move_back, "");
                });
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (isStartedGameMove) {
                    mBinding.btnMoveUp.setEnabled(false);
                    stopGameMove();
                    sendGamePlayOperation(SocketEvent.back_stop, "");
                    setHistoryDirection("back");
                }
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onUpdateRemainingPlayTime(int remainingTime) {
        // Zero or negative remaining time hides the timer.
        if (remainingTime > 0) {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.tvTime.setText(String.valueOf(remainingTime));
        } else {
            mBinding.layoutTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onUpdateRemainingStartTime(int remainingStartTime) {
        mBinding.gameStartingControl.updateRemainingStartTime(isEnableGoldCoin(), isEnableSilverCoin(), remainingStartTime);
    }

    @Override
    protected void onUpdateRoomInfo(UpdateRoomInfo roomInfo) {
        // The queue view is updated before the controls are recomputed, since both depend on the
        // new room state.
        mBinding.queueAndWatching.onUpdateRoomInfo(roomInfo, isFirstUserInQueueTurn);
        checkToDisplayGameControls();
    }

    @Override
    protected void onUserInfoUpdated(@NonNull UserInfoBean userInfoBean) {
        mBinding.appBar.tvTickets.setText(Common.addComma(String.valueOf(userInfoBean.getScore())));
        mBinding.appBar.tvGoldCoins.setText(Common.addComma(String.valueOf(userInfoBean.getCoins())));
        mBinding.appBar.tvSilverCoins.setText(Common.addComma(String.valueOf(userInfoBean.getSilverCoins())));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // One-shot: the flag is reset before scheduling, so later focus changes do not replay the
        // snapshots.
        if (hasFocus && shouldDisplayCapturedGameState) {
            shouldDisplayCapturedGameState = false;
            scheduleDisplayCapturedGameState();
        }
    }

    @Override
    protected void showAnnouncement(String text) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_marquee);
        mBinding.llAnnouncement.setVisibility(View.VISIBLE);
        mBinding.tvAnnouncement.setText(text);
        mBinding.tvAnnouncement.startAnimation(animation);
    }

    @Override
    protected void showLoadingView(int visibility) {
        mBinding.loading.setVisibility(visibility);
    }

    /**
     * Runs on the main thread when a stop is confirmed. After "right" the up button is enabled and
     * the second camera shown. After "back" the grab is sent as move_down with classify, the
     * camera switch is locked until onGameResult re-enables it, and the first camera is restored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopMoveDone(StopMoveDone stopMoveDone){
        if("right".equalsIgnoreCase(stopMoveDone.getDirection())){
            mBinding.btnMoveUp.setEnabled(true);
            if (!isCameraSwitched) {
                switchCamera();
            }
        }else if("back".equalsIgnoreCase(stopMoveDone.getDirection())){
            SoundManager.playSoundEffectOrVibrate(R.raw.take_1);
            sendGamePlayOperation(SocketEvent.move_down, String.valueOf(classify));
            mBinding.ivSwitchCamera.setEnabled(false);
            if (isCameraSwitched) {
                switchCamera();
            }
        }
    }

    @Override
    protected void updateGuestUI() {
        mBinding.ivCloseChat.setVisibility(View.GONE);
        mBinding.llChat.setVisibility(View.GONE);
    }

    // Shows the "before" snapshot, then the "after" snapshot, then hides it.
    @TargetApi(Build.VERSION_CODES.N)
    private void scheduleDisplayCapturedGameState() {
        if (isEnableCaptureGameState()) {
            displayCapturedGameState(GAME_STATE_BEFORE);
            capturedGameStateHandler.removeCallbacksAndMessages(null);
            capturedGameStateHandler.postDelayed(() -> {
                displayCapturedGameState(GAME_STATE_AFTER);
                hideCapturedGameState();
            }, GAME_STATE_DISPLAY_TIME);
        }
    }

    /**
     * A null callback restores default dragging; the callback that returns false blocks dragging
     * by the user.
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

    private void setChatLayoutVisibility(int visibility) {
        mBinding.ivCloseChat.setVisibility(visibility);
        mBinding.llChat.setVisibility(visibility);
    }

    private void setHistoryDirection(String direction) {
        // Passing null clears the step, which getHistoryDirection then reads back as empty.
        UserSaveDate.getSaveDate().setDate(KEY_HISTORY_DIRECTION + "_" + macId, direction);
    }

    /**
     * Flips the flag first, then loads the URL for the new state: from the first camera it loads
     * url2 with the RTMP_2 music check, otherwise url1 with the RTMP_1 check.
     */
    private void switchCamera() {
        boolean wasCameraSwitched = isCameraSwitched;
        isCameraSwitched = !wasCameraSwitched;
        if (!wasCameraSwitched) {
            switchPlayer1Url(url2, GameBackgroundMusicType.RTMP_2 == backgroundMusicType);
        } else {
            switchPlayer1Url(url1, GameBackgroundMusicType.RTMP_1 == backgroundMusicType);
        }
    }
}
