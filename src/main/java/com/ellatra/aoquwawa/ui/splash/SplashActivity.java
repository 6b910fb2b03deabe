/*
 * Drives the app's launch screen. A first launch shows an intro pager with dot indicators; later
 * launches wait 1.8 seconds behind background images and then either jump to OtpActivity or check
 * the app status. onCreate also starts independent side tasks whose results land in preferences:
 * the install referrer, the advertising id and a push-subscription observer. Leaving for
 * onboarding needs three flags, set by the settings request, the chat-list request and a passing
 * status check, and checkToProceedOnBoarding fires only once all three are true, whatever their
 * order. A maintenance flag or a newer required version diverts to another screen instead.
 */
package com.ellatra.aoquwawa.ui.splash;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import appUtil.MyStatusUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.onesignal.OneSignal;
import com.onesignal.user.subscriptions.IPushSubscriptionObserver;
import com.onesignal.user.subscriptions.PushSubscriptionChangedState;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ActivitySplashBinding;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.network.StatusUtils;
import com.ellatra.aoquwawa.refactor.activity.otp.OtpActivity;
import com.ellatra.aoquwawa.refactor.response.AppStatus;
import com.ellatra.aoquwawa.ui.MaintenanceActivity;
import com.ellatra.aoquwawa.ui.splash.adapter.SplashViewPagerAdapter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.MaintenanceUtil;
import com.ellatra.aoquwawa.util.OnBoardingUtil;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.SoundManager;
import com.ellatra.aoquwawa.util.UserInfoUtil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {

	/**
	 * One ImageView per pager page, with the index equal to the page position so onPageSelected
	 * can highlight dots[position].
	 */
	private ImageView[] dots;

	/**
	 * Copied from the adapter's item count in initSlider and used as the bound for every dot loop.
	 */
	private int dotsCount;


	//AlertDialog
	private AlertDialog progressDialog;
	/**
	 * Kept in a field so the cancel button's listener can dismiss the dialog it belongs to.
	 */
	private AlertDialog requireUpdateDialog;

	//Databinding
	private ActivitySplashBinding mBinding;

	/**
	 * Kept as a field because the listener reads the referrer through it on an io thread, and
	 * onDestroy ends the connection through it.
	 */
	private InstallReferrerClient referrerClient;

	/**
	 * Held so onDestroy can unregister the observer when no non-empty token ever arrived;
	 * otherwise the observer has already removed itself.
	 */
	private IPushSubscriptionObserver pushSubscriptionObserver;

	/**
	 * Set only in processAppStatus when there is no blocking maintenance and no newer required
	 * version, so those paths never reach onboarding.
	 */
	private boolean isFinishGetChatStatus = false;

	/**
	 * Set after getAppSettings finishes, whether it succeeded or failed.
	 */
	private boolean isFinishGetAppSettings = false;

	/**
	 * Set on the main thread after the chat-list request either stores its body or fails.
	 */
	private boolean isFinishGetChatList = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SoundManager.stopMusic();
		this.mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_splash);

		// The refresh flag is reset to true on every launch.
		PreferenceUtil.setIsRefresh(SplashActivity.this.getApplicationContext(), true);
		// FLAG_LAYOUT_NO_LIMITS lets the splash layout extend under the system bars.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		connectReferrer();
		getGoogleAdvertisingId();
		UserSaveDate.getSaveDate().setDate("lastScreen", "0");
		UserSaveDate.getSaveDate().setDate("inGame", "out");
		PreferenceUtil.setIsMaintenance(getApplicationContext(), "isNotMaintenance");
		// The observer ignores null or empty subscription ids and stays registered until a real
		// one arrives. It then saves that id, sends it with the AppsFlyer UID to updateIdentifier,
		// and removes itself.
		OneSignal.getUser().getPushSubscription().addObserver(pushSubscriptionObserver = new IPushSubscriptionObserver() {
			@Override
			public void onPushSubscriptionChange(@NonNull PushSubscriptionChangedState state) {
				String token = state.getCurrent().getId();
				if (!TextUtils.isEmpty(token)) {
					PreferenceUtil.setPushToken(getApplicationContext(),token);
					UserInfoUtil.updateIdentifier(token, AppsFlyerLib.getInstance().getAppsFlyerUID(SplashActivity.this), "user", getApplicationContext());
					OneSignal.getUser().getPushSubscription().removeObserver(this);
				}
			}
		});
		// Any non-null "isBack" extra closes the whole task instead of showing the splash; the
		// settings and chat-list requests below still start.
		if (getIntent().getStringExtra("isBack") != null) {
			finishAndRemoveTask();
		} else {
			// The first-run flag is cleared right away, so the next launch takes the timed branch
			// instead of the slider.
			if (PreferenceUtil.getIsFirst(getApplicationContext())) {
				mBinding.ivBackground.setVisibility(View.GONE);
				mBinding.ivBackground2.setVisibility(View.GONE);
				mBinding.layoutFirstLogin.setVisibility(View.VISIBLE);
				PreferenceUtil.setFirstLogin(getApplicationContext(),false);
				initSlider();
			} else {
				mBinding.ivBackground.setVisibility(View.VISIBLE);
				mBinding.ivBackground2.setVisibility(View.VISIBLE);
				mBinding.layoutFirstLogin.setVisibility(View.GONE);
				initView();
			}

		}
		// Both requests run on every launch, in parallel with the slider or timer, so their flags
		// are often set before the status check finishes.
		getAppSettings();
		getChatList();
	}

	@Override
	protected void onDestroy() {
		// Release order: dismiss the progress dialog, detach the push observer if it is still
		// registered, then close the referrer connection.
		disProgress();
		if (pushSubscriptionObserver != null) {
			OneSignal.getUser().getPushSubscription().removeObserver(pushSubscriptionObserver);
		}
		if (referrerClient != null) {
			referrerClient.endConnection();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Dismisses the progress dialog when another screen covers this one, and re-enables Skip
		// through disProgress.
		disProgress();
	}

	/**
	 * False once finish() has been called or the activity is destroyed; navigation and chat-list
	 * storage are skipped in that state.
	 */
	protected boolean isRunning(){
		return !isFinishing() && !isDestroyed() ;
	}

	private void initSlider(){

		// Skip disables itself so repeated taps cannot start duplicate status checks; disProgress
		// turns it back on when the check ends.
		mBinding.tvSkip.setOnClickListener(view -> {
			mBinding.tvSkip.setEnabled(false);
			showProgress();
			checkToProceedNextStep();
		});
		mBinding.tvNext.setOnClickListener(view -> {
			// On position 4, Next acts like Skip but leaves the button enabled. On positions 0 to
			// 3 it moves one page forward, for example from page 2 to page 3. Any other position
			// does nothing.
			if(mBinding.viewPager.getCurrentItem() == 4){
				showProgress();
				checkToProceedNextStep();
			}else{
				if(mBinding.viewPager.getCurrentItem() == 0){
					mBinding.viewPager.setCurrentItem(1);
				}else if(mBinding.viewPager.getCurrentItem() == 1){
					mBinding.viewPager.setCurrentItem(2);
				}else if(mBinding.viewPager.getCurrentItem() == 2){
					mBinding.viewPager.setCurrentItem(3);
				}else if(mBinding.viewPager.getCurrentItem() == 3){
					mBinding.viewPager.setCurrentItem(4);
				}
			}

		});
		SplashViewPagerAdapter adapter = new SplashViewPagerAdapter(this);
		mBinding.viewPager.setAdapter(adapter);

		dotsCount = adapter.getItemCount();
		dots = new ImageView[dotsCount];

		for (int i = 0; i < dotsCount; i++) {
			dots[i] = new ImageView(this);
			dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.nonactive_dot));// here is where dot is not active
			// Each dot is 40 by 40 pixels with 8-pixel left and right margins.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40, 40);
			params.setMargins(8, 0, 8, 0);
			mBinding.sliderDots.addView(dots[i], params);
		}

		// The pager opens on page 0, so that dot starts active.
		dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.active_dot));

		mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				// Every dot is reset before the selected one is lit, so exactly one stays active;
				// position must be below dotsCount.
				for (int i = 0; i < dotsCount; i++) {
					dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.nonactive_dot));// here is where dot is not active
				}

				dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.active_dot));

			}
		});

	}

	/**
	 * Uses one 1800 ms interval equal to the total time, so only onFinish matters. It then
	 * re-reads the first-run flag: the slider appears only if the flag became true meanwhile, and
	 * otherwise the next-step check runs.
	 */
	private void initView() {
		// check user first time
		new CountDownTimer(1800, 1800) {
			@Override
			public void onTick(long l) {

			}

			@Override
			public void onFinish() {
				if (PreferenceUtil.getIsFirst(getApplicationContext())) {
					mBinding.ivBackground.setVisibility(View.GONE);
					mBinding.ivBackground2.setVisibility(View.GONE);
					mBinding.layoutFirstLogin.setVisibility(View.VISIBLE);
					PreferenceUtil.setFirstLogin(getApplicationContext(),false);
					initSlider();
				} else {
					mBinding.ivBackground.setVisibility(View.VISIBLE);
					mBinding.ivBackground2.setVisibility(View.VISIBLE);
					mBinding.layoutFirstLogin.setVisibility(View.GONE);
					checkToProceedNextStep();
				}
			}
		}.start();
	}

	/**
	 * Looks up the advertising id off the main thread and saves it on the main thread. The
	 * subscription is disposed at ON_DESTROY, and lookup failures are only printed.
	 */
	private void getGoogleAdvertisingId(){
		Maybe.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(SplashActivity.this).getId())
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(
						AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
				.subscribe(adId ->
						PreferenceUtil.setGoogleAdvertisingId(getApplicationContext(), adId),
						Throwable::printStackTrace);
	}

	/**
	 * Reuses the cached status unless it is missing or expired. A fresh fetch is handed the old
	 * cached maintenance section, stamped with the current time, cached, and then processed.
	 */
	private void getStatus() {
		AppStatus status = PreferenceUtil.getAppStatus(SplashActivity.this);
		if (status != null && !status.isExpired()) {
			disProgress();
			processAppStatus(status);
		} else {
			new StatusUtils().getStatusApi()
					.getStatus()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.as(AutoDispose.autoDisposable(
							AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
					.subscribe(appStatus -> {
						disProgress();
						appStatus.getMaintenance().initMyAccessNumber(status != null ? status.getMaintenance() : null);
						appStatus.setCachedTimeMillis(System.currentTimeMillis());
						PreferenceUtil.setAppStatus(SplashActivity.this, appStatus);
						processAppStatus(appStatus);
					}, throwable -> {
						disProgress();
						// On a failed fetch no flag is set, so onboarding cannot proceed from this
						// launch's status check.
						runOnUiThread(() -> AppUtils.showSnackBar(throwable.getMessage()));
					});
		}
	}

	private void processAppStatus(@NonNull AppStatus appStatus) {
		// CHECK IF IN MAINTENANCE
		if (appStatus.getMaintenance().isEnabled() && !MaintenanceUtil.canBypassMaintenance()) {
			MaintenanceActivity.start(this);
		} else {
			// The server's Android version string is parsed as an integer and compared with the
			// installed version code. For example, server "42" against installed 41 shows the
			// update dialog, while 41 against 41 marks the status check done.
			int version = Integer.parseInt(appStatus.getVersion().getAndroid());
			if (version > MyStatusUtil.getVersionCodeValue(this)) {
				runOnUiThread(this::displayRequireUpdateDialog);
			} else {
				isFinishGetChatStatus=true;
				checkToProceedOnBoarding();
			}
		}
	}

	/**
	 * proceed next step screen
	 */
	private void checkToProceedNextStep() {
		if (!isRunning()) {
			return;
		}

		// A saved OTP state routes straight to OtpActivity and finishes this screen, so the status
		// is never fetched on that path.
		if(PreferenceUtil.getOtpState(getApplicationContext())!=null) {
			Intent refreshIntent = new Intent(SplashActivity.this, OtpActivity.class);
			refreshIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(refreshIntent);
			finish();
		}else {
			getStatus();
		}
	}

	private void checkToProceedOnBoarding(){
		// Each completion callback calls this method, so whichever of the three finishes last
		// triggers onboarding, and this screen finishes right after.
		if(isFinishGetAppSettings && isFinishGetChatList && isFinishGetChatStatus){
			OnBoardingUtil.proceedOnBoarding(this);
			finish();
		}
	}

	/**
	 * Builds the dialog lazily and reuses it until disProgress clears the field; tapping outside
	 * does not close it.
	 */
	private void showProgress() {
		if (progressDialog == null) {
			progressDialog = new AlertDialog.Builder(SplashActivity.this)
					.setView(R.layout.dialog_progress)
					.create();
			progressDialog.setCanceledOnTouchOutside(false);
			if (progressDialog.getWindow() != null) {
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
		}
		progressDialog.show();
	}

	/**
	 * Posted to the UI thread because network callbacks and lifecycle methods both call it. The
	 * field is nulled so the next showProgress builds a new dialog.
	 */
	private void disProgress() {
		SplashActivity.this.runOnUiThread(() -> {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			if(!mBinding.tvSkip.isEnabled()){
				mBinding.tvSkip.setEnabled(true);
			}
		});
	}

	private void displayRequireUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
		View inflate = getLayoutInflater().inflate(R.layout.dialog_update_alert, null);

		Button ok = inflate.findViewById(R.id.btn_ok);
		Button cancel = inflate.findViewById(R.id.btn_cancel);

		builder.setView(inflate);
		requireUpdateDialog = builder.create();
		// The dialog cannot be cancelled, so its two buttons are the only way out.
		requireUpdateDialog.setCancelable(false);
		requireUpdateDialog.show();
		if (requireUpdateDialog.getWindow() != null) {
			requireUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		// OK opens a store page chosen by whether Google Play services are available; the dialog
		// stays open.
		ok.setOnClickListener(view ->{
			if (AppUtils.isGmsAvailable(SplashActivity.this)) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")));

			} else {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://appgallery.huawei.com/app/YOUR_APPGALLERY_ID")));
			}
		});
		// Cancel dismisses the dialog, finishes the activity and ends the process.
		cancel.setOnClickListener(view -> {
			requireUpdateDialog.dismiss();
			finish();
			System.exit(0);
		});
	}


	/**
	 * Stores the queue setting and the daily-login minimum top-up only when the response has data.
	 * The flag is set on success and on failure, so a settings error never blocks onboarding.
	 */
	private void getAppSettings(){
		ApiUtils.getServiceApi()
				.getAppSettings()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(
						AndroidLifecycleScopeProvider.from(SplashActivity.this, Lifecycle.Event.ON_DESTROY)))
				.subscribe(response -> {
					if(response!=null && response.getData()!=null){
						PreferenceUtil.setQueueEnabled(getApplicationContext(), response.getData().getEnabledQueue());
						PreferenceUtil.setDailyLoginMinTopup(getApplicationContext(), response.getData().getDailyLoginMinTopup());
					}
					isFinishGetAppSettings=true;
					checkToProceedOnBoarding();
				}, throwable -> {
					Timber.e(throwable);
					isFinishGetAppSettings=true;
					checkToProceedOnBoarding();
				});
	}

	/**
	 * OkHttp calls this callback on a background thread. The raw body is saved under "chatlist",
	 * and the flag update is posted to the UI thread so all three flags are only touched on the
	 * main thread.
	 */
	private void getChatList() {
		Callback call = new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Timber.e(e);
				runOnUiThread(() -> {
					isFinishGetChatList=true;
					checkToProceedOnBoarding();
				});
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					if (isRunning() && response.body() != null) {
						String data = Objects.requireNonNull(response.body()).string();
						UserSaveDate.getSaveDate().setDate("chatlist", data);
					}
				} catch (Exception ex) {
					Timber.e(ex);
				} finally {
					// Closing in finally releases the connection even when reading the body
					// throws.
					response.close();
				}
				runOnUiThread(() -> {
					isFinishGetChatList=true;
					checkToProceedOnBoarding();
				});
			}
		};
		String url = ServerConfig.url("https://production.games.example:19001/get_predefined_chat");
		ApiUtils.doGet(url, call);
	}

	/**
	 * The referrer is read only when setup reports OK. The blocking getInstallReferrer call runs
	 * on an io thread in an unbound scope, so it is not tied to this activity's lifecycle, and
	 * errors are only logged.
	 */
	private void connectReferrer() {
		referrerClient = InstallReferrerClient.newBuilder(this).build();
		referrerClient.startConnection(new InstallReferrerStateListener() {
			@Override
			public void onInstallReferrerSetupFinished(int responseCode) {
				if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
					Completable.fromAction(() -> {
						try {
							ReferrerDetails response = referrerClient.getInstallReferrer();
							PreferenceUtil.setReferrer(getApplicationContext(),response.getInstallReferrer());
						} catch (Exception e) {
							Timber.e(e);
						}
					})
							.subscribeOn(Schedulers.io())
							.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
							.subscribe(() -> {

							}, Timber::e);
				}
			}

			@Override
			public void onInstallReferrerServiceDisconnected() {

			}

		});
	}
}
