/*
 * Runs a screen where the user earns free coins from three sources: Appodeal rewarded videos,
 * Pollfish surveys and the Tapjoy offerwall. initData asks the presenter for each source's on/off
 * status and remaining count, and the presenter callbacks show or hide the rows and buttons to
 * match. Every source follows the same cycle: the SDK's completion callback sets a completed flag
 * and asks the presenter to consume a reward. The matching close callback turns that flag into
 * getCoinDialogType, and onResume then shows the congratulations dialog. Music is stopped while ad
 * content is up and resumed when it closes without a reward or when a dialog is dismissed.
 */
package com.ellatra.aoquwawa.ui.mycoin.freecoins;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pollfish.Pollfish;
import com.pollfish.builder.Params;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.Tapjoy;
import com.tapjoy.TapjoyLog;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityFreeCoinsBinding;
import com.ellatra.aoquwawa.databinding.DialogFreeCoinsConfirmBinding;
import com.ellatra.aoquwawa.databinding.DialogFreeCoinsCongratsBinding;
import com.ellatra.aoquwawa.databinding.DialogFreeCoinsNoAdsBinding;
import com.ellatra.aoquwawa.ui.inbox.MessageListActivity;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsStatus;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsVideoReward;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.AppodealHelper;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import java.util.Hashtable;

import timber.log.Timber;

public class FreeCoinsActivity extends BaseActivity<ActivityFreeCoinsBinding> implements FreeCoinsContract.View {

    /**
     * Used as the log tag for every Tapjoy placement log line below.
     */
    public static final String TAG = "Free Silver";
    private FreeCoinsPresenter mPresenter;
    /**
     * Source whose reward is waiting to be announced. A close callback sets it after a completed
     * view, onResume reads it to show the congrats dialog, and it is reset to null after the
     * dialog shows or when a consume request fails.
     */
    private String getCoinDialogType;
    /**
     * These values are sent to the presenter as the consume type and come back in
     * onConsumeToGetFreeCoinsSuccess, where the switch matches them as compile-time constants.
     */
    private final String TYPE_APPODEAL = "APPODEAL";
    private final String TYPE_POLLFISH = "POLLFISH";
    private final String TYPE_TAPJOY = "TAPJOY";

    public static void start(Context context) {
        Intent starter = new Intent(context, FreeCoinsActivity.class);
        context.startActivity(starter);
    }

    /**
     * Each flag is set by its source's completion callback and read and cleared by that source's
     * close callback. Closing without completion therefore only resumes music.
     */
    private boolean isAppodealVideoFinished = false;
    private boolean isPollFishSurveyCompleted = false;
    private boolean isTapjoyMissionCompleted = false;
    /**
     * Counts stay at 0 until the status response fills them; afterwards each successful consume
     * lowers the matching one by one.
     */
    private int appodealRemaining = 0;
    private int pollfishRemaining = 0;
    private int tapjoyRemaining = 0;
    /**
     * Gates the Pollfish button. It is set true when a survey is received or the panel is present,
     * and false when no survey is available.
     */
    private boolean isPollfishAvailable = false;

    @Override
    protected void initData() {
        mPresenter = new FreeCoinsPresenter(this);
        // The saved "account" value identifies the user for every presenter request in this class.
        mPresenter.getFreeCoinsStatus(this, UserSaveDate.getSaveDate().getDate("account"));
        // Both status callbacks call disProgress, so the spinner goes away on success and on
        // failure.
        showProgress();
    }

    @Override
    protected void initEvent() {
        // All three buttons share one debounced listener that dispatches on the view id.
        mBinding.btnTapjoy.setOnClickListener(mOnSingleClickListener);
        mBinding.btnPollfish.setOnClickListener(mOnSingleClickListener);
        mBinding.btnAppodeal.setOnClickListener(mOnSingleClickListener);
    }

    /**
     * Only hides: any source whose count is 0 or less gets its limit label shown and its button
     * removed. For example, tapjoyRemaining going from 1 to 0 after a consume hides the Tapjoy
     * button for the rest of the screen's life.
     */
    private void checkRemaining() {
        if (tapjoyRemaining <= 0) {
            mBinding.tvTapjoyLimit.setVisibility(View.VISIBLE);
            mBinding.btnTapjoy.setVisibility(View.GONE);
        }
        if (pollfishRemaining <= 0) {
            mBinding.tvPollfishLimit.setVisibility(View.VISIBLE);
            mBinding.btnPollfish.setVisibility(View.GONE);
        }
        if (appodealRemaining <= 0) {
            mBinding.tvAppodealLimit.setVisibility(View.VISIBLE);
            mBinding.btnAppodeal.setVisibility(View.GONE);
        }
    }

