/*
 * Runs a game-room screen: it plays one or two live video streams, tracks turn, queue and play
 * countdowns, and sends user actions to the server as GamePlayOperation objects posted on
 * EventBus. Server replies come back as EventBus events. Those events update shared flags such as
 * isPlayingGame, isMyTurn, isOtherPlayerPlaying and isWaitingInQueue, then hand off to abstract
 * hooks where subclasses draw their own UI. Setup in onCreate must run in order: bind the layout,
 * read intent extras and start the players, build the info fragments, then enter the room.
 * onDestroy leaves the room, closes the players and clears all seven handlers. Win, lose,
 * settlement, queue-exit and top-up dialogs are chosen from the same flags.
 */
package com.ellatra.aoquwawa.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import appUtil.GameClassify;
import appUtil.GamePlayOperation;
import appUtil.GameUtil;
import appUtil.GamesResult;
import appUtil.SocketEvent;
import appUtil.StartGame;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.daniulive.smartplayer.SmartPlayerJni;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.videoengine.NTExternalRender;
import com.videoengine.NTRenderer;
import com.ellatra.aoquwawa.Dialog.DialogGuestLoginFragment;
import com.ellatra.aoquwawa.Dialog.GameAlertDialogFragment;
import com.ellatra.aoquwawa.Dialog.GameTutorialDialogFragment;
import com.ellatra.aoquwawa.Dialog.RanOutOfGiftDialog;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogExitQueueBinding;
import com.ellatra.aoquwawa.databinding.DialogInsufficientCoinsBinding;
import com.ellatra.aoquwawa.databinding.DialogInsufficientSilversBinding;
import com.ellatra.aoquwawa.databinding.DialogLogoutBinding;
import com.ellatra.aoquwawa.games.PlayGameContract;
import com.ellatra.aoquwawa.games.PlayGamePresenter;
import com.ellatra.aoquwawa.games.dialog.DefaultDialog;
import com.ellatra.aoquwawa.games.dialog.DialogConnectionError;
import com.ellatra.aoquwawa.games.dialog.DialogExitGameWithUnderMaintenance;
import com.ellatra.aoquwawa.games.dialog.LoseDialog;
import com.ellatra.aoquwawa.games.dialog.SettlementDialog;
import com.ellatra.aoquwawa.games.dialog.TopPrizeDialog;
import com.ellatra.aoquwawa.games.dialog.WinDialog;
import com.ellatra.aoquwawa.games.info.description.GameDescriptionFragment;
import com.ellatra.aoquwawa.games.info.gameplayhistory.GamePlayHistoryFragment;
import com.ellatra.aoquwawa.games.info.top20.Top20Fragment;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.main.bean.AllertBean;
import com.ellatra.aoquwawa.ui.main.bean.AnnouncementBean;
import com.ellatra.aoquwawa.ui.main.bean.CarnivalTimeoutBean;
import com.ellatra.aoquwawa.ui.main.bean.DanMaKuListBean;
import com.ellatra.aoquwawa.ui.main.bean.GuestTimeout;
import com.ellatra.aoquwawa.ui.main.bean.MoveDownBean;
import com.ellatra.aoquwawa.ui.main.bean.PlayingOtherRoomEvent;
import com.ellatra.aoquwawa.ui.main.bean.RequestUserInfoEvent;
import com.ellatra.aoquwawa.ui.main.bean.RetryEnterRoomEvent;
import com.ellatra.aoquwawa.ui.main.bean.TopPrize;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.mycoin.freecoins.FreeCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.TopUpActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.detail.TopUpGooglePayActivity;
import com.ellatra.aoquwawa.ui.myticket.MyTicketActivity;
import com.ellatra.aoquwawa.user.UpdateUser;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.AppodealHelper;
import com.ellatra.aoquwawa.util.MaintenanceUtil;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.SPUtils;
import com.ellatra.aoquwawa.util.SoundManager;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quasalio.GetPlayerInfo;
import quasalio.PutCoinsBean;
import quasalio.QueueTimeOut;
import quasalio.RoomBarrage;
import quasalio.UpdateRoomInfo;
import quasalio.UserInfoQueue;

import timber.log.Timber;

/**
 * T is the binding class produced from setActivityLayoutID(). Implementing NTExternalRender makes
 * this activity the frame sink that both players write their planes into.
 */
