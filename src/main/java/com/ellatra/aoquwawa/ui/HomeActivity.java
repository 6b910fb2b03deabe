/*
 * Hosts the app's five-tab home screen and the account work that runs beside it. initData,
 * initView and initEvent wire push registration, version and daily-login requests, tab fragments
 * and click handling. changeTabBottom is the single path for switching tabs: it picks the
 * fragment, restyles the bottom bar, updates the guest banner, records currentFragmentIndex and
 * refreshes user info. Bus events for user-info requests, announcements and maintenance arrive on
 * the main thread. The billing callbacks consume leftover in-app purchases and report each
 * successful consume to the server.
 */
package com.ellatra.aoquwawa.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;
import com.onesignal.user.subscriptions.IPushSubscriptionObserver;
import com.onesignal.user.subscriptions.PushSubscriptionChangedState;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.Dialog.DialogGuestLoginFragment;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.ActivityHomeBinding;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.ui.dailylogin.DailyLoginDialogFragment;
import com.ellatra.aoquwawa.ui.events.EventsController;
import com.ellatra.aoquwawa.ui.events.EventsFragment;
import com.ellatra.aoquwawa.ui.inbox.MessageListActivity;
import com.ellatra.aoquwawa.ui.main.MainFragment;
import com.ellatra.aoquwawa.ui.main.bean.AnnouncementBean;
import com.ellatra.aoquwawa.ui.main.bean.EventMaintenanceMode;
import com.ellatra.aoquwawa.ui.main.bean.RequestUserInfoEvent;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.my.MyFragment;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.freecoins.FreeCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.network.request.VerifyGoogleBillingRequest;
import com.ellatra.aoquwawa.ui.mycoin.topup.billing.BillingManager;
import com.ellatra.aoquwawa.ui.myticket.MyTicketActivity;
import com.ellatra.aoquwawa.ui.ranking.RankingFragment;
import com.ellatra.aoquwawa.ui.rewards.RewardsFragment;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppPermissionUtils;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.AppodealHelper;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.SPUtils;
import com.ellatra.aoquwawa.util.SoundManager;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import io.branch.referral.Branch;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Implements BillingManager.BillingUpdatesListener so the manager created in initData reports
 * setup completion and consume results back here.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements
        BillingManager.BillingUpdatesListener {
    /**
     * The five tab fragments are created once in initView and reused, so each tab switch swaps in
     * the same instance rather than building a new one.
     */
    private EventsFragment mEventFragment;
    private MainFragment mMainFragment;
    private RewardsFragment mRewardsFragment;
    private RankingFragment mRankingFragment;
    private MyFragment mMyFragment;
    /**
     * Tracks the selected tab: 1 games, 2 events, 3 leaderboards, 4 rewards, 5 account. The
     * default of 1 is the tab shown on a normal launch, and click handlers compare against it to
     * ignore taps on the current tab.
     */
    private int currentFragmentIndex = 1;
    /**
     * Announcement texts delivered through the event bus are appended here in arrival order.
     */
    public List<String> queue = new ArrayList<>();
    public int counter;
    /**
     * Set by the first back press and cleared 2000 ms later by a timer, so only a second press
     * inside that window finishes the activity.
     */
    private boolean isExit;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected void initData() {
        // The manager is created before anything else, because onResume and
        // onBillingClientSetupFinished both call consumeHistoryAsync, which does nothing until the
        // manager exists and is connected.
        mBillingManager = new BillingManager(getApplication(), this);

        getVersionStatus();
        showDailyLogin();
        // The version, daily-login and notification-permission steps each return at once for guest
        // users.
        checkNotificationPermission();

        // Waits for a non-empty push subscription id, then saves it locally and sends it to the
        // server together with the AppsFlyer UID. The observer removes itself after the first
        // non-empty id, so this registration happens once per activity instance.
        OneSignal.getUser().getPushSubscription().addObserver(new IPushSubscriptionObserver() {
            @Override
            public void onPushSubscriptionChange(@NonNull PushSubscriptionChangedState state) {
                String pushSubscriptionId = state.getCurrent().getId();
                if (!TextUtils.isEmpty(pushSubscriptionId)) {
                    PreferenceUtil.setPushToken(getApplicationContext(), pushSubscriptionId);
                    UserInfoUtil.updateIdentifier(
                            pushSubscriptionId,
                            AppsFlyerLib.getInstance().getAppsFlyerUID(HomeActivity.this),
                            "user",
                            getApplicationContext()
                    );

                    // Call remove observer
                    OneSignal.getUser().getPushSubscription().removeObserver(this);
                }
            }
        });

        // login OneSignal
        OneSignal.login(UserSaveDate.getSaveDate().getDate("userid"));

        // add country code for one signal
        OneSignal.getUser().addTag("countryCode", UserSaveDate.getSaveDate().getDate("countryCode"));
    }

    @Override
    protected void initEvent() {
        // All clickable views share one OnSingleClickListener, which tells the sources apart by
        // view id.
        mBinding.appBar.rlGoldCoins.setOnClickListener(mOnSingleClickListener);
        mBinding.appBar.rlSilverCoins.setOnClickListener(mOnSingleClickListener);
        mBinding.appBar.rlTickets.setOnClickListener(mOnSingleClickListener);
        mBinding.appBar.ivActionLeft.setOnClickListener(mOnSingleClickListener);
        mBinding.appBar.ivActionRight.setOnClickListener(mOnSingleClickListener);
        mBinding.rlGames.setOnClickListener(mOnSingleClickListener);
        mBinding.rlEvents.setOnClickListener(mOnSingleClickListener);
        mBinding.rlLeaderBoards.setOnClickListener(mOnSingleClickListener);
        mBinding.rlRewards.setOnClickListener(mOnSingleClickListener);
        mBinding.rlAccount.setOnClickListener(mOnSingleClickListener);

        // The guest login strip and its close button respond to clicks only for guest users,
        // matching initGuestUI, which shows the strip only for guests.
        if (AppUtils.isGuestUser()) {
            mBinding.llGuestLogin.setOnClickListener(mOnSingleClickListener);
            mBinding.btnGuestLoginClose.setOnClickListener(mOnSingleClickListener);
        }
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AppodealHelper.initialize(this);

        SoundManager.playAppBackgroundMusic();
        setTitle("");
        displayCoinTicketInfo();

        // Glide loads the animated active-tab icons once here. activeTab afterwards only toggles
        // their visibility against the static normal icons.
        Glide.with(this).asDrawable().load(R.mipmap.game_gift).into(mBinding.ivGamesActive);
        Glide.with(this).asDrawable().load(R.drawable.events_gift).into(mBinding.ivEventsActive);
        Glide.with(this).asDrawable().load(R.mipmap.leaderboards_gift).into(mBinding.ivLeaderBoardsActive);
        Glide.with(this).asDrawable().load(R.mipmap.rewards_gift).into(mBinding.ivRewardsActive);
        Glide.with(this).asDrawable().load(R.mipmap.account_gift).into(mBinding.ivAccountActive);

        // When the extra is_back is true the activity opens on the account tab through
        // openMyFragment. Otherwise it opens on currentFragmentIndex.
        boolean isBack = getIntent().getBooleanExtra("is_back", false);

        // The decoding preference is written only when no value is stored yet, so a stored choice
        // survives later launches. It stores "false" when Common.isSupportMediaCodecHardDecoder()
        // returns true, and "true" otherwise.
        if ("".equals(SPUtils.get("decoding", ""))) {
            SPUtils.put("decoding", Common.isSupportMediaCodecHardDecoder() ? "false" : "true");
        }

        initGuestUI();

        // The null checks keep fragments that already exist, so a repeated initView call does not
        // replace live instances.
        if (mMainFragment == null) {
            mMainFragment = MainFragment.newInstance();
        }
        if (mRewardsFragment == null) {
            mRewardsFragment = RewardsFragment.newInstance();
        }
        if (mRankingFragment == null) {
            mRankingFragment = RankingFragment.newInstance();
        }
        if (mMyFragment == null) {
            mMyFragment = MyFragment.newInstance();
        }
        if (mEventFragment == null) {
            mEventFragment = new EventsFragment();
        }

        if (!isBack) changeTabBottom(currentFragmentIndex);
        else openMyFragment();

        // The events list is requested with true at startup, regardless of the tab first shown.
        EventsController.INSTANCE.loadEventList(true);
    }

    /**
     * Asks for POST_NOTIFICATIONS only on Android 13 (TIRAMISU) and later; earlier versions have
     * no such runtime permission. Guests are never asked. 9004 is the request code passed to
     * AppPermissionUtils.
     */
    private void checkNotificationPermission() {
        if (AppUtils.isGuestUser()) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppPermissionUtils.requestPermission(this, Manifest.permission.POST_NOTIFICATIONS, 9004, new AppPermissionUtils.RequestPermissionCallback() {
                @Override
                public void onShowRequestPermissionExplanation() {
                    // When AppPermissionUtils reports an explanation is due, a titled explanation
                    // is shown from string resources instead of the bare system prompt.
                    String title = getString(R.string.permission_allow_post_notification_title);
                    String description = getString(R.string.permission_allow_post_notification_description);
                    AppPermissionUtils.showPermissionStronglyExplanation(HomeActivity.this, title, description);
                }

                @Override
                public void onPermissionGranted() {
                    // nothing to do
                }
            });
        }
    }

    /**
     * consume purchased history
     */
    private void consumeHistoryAsync() {
        // The connection check makes calls from onResume harmless before billing setup has
        // finished; onBillingClientSetupFinished repeats the call once the service is ready.
        if (mBillingManager != null && mBillingManager.isServiceConnected()) {
            mBillingManager.consumeHistoryAsync("inapp");
        }
    }

    /**
     * Branch session callback used both by onStart and onNewIntent. It only logs the referring
     * parameters, or the error message when no parameters arrive.
     */
    private final Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {
        if (referringParams != null) {
            Timber.i(referringParams.toString());
        } else if (error != null) {
            Timber.i(error.getMessage());
        }
    };

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. When MyTicketActivity returns RESULT_OK the rewards tab (4) is
     * selected.
     */
    private final ActivityResultLauncher<Intent> myTicketRedeemRewardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // change tab to Reward
            changeTabBottom(4);
        }
    });

    private final OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSingleClick(View view) {
            // Only the tab branches fill this bundle. The action, coin, ticket and guest-strip
            // branches log the screen-view event with an empty bundle.
            Bundle bundle = new Bundle();
            int id = view.getId();
            if (id == R.id.iv_action_left) {
                // Guests get a fixed share message; logged-in users get one formatted with their
                // stored userid.
                String message = AppUtils.isGuestUser() ? getString(R.string.share_message_guest) : getString(R.string.share_message, UserSaveDate.getSaveDate().getDate("userid"));
                AppUtils.startShareIntent(HomeActivity.this, message);
            } else if (id == R.id.rl_gold_coins) {
                // Coin, ticket and message-center entries are closed to guests. They get the guest
                // login dialog instead of the target screen.
                if (AppUtils.isGuestUser()) showGuestLoginDialog();
                else startActivity(new Intent(getApplicationContext(), MyCoinsActivity.class));
            } else if (id == R.id.rl_silver_coins) {
                if (AppUtils.isGuestUser()) showGuestLoginDialog();
                else FreeCoinsActivity.start(HomeActivity.this);
            } else if (id == R.id.rl_tickets) {
                if (AppUtils.isGuestUser()) showGuestLoginDialog();
                else myTicketRedeemRewardLauncher.launch(new Intent(getApplicationContext(), MyTicketActivity.class));
            } else if (id == R.id.iv_action_right) {
                // show message center
                if (AppUtils.isGuestUser()) showGuestLoginDialog();
                else {
                    Intent messageIntent = new Intent(HomeActivity.this, MessageListActivity.class);
                    startActivity(messageIntent);
                }
            } else if (id == R.id.rl_games) {
                // Tapping the tab already shown returns early, so it neither reloads the fragment
                // nor logs another screen view.
                if (currentFragmentIndex == 1) return;
                changeTabBottom(1);
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MainScreen: Games");
            } else if (id == R.id.rl_events) {
                if (currentFragmentIndex == 2) return;
                changeTabBottom(2);
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MainScreen: Events");
            } else if (id == R.id.rl_leader_boards) {
                if (currentFragmentIndex == 3) return;
                changeTabBottom(3);
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MainScreen: LeaderBoards");
            } else if (id == R.id.rl_rewards) {
                if (currentFragmentIndex == 4) return;
                changeTabBottom(4);
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MainScreen: Rewards");
            } else if (id == R.id.rl_account) {
                if (currentFragmentIndex == 5) return;
                changeTabBottom(5);
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MainScreen: MyAccount");
            } else if (id == R.id.ll_guest_login) {
                Intent i = new Intent(HomeActivity.this, LoginWithSocialActivity.class);
                startActivity(i);
            } else if (id == R.id.btn_guest_login_close) {
                // Closing sets the guest strip to GONE. updateGuestUI never changes a GONE strip,
                // so it stays hidden for the rest of this activity.
                updateGuestUI(View.GONE);
            }
            // Runs after every branch that did not return early, so each handled click logs one
            // SCREEN_VIEW event.
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    };

    /**
     * Fills the three top-bar counters from the stored user values. If Common.addComma throws
     * NumberFormatException, the error is logged and the counters set before the failing one keep
     * their new text. For example, bad silverCoins data leaves gold updated and tickets unchanged.
     */
    private void displayCoinTicketInfo() {
        try {
            mBinding.appBar.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
            mBinding.appBar.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
            mBinding.appBar.tvTickets.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("scores")));
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
    }

    /**
     * Central tab switch. Ids 2 to 5 map to events, rankings, rewards and account, and any other
     * value, including 1, falls back to the main fragment. The guest strip is shown on 1 to 3 and
     * hidden on 4 and 5, within the GONE rule of updateGuestUI.
     */
    public void changeTabBottom(int tabId) {
        BaseFragment targetFragment;
        switch (tabId) {
            case 2:
                targetFragment = mEventFragment;
                updateGuestUI(View.VISIBLE);
                break;
            case 3:
                targetFragment = mRankingFragment;
                updateGuestUI(View.VISIBLE);
                break;
            case 4:
                targetFragment = mRewardsFragment;
                updateGuestUI(View.INVISIBLE);
                break;
            case 5:
                targetFragment = mMyFragment;
                updateGuestUI(View.INVISIBLE);
                break;
            default:
                targetFragment = mMainFragment;
                updateGuestUI(View.VISIBLE);
                break;
        }
        // Each switch replaces the fragment in fl_content and adds the transaction to the back
        // stack. commitAllowingStateLoss lets a switch triggered after state saving, such as from
        // the ticket result callback, go through without throwing.
        activeTab(tabId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, targetFragment).addToBackStack(null).commitAllowingStateLoss();
        // The index is updated only after the transaction, then user info is refreshed so the
        // top-bar counters stay current on every switch.
        this.currentFragmentIndex = tabId;
        getUserInfo();
    }

    /**
     * First resets every tab to its normal icon, then shows the active icon for tabId and sets the
     * bold black label for that tab with the other four labels in the default colour. For a tabId
     * outside 1 to 5 only the reset runs, and the label styles stay as they were.
     */
    public void activeTab(int tabId) {
        // reset state
        mBinding.ivGamesActive.setVisibility(View.GONE);
        mBinding.ivGamesNormal.setVisibility(View.VISIBLE);
        mBinding.ivEventsActive.setVisibility(View.GONE);
        mBinding.ivEventsNormal.setVisibility(View.VISIBLE);
        mBinding.ivLeaderBoardsActive.setVisibility(View.GONE);
        mBinding.ivLeaderBoardsNormal.setVisibility(View.VISIBLE);
        mBinding.ivRewardsActive.setVisibility(View.GONE);
        mBinding.ivRewardsNormal.setVisibility(View.VISIBLE);
        mBinding.ivAccountActive.setVisibility(View.GONE);
        mBinding.ivAccountNormal.setVisibility(View.VISIBLE);
        if (tabId == 1) {
            mBinding.ivGamesActive.setVisibility(View.VISIBLE);
            mBinding.ivGamesNormal.setVisibility(View.GONE);
            mBinding.tvGames.setTextColor(getResources().getColor(R.color.colorBlack));
            mBinding.tvGames.setTypeface(null, Typeface.BOLD);
            mBinding.tvEvents.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvEvents.setTypeface(null, Typeface.NORMAL);
            mBinding.tvAccount.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvAccount.setTypeface(null, Typeface.NORMAL);
            mBinding.tvRewards.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvRewards.setTypeface(null, Typeface.NORMAL);
            mBinding.tvLeaderBoards.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvLeaderBoards.setTypeface(null, Typeface.NORMAL);
        } else if (tabId == 2) {
            mBinding.ivEventsActive.setVisibility(View.VISIBLE);
            mBinding.ivEventsNormal.setVisibility(View.GONE);
            mBinding.tvEvents.setTextColor(getResources().getColor(R.color.colorBlack));
            mBinding.tvEvents.setTypeface(null, Typeface.BOLD);
            mBinding.tvGames.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvGames.setTypeface(null, Typeface.NORMAL);
            mBinding.tvAccount.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvAccount.setTypeface(null, Typeface.NORMAL);
            mBinding.tvRewards.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvRewards.setTypeface(null, Typeface.NORMAL);
            mBinding.tvLeaderBoards.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvLeaderBoards.setTypeface(null, Typeface.NORMAL);
        } else if (tabId == 3) {
            mBinding.ivLeaderBoardsActive.setVisibility(View.VISIBLE);
            mBinding.ivLeaderBoardsNormal.setVisibility(View.GONE);
            mBinding.tvLeaderBoards.setTextColor(getResources().getColor(R.color.colorBlack));
            mBinding.tvLeaderBoards.setTypeface(null, Typeface.BOLD);
            mBinding.tvGames.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvGames.setTypeface(null, Typeface.NORMAL);
            mBinding.tvEvents.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvEvents.setTypeface(null, Typeface.NORMAL);
            mBinding.tvAccount.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvAccount.setTypeface(null, Typeface.NORMAL);
            mBinding.tvRewards.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvRewards.setTypeface(null, Typeface.NORMAL);
        } else if (tabId == 4) {
            mBinding.ivRewardsActive.setVisibility(View.VISIBLE);
            mBinding.ivRewardsNormal.setVisibility(View.GONE);
            mBinding.tvRewards.setTextColor(getResources().getColor(R.color.colorBlack));
            mBinding.tvRewards.setTypeface(null, Typeface.BOLD);
            mBinding.tvLeaderBoards.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvLeaderBoards.setTypeface(null, Typeface.NORMAL);
            mBinding.tvGames.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvGames.setTypeface(null, Typeface.NORMAL);
            mBinding.tvEvents.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvEvents.setTypeface(null, Typeface.NORMAL);
            mBinding.tvAccount.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvAccount.setTypeface(null, Typeface.NORMAL);
        } else if (tabId == 5) {
            mBinding.ivAccountActive.setVisibility(View.VISIBLE);
            mBinding.ivAccountNormal.setVisibility(View.GONE);
            mBinding.tvAccount.setTextColor(getResources().getColor(R.color.colorBlack));
            mBinding.tvAccount.setTypeface(null, Typeface.BOLD);
            mBinding.tvRewards.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvRewards.setTypeface(null, Typeface.NORMAL);
            mBinding.tvLeaderBoards.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvLeaderBoards.setTypeface(null, Typeface.NORMAL);
            mBinding.tvGames.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvGames.setTypeface(null, Typeface.NORMAL);
            mBinding.tvEvents.setTextColor(getResources().getColor(R.color.colorTextDefault));
            mBinding.tvEvents.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Fetches the reviewing version for the stored account and stores it under
     * android_reviewing_version. Guests skip the request.
     */
    @SuppressLint({"AutoDispose", "CheckResult"})
    private void getVersionStatus() {
        if (AppUtils.isGuestUser()) return;

        // get reviewing version
        String account = UserSaveDate.getSaveDate().getDate("account");
        boolean isGmsAvailable = AppUtils.isGmsAvailable(getApplicationContext());
        // No observeOn is applied, so both handlers run on the io thread; they only write stored
        // values and touch no views. AutoDispose ends the request when the activity reaches
        // ON_DESTROY.
        ApiUtils.getApi().getReviewingVersion(account, isGmsAvailable)
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(response -> {
                    // A non-empty result overwrites the stored value and an empty one leaves it
                    // unchanged. Any error resets it to an empty string.
                    if (!TextUtils.isEmpty(response.getData()))
                        UserSaveDate.getSaveDate().setDate("android_reviewing_version", response.getData());
                }, throwable -> {
                    // set default value
                    UserSaveDate.getSaveDate().setDate("android_reviewing_version", "");
                });
    }

    /**
     * Asks the server whether the daily-login reward dialog should appear and shows it when it
     * should. Guests and a current account tab (5) skip the request.
     */
    @SuppressLint("AutoDispose")
    private void showDailyLogin() {
        if (AppUtils.isGuestUser()) return;
        // show daily login if isShow == true
        if (currentFragmentIndex == 5) return;

        String account = UserSaveDate.getSaveDate().getDate("account");
        // The request is signed with a SHA-256 hash of the salt and account between pipe
        // separators. For account "abc" the hashed text is "|" + SALT_KEY + "|abc|", so the server
        // must build the same string.
        String stringForSHA256 = "|" + HashUtil.SALT_KEY + "|" + account + "|";
        String hashKeySHA256 = HashUtil.sha256(stringForSHA256);
        ApiUtils.getServiceApi().getDailyLogin(hashKeySHA256, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(response -> {
                    try {
                        // Reads the reward list and the current top-up value from the response and
                        // passes them to the dialog. Any exception while reading the response,
                        // such as a null data object, is logged and no dialog is shown.
                        if (response.getData().isShow()) {
                            List data = response.getData().getDailyLoginList();
                            final int currentTopUp = response.getData().getCurrentTopUp();
                            runOnUiThread(() -> {
                                DailyLoginDialogFragment dialog = DailyLoginDialogFragment.newInstance(data, HomeActivity.this, currentTopUp);
                                // Added by tag with commitAllowingStateLoss, so a response that
                                // arrives after state saving still adds the dialog instead of
                                // throwing.
                                getSupportFragmentManager().beginTransaction()
                                        .add(dialog, DailyLoginDialogFragment.class.getSimpleName())
                                        .commitAllowingStateLoss();
                            });
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }, error -> disProgress());
    }

    // get user info
    @Override
    public void getUserInfo() {
        // isGettingUserInfo stops overlapping requests when tab switches, onResume and bus events
        // call this in quick succession. The flag is cleared on both success and failure, so a
        // failed call does not block later refreshes.
        if (isGettingUserInfo) return;
        isGettingUserInfo = true;
        getUserInfoNet(new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean, String msg) {
                isGettingUserInfo = false;
                // The badge and counters update only when UserInfoUtil.handlingUserInfo accepts
                // the response and returns true.
                if (UserInfoUtil.handlingUserInfo(HomeActivity.this, userInfoBean)) {
                    // show message notification
                    if (userInfoBean.getUnreadMessage() > 0) showNotification(userInfoBean.getUnreadMessage());
                    else disableNotification();
                    displayCoinTicketInfo();
                }
            }

            @Override
            protected void onFailure(String msg) {
                isGettingUserInfo = false;
                Timber.d(msg);
            }
        });
    }

    /**
     * Lets other screens ask for a user-info refresh through the event bus. The MAIN thread mode
     * puts the view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoEvent(RequestUserInfoEvent requestUserInfoEvent) {
        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void announcement(AnnouncementBean announcementBean) {
        // A message that is null is ignored and nothing is queued or shown.
        String info = announcementBean.getMessage();
        if (info != null) {
            queue.add(info);
            if (queue.get(0) != null) {
                try {
                    showAnnouncement(queue.get(0));
                } catch (NullPointerException e) {
                    Timber.e(e);
                }
            }
        }
    }

    /**
     * Forwards the text to the main fragment's announcement view. A NullPointerException raised
     * along the way, for example while that fragment has no view, is logged instead of crashing.
     */
    public void showAnnouncement(String info) {
        try {
            mMainFragment.showAnnouncement(info);
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showNotification(int messageSize) {
        mBinding.appBar.tvBadgeCount.setVisibility(View.VISIBLE);
        if (messageSize > 99) {
            mBinding.appBar.tvBadgeCount.setText("99");
        } else {
            mBinding.appBar.tvBadgeCount.setText(String.valueOf(messageSize));
        }
    }

    @Override
    public void disableNotification() {
        mBinding.appBar.tvBadgeCount.setVisibility(View.GONE);
    }

    /**
     * Switches to the account tab, stores "4" as lastScreen and records the screen view. It does
     * nothing when the account tab is already current.
     */
    private void openMyFragment() {
        if (currentFragmentIndex == 5) return;
        UserSaveDate.getSaveDate().setDate("lastScreen", "4");
        changeTabBottom(5);
        trackScreen("MainScreen: MyAccount");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void maintenanceMode(EventMaintenanceMode maintenanceMode) {
        if (maintenanceMode.isEnable()) {
            if (MyApplication.isInForeGround() && !UserSaveDate.getSaveDate().getDate("inGame").equals("in")) {
                // show maintenance screen
                MaintenanceActivity.start(this);
            } else {
                // remember the maintenance state for later
                PreferenceUtil.setIsMaintenance(getApplicationContext(), "isMaintenance");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts a Branch session with the launching intent's data URI, or null when there is no
        // intent.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.getIntent() != null ? this.getIntent().getData() : null).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before reInit so that Branch and getIntent read the new link data
        // instead of the original launch intent.
        this.setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }

    //------------ BILLING FLOW
    private BillingManager mBillingManager;

    /**
     * Invoked by BillingManager when a consume finishes. Only an OK result goes on to server
     * verification; any other response code is dropped.
     */
    @Override
    public void onConsumeFinished(String token, String outToken, final BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // successfully consumed, so verify the purchase with the server
            verifyGoogleBilling(token, outToken);
        }
    }

    /**
     * Sends the two strings received from onConsumeFinished, in that order, to the server together
     * with the account. Guests are skipped.
     */
    private void verifyGoogleBilling(final String packageName, final String productId) {
        runOnUiThread(() -> {
            if (AppUtils.isGuestUser()) return;
            String account = UserSaveDate.getSaveDate().getDate("account");
            // The device id field is the Base64 of the stored userid's UTF-8 bytes. Base64.DEFAULT
            // appends a newline, so userid "42" is sent as "NDI=\n".
            String deviceId = Base64.encodeToString(UserSaveDate.getSaveDate().getDate("userid").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            VerifyGoogleBillingRequest verifyGoogleBillingRequest = new VerifyGoogleBillingRequest(account, deviceId, packageName, productId);
            // The result is only logged, and errors are printed; no user-facing state changes
            // either way.
            ApiUtils.getMyCoinApi().verifyGoogleBilling(verifyGoogleBillingRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(response -> Timber.i("verifyGoogleBilling success"), Throwable::printStackTrace);
        });
    }

    /**
     * Once the billing service connects, purchases that were never consumed are consumed here, and
     * each successful consume leads to verifyGoogleBilling.
     */
    @Override
    public void onBillingClientSetupFinished() {
        // consume any purchases left over from earlier
        consumeHistoryAsync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the manager after destroy makes later consumeHistoryAsync calls do nothing.
        if (mBillingManager != null) {
            mBillingManager.destroy();
            mBillingManager = null;
        }
    }

    /**
     * Purchase updates are received but not acted on; in this activity consumption runs only
     * through consumeHistoryAsync.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, @NonNull @NotNull List<Purchase> purchases) {
        //unused
    }

    @Override
    protected void onResume() {
        // Each return to the screen restarts background music, refreshes the counters and badge,
        // and retries consuming leftover purchases.
        super.onResume();
        SoundManager.playAppBackgroundMusic();
        getUserInfo();
        consumeHistoryAsync();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling, which would pop the
        // tab back stack or close the activity, never runs here. The double-press exit replaces
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            press2Back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press arms isExit and shows a hint; a second press within 2000 ms finishes the
     * activity. After the timer resets the flag, the next press starts the sequence over.
     */
    private void press2Back() {
        if (isExit) {
            finish();
            return;
        }
        isExit = true;
        AppUtils.showSnackBar(getString(R.string.press_again_to_exit));
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                isExit = false;
            }
        }, 2000);
    }

    /**
     * Shows the guest login strip with HTML-formatted text from resources. Logged-in users never
     * see the strip.
     */
    private void initGuestUI() {
        if (!AppUtils.isGuestUser()) return;
        mBinding.llGuestLogin.setVisibility(View.VISIBLE);
        mBinding.tvGuestLogin.setText(Html.fromHtml(getString(R.string.guest_let_login_bottom)));
    }

    /**
     * show guest user login dialog
     */
    private void showGuestLoginDialog() {
        DialogGuestLoginFragment dialog = new DialogGuestLoginFragment();
        dialog.show(getSupportFragmentManager(), "Guest Login");
    }

    /**
     * Changes visibility only for guests and only while the strip is not GONE. Once the close
     * button hides it, tab switches cannot bring it back.
     */
    private void updateGuestUI(int visibility) {
        if (AppUtils.isGuestUser() && mBinding.llGuestLogin.getVisibility() != View.GONE)
            mBinding.llGuestLogin.setVisibility(visibility);
    }
}
