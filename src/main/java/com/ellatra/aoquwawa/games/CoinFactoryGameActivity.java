/*
 * Runs a live coin-machine room screen. It shows either one web stream or two native SmartPlayer
 * streams of the machine, lets the user take the machine, insert coins and send chat messages, and
 * reacts to server updates. Machine commands leave through playGame and marblesPlayGame, which
 * post one reused PlayGameSubscribe object on the default EventBus. Replies come back as events to
 * the @Subscribe methods on the main thread. The text of mTvStartStatus acts as the seat state:
 * getPlayerInfo sets it, and the start, exit, back and fire controls branch on it. Both native
 * players render through this activity's NTExternalRender callbacks into one shared set of Y, U
 * and V buffers.
 */
package com.ellatra.aoquwawa.games;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appUtil.GamesResult;
import appUtil.KeyBoardUtils;
import appUtil.PlayGameSubscribe;
import appUtil.SendBarrage;

import com.daniulive.smartplayer.SmartPlayerJni;
import com.eventhandle.SmartEventCallback;
import com.videoengine.NTExternalRender;
import com.videoengine.NTRenderer;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.games.mvp.contract.CoinFactoryContract;
import com.ellatra.aoquwawa.games.mvp.presenter.CoinFactoryPresenter;
import com.ellatra.aoquwawa.games.view.LoadView;
import com.ellatra.aoquwawa.games.view.LoseDialog2;
import com.ellatra.aoquwawa.games.view.WinnerDialog;
import com.ellatra.aoquwawa.ui.main.BabyDetailsActivity;
import com.ellatra.aoquwawa.ui.main.GuZhangDiaolog;
import com.ellatra.aoquwawa.ui.main.adapter.DanMakuListAdapter;
import com.ellatra.aoquwawa.ui.main.bean.DanMaKuListBean;
import com.ellatra.aoquwawa.ui.main.bean.MoveDownBean;
import com.ellatra.aoquwawa.ui.main.bean.RepeatingpatternsBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.MyWebView;
import com.ellatra.aoquwawa.util.SPUtils;
import com.ellatra.aoquwawa.util.ToastUtil;

import java.nio.ByteBuffer;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quasalio.BuyBallBean;
import quasalio.GetPlayerInfo;
import quasalio.RoomBarrage;
import quasalio.UpdateRoomInfo;

/**
 * Description:吐币机場
 */
public class CoinFactoryGameActivity extends BaseActivity implements NTExternalRender, View.OnClickListener, CoinFactoryContract.View {
    private Intent intent;
    private TextView mTvPlayPeople, mTvPlayPeopleNum, mTvAllConins, mTvStartStatus, mTvOnePrice, mTvCountDown, mTvShowMaku;
    private ImageView mIvPlayPeople, mIvCoinFactoryWiper, mIvLogOut, mIvSendMsg, mIvLoading;
    private LinearLayout mLlStartGame, mLlyoutMsg;
    private MyWebView webViewVideo1;
    private Button mBtnMsg;
    private EditText mEtMsg;

    /**
     * Values copied from the launching Intent in initView. rdurl and rdurl2 are the two stream
     * addresses, and mac_add goes into the outgoing command object and every chat message.
     */
    private String mac_no, user_id, good_id, rdurl, rdurl2, img, name, goldnum, price, boll, mac_add;
    /**
     * viedoW and videoH hold the latest native frame size. priceValue is the per-play cost
     * compared against the stored coin balance and defaults to 1 when the extra is absent.
     * classify is passed along with game and music events.
     */
    private int mac_id, viedoW, videoH, classify, priceValue, state;
    KeyBoardUtils keyBoardUtils = new KeyBoardUtils();
    private WinnerDialog winnerDialog;
    private LoseDialog2 loseDialog2;
    private boolean changeVideo, isFinshVideo;
    /**
     * Created lazily by the first playGame or marblesPlayGame call, then mutated and reposted for
     * every later command, so its mac_add is fixed at first use.
     */
    private PlayGameSubscribe playGameSubscribe;
    private CoinFactoryPresenter mPresent;
    private AlertDialog mDialog;
    /**
     * Seconds left in the current turn; runnable decrements it once per second until it reaches 0.
     */
    private int CountDownTime;
    /**
     * True when no countdown is running. getPlayerInfo only starts runnable when it is true, which
     * stops repeated player-info events from stacking several one-second loops.
     */
    private boolean onTick = true;
    private RecyclerView mRecyclerView;
    private DanMakuListAdapter makuListAdapter;
    private RelativeLayout relativelayotu;

