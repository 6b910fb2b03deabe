/*
 * Shows the user's coin and silver balances, read as strings from `UserSaveDate`, and routes each
 * button to a child screen. A shared 1000 ms debounce guards those buttons. Pull-to-refresh runs
 * `getUserinfo`, which fetches the profile through the RxJava-based `ApiUtils`. On success it
 * writes the fields back into `UserSaveDate` and redraws both balances. The share button saves a
 * screenshot into the cache directory, previews it in a dialog, and shares it through a
 * `FileProvider` URI.
 */
package com.ellatra.aoquwawa.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.coinhistory.CoinHistoryActivity;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.refactor.activity.silver.FreeSilverActivity;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.ShareUtil;
import com.ellatra.aoquwawa.util.UpdateUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class YiniPayActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    Intent shareIntent;
    AlertDialog tesShareDialog;
    TextView mTvCoins, mTvSilver;
    private SwipeRefreshLayout refresh;
    /**
     * Time of the last accepted button click, from `SystemClock.elapsedRealtime`. It starts at 0,
     * so the first click after launch is accepted.
     */
    private long lastClickTime = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_yinipay;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.wawaBi));
        mTvCoins = findViewById(R.id.currency);
        mTvSilver = findViewById(R.id.silver);

        // Balances come from saved strings rather than the network, so they show whatever the last
        // fetch stored until the user pulls to refresh.
        mTvCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mTvSilver.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silver")));

        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the toolbar back button and `onBackPressed` call `Appodeal.destroy` with
                // the same argument before finishing.
                Appodeal.destroy(128);
                finish();
            }
        });
        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refresh.setOnRefreshListener(this);

        // Every button shares this activity's `onClick`, and therefore its single debounce
        // timestamp.
        findViewById(R.id.top_up).setOnClickListener(this);
        findViewById(R.id.redeem_voucher).setOnClickListener(this);
        findViewById(R.id.view_history).setOnClickListener(this);
        findViewById(R.id.view_adds).setOnClickListener(this);
        findViewById(R.id.tesShare).setOnClickListener(this);
        findViewById(R.id.tv_google_pay).setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Appodeal.destroy(128);
        finish();
    }

    @Override
    public void onClick(View view) {
        // `elapsedRealtime` is monotonic, so changing the wall clock cannot defeat the check. For
        // example, with the last click accepted at 5000 ms, a tap at 5600 is dropped (600 < 1000)
        // and a tap at 6100 is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            //防止重复点击
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // This intent is created for every accepted click but is used only by the redeem branch.
        // The other branches build their own intents.
        Intent intent = new Intent(this, YinniPayChildActivity.class);
        switch (view.getId()) {
            case R.id.redeem_voucher:
                intent.putExtra("name", getResources().getString(R.string.reddem_voucher));
                intent.putExtra("type", "redeem");
                // The voucher page URL carries both the saved user id and the device's
                // `ANDROID_ID` as query parameters.
                intent.putExtra("weburl", "http://203.0.113.1:7910/vouchers?id=" + UserSaveDate.getSaveDate().getDate("userid") + "&deviceid=" + Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
                startActivity(intent);
                break;
            case R.id.top_up:
                startActivity(new Intent(this, PayMethod.class));
                break;

            case R.id.view_history:
                startActivity(new Intent(this, CoinHistoryActivity.class));
                break;

            case R.id.tesShare:
                try {
                    //imagesharefolder
                    File imagePath = new File(getApplicationContext().getCacheDir(), "image/");
                    // `mkdirs` creates the cache subdirectory on first use, so the screenshot can
                    // be written under it.
                    if (!imagePath.exists()) {
                        imagePath.mkdirs();
                    }
                    String imageLocation = new File(getApplicationContext().getCacheDir(), "image/yoo.jpeg").toString();

                    Bitmap screenshotimage = ShareUtil.takeScreenShot(this);
                    // The screenshot always overwrites the same cache file, so the dialog and the
                    // share action both read the most recent capture.
                    ShareUtil.savePic(screenshotimage, imageLocation);
                    Toast.makeText(getApplicationContext(), "Screenshot Saved", Toast.LENGTH_SHORT).show();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(YiniPayActivity.this);
                final View customDialogView = getLayoutInflater().inflate(R.layout.dialog_share, null);


                final Button dialogButton = (Button) customDialogView.findViewById(R.id.dialogOkButton);

                final ImageView screenshot = (ImageView) customDialogView.findViewById(R.id.screenshoot_image);
                screenshot.setImageBitmap(BitmapFactory.decodeFile(new File(getApplicationContext().getCacheDir(), "image/yoo.jpeg").toString()));

                alertDialogBuilder.setView(customDialogView);
                tesShareDialog = alertDialogBuilder.create();
                // The dialog window gets a transparent background so that only the inflated
                // layout's own shape is visible.
                tesShareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // `FileProvider` grants the receiving app a content URI instead of a file
                        // path. The authority must match a provider declared for the app, and the
                        // file must lie under that provider's configured paths, or `getUriForFile`
                        // throws.
                        Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "games.wawa.fileprovider", new File(getApplicationContext().getCacheDir(), "image/yoo.jpeg"));

                        shareIntent = new Intent(Intent.ACTION_SEND);
                        // `FLAG_ACTIVITY_NEW_TASK` is set because the chooser is started from a
                        // listener inside the dialog.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Fuck yeah!!!!!! akhirnya bisa (Tes doank)");
                        shareIntent.setType("*/*");
                        startActivity(Intent.createChooser(shareIntent, "Share with"));
                    }
                });

                tesShareDialog.show();
                break;

            case R.id.view_adds:
                startActivity(new Intent(getApplicationContext(), FreeSilverActivity.class));
                break;
        }
    }

    /*
    用户信息
     */
    public void getUserinfo() {
        getUserinfoNet(new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data, String message) {
                // Numeric fields are turned into strings by concatenating them with an empty
                // string, because `UserSaveDate` stores strings. `Common.addComma` then formats
                // them for display.
                UserSaveDate.getSaveDate().setDate("silver", data.getCoins_silver() + "");
                UserSaveDate.getSaveDate().setDate("coins", data.getCoins() + "");
                UserSaveDate.getSaveDate().setDate("score", data.getScore() + "");
                //头像
                UserSaveDate.getSaveDate().setDate("weixin_icon", data.getHeadimg());
                UserSaveDate.getSaveDate().setDate("name", data.getName());
                UserSaveDate.getSaveDate().setDate("f_name", data.getF_name());
                UserSaveDate.getSaveDate().setDate("m_name", data.getM_name());
                UserSaveDate.getSaveDate().setDate("l_name", data.getL_name());
                UserSaveDate.getSaveDate().setDate("email", data.getEmail());
                UserSaveDate.getSaveDate().setDate("mobile", data.getMobile());

                // This runs on the main thread because `getUserinfoNet` observes on
                // `AndroidSchedulers.mainThread()`, so the `TextView`s can be updated directly.
                mTvCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
                mTvSilver.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silver")));
                //签到是否
                if (data.getDaily_bonus().equals("claimed") || "eligible".equals(data.getDaily_bonus())) {

                } else {
                    UpdateUtil.Sign();
                }

            }

            @Override
            protected void onFailure(String error) {
            }
        });
    }

    /**
     * 获取精灵币信息
     */
    private void getUserinfoNet(final ApiCallBack<UserInfoBean> callBack) {
        // The request is made on the io scheduler and delivered on the main thread. The whole
        // `ResponseBean` goes to `callBack.onResponse`, and any thrown error goes to
        // `callBack.onFailure`.
        ApiUtils.getApi().getUserInfo(UserSaveDate.getSaveDate().getDate("account"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(ResponseBean<UserInfoBean> userInfoBeanResponseBean) throws Exception {
                        callBack.onResponse(userInfoBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // `mTracker` is inherited from `BaseActivity`, and a "My Coins" screen view is sent on
        // every resume, including returns from child screens.
        mTracker.setScreenName("My Coins");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onRefresh() {
        getUserinfo();
        // The spinner is hidden straight after the asynchronous request starts, not when it
        // finishes. The balances update later, in `onSuccess`.
        refresh.setRefreshing(false);
    }
}