    /**
     * The reply arrives in onGetFreeCoinsVideoRewardSuccess or onGetFreeCoinsVideoRewardFailure,
     * which decide whether to offer the video.
     */
    private void checkToShowVideoAds() {
        mPresenter.getFreeCoinsVideoReward(this,
                UserSaveDate.getSaveDate().getDate("account"));
    }

    /**
     * Builds and shows the full-screen congratulations dialog for the source that just paid out;
     * coinType picks the message text.
     */
    private void initAdsAlertGetCoinDialog(String coinType) {
        try {
            final DialogFreeCoinsCongratsBinding binding = DialogFreeCoinsCongratsBinding.inflate(LayoutInflater.from(this));

            Dialog dialog = new Dialog(this, R.style.dialog);
            dialog.setContentView(binding.getRoot());
            // Music was stopped while the ad, survey or offerwall was showing, so closing the
            // dialog in any way turns it back on.
            dialog.setOnDismissListener(dialogInterface -> {
                        playMusic();
                    }
            );

            Window window = dialog.getWindow();
            if (window != null) {
                // A colour of 0 gives a fully transparent window background, and -1 for both sizes
                // is MATCH_PARENT, so the dialog layout covers the whole screen.
                ColorDrawable mColorDrawable = new ColorDrawable(0);
                window.setBackgroundDrawable(mColorDrawable);
                window.setLayout(-1, -1);
            }

            // Pollfish and Tapjoy rewards get the guide text, while an Appodeal reward keeps the
            // message from the layout.
            if (TYPE_POLLFISH.equalsIgnoreCase(coinType) || TYPE_TAPJOY.equalsIgnoreCase(coinType)) {
                binding.tvMessage.setText(getString(R.string.free_coins_guide));
            }

            Animation animation = AnimationUtils.loadAnimation(FreeCoinsActivity.this, R.anim.anim_pulse);
            binding.ivSun.startAnimation(animation);
            binding.btnClose.setOnClickListener(
                    view -> {
                        dialog.dismiss();
                    }
            );
            // Redeem dismisses the dialog (which resumes music), stops the pulse animation and
            // opens the message list.
            binding.btnRedeemNow.setOnClickListener(
                    view -> {
                        dialog.dismiss();
                        binding.ivSun.clearAnimation();
                        Intent i = new Intent(this, MessageListActivity.class);
                        startActivity(i);
                    }
            );
            dialog.show();
            // Cleared right after showing so the next onResume does not show the dialog again.
            getCoinDialogType = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAppodealWatchAds() {
        // Registers the rewarded-video callbacks; the video itself is shown later from the confirm
        // dialog's Yes button.
        AppodealHelper.initializeForReward(this, new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean isPrecache) {
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
            }

            // A failed show leaves the user on this screen, so music stopped earlier in
            // onGetFreeCoinsVideoRewardSuccess is resumed here.
            @Override
            public void onRewardedVideoShowFailed() {
                AppUtils.showSnackBar("Sorry we are unable to load the ads, please try again later.");
                playMusic();
            }

            @Override
            public void onRewardedVideoShown() {
                // Hides the spinner that was started by the Appodeal button click.
                disProgress();
            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {
                // The decision uses the flag set by onRewardedVideoFinished, not the finished
                // argument. When the flag is set, the congrats dialog is deferred to onResume.
                if (isAppodealVideoFinished) {
                    getCoinDialogType = TYPE_APPODEAL;
                    isAppodealVideoFinished = false;
                } else {
                    playMusic();
                }
            }

            @Override
            public void onRewardedVideoFinished(double amount, String name) {
                // Set before the consume request so the following close callback knows a reward
                // was earned, even if the consume reply has not arrived yet.
                isAppodealVideoFinished = true;
                mPresenter.consumeToGetFreeCoins(FreeCoinsActivity.this,
                        UserSaveDate.getSaveDate().getDate("account"), TYPE_APPODEAL);

                // Refreshes the user's info on each tick and once at the end, with ticks every 5 s
                // over a 10 s window, so the new coin balance is picked up after the server
                // credits it.
                new CountDownTimer(10000, 5000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        UserInfoUtil.getUserinfo(getApplicationContext(), FreeCoinsActivity.this);
                    }

                    @Override
                    public void onFinish() {
                        UserInfoUtil.getUserinfo(getApplicationContext(), FreeCoinsActivity.this);
                    }
                }.start();
            }

            @Override
            public void onRewardedVideoExpired() {
            }

            @Override
            public void onRewardedVideoClicked() {
            }
        });
    }