public abstract class GameActivity<T extends ViewDataBinding> extends AppCompatActivity
    implements NTExternalRender, PlayGameContract.View {

  /**
   * Latency bands passed to onNetworkLatencyUpdate by the five-second measuring loop started in
   * scheduleGetNetworkLatency.
   */
  public enum NetworkStatus {
    GOOD,
    FAIR,
    POOR
  }

  /**
   * Called over and over on the main thread by the loop from startGameMove until stopGameMove
   * removes that loop.
   */
  public interface GameMoveListener {
    void onGameMove();
  }

  /**
   * The typePlay values that startGame stores under the "typePlay" key and that the lose dialog's
   * retry reads back; every comparison ignores case.
   */
  protected static final String TYPE_PLAY_GOLD = "GOLD";
  /**
   * Destinations accepted by startNextActivity and finishGame; a null or empty destination means
   * close the activity instead.
   */
  protected static final String NEXT_ACTIVITY_GOLD = "gold";
  protected static final String NEXT_ACTIVITY_SILVER = "silver";
  protected static final String NEXT_ACTIVITY_TICKET = "ticket";
  protected static final String TYPE_PLAY_SILVER = "SILVER";
  protected static final String TYPE_PLAY_AD = "AD";
  /**
   * Seconds taken off the server's play time for TICKET_CARNIVAL. A server time of 60 starts the
   * countdown at 28, and any time below 32 gives a negative value that updateRemainingPlayTime
   * ignores.
   */
  private static final int ticketCarnivalBufferTime = 32;
  /**
   * Set in onCreate from setActivityLayoutID() before any init method runs; showSnackBar anchors
   * its snackbar on this binding's root view.
   */
  protected T mBinding;
  protected boolean isCameraSwitched = false;
  /**
   * Becomes true on a StartGame event or when GetPlayerInfo names this user, and false on the next
   * GamesResult. It decides whether leaving asks for logout confirmation and whether results are
   * handled at all.
   */
  protected boolean isPlayingGame = false;
  /**
   * Set when GetPlayerInfo names another user and cleared when it names nobody. It freezes the
   * start countdown and sends ad play into the queue instead of a direct start.
   */
  protected boolean isOtherPlayerPlaying = false;
  protected boolean isStartedGameMove = false;
  /**
   * Cleared by each StartGame event; preventAutoClickerRunnable and the lose dialog's retry set it
   * again.
   */
  protected boolean canStartGame = true;
  /**
   * Recomputed by every UpdateRoomInfo: true only while the server timer is above zero and the
   * turn belongs to this user.
   */
  protected boolean isMyTurn = false;
  protected boolean isOtherPlayerTurn = false;
  /**
   * Queue position from the last UpdateRoomInfo, one less while the first queued user is taking a
   * turn; -1 until the first update arrives.
   */
  protected int positionInQueue = -1;
  protected boolean isWaitingInQueue = false;
  protected boolean isFirstUserInQueueTurn = false;
  protected PlayGamePresenter mPlayGamePresenter;
  /**
   * Read once in onCreate from preferences; when it is false, enterQueue and enterQueueByAd do
   * nothing.
   */
  protected boolean isQueueEnabled;
  protected String goodName;
  /**
   * Filled from intent extras in initView; any missing int extra reads as 0.
   */
  protected int classify, macId, backgroundMusicType, goodPrice, goodType, rewardTicket;
  protected String url1, url2, macNo, virtualMacNo, macAdd, goodId, expiredDay, eventPin;
  /**
   * A negative goldPrice or silverPrice disables that currency, which is what isEnableGoldCoin and
   * isEnableSilverCoin test.
   */
  protected int goldPrice, silverPrice, ball, randomPrizeAlert, exchangePrizeAlert, playByAdEnabled;
  protected SurfaceView sSurfaceView1, sSurfaceView2;
  protected String name, gamePhotoUrl, badgePhotoUrl, tutorialPhotoUrls, detailPhotoUrl;

  /**
   * Queue snapshot from the last UpdateRoomInfo. A non-empty list makes exitQueueOrUserWin send
   * its operation even when queue mode is off.
   */
  private List<UserInfoQueue> queueUsers;
  /**
   * Lets only the first room-chat history list through, so later history events cannot add the
   * same chats again.
   */
  private boolean isLoadedRoomChats = false;
  /**
   * Allows one purchase_in_queue notice per queue entry or game start. requestTopUp clears it, and
   * enterQueue, enterQueueByAd and startGame set it again.
   */
  private boolean canRequestPurchaseInQueue = true;
  private final List<Fragment> gameInfoFragments = new ArrayList<>();
  /**
   * Resolved when the activity object is constructed, through the application instance rather than
   * this activity's own resources.
   */
  protected final String[] gameInfoTitles = {
      MyApplication.getInstance().getResources().getString(R.string.game_description),
      MyApplication.getInstance().getString(R.string.game_play_history),
      MyApplication.getInstance().getResources().getString(R.string.top_20)
  };
  /**
   * True while scheduleAnnouncement's eight-second chain is running, so new messages only join the
   * queue and do not restart the chain.
   */
  private boolean isSchedulingAnnouncement = false;
  /**
   * Messages waiting to be shown. The head item is the one on screen, and it is removed when its
   * eight seconds end.
   */
  protected ObservableArrayList<String> announcementQueue = new ObservableArrayList<>();

  private final Handler settlementDialogHandler = new Handler(Looper.getMainLooper());
  /**
   * Runs 10 s after showSettlementDialog unless a GamesResult hides the dialog first; it then
   * closes the dialog and the activity. Any error is only printed.
   */
  private final Runnable settlementDialogRunnable =
      () -> {
        try {
          hideSettlementDialog();
          finish();
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      };
  private final Handler preventAutoClickerHandler = new Handler(Looper.getMainLooper());
  /**
   * canStartGame is cleared by every start-game event and set back here, 3 s after a win dialog
   * closes or 1 s after a lose dialog closes, and by the lose dialog's retry.
   */
  private final Runnable preventAutoClickerRunnable = () -> canStartGame = true;

  private final DialogInterface.OnDismissListener onWinDialogDismissListener =
      di -> preventAutoClickerHandler.postDelayed(preventAutoClickerRunnable, 3000);

  private final DialogInterface.OnDismissListener onLoseDialogDismissListener =
      di -> preventAutoClickerHandler.postDelayed(preventAutoClickerRunnable, 1000);

  private final Handler gameMoveHandler = new Handler(Looper.getMainLooper());
  /**
   * Holds the current game-move loop so stopGameMove can remove it; startGameMove replaces it on
   * each start.
   */
  private Runnable gameMoveRunnable;

  private final Handler announcementHandler = new Handler(Looper.getMainLooper());

  /**
   * Seconds left in the current play. The runnable reports the value, then decrements it, so a
   * start of 3 reports 3, 2, 1 and 0 and stops once the value reaches -1.
   */
  private int remainingPlayTime = 0;
  private final Handler remainingPlayTimeHandler = new Handler(Looper.getMainLooper());
  private final Runnable remainingPlayTimeRunnable =
      new Runnable() {
        @Override
        public void run() {
          if (remainingPlayTime >= 0) {
            onUpdateRemainingPlayTime(remainingPlayTime);
            remainingPlayTime--;

            remainingPlayTimeHandler.postDelayed(this, 1000);
          }
        }
      };

  /**
   * Seconds left for this user to start a turn. It counts down only while it is this user's turn
   * and nobody is playing.
   */
  protected int remainingStartTime = 0;
  private final Handler remainingStartTimeHandler = new Handler(Looper.getMainLooper());
  private final Runnable remainingStartTimeRunnable =
      new Runnable() {
        @Override
        public void run() {
          if (remainingStartTime >= 0) {
            if (isMyTurn) {
              // While any game is running the display shows 0, but the value is kept, so the
              // countdown picks up where it paused once the game ends.
              if (isPlayingGame || isOtherPlayerPlaying) {
                onUpdateRemainingStartTime(0);
              } else {
                onUpdateRemainingStartTime(remainingStartTime);
                remainingStartTime--;
              }

              remainingStartTimeHandler.postDelayed(this, 1000);
            } else {
              remainingStartTime = 0;
              onUpdateRemainingStartTime(remainingStartTime);
            }
          }
        }
      };

  private final Handler networkLatencyHandler = new Handler(Looper.getMainLooper());
  private final int FIVE_SECONDS = 5 * 1000;

  private SmartPlayerJni playerJni1;
  private SmartPlayerJni playerJni2;
  private long playHandle1;
  private long playHandle2;
  private int videoW;
  private int videoH;
  /**
   * Row strides for the Y, U and V planes, each rounded up to a multiple of 16 by
   * onNTFrameSizeChanged.
   */
  private int y_row_bytes_ = 0;
  private int u_row_bytes_ = 0;
  private int v_row_bytes_ = 0;
  private ByteBuffer y_buffer_ = null;
  private ByteBuffer u_buffer_ = null;
  private ByteBuffer v_buffer_ = null;

  /**
   * Set once the renderer asks for a plane buffer. Until then, isRtmpVideoLoaded blocks starting a
   * game or queueing for streams that are not http.
   */
  private boolean isVideoLoaded;

  /**
   * These dialogs are kept in fields and reused across events, except settlementDialog, which is
   * rebuilt on each logout.
   */
  private DialogConnectionError connectionErrorDialog;
  private SettlementDialog settlementDialog;
  private WinDialog winDialog;
  private LoseDialog loseDialog;
  private TopPrizeDialog topPrizeDialog;
  private ReviewManager mReviewManager;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Takes 500 ids from ViewCompat's generated-id counter before the layout is inflated, so ids
    // generated later in this process come after that range.
    for (int i = 0; i < 500; i++) {
      ViewCompat.generateViewId();
    }
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Registered here and unregistered in onDestroy; the @Subscribe methods below receive events
    // only between these two calls.
    EventBus.getDefault().register(this);
    // The binding exists before any init method or subclass hook runs.
    mBinding = DataBindingUtil.setContentView(this, setActivityLayoutID());
    mPlayGamePresenter = new PlayGamePresenter(this);
    isQueueEnabled = PreferenceUtil.isQueueEnabled(this);

    // Order matters. initView reads the extras that initData, the background music and enterRoom
    // use, and initData fills gameInfoFragments before initGameInfoFragments receives the list.
    initView();
    initData();
    initEvent();
    initGameControls();

    initGameInfoFragments(gameInfoFragments);

    SoundManager.playGameBackgroundMusic(this.classify, this.backgroundMusicType);

    // Last step: sends enter_room, or enter_room_guest for guests, with the game classify once the
    // UI is set up.
    enterRoom();
  }

  @Override
  protected void onResume() {
    super.onResume();
    GameUtil.trackGameScreen(this, classify);
    AppUtils.checkAppStatus(this);
    SoundManager.resumeGameBackgroundMusic(this.classify, this.backgroundMusicType);
    // Each resume asks for fresh user info; a successful reply comes back through
    // onGetUserInfoSuccess.
    mPlayGamePresenter.getUserInfo(this, UserSaveDate.getSaveDate().getDate("account"));
  }

  @Override
  protected void onPause() {
    super.onPause();
    SoundManager.pauseGameBackgroundMusic(this.classify, this.backgroundMusicType);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Leaves the room and marks the user as out of game before unsubscribing from EventBus.
    exitRoom();
    UserSaveDate.getSaveDate().setDate("inGame", "out");
    EventBus.getDefault().unregister(this);
    // The players are closed on an io thread with an unbound scope, so the close is not cancelled
    // along with this destroyed activity.
    releaseJniPlayers();
    try {
      if (sSurfaceView1 != null) sSurfaceView1.getHolder().getSurface().release();
      if (sSurfaceView2 != null) sSurfaceView2.getHolder().getSurface().release();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // Every pending countdown, loop, announcement step, latency check and delayed dialog action is
    // dropped, so no callback runs against the destroyed activity.
    remainingPlayTimeHandler.removeCallbacksAndMessages(null);
    remainingStartTimeHandler.removeCallbacksAndMessages(null);
    gameMoveHandler.removeCallbacksAndMessages(null);
    announcementHandler.removeCallbacksAndMessages(null);
    networkLatencyHandler.removeCallbacksAndMessages(null);
    settlementDialogHandler.removeCallbacksAndMessages(null);
    preventAutoClickerHandler.removeCallbacksAndMessages(null);
    if (topPrizeDialog != null) {
      // Removes the lifecycle observer that topPrize added when it first created this dialog.
      getLifecycle().removeObserver(topPrizeDialog);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back always goes through finishGame, which may ask for confirmation first. super is not
    // called, so the default back action does not run.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishGame(null);
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The layout resource that onCreate binds to produce mBinding.
   */
  protected abstract int setActivityLayoutID();

  /**
   * Reads every room, price and prize extra, starts the latency checks and the video, and then
   * sets up either the guest UI or chats, chat templates and ad play.
   */
  protected void initView() {
    Intent intent = getIntent();
    classify = intent.getIntExtra("classify", 0);
    macId = intent.getIntExtra("mac_id", 0);
    macNo = intent.getStringExtra("mac_no");
    virtualMacNo = intent.getStringExtra("virtual_mac_no");

    macAdd = intent.getStringExtra("mac_add");

    url1 = intent.getStringExtra("url1");
    url2 = intent.getStringExtra("url2");

    backgroundMusicType = intent.getIntExtra("backgroundMusicType", 0);

    // A missing price extra reads as 0, which counts as an enabled currency with a price of zero,
    // because only negative prices disable a currency.
    goldPrice = intent.getIntExtra("priceValue", 0);
    silverPrice = intent.getIntExtra("silver", 0);
    ball = intent.getIntExtra("ball", 0);
    name = intent.getStringExtra("name");
    gamePhotoUrl = intent.getStringExtra("gamePhotoUrl");
    badgePhotoUrl = intent.getStringExtra("badgePhotoUrl");
    tutorialPhotoUrls = intent.getStringExtra("tutorialPhotoUrls");
    detailPhotoUrl = intent.getStringExtra("detailPhotoUrl");

    goodId = intent.getStringExtra("good_id");
    goodName = intent.getStringExtra("good_name");
    goodPrice = intent.getIntExtra("good_price", 0);
    goodType = intent.getIntExtra("good_type", 0);
    expiredDay = intent.getStringExtra("expiredDay");
    rewardTicket = intent.getIntExtra("reward_ticket", 0);
    randomPrizeAlert = intent.getIntExtra("random", 0);
    exchangePrizeAlert = intent.getIntExtra("exchange", 0);
    eventPin = intent.getStringExtra("eventPin");
    playByAdEnabled = intent.getIntExtra("playByAdEnabled", 0);

    scheduleGetNetworkLatency();
    initVideoStreaming();
    // Guests get neither room chat nor ad play.
    if (AppUtils.isGuestUser()) {
      updateGuestUI();
    } else {
      initRoomChats();
      initRoomChatTemplates();
      initPlayGameByAd();
    }

    // These two alerts and the tutorial can stack on top of each other; each one checks its own
    // stored "do not show" record.
    showRandomPrizeAlert();
    showNonExchangeablePrizesAlert();
    showGameIntroDialog();

    mReviewManager = ReviewManagerFactory.create(this);
  }

  protected void initData() {
    // The guard keeps the three tabs from being added twice if initData runs again.
    if (gameInfoFragments.isEmpty()) {
      gameInfoFragments.add(
          GameDescriptionFragment.newInstance(
              goodName, goldPrice, silverPrice, gamePhotoUrl, badgePhotoUrl, detailPhotoUrl));
      gameInfoFragments.add(GamePlayHistoryFragment.newInstance(virtualMacNo, classify));
      gameInfoFragments.add(Top20Fragment.newInstance(classify, virtualMacNo, goodId));
    }
  }

  protected void initEvent() {
    // Only insertions matter. Adding a message starts the display chain unless it is already
    // running, and other list changes are ignored.
    announcementQueue.addOnListChangedCallback(
        new ObservableList.OnListChangedCallback<ObservableArrayList<String>>() {
          @Override
          public void onChanged(ObservableArrayList<String> sender) {}

          @Override
          public void onItemRangeChanged(
              ObservableArrayList<String> sender, int positionStart, int itemCount) {}

          @Override
          public void onItemRangeInserted(
              ObservableArrayList<String> sender, int positionStart, int itemCount) {
            if (!isSchedulingAnnouncement) {
              scheduleAnnouncement();
            }
          }

          @Override
          public void onItemRangeMoved(
              ObservableArrayList<String> sender,
              int fromPosition,
              int toPosition,
              int itemCount) {}

          @Override
          public void onItemRangeRemoved(
              ObservableArrayList<String> sender, int positionStart, int itemCount) {}
        });
  }

  protected abstract void initVideoStreaming();

  protected abstract void initRoomChats();

  protected abstract void initRoomChatTemplates();

  protected abstract void initGameControls();

  protected abstract void initGameInfoFragments(List<Fragment> gameInfoFragments);

  /**
   * Ignored when player 1 or its surface already exists, so repeated calls keep the first player.
   */
  protected void initPlayer1(boolean enableAudio, boolean zOrderOnTop) {
    if (sSurfaceView1 != null || playerJni1 != null) {
      return;
    }

    playerJni1 = new SmartPlayerJni();
    sSurfaceView1 = NTRenderer.CreateRenderer(this, true);
    if (zOrderOnTop) {
      sSurfaceView1.setZOrderOnTop(true);
      sSurfaceView1.setZOrderMediaOverlay(true);
    }
    playHandle1 = playerJni1.SmartPlayerInit(getApplicationContext());
    playerJni1.SmartPlayerSetExternalRender(playHandle1, GameActivity.this);
    // Native events are moved to the UI thread and dropped once the activity is finishing or
    // destroyed. Code 0x01000003 opens the connection-error dialog, 0x01000007 hides the loading
    // view, 0x01000008 shows it, and any other code is ignored.
    playerJni1.SetSmartPlayerEventCallback(
        playHandle1,
        (nEventID, param1, param2, sParam1, sParam2, objPtrUser) -> {
          switch (nEventID) {
            case 0x01000003:
              runOnUiThread(
                  () -> {
                    if (isRunning()) {
                      showConnectionErrorDialog();
                    }
                  });
              break;
            case 0x01000007:
              runOnUiThread(
                  () -> {
                    if (isRunning()) {
                      showLoadingView(View.GONE);
                    }
                  });
              break;
            case 0x01000008:
              runOnUiThread(
                  () -> {
                    if (isRunning()) {
                      showLoadingView(View.VISIBLE);
                    }
                  });
              break;
          }
        });

    playerJni1.SmartPlayerSetSurface(playHandle1, sSurfaceView1);
    playerJni1.SmartPlayerSetAudioOutputType(playHandle1, 0);
    playerJni1.SmartPlayerSetBuffer(playHandle1, 100);
    playerJni1.SetSmartPlayerVideoHWDecoder(
        playHandle1, "false".equals(SPUtils.get("decoding", "")) ? 1 : 0);
    playerJni1.SmartPlayerSetFastStartup(playHandle1, 1);
    playerJni1.SmartPlayerSaveImageFlag(playHandle1, 0);
    // When enableAudio is false, 1 is passed here, which mutes the stream.
    playerJni1.SmartPlayerSetMute(playHandle1, enableAudio ? 0 : 1);
    playerJni1.SmartPlayerSetLowLatencyMode(playHandle1, 1);

    final String url = url1;
    // The return code is only logged, and a failed start is not retried here.
    int ret = playerJni1.SmartPlayerStartPlayback(playHandle1, url);
    Timber.d(String.valueOf(ret));
  }

  /**
   * Same setup as initPlayer1, but it plays url2 and uses an empty event callback, so this
   * stream's events never change the UI.
   */
  protected void initPlayer2(boolean enableAudio, boolean zOrderOnTop) {
    if (sSurfaceView2 != null || playerJni2 != null) {
      return;
    }

    sSurfaceView2 = NTRenderer.CreateRenderer(this, true);
    if (zOrderOnTop) {
      sSurfaceView2.setZOrderOnTop(true);
      sSurfaceView2.setZOrderMediaOverlay(true);
    }
    playerJni2 = new SmartPlayerJni();
    playHandle2 = playerJni2.SmartPlayerInit(this.getApplicationContext());
    playerJni2.SmartPlayerSetExternalRender(playHandle2, GameActivity.this);
    playerJni2.SetSmartPlayerEventCallback(
        playHandle2,
        (nEventID, param1, param2, sParam1, sParam2, objPtrUser) -> {});

    playerJni2.SmartPlayerSetSurface(playHandle2, sSurfaceView2);
    playerJni2.SmartPlayerSetAudioOutputType(playHandle2, 0);
    playerJni2.SmartPlayerSetBuffer(playHandle2, 100);
    playerJni2.SetSmartPlayerVideoHWDecoder(
        playHandle2, "false".equals(SPUtils.get("decoding", "")) ? 1 : 0);
    playerJni2.SmartPlayerSetFastStartup(playHandle2, 1);
    playerJni2.SmartPlayerSaveImageFlag(playHandle2, 0);
    playerJni2.SmartPlayerSetMute(playHandle2, enableAudio ? 0 : 1);
    playerJni2.SmartPlayerSetLowLatencyMode(playHandle2, 1);

    final String url = url2;
    int ret = playerJni2.SmartPlayerStartPlayback(playHandle2, url);
    Timber.d(String.valueOf(ret));
  }

  /**
   * http streams skip this check. For other streams, until the renderer has asked for a plane
   * buffer, it shows a plain dialog and returns false so the caller does nothing.
   */
  private boolean isRtmpVideoLoaded() {
    if (!isHttpVideoUrl() && !isVideoLoaded) {
      Dialog dialog = new Dialog(this);
      dialog.setTitle("Video has not finish loading");
      dialog.show();
      return false;
    }
    return true;
  }

  protected boolean isHttpVideoUrl() {
    return !TextUtils.isEmpty(url1) && url1.contains("http");
  }

  /**
   * Runs on an io thread and is disposed on destroy. Mute follows enableAudio before the URL
   * switches, and nothing happens if player 1 was never created.
   */
  protected void switchPlayer1Url(String newUrl, boolean enableAudio) {
    Completable.fromAction(
            () -> {
              if (playerJni1 != null) {
                playerJni1.SmartPlayerSetMute(playHandle1, enableAudio ? 0 : 1);
                playerJni1.SmartPlayerSwitchPlaybackUrl(playHandle1, newUrl);
              }
            })
        .subscribeOn(Schedulers.io())
        .as(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
        .subscribe(() -> {}, Timber::e);
  }

  /**
   * Same as switchPlayer1Url, but for player 2 and its handle.
   */
  protected void switchPlayer2Url(String newUrl, boolean enableAudio) {
    Completable.fromAction(
            () -> {
              if (playerJni2 != null) {
                playerJni2.SmartPlayerSetMute(playHandle2, enableAudio ? 0 : 1);
                playerJni2.SmartPlayerSwitchPlaybackUrl(playHandle2, newUrl);
              }
            })
        .subscribeOn(Schedulers.io())
        .as(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
        .subscribe(() -> {}, Timber::e);
  }

  private void releaseJniPlayers() {
    Completable.fromAction(
            () -> {
              if (playerJni1 != null) {
                playerJni1.SmartPlayerClose(playHandle1);
              }
              if (playerJni2 != null) {
                playerJni2.SmartPlayerClose(playHandle2);
              }
            })
        .subscribeOn(Schedulers.io())
        .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
        .subscribe(() -> {}, Timber::e);
  }

  /**
   * Rounds each stride up to 16 bytes. Width 854 gives a Y stride of 864 and U/V strides of 432
   * (427 rounded up), and height 480 then gives buffers of 864*480 = 414720 and 432*481/2 = 103896
   * bytes.
   */
  @Override
  public void onNTFrameSizeChanged(int width, int height) {
    this.videoW = width;
    this.videoH = height;
    y_row_bytes_ = (videoW + 15) & (~0xF);
    u_row_bytes_ = (((videoW + 1) / 2) + 15) & (~0xF);
    v_row_bytes_ = (((videoW + 1) / 2) + 15) & (~0xF);
    y_buffer_ = ByteBuffer.allocateDirect(y_row_bytes_ * videoH);
    u_buffer_ = ByteBuffer.allocateDirect(u_row_bytes_ * (videoH + 1) / 2);
    v_buffer_ = ByteBuffer.allocateDirect(v_row_bytes_ * (videoH + 1) / 2);
  }

  @Override
  public void onNTRenderFrame(int width, int height, long timestamp) {
    if (y_buffer_ == null) {
      return;
    }
    if (u_buffer_ == null) {
      return;
    }
    if (v_buffer_ == null) {
      return;
    }

    y_buffer_.rewind();
    u_buffer_.rewind();
    v_buffer_.rewind();
  }

  @Override
  public int getNTFrameFormat() {
    return 3;
  }

  @Override
  public ByteBuffer getNTPlaneByteBuffer(int index) {
    if (index == 0) {
      isVideoLoaded = true;
      return y_buffer_;
    } else if (index == 1) {
      isVideoLoaded = true;
      return u_buffer_;
    } else if (index == 2) {
      isVideoLoaded = true;
      return v_buffer_;
    }

    isVideoLoaded = false;
    return null;
  }

  @Override
  public int getNTPlanePerRowBytes(int index) {
    if (index == 0) {
      return y_row_bytes_;
    } else if (index == 1) {
      return u_row_bytes_;
    } else if (index == 2) {
      return v_row_bytes_;
    }
    return 0;
  }

  /**
   * Only crane, UFO, pong and cutting games ask for a store review. The flow launches only when
   * the request succeeds, and a failed request is silent.
   */
  private void requestInAppReviewFlow() {
    if (!GameUtil.isCraneGame(classify)
        && !GameUtil.isUfoGame(classify)
        && !GameUtil.isPongGame(classify)
        && !GameUtil.isCuttingGame(classify)) {
      return;
    }

    Task<ReviewInfo> request = mReviewManager.requestReviewFlow();
    request.addOnCompleteListener(
        task -> {
          if (task.isSuccessful()) {
            // We got the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();

            mReviewManager.launchReviewFlow(this, reviewInfo);
          }
        });
  }

  /**
   * Only onRewardedVideoClosed acts. When b is true it records the watched ad and asks the
   * presenter to enable ad play, and that call's success runs playGameByAd again.
   */
  private void initPlayGameByAd() {
    if (GameUtil.isPlayByAdEnabled(playByAdEnabled)) {
      AppodealHelper.initializeForFreePlay(this, new RewardedVideoCallbacks() {
        @Override
        public void onRewardedVideoLoaded(boolean b) {

        }

        @Override
        public void onRewardedVideoFailedToLoad() {

        }

        @Override
        public void onRewardedVideoShown() {

        }

        @Override
        public void onRewardedVideoShowFailed() {

        }

        @Override
        public void onRewardedVideoFinished(double v, @Nullable String s) {

        }

        @Override
        public void onRewardedVideoClosed(boolean b) {
          if(b){
            PreferenceUtil.setWatchedFreePlayAd(getApplicationContext(), true);
            mPlayGamePresenter.enablePlayByAd(GameActivity.this, UserSaveDate.getSaveDate().getDate("account"));
          }
        }

        @Override
        public void onRewardedVideoExpired() {

        }

        @Override
        public void onRewardedVideoClicked() {

        }
      });
    }
  }

  /**
   * Guests get the login dialog. In queue mode during this user's turn, one purchase_in_queue
   * notice is sent before the gold top-up screen opens.
   */
  private void requestTopUp() {
    if (AppUtils.isGuestUser()) {
      showGuestLoginDialog();
    } else {
      if (isQueueEnabled && isMyTurn && canRequestPurchaseInQueue) {
        canRequestPurchaseInQueue = false;
        sendGamePlayOperation(SocketEvent.purchase_in_queue, "");
      }
      startNextActivity(NEXT_ACTIVITY_GOLD);
    }
  }

  /**
   * Shows the head message for 8 s, removes it and calls itself again. Three queued messages take
   * 24 s, after which the chain ends and the banner is hidden.
   */
  private void scheduleAnnouncement() {
    if (announcementQueue.size() > 0) {
      showAnnouncement(announcementQueue.get(0));
      isSchedulingAnnouncement = true;
      // Clears any pending step so two display chains never run at once.
      announcementHandler.removeCallbacksAndMessages(null);
      announcementHandler.postDelayed(
          () -> {
            announcementQueue.remove(0);

            scheduleAnnouncement();
          },
          8 * 1000);
    } else {
      isSchedulingAnnouncement = false;
      hideAnnouncement();
    }
  }

  /**
   * The first measurement runs 5 s after initView. Each successful result posts the same task
   * again for another 5 s, while an error is only printed and ends the loop.
   */
  private void scheduleGetNetworkLatency() {
    networkLatencyHandler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            // Measured on a computation thread, reported on the main thread, and disposed on
            // destroy.
            Single.fromCallable(() -> GameUtil.getLatency(ServerConfig.host("production.arcade.example")))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            GameActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                    latency -> {
                      // Below 100 is GOOD, strictly between 100 and 160 is FAIR, and every other
                      // value is POOR.
                      if (latency < 100) {
                        onNetworkLatencyUpdate(NetworkStatus.GOOD);
                      } else if (latency > 100 && latency < 160) {
                        onNetworkLatencyUpdate(NetworkStatus.FAIR);
                      } else if (latency > 160) {
                        onNetworkLatencyUpdate(NetworkStatus.POOR);
                      } else {
                        onNetworkLatencyUpdate(NetworkStatus.POOR);
                      }

                      // Here this is the enclosing Runnable, not the activity, so the same
                      // measuring task is scheduled again.
                      networkLatencyHandler.postDelayed(this, FIVE_SECONDS);
                    },
                    Throwable::printStackTrace);
          }
        },
        FIVE_SECONDS);
  }

  private void enterRoom() {
    if (AppUtils.isGuestUser()) {
      sendGamePlayOperation(SocketEvent.enter_room_guest, String.valueOf(classify));
    } else {
      sendGamePlayOperation(SocketEvent.enter_room, String.valueOf(classify));
    }
  }

  /**
   * Ad-play queue entry skips enterQueue's coin check. It requires queue mode, loaded video, ad
   * play enabled and a watched ad.
   */
  private void enterQueueByAd() {
    if (isQueueEnabled && isRtmpVideoLoaded() && GameUtil.isPlayByAdEnabled(playByAdEnabled) && GameUtil.isUserWatchedAd()) {
      canRequestPurchaseInQueue = true;
      sendGamePlayOperation(SocketEvent.enter_queue, String.valueOf(classify));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveRoomChatEvent(RoomBarrage roomBarrage) {
    if (!AppUtils.isGuestUser()) {
      String userId = roomBarrage.getUserInfo().getUserId();
      String name = roomBarrage.getUserInfo().getName();
      String image = roomBarrage.getUserInfo().getProfileUrl();
      String level = roomBarrage.getUserInfo().getLevel();
      String levelName = roomBarrage.getUserInfo().getLevelName();
      String isoCountryCode = roomBarrage.getUserInfo().getIsoCountryCode(true);
      String chatContent = roomBarrage.getBarrage();

      if (!(chatContent.contains("进来了") || chatContent.contains("离开了房间"))) {
        DanMaKuListBean danMaKuListBean = new DanMaKuListBean();
        danMaKuListBean.setName(name);
        danMaKuListBean.setUserId(userId);
        danMaKuListBean.setUserImg(image);
        danMaKuListBean.setUserLevel(level);
        danMaKuListBean.setUserLevelName(levelName);
        danMaKuListBean.setUserIsoCountryCode(isoCountryCode);
        danMaKuListBean.setContent(chatContent);
        onReceiveRoomChat(danMaKuListBean);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveRoomChatsEvent(List<DanMaKuListBean> roomChats) {
    if (!AppUtils.isGuestUser() && !isLoadedRoomChats) {
      isLoadedRoomChats = true;
      onReceiveRoomChats(roomChats);
    }
  }

  private void exitRoom() {
    if (AppUtils.isGuestUser()) {
      sendGamePlayOperation(SocketEvent.exit_room_guest, "");
    } else {
      sendGamePlayOperation(SocketEvent.exit_room, "");
    }
  }

  /**
   * Sends exit_queue while this user waits in the queue, otherwise user_win. Nothing is sent when
   * queue mode is off and the last queue snapshot is empty.
   */
  private void exitQueueOrUserWin() {
    if (isQueueEnabled || !CollectionUtils.isEmpty(queueUsers)) {
      sendGamePlayOperation(isWaitingInQueue ? SocketEvent.exit_queue : SocketEvent.user_win, "");
    }
  }

  /**
   * A negative price disables the currency; zero still counts as enabled.
   */
  protected boolean isEnableGoldCoin() {
    return goldPrice >= 0;
  }

  protected boolean isEnableSilverCoin() {
    return silverPrice >= 0;
  }

  /**
   * During a game, top-up goes through finishGame, so the player confirms leaving before the
   * top-up screen opens.
   */
  protected void checkToRequestTopUp() {
    if (isPlayingGame) {
      finishGame(NEXT_ACTIVITY_GOLD);
    } else {
      requestTopUp();
    }
  }

  /**
   * Guests get the login dialog instead. For gold, when AppUtils.isReviewing() is true, Google Pay
   * top-up opens only if Play services are available and otherwise nothing happens; in all other
   * cases TopUpActivity opens. Unknown destinations do nothing.
   */
  private void startNextActivity(String nextDestination) {
    if (AppUtils.isGuestUser()) {
      showGuestLoginDialog();
    } else if (NEXT_ACTIVITY_TICKET.equalsIgnoreCase(nextDestination)) {
      startActivity(new Intent(this, MyTicketActivity.class));
    } else if (NEXT_ACTIVITY_GOLD.equalsIgnoreCase(nextDestination)) {
      if (AppUtils.isReviewing()) {
        if (AppUtils.isGmsAvailable(this))
         {
          TopUpGooglePayActivity.start(this, true);
        }
      } else {
        startActivity(new Intent(this, TopUpActivity.class));
      }
    } else if (NEXT_ACTIVITY_SILVER.equalsIgnoreCase(nextDestination)) {
      FreeCoinsActivity.start(this);
    }
  }

  /**
   * Checked in order. A running game asks to log out. Otherwise holding a turn or a reservation
   * asks to leave the queue, with the matching message. Otherwise it goes straight to the
   * destination or finishes.
   */
  protected void finishGame(String nextDestination) {
    if (isPlayingGame) {
      showLogOutConfirm(nextDestination);
    } else {
      if (isMyTurn || isWaitingInQueue) {
        if (isMyTurn) {
          showExitQueueConfirm(getString(R.string.queue_turn_will_be_cancelled), nextDestination);
        } else {
          showExitQueueConfirm(
              getString(R.string.queue_reservation_will_be_cancelled), nextDestination);
        }
      } else {
        if (!TextUtils.isEmpty(nextDestination)) {
          startNextActivity(nextDestination);
        } else {
          finish();
        }
      }
    }
  }

  /**
   * Needs queue mode and loaded video, and fails at once when both prices are negative. Entry is
   * allowed when either enabled currency covers its price: gold -1, silver 10 and 12 silver coins
   * enters. Otherwise the gold shortage dialog is shown if gold is enabled, else the silver one.
   */
  protected void enterQueue() {
    if (isQueueEnabled && isRtmpVideoLoaded()) {
      if (goldPrice < 0 && silverPrice < 0) {
        showSnackBar(getString(R.string.queue_reservation_failed));
      } else {
        int coins = Integer.parseInt(UserSaveDate.getSaveDate().getDate("coins"));
        int silverCoins = Integer.parseInt(UserSaveDate.getSaveDate().getDate("silverCoins"));

        if ((goldPrice >= 0 && coins >= goldPrice)
            || (silverPrice >= 0 && silverCoins >= silverPrice)) {
          canRequestPurchaseInQueue = true;
          sendGamePlayOperation(SocketEvent.enter_queue, String.valueOf(classify));
        } else {
          if (goldPrice >= 0) {
            showInsufficientCoin();
          } else {
            if (silverPrice >= 0) {
              showInsufficientSilver();
            }
          }
        }
      }
    }
  }

  /**
   * Blocked while canStartGame is false or the video is still loading. Gold and silver need a
   * non-negative price and enough stored balance, while AD play needs neither. The chosen type is
   * saved for the lose dialog's retry before start_game is posted.
   */
  protected void startGame(String typePlay, int coinToStart) {
    if (canStartGame && isRtmpVideoLoaded()) {
      if ((TYPE_PLAY_GOLD.equalsIgnoreCase(typePlay) || TYPE_PLAY_SILVER.equalsIgnoreCase(typePlay))
          && coinToStart < 0) {
        showSnackBar(getString(R.string.failed_to_start_game));
      } else {
        if (TYPE_PLAY_GOLD.equalsIgnoreCase(typePlay)) {
          int coins = Integer.parseInt(UserSaveDate.getSaveDate().getDate("coins"));
          if (coins < coinToStart) {
            showInsufficientCoin();
            return;
          }
          UserSaveDate.getSaveDate().setDate("typePlay", TYPE_PLAY_GOLD);
        } else if (TYPE_PLAY_SILVER.equalsIgnoreCase(typePlay)) {
          int silverCoins = Integer.parseInt(UserSaveDate.getSaveDate().getDate("silverCoins"));
          if (silverCoins < coinToStart) {
            showInsufficientSilver();
            return;
          }
          UserSaveDate.getSaveDate().setDate("typePlay", TYPE_PLAY_SILVER);
        } else if (TYPE_PLAY_AD.equalsIgnoreCase(typePlay)) {
          UserSaveDate.getSaveDate().setDate("typePlay", TYPE_PLAY_AD);
        }

        canRequestPurchaseInQueue = true;
        sendStartGameOperation(eventPin);
      }
    }
  }

  /**
   * Negative values are ignored; a valid one restarts the one-second loop from the new count.
   */
  private void updateRemainingStartTime(int remainingStartTime) {
    if (remainingStartTime >= 0) {
      this.remainingStartTime = remainingStartTime;
      remainingStartTimeHandler.removeCallbacks(remainingStartTimeRunnable);
      remainingStartTimeHandler.post(remainingStartTimeRunnable);
    }
  }

  /**
   * Same restart rule for the play countdown; a value of 0 reports 0 once and then the loop stops.
   */
  protected void updateRemainingPlayTime(int remainingPlayTime) {
    if (remainingPlayTime >= 0) {
      this.remainingPlayTime = remainingPlayTime;
      remainingPlayTimeHandler.removeCallbacks(remainingPlayTimeRunnable);
      remainingPlayTimeHandler.post(remainingPlayTimeRunnable);
    }
  }

  /**
   * The previous loop is stopped first so only one runs. The period is 70 ms, or 10 ms for
   * PINBALL.
   */
  protected void startGameMove(@NonNull GameMoveListener listener) {
    stopGameMove();
    isStartedGameMove = true;
    int delayMillis = (classify != GameClassify.PINBALL) ? 70 : 10;
    gameMoveRunnable =
        new Runnable() {
          @Override
          public void run() {
            listener.onGameMove();
            // Posted again after the listener runs, so the real period is the listener's running
            // time plus the delay.
            gameMoveHandler.postDelayed(this, delayMillis);
          }
        };
    gameMoveHandler.post(gameMoveRunnable);
  }

  protected void stopGameMove() {
    isStartedGameMove = false;
    gameMoveHandler.removeCallbacks(gameMoveRunnable);
  }

  /**
   * Also cancels the 10 s auto-finish, so a result that arrives in time keeps the activity open.
   */
  private void hideSettlementDialog() {
    if (settlementDialog != null && settlementDialog.isShowing()) {
      settlementDialog.dismiss();
    }
    if (settlementDialogHandler != null) {
      settlementDialogHandler.removeCallbacks(settlementDialogRunnable);
    }
  }

  @Override
  public void onGetUserInfoSuccess(UserInfoBean userInfoBean) {
    // onUserInfoUpdated runs only when UserInfoUtil accepts the bean.
    if (UserInfoUtil.handlingUserInfo(getApplicationContext(), userInfoBean)) {
      onUserInfoUpdated(userInfoBean);
    }
  }

  protected abstract void onUserInfoUpdated(UserInfoBean userInfoBean);

  /**
   * Used to ignore player events that arrive after finish() or after destruction.
   */
  protected boolean isRunning() {
    return !isFinishing() && !isDestroyed();
  }

  protected abstract void showLoadingView(int i);

  /**
   * Reuses one dialog instance and never shows it twice at once.
   */
  private void showConnectionErrorDialog() {
    if (connectionErrorDialog == null) {
      connectionErrorDialog = new DialogConnectionError(this);
    }

    if (!connectionErrorDialog.isShowing()) {
      connectionErrorDialog.show();
    }
  }

  private void showContactSupportInfo() {
    showSnackBar(getString(R.string.email_for_support));
  }

  protected void showGuestLoginDialog() {
    DialogGuestLoginFragment dialogGuestLoginFragment = new DialogGuestLoginFragment();
    dialogGuestLoginFragment.show(getSupportFragmentManager(), "Guest Login");
  }

  /**
   * Confirm leaves the queue or ends the turn, then navigates or finishes; cancel only closes the
   * dialog.
   */
  private void showExitQueueConfirm(String message, String nextDestination) {
    DialogExitQueueBinding dialogExitQueueBinding =
        DialogExitQueueBinding.inflate(LayoutInflater.from(this));
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
    builder.setView(dialogExitQueueBinding.getRoot());

    AlertDialog alertDialog = builder.create();

    dialogExitQueueBinding.tvMessage.setText(message);

    dialogExitQueueBinding.positiveButton.setOnClickListener(
        v -> {
          exitQueueOrUserWin();

          if (!TextUtils.isEmpty(nextDestination)) {
            startNextActivity(nextDestination);
          } else {
            finish();
          }
          alertDialog.dismiss();
        });
    dialogExitQueueBinding.negativeButton.setOnClickListener(v -> alertDialog.dismiss());

    alertDialog.show();
  }

  /**
   * Under maintenance without a bypass, the player gets only the maintenance dialog. Otherwise,
   * for games that end on logout, confirming sends the exit and logout operations and waits on the
   * settlement dialog instead of leaving at once.
   */
  private void showLogOutConfirm(String nextDestination) {
    if ("isMaintenance".equalsIgnoreCase(PreferenceUtil.getIsMaintenanceStatus(getApplicationContext()))
            && !MaintenanceUtil.canBypassMaintenance()) {
      DialogExitGameWithUnderMaintenance.showDialog(this);
    } else {
      DialogLogoutBinding dialogLogoutBinding =
              DialogLogoutBinding.inflate(LayoutInflater.from(this));
      AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
      builder.setView(dialogLogoutBinding.getRoot());

      AlertDialog alertDialog = builder.create();
      dialogLogoutBinding.positiveButton.setOnClickListener(
              v -> {
                alertDialog.dismiss();
                if (GameUtil.shouldEndGameWhenLogout(classify)) {
                  exitQueueOrUserWin();
                  sendGamePlayOperation(SocketEvent.logout, "");
                  showSettlementDialog();
                } else if (!TextUtils.isEmpty(nextDestination)) {
                  startNextActivity(nextDestination);
                } else {
                  finish();
                }
              });
      dialogLogoutBinding.negativeButton.setOnClickListener(v -> alertDialog.dismiss());
      alertDialog.show();
    }
  }

  /**
   * Builds a new dialog on each call. If no GamesResult hides it within 10 s,
   * settlementDialogRunnable closes it and finishes the activity.
   */
  private void showSettlementDialog() {
    settlementDialog = new SettlementDialog(this, R.style.dialog);
    settlementDialog.setCanceledOnTouchOutside(false);
    settlementDialog.show();
    settlementDialogHandler.postDelayed(settlementDialogRunnable, 10000);
  }

  protected void showLimitPutCoinsAlert(PutCoinsBean putCoinsBean) {
    Dialog dialog =
        new com.ellatra.aoquwawa.games.dialog.AlertDialog(this, putCoinsBean.getMessage());
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
    dialog.show();
  }

  /**
   * Leaving the queue or reporting the win comes first. The dialog is built once and shared with
   * the other showWinDialog overload, so its constructor arguments come from whichever call
   * created it.
   */
  protected void showWinDialog(GamesResult gamesResult) {
    exitQueueOrUserWin();
    if (winDialog == null) {
      winDialog =
          new WinDialog(this, R.style.dialog, classify, gamePhotoUrl, this::showContactSupportInfo);
    }
    winDialog.showText(gamesResult.getScore(), gamesResult.getCoins());
    winDialog.setOnDismissListener(onWinDialogDismissListener);
  }

  /**
   * Built once with the room details; a call while the dialog is already showing changes nothing.
   * The dismiss listener restores canStartGame 1 s after the dialog closes.
   */
  protected void showLoseDialog(GamesResult gamesResult) {
    if (loseDialog == null) {
      loseDialog =
          new LoseDialog(
              this,
              R.style.dialog,
              macAdd,
              virtualMacNo,
              classify,
              eventPin,
              new LoseDialog.LoseDialogCallback() {
                @Override
                public void onReportClicked() {
                  showContactSupportInfo();
                }

                @Override
                public void onExitClicked() {}

                @Override
                public void onRetryClicked() {
                  // Retry repeats the last currency. An AD game retries with gold if enabled,
                  // otherwise silver, otherwise nothing. The dialog is still open, so the start
                  // lock is lifted here; the dialog's own delay guards this tap.
                  canStartGame = true;
                  String typePlay = UserSaveDate.getSaveDate().getDate("typePlay");
                  if (TYPE_PLAY_GOLD.equalsIgnoreCase(typePlay)) {
                    startGame(typePlay, goldPrice);
                  } else if (TYPE_PLAY_SILVER.equalsIgnoreCase(typePlay)) {
                    startGame(typePlay, silverPrice);
                  } else if (TYPE_PLAY_AD.equalsIgnoreCase(typePlay)) {
                    if (isEnableGoldCoin()) {
                      startGame(TYPE_PLAY_GOLD, goldPrice);
                    } else if (isEnableSilverCoin()) {
                      startGame(TYPE_PLAY_SILVER, silverPrice);
                    }
                  }
                }
              });
    }

    if (loseDialog.isShowing()) return;
    loseDialog.showText(gamesResult.getScore(), gamesResult.getCoins(), classify);
    loseDialog.show();
    loseDialog.setOnDismissListener(onLoseDialogDismissListener);
  }

  /**
   * Shows a text notice instead of score and coins, with the same queue step as the other
   * overload.
   */
  protected void showWinDialog(String message) {
    exitQueueOrUserWin();
    if (winDialog == null) {
      winDialog =
          new WinDialog(
              this,
              R.style.dialog,
              classify,
              gamePhotoUrl,
              this::showContactSupportInfo,
              this::requestInAppReviewFlow);
    }
    winDialog.showNotice(message);
    winDialog.setOnDismissListener(onWinDialogDismissListener);
  }

  /**
   * Skipped when there are no tutorial images, or when the user chose not to see this tutorial for
   * this machine and image set.
   */
  protected void showGameIntroDialog() {
    if (TextUtils.isEmpty(tutorialPhotoUrls)
        || UserSaveDate.getSaveDate()
            .getNotShowGameTutorial(macId, virtualMacNo, tutorialPhotoUrls)) return;
    GameTutorialDialogFragment.newInstance(macId, virtualMacNo, tutorialPhotoUrls)
        .show(getSupportFragmentManager(), "Game Intro");
  }

  /**
   * Carries the classify and the event pin and is posted on EventBus like every other operation.
   */
  protected void sendStartGameOperation(String eventPin) {
    GamePlayOperation gamePlayOperation =
        new GamePlayOperation(
            macAdd, virtualMacNo, SocketEvent.start_game, String.valueOf(classify));
    gamePlayOperation.setEventPin(eventPin);

    EventBus.getDefault().post(gamePlayOperation);
  }

  /**
   * Wraps any socket event with this machine's address and virtual machine number, then posts it
   * on EventBus.
   */
  protected void sendGamePlayOperation(SocketEvent socketEvent, String serverEvent) {
    GamePlayOperation gamePlayOperation =
        new GamePlayOperation(macAdd, virtualMacNo, socketEvent, serverEvent);
    EventBus.getDefault().post(gamePlayOperation);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getPlayerInfo(GetPlayerInfo getPlayerInfo) {
    String userId = getPlayerInfo.getUserId();
    if (userId != null) {
      if (UserSaveDate.getSaveDate().getDate("userid").equalsIgnoreCase(userId)
          && (TextUtils.isEmpty(getPlayerInfo.getVirtualMacNo())
              || getPlayerInfo.getVirtualMacNo().equals(virtualMacNo))) {
        isPlayingGame = true;
        UserSaveDate.getSaveDate().setDate("inGame", "in");
        UserSaveDate.getSaveDate().setDate("coins", String.valueOf(getPlayerInfo.getCoins()));
        UserSaveDate.getSaveDate()
            .setDate("silverCoins", String.valueOf(getPlayerInfo.getCoins_silver()));
        UserSaveDate.getSaveDate()
                .setDate("playByAdEnabled", String.valueOf(getPlayerInfo.getPlayByAdEnabled()));
        if (classify == GameClassify.TICKET_CARNIVAL) {
          updateRemainingPlayTime(getPlayerInfo.getTime() - ticketCarnivalBufferTime);
        } else {
          updateRemainingPlayTime(getPlayerInfo.getTime());
        }
      } else {
        isOtherPlayerPlaying = true;
      }
    } else {
      isOtherPlayerPlaying = false;
    }
    onGetPlayerInfo(getPlayerInfo);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void alertPlayingOtherRoom(PlayingOtherRoomEvent playingOtherRoomEvent) {
    new DefaultDialog(
            this, R.style.dialog, "1", playingOtherRoomEvent.getTips_msg(), playingOtherRoomEvent)
        .show();
  }

  protected abstract void onGetPlayerInfo(GetPlayerInfo getPlayerInfo);

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void gameResult(GamesResult gamesResult) {
    if (isPlayingGame) {
      isPlayingGame = false;
      if (GameUtil.shouldEndGameWhenLogout(classify)) {
        hideSettlementDialog();
      }
      updateRemainingPlayTime(0);
      onGameResult(gamesResult);

      EventBus.getDefault().post(new UpdateUser());
    }
  }

  protected abstract void onGameResult(GamesResult gamesResult);

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getMoveDown(MoveDownBean moveDownBean) {
    if (isPlayingGame && classify == moveDownBean.getClassify()) {
      updateRemainingPlayTime(moveDownBean.getTime());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void carnivalTimeout(CarnivalTimeoutBean carnivalTimeoutBean) {
    if (isPlayingGame) {
      updateRemainingPlayTime(carnivalTimeoutBean.getTime());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void startGame(StartGame startGame) {
    UserSaveDate.getSaveDate().setDate("inGame", "in");
    isPlayingGame = true;
    onStartGame(startGame);
    if (classify == GameClassify.TICKET_CARNIVAL) {
      updateRemainingPlayTime(startGame.getTime() - ticketCarnivalBufferTime);
    } else {
      updateRemainingPlayTime(startGame.getTime());
    }
    canStartGame = false;
  }

  protected abstract void onStartGame(StartGame startGame);

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showMacAlert(AllertBean allertBean) {
    String message = allertBean.getMessage();
    boolean isReachedMaxPlaytime =
        !TextUtils.isEmpty(message)
            && (message.contains("You have played") || message.contains("please wait to play again"));
    Dialog dialog =
        new com.ellatra.aoquwawa.games.dialog.AlertDialog(
            this,
            message,
            isReachedMaxPlaytime,
            new com.ellatra.aoquwawa.games.dialog.AlertDialog.AlertDialogCallback() {
              @Override
              public void onPositiveClicked() {
                exitQueueOrUserWin();
                finish();
              }

              @Override
              public void onNegativeClicked() {}
            });
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void topPrize(TopPrize topPrize) {
    if (topPrize.getEnd() == 0) {
      if (topPrizeDialog == null) {
        topPrizeDialog = new TopPrizeDialog(this, R.style.dialog, topPrize.getScore());
        getLifecycle().addObserver(topPrizeDialog);
        topPrizeDialog.show();
      } else {
        if (!topPrizeDialog.isShowing()) {
          topPrizeDialog.show();
        }
        topPrizeDialog.updateScore(topPrize.getScore());
      }
    } else if (1 == topPrize.getEnd()) {
      if (topPrizeDialog != null) {
        if (topPrizeDialog.isShowing()) {
          topPrizeDialog.dismiss();
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveAnnouncement(AnnouncementBean announcementBean) {
    if (!TextUtils.isEmpty(announcementBean.getMessage()))
      announcementQueue.add(announcementBean.getMessage());
  }

  /**
   * Fills the screen. Top-up goes through checkToRequestTopUp, so a running game asks to leave
   * first.
   */
  protected void showInsufficientCoin() {
    DialogInsufficientCoinsBinding dialogInsufficientCoinsBinding =
        DialogInsufficientCoinsBinding.inflate(LayoutInflater.from(this));

    Dialog insufficientCoin = new Dialog(this, R.style.dialog);

    insufficientCoin.setContentView(dialogInsufficientCoinsBinding.getRoot());

    if (insufficientCoin.getWindow() != null) {
      insufficientCoin.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      insufficientCoin.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    dialogInsufficientCoinsBinding.btnTopUpNow.setOnClickListener(
        v -> {
          checkToRequestTopUp();
          insufficientCoin.dismiss();
        });

    dialogInsufficientCoinsBinding.btnClose.setOnClickListener(v -> insufficientCoin.dismiss());

    insufficientCoin.show();
  }

  /**
   * Fills the screen like the coin dialog, but offers only a close button.
   */
  protected void showInsufficientSilver() {
    DialogInsufficientSilversBinding dialogInsufficientSilversBinding =
        DialogInsufficientSilversBinding.inflate(LayoutInflater.from(this));

    Dialog insufficientSilver = new Dialog(this, R.style.dialog);
    insufficientSilver.setContentView(dialogInsufficientSilversBinding.getRoot());

    if (insufficientSilver.getWindow() != null) {
      insufficientSilver.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      insufficientSilver.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    dialogInsufficientSilversBinding.btnClose.setOnClickListener(v -> insufficientSilver.dismiss());

    insufficientSilver.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showMacError(String message) {
    if ("OUT_OF_STOCK".equals(message)) {
      RanOutOfGiftDialog ranOutOfGiftDialog = new RanOutOfGiftDialog(this, R.style.dialog);
      ranOutOfGiftDialog.show();
    } else {
      DefaultDialog errorDialog = new DefaultDialog(this, R.style.dialog, "0", message);
      errorDialog.show();
    }
  }

  protected void showSnackBar(String message) {
    showSnackBar(message, Snackbar.LENGTH_SHORT);
  }

  /**
   * Empty text shows nothing, the text view allows up to 20 lines, and any failure is only
   * printed.
   */
  protected void showSnackBar(String message, int duration) {
    try {
      if (!TextUtils.isEmpty(message)) {
        Snackbar snackbar = Snackbar.make(mBinding.getRoot(), message, duration);
        TextView textView =
            snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(20);
        snackbar.show();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateRoomInfo(UpdateRoomInfo updateRoomInfo) {
    String userId = UserSaveDate.getSaveDate().getDate("userid");
    isMyTurn = userId.equalsIgnoreCase(updateRoomInfo.getUserId()) && updateRoomInfo.getTimer() > 0;

    isOtherPlayerTurn = !TextUtils.isEmpty(updateRoomInfo.getUserId()) && !userId.equalsIgnoreCase(updateRoomInfo.getUserId()) && updateRoomInfo.getTimer() > 0;

    isWaitingInQueue = updateRoomInfo.isWaitingInQueue(userId);

    // Counts as the first queued user's turn unless the turn is this user's while another player
    // is playing.
    isFirstUserInQueueTurn = (!userId.equalsIgnoreCase(updateRoomInfo.getUserId()) || !isOtherPlayerPlaying)
                && updateRoomInfo.isFirstUserInQueueTurn(updateRoomInfo.getUserId());

    // In that case the position moves down by one, so position 3 becomes 2.
    positionInQueue = !isFirstUserInQueueTurn ? updateRoomInfo.getPositionInQueue(userId) : updateRoomInfo.getPositionInQueue(userId) - 1;

    if (isMyTurn) {
      updateRemainingStartTime(updateRoomInfo.getTimer());
    }

    queueUsers = updateRoomInfo.getQueueUsers();

    onUpdateRoomInfo(updateRoomInfo);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void queueTimeOut(QueueTimeOut queueTimeOut) {
    updateRemainingStartTime(0);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void retryEnterRoom(RetryEnterRoomEvent event) {
    enterRoom();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void requestUserInfoEvent(RequestUserInfoEvent requestUserInfoEvent) {
    mPlayGamePresenter.getUserInfo(this, UserSaveDate.getSaveDate().getDate("account"));
  }

  protected abstract void onUpdateRoomInfo(UpdateRoomInfo updateRoomInfo);

  protected abstract void onUpdateRemainingPlayTime(int remainingPlayTime);

  protected abstract void onUpdateRemainingStartTime(int remainingStartTime);

  protected abstract void onNetworkLatencyUpdate(NetworkStatus networkStatus);

  protected abstract void updateGuestUI();

  protected abstract void onReceiveRoomChat(DanMaKuListBean danMaKuListBean);

  protected abstract void onReceiveRoomChats(List<DanMaKuListBean> danMaKuListBeans);

  protected abstract void showAnnouncement(String message);

  protected abstract void hideAnnouncement();

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGuestTimeout(GuestTimeout event) {
    if (AppUtils.isGuestUser()) {
      com.ellatra.aoquwawa.games.dialog.AlertDialog dialog =
          new com.ellatra.aoquwawa.games.dialog.AlertDialog(
              GameActivity.this,
              event.getMessage(),
              false,
              new com.ellatra.aoquwawa.games.dialog.AlertDialog.AlertDialogCallback() {
                @Override
                public void onPositiveClicked() {
                  GameActivity.this.finish();
                }

                @Override
                public void onNegativeClicked() {}
              });

      if (dialog.getWindow() != null) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      }
      dialog.setCancelable(false);
      dialog.show();
    }
  }

  /**
   * Shown when exchangePrizeAlert is 0, unless today's date formatted MM-dd-yyyy equals the stored
   * dismissal date for this machine and prize.
   */
  protected void showNonExchangeablePrizesAlert() {
    if (exchangePrizeAlert == 0) {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT);
      String currentDate = simpleDateFormat.format(Calendar.getInstance().getTime());

      String exchangeablePrizesDate =
          UserSaveDate.getSaveDate().getNotShowNoneExchangeablePrizesDate(virtualMacNo, goodId);
      if (!currentDate.equalsIgnoreCase(exchangeablePrizesDate)) {
        GameAlertDialogFragment.newInstance(
                virtualMacNo,
                goodId,
                getResources().getString(R.string.none_exchangeable_prizes),
                getResources().getString(R.string.none_exchangeable_prizes_content))
            .show(getSupportFragmentManager(), "Non-Exchangeable Prizes");
      }
    }
  }

  /**
   * Same daily rule as the non-exchangeable alert, but shown when randomPrizeAlert is 1.
   */
  protected void showRandomPrizeAlert() {
    if (randomPrizeAlert == 1) {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT);
      String currentDate = simpleDateFormat.format(Calendar.getInstance().getTime());

      String randomPrizeDate =
          UserSaveDate.getSaveDate().getNotShowRandomPrizeDate(virtualMacNo, goodId);
      if (!currentDate.equalsIgnoreCase(randomPrizeDate)) {
        GameAlertDialogFragment.newInstance(
                virtualMacNo,
                goodId,
                getResources().getString(R.string.random_prize),
                getResources().getString(R.string.random_prize_content))
            .show(getSupportFragmentManager(), "Random Prize");
      }
    }
  }

  @Override
  public void onEnablePlayByAdSuccess() {
    PreferenceUtil.setWatchedFreePlayAd(getApplicationContext(), false);
    UserSaveDate.getSaveDate().setDate("playByAdEnabled", String.valueOf(1));
    playGameByAd();
  }

  @Override
  public void onEnablePlayByAdFailed() {
    runOnUiThread(()-> showSnackBar(getString(R.string.failed_to_start_game)));
  }

  /**
   * When GameUtil reports the ad as watched, this either queues (someone else is playing or holds
   * the turn) or starts an AD game if idle. Otherwise it redeems a view already recorded, or shows
   * a loaded rewarded video whose close comes back here through enablePlayByAd. If no video is
   * loaded, a snackbar says so.
   */
  protected void playGameByAd() {
      if (GameUtil.isPlayByAdEnabled(playByAdEnabled)) {
          if (GameUtil.isUserWatchedAd()) {
            if (isOtherPlayerPlaying || isOtherPlayerTurn) {
              enterQueueByAd();
            } else {
              if (!isPlayingGame) {
                startGame(TYPE_PLAY_AD, 0);
              }
            }
          } else {
              if (PreferenceUtil.isWatchedFreePlayAd(getApplicationContext())) {
                mPlayGamePresenter.enablePlayByAd(this, UserSaveDate.getSaveDate().getDate("account"));
              } else {
                  if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                    Appodeal.show(this, Appodeal.REWARDED_VIDEO);
                  } else {
                    runOnUiThread(() -> showSnackBar(getString(R.string.appodeal_not_available)));
                  }
              }
          }
      }
  }
}