    static {
        // Loads the native SmartPlayer library when the class is initialized, before initView can
        // create any SmartPlayerJni instance.
        System.loadLibrary("SmartPlayer");
    }

    /**
     * Shows the current value, then decrements and reschedules itself after 1000 ms. For example,
     * CountDownTime 3 displays 3, 2 and 1 a second apart, then hides the label at the third second
     * and resets onTick so a new countdown may start.
     */
    public Runnable runnable = new Runnable() {

        public void run() {

            if (CountDownTime != 0) {
                mTvCountDown.setText("" + CountDownTime);
                CountDownTime = CountDownTime - 1;
                handler.postDelayed(runnable, 1000);
            } else {
                onTick = true;
                mTvCountDown.setText("");
                mTvCountDown.setVisibility(View.GONE);
                // Drops any copy still queued so no further ticks run.
                handler.removeCallbacks(runnable);
            }

        }
    };
    /**
     * Bound to the thread that constructs the activity, so runnable and its view updates run on
     * the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds a default bean until getRepeatepatterns replaces it. Its mode is read by the fire
     * button, onStop and dispatchTouchEvent.
     */
    private RepeatingpatternsBean repeatingpatternsBean = new RepeatingpatternsBean();

    @Override
    protected void initView() {
        // Registered first so the @Subscribe handlers below can receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mPresent = new CoinFactoryPresenter(this);
        relativelayotu = findViewById(R.id.relativelayotu);
        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativelayotu.getLayoutParams();
        // Sets the container height to the screen height reported by Common minus 49.
        layoutParams.height = Common.getScreenHeight(CoinFactoryGameActivity.this) - 49;

        intent = getIntent();
        mac_add = intent.getStringExtra("mac_add");
        mac_id = intent.getIntExtra("mac_id", 0);
        mac_no = intent.getStringExtra("mac_no");
        good_id = intent.getStringExtra("good_id");
        name = intent.getStringExtra("name");
        rdurl = intent.getStringExtra("url1");
        rdurl2 = intent.getStringExtra("url2");
        // A stream URL containing "http" selects the WebView path. Anything else hides the web
        // layout and plays both URLs through the native players. rdurl must be non-null, since
        // contains is called on it directly.
        if (rdurl.contains("http")) {
            isHttpVideoUrl = true;
        } else {
            isHttpVideoUrl = false;
            findViewById(R.id.ll_weblayout).setVisibility(View.GONE);
        }

        user_id = intent.getStringExtra("userId");
        img = intent.getStringExtra("img");
        price = intent.getStringExtra("pirce");
        priceValue = intent.getIntExtra("priceValue", 1);
        boll = intent.getStringExtra("boll");
        classify = intent.getIntExtra("classify", 0);
        state = intent.getIntExtra("state", 0);

        mIvPlayPeople = (ImageView) findViewById(R.id.iv_coingame_image);
        mIvCoinFactoryWiper = (ImageView) findViewById(R.id.iv_coingame_yushua);
        mIvLogOut = (ImageView) findViewById(R.id.iv_coingame_logout);
        mIvSendMsg = (ImageView) findViewById(R.id.iv_coingame_sendmsg);
        mTvPlayPeople = (TextView) findViewById(R.id.tv_coingame_name);
        mTvPlayPeopleNum = (TextView) findViewById(R.id.tv_coingame_num);
        mTvAllConins = (TextView) findViewById(R.id.tv_coingame_allcoins);
        mTvStartStatus = (TextView) findViewById(R.id.tv_coingame_start);
        mTvOnePrice = (TextView) findViewById(R.id.tv_coingame_onecoins);
        mTvCountDown = (TextView) findViewById(R.id.tv_coingame_countdown);
        mTvShowMaku = findViewById(R.id.tv_coingame_showmaku);
        mLlStartGame = findViewById(R.id.ll_coingame_start);
        mIvLoading = (ImageView) findViewById(R.id.iv_coingame_loading);
        webViewVideo1 = (MyWebView) findViewById(R.id.video_webview_1);
        mLlyoutMsg = findViewById(R.id.danv);
        mBtnMsg = findViewById(R.id.s_d);
        mEtMsg = findViewById(R.id.s_dm);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled by getDanmakuList and showBarrage.
        makuListAdapter = new DanMakuListAdapter(null);
        mRecyclerView.setAdapter(makuListAdapter);

        // All clicks, including those from recharge dialog views, go through the single onClick
        // switch.
        findViewById(R.id.iv_coingame_logout).setOnClickListener(this);
        findViewById(R.id.iv_coingame_question).setOnClickListener(this);
        findViewById(R.id.iv_coingame_sendmsg).setOnClickListener(this);
        findViewById(R.id.iv_coingame_yushua).setOnClickListener(this);
        findViewById(R.id.ll_coingame_start).setOnClickListener(this);
        mTvShowMaku.setOnClickListener(this);
        mBtnMsg.setOnClickListener(this);

        // Loading overlay that stays until the web page finishes or native video frames arrive.
        Common.glideVedioUrl(mIvLoading, UserSaveDate.getSaveDate().getDate("mask_url"));
        mTvOnePrice.setText(String.valueOf(priceValue));
        // The initial balance comes from the stored "conins" entry; later updates come from
        // getBuyBallResult and onGetConis.
        mTvAllConins.setText(UserSaveDate.getSaveDate().getDate("conins"));

        if (isHttpVideoUrl) {
            initWebView(rdurl, webViewVideo1);
        } else {
            // The first surface is drawn on top and as a media overlay, so it stays above the
            // second, which keeps default ordering.
            if (sSurfaceView == null) {
                sSurfaceView = NTRenderer.CreateRenderer(this, true);
                sSurfaceView.setZOrderOnTop(true);
                sSurfaceView.setZOrderMediaOverlay(true);
            }
            if (sSurfaceView1 == null) {
                sSurfaceView1 = NTRenderer.CreateRenderer(this, true);
            }
            ((RelativeLayout) findViewById(R.id.video_1)).addView(sSurfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                    .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ((RelativeLayout) findViewById(R.id.video_2)).addView(sSurfaceView1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                    .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Both players start right after their surfaces are attached, because each binds to
            // its surface during init.
            initPlayer();
            initPlayer1();
        }
        mEtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The message button doubles as a close button: it reads send when text is present
                // and cancel when the field is empty, matching the two branches in onClick.
                if (s.toString().length() > 0) {
                    mBtnMsg.setText(getResources().getString(R.string.send));
                } else {
                    mBtnMsg.setText(getResources().getString(R.string.cancel));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_coingame_logout:  //退出
                // While the user holds the machine (status shows the toubi string), leaving needs
                // confirmation through showlogOut; otherwise the screen closes at once.
                if (mTvStartStatus.getText().toString().equals(getResources().getString(R.string.toubi))) {
                    showlogOut();
                } else {
                    finish();
                }
                break;
            case R.id.iv_coingame_question:
                // Opens the details screen with this machine's good id and price, using the
                // gameShows string as the title name.
                Intent intent = new Intent(this, BabyDetailsActivity.class);
                intent.putExtra("goodid", good_id);
                intent.putExtra("price", String.valueOf(priceValue));
                intent.putExtra("ball", String.valueOf(boll));
                intent.putExtra("name", getResources().getString(R.string.gameShows));
                startActivity(intent);
                break;
            case R.id.iv_coingame_sendmsg:// 放炮
                // Acts only while the user holds the machine. Sends command 17 with "0" when mode
                // is 1 and "1" otherwise.
                if (mTvStartStatus.getText().toString().equals(getResources().getString(R.string.toubi))) {
                    playGame(17, 1 == repeatingpatternsBean.getMode() ? "0" : "1");
                }
                break;
            case R.id.iv_coingame_yushua:
                // Sends command 5 with classify as both the side value and the music type.
                marblesPlayGame(5, String.valueOf(classify), classify);
                break;
            case R.id.s_d: //发送弹幕或收起输入框
                if (TextUtils.isEmpty(mEtMsg.getText())) {
                    mLlyoutMsg.setVisibility(View.GONE);
                    keyBoardUtils.closeKeybord(mEtMsg, CoinFactoryGameActivity.this);
                } else {
                    // Posts the chat text as a SendBarrage for this machine, then clears the
                    // field, which also flips the button label back to cancel through the
                    // TextWatcher.
                    EventBus.getDefault().post(new SendBarrage(0, mac_add, mEtMsg.getText().toString()));
                    mEtMsg.setText("");
                    mLlyoutMsg.setVisibility(View.GONE);
                    keyBoardUtils.closeKeybord(mEtMsg, CoinFactoryGameActivity.this);
                }
                break;

            case R.id.ll_coingame_start: //开启游戏 / 投币
                // Reads the balance stored under "coins", which must parse as an int. For example,
                // priceValue 20 with a balance of 15 opens the recharge dialog instead of playing.
                int coins = Integer.parseInt(UserSaveDate.getSaveDate().getDate("coins"));
                if (priceValue > coins) {
                    showOnePayDialog();
                    return;
                } else {
                    // Marks the play as gold-coin based before sending. Status shangji means the
                    // machine is free, so command 0 takes it; any other status sends command 15 to
                    // insert a coin.
                    UserSaveDate.getSaveDate().setDate("typePlay", "GOLD");
                    if (getResources().getString(R.string.shangji).equals(mTvStartStatus.getText().toString())) {
                        playGame(0, "");
                    } else { //投币 类型 ： 15
                        playGame(15, "");
                    }
                }
                break;

            case R.id.tv_coingame_showmaku:
                // Toggles the chat list and swaps the label between its show and hide texts.
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    mRecyclerView.setVisibility(View.GONE);
                    mTvShowMaku.setText("显示");
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mTvShowMaku.setText("隐藏");
                }
                break;

            case R.id.dialog_tv_cancel:
                // Only the cancel view of the recharge dialog is handled here; showOnePayDialog
                // sets mDialog before this view can be clicked.
                mDialog.dismiss();
                break;

            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showOnePayDialog() {
        // Builds a fresh dialog on each call and keeps it in mDialog so onClick can dismiss it.
        // The views are looked up after show(), because the dialog's content is only in place once
        // shown.
        mDialog = new AlertDialog.Builder(this, R.style.dialog).setView(R.layout.dialog_rechange_one).create();
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.show();
        TextView mTvWawabi = mDialog.findViewById(R.id.dialog_tv_dollmoney);
        TextView mTvMoney = mDialog.findViewById(R.id.dialog_tv_money);
        mTvWawabi.setText(priceValue + getResources().getString(R.string.wawabi));
        // The money amount is priceValue divided by 10 as a double, so a price of 25 shows 2.5
        // followed by the yuan string.
        mTvMoney.setText((double) priceValue / 10 + getResources().getString(R.string.yuan));
        mDialog.findViewById(R.id.wx).setOnClickListener(this);
        mDialog.findViewById(R.id.zfb).setOnClickListener(this);
        mDialog.findViewById(R.id.dialog_tv_buy).setOnClickListener(this);
        mDialog.findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);
    }

    /**
     * Sets up the first native player on sSurfaceView with this activity as external renderer,
     * then starts playback of rdurl. Any exception is printed, which can leave the player partly
     * set up.
     */
    private void initPlayer() {
        try {
            playerJni = new SmartPlayerJni();
            Context mContext = this.getApplicationContext();

            playHandle = playerJni.SmartPlayerInit(mContext);
            playerJni.SmartPlayerSetExternalRender(playHandle, this);

            // On the first-frame event with a positive param1, posts LoadView(8) so
            // showLoadingView hides the overlay.
            playerJni.SetSmartPlayerEventCallback(playHandle, new SmartEventCallback() {
                @Override
                public void onCallback(int event, long param1, long param2, String param3, String param4, Object param5) {
                    switch (event) {
                        case 16777223:
                            if (param1 > 0)
                                EventBus.getDefault().post(new LoadView(8));
                            break;//显示第一帧图像
                    }
                }
            });

            playerJni.SmartPlayerSetSurface(playHandle, sSurfaceView);
            playerJni.SmartPlayerSetAudioOutputType(playHandle, 0);
            playerJni.SmartPlayerSetBuffer(playHandle, 100);
            // Passes 1 when the stored "decoding" preference is the string "false", and 0
            // otherwise, including when it is unset.
            playerJni.SetSmartPlayerVideoHWDecoder(playHandle, "false".equals(SPUtils.get("decoding", "")) ? 1 : 0);
            playerJni.SmartPlayerSetFastStartup(playHandle, 1);  // 在播放一开始的时候，以最快的速度播放出来。

            playerJni.SmartPlayerSaveImageFlag(playHandle, 0); //截图
            playerJni.SmartPlayerSetMute(playHandle, 0); //sound 是0是 1杀


            playerJni.SmartPlayerSetLowLatencyMode(playHandle, 1);//Set Realtime Mode

            // A non-zero start result ends the method; no retry is made.
            if (playerJni.SmartPlayerStartPlayback(playHandle, rdurl) != 0) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors initPlayer for rdurl2 on sSurfaceView1, but its first-frame event posts nothing.
     */
    private void initPlayer1() {
        try {
            playerJni1 = new SmartPlayerJni();
            Context mContext = this.getApplicationContext();

            playHandle1 = playerJni1.SmartPlayerInit(mContext);
            // Uses the same external renderer as the first player, so both streams share the one
            // set of plane buffers and callbacks below.
            playerJni1.SmartPlayerSetExternalRender(playHandle1, this);

            playerJni1.SetSmartPlayerEventCallback(playHandle1, new SmartEventCallback() {
                @Override
                public void onCallback(int event, long param1, long param2, String param3, String param4, Object param5) {
                    switch (event) {
                        case 16777223:
                            break;//显示第一帧图像
                    }
                }
            });

            playerJni1.SmartPlayerSetSurface(playHandle1, sSurfaceView1);
            playerJni1.SmartPlayerSetAudioOutputType(playHandle1, 0);
            playerJni1.SmartPlayerSetBuffer(playHandle1, 100);
            playerJni1.SetSmartPlayerVideoHWDecoder(playHandle1, "false".equals(SPUtils.get("decoding", "")) ? 1 : 0);
            playerJni1.SmartPlayerSetFastStartup(playHandle1, 1);  // 在播放一开始的时候，以最快的速度播放出来。

            playerJni1.SmartPlayerSaveImageFlag(playHandle1, 0); //截图
            playerJni1.SmartPlayerSetMute(playHandle1, 0); //sound 是0是 1杀

            playerJni1.SmartPlayerSetLowLatencyMode(playHandle1, 1);//Set Realtime Mode

            if (playerJni1.SmartPlayerStartPlayback(playHandle1, rdurl2) != 0) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Configures the given WebView for the stream page with JavaScript, DOM storage and a 20 MB
     * app cache under the files directory, then loads url.
     */
    public void initWebView(String url, WebView webview) {
        WebChromeClient webChromeClient = new WebChromeClient();

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);// 开启javascript设置
        webSettings.setUseWideViewPort(true);// 适应分辨率
        webSettings.setAllowFileAccess(true);// 允许访问文件
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAppCachePath(CoinFactoryGameActivity.this.getFilesDir().getAbsolutePath() + "/cache/");
        webSettings.setAppCacheMaxSize(20 * 1024 * 1024);//缓冲大小设置为20M
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webview.setInitialScale(25);//页面按照百分比初始化显示

        webview.setWebChromeClient(webChromeClient);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // On API 26 and above, returning false lets the WebView load the link itself.
                // Below that, the link is loaded into the same view and true is returned, so
                // either way navigation stays inside this WebView.
                if (Build.VERSION.SDK_INT >= 26) {
                    return false;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            //v 开始加載界面
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //v開始加載完成界面
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading overlay once the stream page has loaded.
                mIvLoading.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // Replaces the client set earlier, so this plain WebChromeClient is the one in effect.
        webview.setWebChromeClient(new WebChromeClient() {
        });
        webview.loadUrl(url);
    }

    /**
     * Player objects and native handles for the two streams. They stay unset on the web path,
     * which is why the lifecycle methods check isHttpVideoUrl or null first.
     */
    private SmartPlayerJni playerJni, playerJni1;
    private long playHandle, playHandle1;
    private SurfaceView sSurfaceView = null, sSurfaceView1 = null;
    /**
     * Chosen once in initView from rdurl and read by the lifecycle methods to skip the native
     * players.
     */
    private boolean isHttpVideoUrl = false;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Re-announces entry with command 6 on every resume when an image extra was provided.
            // Failures are ignored so the rest of resume still runs.
            if (img != null) {
                playGame(6, String.valueOf(classify));// 進入遊戲
            }
        } catch (Exception e) {

        }
        // Asks the presenter for fresh user data each time the screen returns.
        mPresent.getUserinfo();
        if (!isHttpVideoUrl) {
            // Only the first stream is unmuted again; the second stays muted after the first
            // pause.
            playerJni.SmartPlayerSetMute(playHandle, 0);
        }
        EventBus.getDefault().post(new MusicType(1, classify));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both native streams are muted while the screen is not in front.
        if (!isHttpVideoUrl) {
            playerJni.SmartPlayerSetMute(playHandle, 1);
            playerJni1.SmartPlayerSetMute(playHandle1, 1);
        }
        EventBus.getDefault().post(new MusicType(1, classify));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // In mode 1, sends command 17 with "0" when the screen leaves view.
        if (1 == repeatingpatternsBean.getMode()) {
            playGame(17, "0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so runnable cannot touch views after destruction, then closes each
        // native player that was created.
        handler.removeCallbacks(runnable);
        if (playerJni != null)
            playerJni.SmartPlayerClose(playHandle);
        if (playerJni1 != null)
            playerJni1.SmartPlayerClose(playHandle1);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        // In mode 1, any finger-down anywhere on the screen sends command 17 with "0" and disables
        // the fire button for 1000 ms. The touch is still dispatched normally afterwards.
        if (action == MotionEvent.ACTION_DOWN) {
            if (1 == repeatingpatternsBean.getMode()) {
                playGame(17, "0");
                mIvSendMsg.setEnabled(false);
                mIvSendMsg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIvSendMsg.setEnabled(true);
                    }
                }, 1000);
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // Other actions go straight to the window and then onTouchEvent, which is what the
            // base implementation does for them.
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is handled here without calling super, so the confirm dialog or finish() is its
            // only effect.
            case KeyEvent.KEYCODE_BACK:
                if (mTvStartStatus.getText().toString().equals(getResources().getString(R.string.toubi))) {
                    showlogOut();
                } else {
                    finish();
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Creates the shared PlayGameSubscribe on first use with mac_add, type and val. Later calls
     * only change type and side, so a music type left by marblesPlayGame stays on the object. The
     * same instance is posted every time.
     */
    public void playGame(int type, String val) {
        if (playGameSubscribe == null) {
            playGameSubscribe = new PlayGameSubscribe(mac_add, type, val);
        } else {
            playGameSubscribe.setType(type);
        }
        playGameSubscribe.setSide(val);
        EventBus.getDefault().post(playGameSubscribe);
    }

    /**
     * Same as playGame but also sets the music type. The four-argument constructor is used only
     * when this is the first command sent.
     */
    public void marblesPlayGame(int type, String val, int musicType) {
        if (playGameSubscribe == null) {
            playGameSubscribe = new PlayGameSubscribe(mac_add, type, val, musicType);
        } else {
            playGameSubscribe.setType(type);
        }
        playGameSubscribe.setSide(val);
        playGameSubscribe.setMusicType(musicType);
        EventBus.getDefault().post(playGameSubscribe);
    }


    /**
     * Asks for confirmation before leaving the machine; the negative button only closes the
     * dialog.
     */
    private void showlogOut() {
        AlertDialog dialog = new AlertDialog.Builder(CoinFactoryGameActivity.this, R.style.dialog)
                .setView(R.layout.dialog_logout).create();
        dialog.show();
        dialog.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends command 16 and stops the countdown, resetting onTick so a later
                // turn can start a new one. The screen itself stays open.
                playGame(16, "");
                handler.removeCallbacks(runnable);
                onTick = true;
                mTvCountDown.setText("");
                mTvCountDown.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_coinfactorygame;
    }

    /**
     * 获取用户信息
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlayerInfo(GetPlayerInfo info) {
        // A null user id means the machine is free: the player badge is hidden, status becomes
        // shangji, the wiper is hidden and the start button is enabled again.
        if (info.getuser_id() != null) {
            mIvPlayPeople.setVisibility(View.VISIBLE);
            mTvPlayPeople.setVisibility(View.VISIBLE);
            Common.glideimage(mIvPlayPeople, info.getheadimg());
            mTvPlayPeople.setText(info.getname());
            // When the holder is the signed-in user, status becomes toubi, which switches start,
            // exit, back and fire to in-game behavior. Another holder gets the zhanyongzhong
            // status and a disabled start button. The stored "userid" must be non-null for this
            // comparison.
            if (UserSaveDate.getSaveDate().getDate("userid").equals(info.getuser_id())) {
                mTvCountDown.setVisibility(View.VISIBLE);
                mIvLogOut.setImageResource(R.mipmap.game_coinfactory_deplane);
                // CountDownTime is refreshed on every event, but runnable is posted only when none
                // is running, so a running loop just continues from the new value.
                CountDownTime = info.getTime();
                if (onTick) {
                    handler.post(runnable);
                    onTick = false;
                }
                mTvStartStatus.setText(R.string.toubi);
                mIvCoinFactoryWiper.setVisibility(View.VISIBLE);
            } else {
                mTvStartStatus.setText(R.string.zhanyongzhong);
                mLlStartGame.setEnabled(false);
            }

        } else {
            mIvPlayPeople.setVisibility(View.INVISIBLE);
            mTvPlayPeople.setVisibility(View.GONE);
            mTvStartStatus.setText(R.string.shangji);
            mIvCoinFactoryWiper.setVisibility(View.GONE);
            mLlStartGame.setEnabled(true);
        }
    }

    /**
     * 获取游戏结果
     *
     * @param gamesResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gameResult(GamesResult gamesResult) {
        // Any result resets the exit icon and clears the fire icon until getRepeatepatterns sets a
        // new one.
        mIvLogOut.setImageResource(R.mipmap.game_coinfactory_logout);
        mIvSendMsg.setImageResource(0);
        if (gamesResult.getResult() == 0) {
            // The lose dialog is built once and reused; a result arriving while it is still
            // showing is dropped.
            if (loseDialog2 == null) {
                loseDialog2 = new LoseDialog2(this, R.style.dialog, mac_add, classify);
            }
            if (loseDialog2.isShowing())
                return;
            loseDialog2.showText(name, gamesResult.getAllBaojiaNum(), gamesResult.getBaojiaNum(), gamesResult.getBaojiaMsg(), 0, gamesResult.getCoins(), classify);
            loseDialog2.show();
        } else {
            // A win with a score of 0 shows nothing. Otherwise the win sound event is posted and
            // the reused winner dialog is filled; it is created with flag 1 when classify is 3 or
            // more, else 0.
            if (!"0".equals(String.valueOf(gamesResult.getScore()))) {
                EventBus.getDefault().post(new MusicType(2, classify));
                if (winnerDialog == null) {
                    winnerDialog = new WinnerDialog(this, R.style.dialog, name, 3 <= classify ? 1 : 0);
                }
                winnerDialog.showText(name, gamesResult.getAllBaojiaNum(), gamesResult.getBaojiaNum(), gamesResult.getBaojiaMsg(), img, gamesResult.getScore(), 0);
            }
        }
    }


    /**
     * 投球结果
     *
     * @param buyBallBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyBallResult(BuyBallBean buyBallBean) {
        try {
            // Code 0 shows the server message as a toast. The coin label is updated for every
            // code, and any exception from the bean is printed instead of thrown.
            if (buyBallBean.getCode() == 0) {
                ToastUtil.showToastnoBg(this, buyBallBean.getMsg());
            } else if (buyBallBean.getCode() == 1) {
            }
            mTvAllConins.setText(String.valueOf(buyBallBean.getUserGoldCoins()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 人数
     *
     * @param updateRoomInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRoo(UpdateRoomInfo updateRoomInfo) {
        try {
            // Shows the viewer count followed by a fixed English suffix.
            mTvPlayPeopleNum.setText(updateRoomInfo.getUsersCount() + " Player Watching");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设备故障
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReturnConis(String info) {
        // Receives every String posted on the default bus. The value OUT_OF_STOCK opens the fault
        // dialog; any other text is shown in a DefaultDialog.
        if ("OUT_OF_STOCK".equals(info)) {
            new GuZhangDiaolog(this, R.style.dialog).show();
        } else {
            new DefaultDialog(this, R.style.dialog, "0", info, getResources().getString(R.string.cancel), getResources().getString(R.string.level)).show();
        }
    }

    /**
     * 倒计时
     *
     * @param moveDownBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMoveDown(MoveDownBean moveDownBean) {
        // Removes the queued tick before posting a new one so only one loop runs, then restarts
        // immediately from the given time.
        handler.removeCallbacks(runnable);
        CountDownTime = moveDownBean.getTime();
        handler.post(runnable);
    }

    /**
     * 模式切换
     *
     * @param repeatingpatternsBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRepeatepatterns(RepeatingpatternsBean repeatingpatternsBean) {
        // Keeps the bean so later mode checks see the latest mode. Mode 0 shows the bursts icon;
        // any other value shows the cancel icon.
        this.repeatingpatternsBean = repeatingpatternsBean;
        if (repeatingpatternsBean.getMode() == 0) {
            mIvSendMsg.setImageResource(R.mipmap.game_coinfactory_bursts);

        } else {
            mIvSendMsg.setImageResource(R.mipmap.game_coinfactory_cancel);
        }
    }

    /**
     * 接收弹幕
     *
     * @param roomBarrage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBarrage(RoomBarrage roomBarrage) {
        try {
            // Passes the sender's name, text, id, position and avatar to showBarrage. A failure,
            // such as missing user info, is caught and printed.
            showBarrage(roomBarrage.getUserInfo().getName(), roomBarrage.getBarrage(),
                    roomBarrage.getUserInfo().getName() + ":" + roomBarrage.getBarrage(),
                    roomBarrage.getUserInfo().getUserid(), roomBarrage.getPosition(), roomBarrage.getUserInfo().getHeadimg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showBarrage(String name, String arrage, String barraAll, String userid, String position, String img) {
        // Skips notices containing the join or leave-room phrases, so only chat lines reach the
        // list.
        if (arrage.contains("进来了") || arrage.contains("离开了房间"))
            return;
        DanMaKuListBean danMaKuListBean = new DanMaKuListBean();
        danMaKuListBean.setName(name);
        danMaKuListBean.setUserId(userid);
        danMaKuListBean.setUserImg(img);
        danMaKuListBean.setContent(arrage);
        // Appends one entry and scrolls to the last item, keeping the newest message in view.
        makuListAdapter.addData(danMaKuListBean);
        mRecyclerView.scrollToPosition(makuListAdapter.getItemCount() - 1);
    }


    /**
     * 加载弹幕
     *
     * @param danmakuList
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDanmakuList(List<DanMaKuListBean> danmakuList) {
        // Only the first list delivered is added; isFlag is then set to 1, so later lists are
        // ignored. Java erases the element type, so the bus matches this handler on List alone.
        if (isFlag == 0) {
            makuListAdapter.addData(danmakuList);
            mRecyclerView.scrollToPosition(makuListAdapter.getItemCount() - 1);
        }
        isFlag = 1;
    }

    /**
     * 显示加载动画
     *
     * @param visble
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLoadingView(LoadView visble) {
        // Visibility 0 shows the overlay, and any other value hides it. The rest of this code
        // posts 8 to hide it.
        if (visble.getVisble() == 0) {
            mIvLoading.setVisibility(View.VISIBLE);
        } else {
            mIvLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Row strides and direct buffers for the three planes the native players fill. They stay 0 and
     * null until onNTFrameSizeChanged runs.
     */
    private int y_row_bytes_ = 0;
    private int u_row_bytes_ = 0;
    private int v_row_bytes_ = 0;
    private ByteBuffer y_buffer_ = null;
    private ByteBuffer u_buffer_ = null;
    private ByteBuffer v_buffer_ = null;

    @Override
    public void onNTFrameSizeChanged(int width, int height) {
        viedoW = width;
        videoH = height;

        // Rounds each row up to a multiple of 16 bytes; the chroma planes use half the width and
        // height, rounded up. For width 642 and height 361, Y rows are (642+15)&~15 = 656 and U
        // and V rows (321+15)&~15 = 336, giving 656*361 = 236816 bytes for Y and 336*362/2 = 60816
        // for each of U and V.
        y_row_bytes_ = (width + 15) & ~15;
        u_row_bytes_ = ((width + 1) / 2 + 15) & ~15;
        v_row_bytes_ = ((width + 1) / 2 + 15) & ~15;

        // Fresh buffers are allocated on every size change, replacing the previous ones for both
        // players.
        y_buffer_ = ByteBuffer.allocateDirect(y_row_bytes_ * videoH);
        u_buffer_ = ByteBuffer.allocateDirect(u_row_bytes_ * (videoH + 1) / 2);
        v_buffer_ = ByteBuffer.allocateDirect(v_row_bytes_ * (videoH + 1) / 2);
    }


    /**
     * Set to 1 once the first chat history list arrives, so getDanmakuList adds history only once.
     */
    private int isFlag = 0;

    @Override
    public ByteBuffer getNTPlaneByteBuffer(int i) {
        // Planes 0, 1 and 2 return the Y, U and V buffers, and each such call posts LoadView(8) to
        // hide the loading overlay. Any other index returns null.
        if (i == 0) {
            EventBus.getDefault().post(new LoadView(8));
            isFinshVideo = true;
            return y_buffer_;
        } else if (i == 1) {
            EventBus.getDefault().post(new LoadView(8));
            isFinshVideo = true;
            return u_buffer_;
        } else if (i == 2) {
            isFinshVideo = true;
            EventBus.getDefault().post(new LoadView(8));
            return v_buffer_;
        } else {
            isFinshVideo = false;
            return null;
        }
    }

    @Override
    public int getNTFrameFormat() {
        return 3;
    }

    @Override
    public int getNTPlanePerRowBytes(int i) {
        // Returns the stride computed for the requested plane, or 0 for an unknown index, matching
        // the indexes of getNTPlaneByteBuffer.
        if (i == 0) {
            return y_row_bytes_;
        } else if (i == 1) {
            return u_row_bytes_;
        } else if (i == 2) {
            return v_row_bytes_;
        } else {
            return 0;
        }
    }

    @Override
    public void onNTRenderFrame(int i, int i1, long l) {

        // Does nothing until all three buffers exist. Otherwise each buffer is rewound so its
        // position is back at 0 for the next frame.
        if (y_buffer_ == null)
            return;
        if (u_buffer_ == null)
            return;
        if (v_buffer_ == null)
            return;
        y_buffer_.rewind();
        u_buffer_.rewind();
        v_buffer_.rewind();
    }

    @Override
    public void onGetConis(String conins) {
        // Saves the new balance under "coins", the key the start button checks, and shows it.
        UserSaveDate.getSaveDate().setDate("coins", conins);
        mTvAllConins.setText(conins);
    }
}