    /**
     * Builds the Pollfish configuration and wires its listeners to the shared flags. It is called
     * lazily and the result is cached in pollfishParams.
     */
    private com.pollfish.builder.Params initPollFishParams() {
        PollfishOpenedListener openListener = () -> {
            // The survey panel has opened, so the spinner from the button click is hidden and
            // music is paused.
            disProgress();
            stopMusic();
        };

        PollfishClosedListener closeListener = () -> {
            if (isPollFishSurveyCompleted) {
                getCoinDialogType = TYPE_POLLFISH;
                isPollFishSurveyCompleted = false;
            } else {
                playMusic();
            }
        };
        // A received survey is what enables the Pollfish button click.
        PollfishSurveyReceivedListener receivedListener = surveyInfo -> isPollfishAvailable = true;

        PollfishSurveyCompletedListener surveyCompletedListener = surveyInfo -> {
            // A survey counts only if its CPA is present and non-zero. With a CPA of 0 the user
            // just sees a snackbar, the flag stays false, and closing the panel resumes music.
            if (surveyInfo.getSurveyCPA() != null && surveyInfo.getSurveyCPA() != 0) {
                isPollFishSurveyCompleted = true;
                mPresenter.consumeToGetFreeCoins(FreeCoinsActivity.this,
                        UserSaveDate.getSaveDate().getDate("account"), TYPE_POLLFISH);
            } else {
                // survey not eligible
                disProgress();
                AppUtils.showSnackBar(getString(R.string.pollfish_not_eligible));
            }
        };
        PollfishSurveyNotAvailableListener notAvailableListener = () -> {
            disProgress();
            isPollfishAvailable = false;
            // The listener refers to the field rather than a local, so re-initialising after an
            // unavailable survey reuses the cached params or builds them once.
            if (pollfishParams == null) {
                pollfishParams = initPollFishParams();
            }
            Pollfish.initWith(FreeCoinsActivity.this, pollfishParams);
        };
        // The saved "userid" is sent as the request UUID so the survey result can be tied to this
        // user; reward and offerwall modes are enabled.
        return new com.pollfish.builder.Params.Builder("YOUR_POLLFISH_API_KEY")
                .releaseMode(true)
                .offerwallMode(true)
                .rewardMode(true)
                .requestUUID(UserSaveDate.getSaveDate().getDate("userid"))
                .pollfishOpenedListener(openListener)
                .pollfishClosedListener(closeListener)
                .pollfishSurveyCompletedListener(surveyCompletedListener)
                .pollfishSurveyReceivedListener(receivedListener)
                .pollfishSurveyNotAvailableListener(notAvailableListener)
                .build();
    }

    /**
     * Connects to Tapjoy and then registers the user id. The result is stored in
     * isTapjoySetUserIdSuccess, which showTapjoyMission checks before opening the offerwall.
     */
    private void initTapjoyMission() {
        String sdKey = "YOUR_TAPJOY_SDK_KEY";
        Tapjoy.connect(this,
                sdKey,
                new Hashtable(),
                new TJConnectListener() {
                    @Override
                    public void onConnectFailure(int code, String message) {
                        // On failure the flag stays false and the user id, code and message are
                        // reported to Crashlytics as a non-fatal exception.
                        super.onConnectFailure(code, message);
                        FirebaseCrashlytics.getInstance()
                                .recordException(new Exception("Tapjoy connect call failed: "
                                        + UserSaveDate.getSaveDate().getDate("userid")
                                        + ", code: " + code
                                        + ", message: " + message));
                    }

                    @Override
                    public void onConnectSuccess() {
                        Tapjoy.setUserID(UserSaveDate.getSaveDate().getDate("userid"), new TJSetUserIDListener() {
                            @Override
                            public void onSetUserIDFailure(String error) {
                                isTapjoySetUserIdSuccess = false;
                                FirebaseCrashlytics.getInstance()
                                        .recordException(new Exception(error + UserSaveDate.getSaveDate().getDate("userid")));
                            }

                            @Override
                            public void onSetUserIDSuccess() {
                                isTapjoySetUserIdSuccess = true;
                            }
                        });
                    }
                });
    }

    /**
     * Becomes true only after setUserID succeeds. While it is false, a Tapjoy click retries the
     * registration instead of opening content.
     */
    private boolean isTapjoySetUserIdSuccess = false;

    @Override
    protected void initView() {
        // Appodeal and Tapjoy are set up once here; Pollfish is checked on every resume instead.
        setTitle("Free Coins");
        initAppodealWatchAds();
        initTapjoyMission();
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_free_coins;
    }

    /**
     * Built on first need and reused across resumes and unavailable-survey retries.
     */
    private Params pollfishParams;

    @Override
    protected void onResume() {
        super.onResume();
        // A present panel means a survey is ready. Otherwise Pollfish is initialised again so a
        // new survey can arrive through the received listener.
        if (Pollfish.isPollfishPresent()) {
            isPollfishAvailable = true;
        } else {
            isPollfishAvailable = false;
            if (pollfishParams == null) {
                pollfishParams = initPollFishParams();
            }
            Pollfish.initWith(this, pollfishParams);
        }

        // Returning from the ad, survey or offerwall activity triggers onResume, which is where a
        // reward set by a close callback is announced.
        if (!TextUtils.isEmpty(getCoinDialogType)) {
            initAdsAlertGetCoinDialog(getCoinDialogType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Pollfish panel so it does not outlive this screen.
        Pollfish.hide();
    }

    // call backs

    @Override
    public void onGetFreeCoinsStatusFailure(String error) {
        disProgress();
        AppUtils.showSnackBar(getString(R.string.free_silver_failed_to_check_status));
    }

    @Override
    public void onGetFreeCoinsStatusSuccess(FreeCoinsStatus status) {
        disProgress();

        // Appodeal and Tapjoy rows show only for exactly "on". The Pollfish row changes only for
        // "on" or "off", and any other value leaves its current visibility.
        if (status.getAppodealStatus().equals("on")) {
            mBinding.llAppodeal.setVisibility(View.VISIBLE);
        } else {
            mBinding.llAppodeal.setVisibility(View.GONE);
        }

        if (status.getPollfishStatus().equals("off")) {
            mBinding.llPollfish.setVisibility(View.GONE);
        } else if (status.getPollfishStatus().equals("on")) {
            mBinding.llPollfish.setVisibility(View.VISIBLE);
        }

        if (status.getTapjoyStatus().equals("on")) {
            mBinding.llTapjoy.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTapjoy.setVisibility(View.GONE);
        }

        // The server counts replace the local ones, and checkRemaining then hides any source
        // already at zero.
        appodealRemaining = status.getAppodealRemaining();
        pollfishRemaining = status.getPollfishRemaining();
        tapjoyRemaining = status.getTapjoyRemaining();

        checkRemaining();
    }

    @Override
    public void onConsumeToGetFreeCoinsFailure(String error) {
        disProgress();
        // The flags are cleared so a later close callback does not announce a reward. If a dialog
        // was already pending, it is dropped and music is resumed in its place.
        runOnUiThread(() -> {
            isAppodealVideoFinished = false;
            isPollFishSurveyCompleted = false;
            isTapjoyMissionCompleted = false;
            if (getCoinDialogType != null) {
                getCoinDialogType = null;
                playMusic();
            }
            AppUtils.showSnackBar(getString(R.string.free_silver_failed_to_consume_ads));
        });
    }

    @Override
    public void onConsumeToGetFreeCoinsSuccess(String type, Object body) {
        disProgress();
        // Lowers the count of the source that was consumed; an unknown type changes nothing. For
        // example, appodealRemaining of 1 drops to 0, and checkRemaining hides the Appodeal
        // button.
        switch (type) {
            case TYPE_APPODEAL:
                appodealRemaining--;
                break;
            case TYPE_POLLFISH:
                pollfishRemaining--;
                break;
            case TYPE_TAPJOY:
                tapjoyRemaining--;
                break;
        }
        checkRemaining();
    }

    @Override
    public void onGetFreeCoinsVideoRewardFailure(String error) {
        disProgress();
        // Shows a snackbar on the UI thread saying the video reward is unavailable, after hiding
        // the spinner.
        runOnUiThread(() -> AppUtils.showSnackBar(getString(R.string.appodeal_not_available)));
    }

    @Override
    public void onGetFreeCoinsVideoRewardSuccess(FreeCoinsVideoReward videoReward) {
        disProgress();
        // Saves the coin amount under "coinAds" so the confirm dialog title can show how many
        // coins one video is worth.
        UserSaveDate.getSaveDate().setDate("coinAds", videoReward.getCoins());
        if (videoReward.getRemaining() > 0) {
            showWatchAdsConfirmDialog();
        } else {
            showNoAdsDialog();
        }

        // Music is paused in every case; each dialog path resumes it on No, on dismiss, or after
        // the ad closes.
        stopMusic();
    }

    /**
     * Checks in three stages: not connected means unavailable; an unregistered user id means retry
     * the registration; otherwise the offerwall placement is requested.
     */
    private void showTapjoyMission() {
        if (!Tapjoy.isConnected()) {
            onTapjoyMissionNotAvailable();
            FirebaseCrashlytics.getInstance()
                    .recordException(new Exception("Button tapjoy pressed but not connected  : "
                            + UserSaveDate.getSaveDate().getDate("userid")));
            return;
        }

        if (!isTapjoySetUserIdSuccess) {
            // On success the method calls itself again, and this time it passes both checks and
            // requests content. The spinner stays up until a placement or failure callback hides
            // it.
            Tapjoy.setUserID(UserSaveDate.getSaveDate().getDate("userid"), new TJSetUserIDListener() {
                @Override
                public void onSetUserIDFailure(String error) {
                    isTapjoySetUserIdSuccess = false;
                    onTapjoyMissionNotAvailable();
                    FirebaseCrashlytics.getInstance()
                            .recordException(new Exception(error + UserSaveDate.getSaveDate().getDate("userid")));
                }

                @Override
                public void onSetUserIDSuccess() {
                    isTapjoySetUserIdSuccess = true;
                    showTapjoyMission();
                }
            });
            // Every retry is also reported to Crashlytics along with the user id.
            FirebaseCrashlytics.getInstance()
                    .recordException(new Exception("Button tapjoy pressed but id is null : "
                            + UserSaveDate.getSaveDate().getDate("userid")));
            return;
        }

        TJPlacement offerwallPlacement = Tapjoy.getPlacement("offerwall", new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement tjPlacement) {
                TapjoyLog.i(TAG, "onRequestSuccess for placement " + tjPlacement.getName());

                // The request succeeded but there is nothing to show, so the user is told Tapjoy
                // is unavailable.
                if (!tjPlacement.isContentAvailable()) {
                    onTapjoyMissionNotAvailable();
                }
            }

            @Override
            // REQUEST FAILS
            public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                TapjoyLog.i(TAG, "onRequestFailure for placement " + tjPlacement.getName());
                onTapjoyMissionNotAvailable();
            }

            @Override
            // CONTENT IS READY TO SHOW
            public void onContentReady(TJPlacement tjPlacement) {
                TapjoyLog.i(TAG, "onContentReady for placement " + tjPlacement.getName());

                // Content is shown only when it reports ready; music is paused while it plays.
                if (tjPlacement.isContentReady()) {
                    tjPlacement.showContent();
                    stopMusic();
                } else {// NOT READY TO SHOW MISSION POPUP
                    onTapjoyMissionNotAvailable();
                }
            }

            @Override
            // TAPJOY MISSION SHOW
            public void onContentShow(TJPlacement tjPlacement) {
                TapjoyLog.i(TAG, "onContentShow for placement " + tjPlacement.getName());
                disProgress();
            }

            @Override
            // TAPJOY MISSION CLOSE
            public void onContentDismiss(TJPlacement tjPlacement) {
                TapjoyLog.i(TAG, "onContentDismiss for placement " + tjPlacement.getName());
                // Same pattern as the other sources: a completed mission defers the congrats
                // dialog to onResume, and otherwise music resumes.
                if (isTapjoyMissionCompleted) {
                    getCoinDialogType = TYPE_TAPJOY;
                    isTapjoyMissionCompleted = false;
                } else {
                    playMusic();
                }
            }

            @Override
            // TAPJOY MISSION COMPLETE  --> CONSUME TO GET FREE COINS.
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                TapjoyLog.i(TAG, "onPurchaseRequest for placement " + tjPlacement.getName());
                // Marking the mission complete and asking the presenter to consume the TAPJOY
                // reward is also done when a placement video completes.
                isTapjoyMissionCompleted = true;
                mPresenter.consumeToGetFreeCoins(FreeCoinsActivity.this,
                        UserSaveDate.getSaveDate().getDate("account"), TYPE_TAPJOY);
            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                TapjoyLog.i(TAG, "onRewardRequest for placement " + tjPlacement.getName());
            }
        });

        // Video events for the same placement; a completed video is treated like a finished
        // mission.
        offerwallPlacement.setVideoListener(new TJPlacementVideoListener() {
            @Override
            public void onVideoStart(TJPlacement tjPlacement) {
                Timber.i("Video has started has started for: %s", tjPlacement.getName());
            }

            @Override
            public void onVideoError(TJPlacement tjPlacement, String s) {
                Timber.i("Video error: " + s + " for " + tjPlacement.getName());
            }

            @Override
            public void onVideoComplete(TJPlacement tjPlacement) {
                isTapjoyMissionCompleted = true;
                mPresenter.consumeToGetFreeCoins(FreeCoinsActivity.this,
                        UserSaveDate.getSaveDate().getDate("account"), TYPE_TAPJOY);
            }
        });
        // Starts the request; every later step is driven by the listeners above.
        offerwallPlacement.requestContent();
    }

    private void onTapjoyMissionNotAvailable() {
        disProgress();
        // runOnUiThread makes the snackbar work from whatever thread the SDK callback runs on.
        runOnUiThread(() -> AppUtils.showSnackBar(getString(R.string.tapjoy_not_available)));
    }

    private void showNoAdsDialog() {
        // isRunning keeps a dialog from being shown while the activity is not running. Dismissing
        // it resumes the music paused after the reward query.
        if (isRunning()) {
            final DialogFreeCoinsNoAdsBinding binding = DialogFreeCoinsNoAdsBinding.inflate(LayoutInflater.from(this));
            Dialog dialog = new Dialog(this, R.style.dialog);
            dialog.setContentView(binding.getRoot());
            AppUtils.resizeDialog(getWindowManager(), dialog);
            dialog.setOnDismissListener(dialogInterface -> {
                playMusic();
            });
            binding.btnOk.setOnClickListener(view -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    private void showWatchAdsConfirmDialog() {
        if (isRunning()) {
            // The offer appears only when a rewarded video is already loaded; otherwise the user
            // gets the no-ads dialog.
            if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                final DialogFreeCoinsConfirmBinding binding = DialogFreeCoinsConfirmBinding.inflate(LayoutInflater.from(this));
                Dialog dialog = new Dialog(this, R.style.dialog);
                dialog.setContentView(binding.getRoot());
                AppUtils.resizeDialog(getWindowManager(), dialog);
                binding.tvTitle.setText(getString(R.string.appodeal_confirm,
                        UserSaveDate.getSaveDate().getDate("coinAds")));
                // Yes leaves music paused, because the video is about to play and the Appodeal
                // callbacks resume it afterwards.
                binding.btnYes.setOnClickListener(view -> {
                    Appodeal.show(
                            FreeCoinsActivity.this,
                            Appodeal.REWARDED_VIDEO
                    );
                    dialog.dismiss();
                });
                // No ends the flow, so music is resumed here.
                binding.btnNo.setOnClickListener(view -> {
                    dialog.dismiss();
                    playMusic();
                });
                dialog.show();
            } else {
                showNoAdsDialog();
            }
        }
    }

    private OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.btn_appodeal:
                    showProgress();
                    checkToShowVideoAds();
                    break;
                case R.id.btn_pollfish:
                    // The spinner is hidden by the Pollfish open listener; when no survey is
                    // available, only a snackbar is shown.
                    if (isPollfishAvailable) {
                        showProgress();

                        runOnUiThread(() -> Pollfish.show());
                    } else {
                        AppUtils.showSnackBar(getString(R.string.pollfish_not_available));
                    }
                    break;
                case R.id.btn_tapjoy:
                    // The spinner stays up until one of the Tapjoy callbacks or
                    // onTapjoyMissionNotAvailable hides it.
                    showProgress();
                    showTapjoyMission();
                    break;
            }
        }
    };
}
