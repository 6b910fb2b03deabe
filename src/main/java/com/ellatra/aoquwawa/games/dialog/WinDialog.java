/*
 * Shows a won game: a pulsing sunburst behind the prize picture, plus either the coins or tickets
 * earned or a free-text notice. The constructor inflates the binding and builds the views
 * immediately, so showText and showNotice can fill them in and then call show. Every call to show
 * sizes the window, starts the pulse and the win sound, and posts a WinPrizeEvent on the default
 * EventBus. dismiss stops the pulse and, outside ticket games, asks InAppReviewCallback for a
 * review.
 */
package com.ellatra.aoquwawa.games.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import appUtil.GameUtil;

import com.bumptech.glide.Glide;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogWinBinding;
import com.ellatra.aoquwawa.ui.myprize.model.WinPrizeEvent;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.SoundManager;

import org.greenrobot.eventbus.EventBus;

public class WinDialog extends Dialog implements View.OnClickListener {

    private final Context context;

    // 遊戲類別
    private final int classify;
    // 抓到娃娃圖片URL
    private final String gamePhotoUrl;

    /**
     * Inflated in the constructor rather than in onCreate, so the views exist before the first
     * show.
     */
    private final DialogWinBinding mBinding;

    private Animation pulseAnimation;

    private final WinDialogCallback winDialogCallback;
    /**
     * Optional. The five-argument constructor passes null, which turns off the review request.
     */
    private final InAppReviewCallback inAppReviewCallback;

    public WinDialog(@NonNull Context context
            , @StyleRes int themeResId
            , int classify
            , String gamePhotoUrl
            , WinDialogCallback winDialogCallback) {
        this(context, themeResId, classify, gamePhotoUrl, winDialogCallback, null);
    }

    public WinDialog(@NonNull Context context
            , @StyleRes int themeResId
            , int classify
            , String gamePhotoUrl
            , WinDialogCallback winDialogCallback
            , InAppReviewCallback inAppReviewCallback) {
        super(context, themeResId);
        this.context = context;
        this.classify = classify;
        this.gamePhotoUrl = gamePhotoUrl;
        this.winDialogCallback = winDialogCallback;

        // 此Dialog之畫面透過 Databinding 設定
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_win, null, false);
        setContentView(mBinding.getRoot());

        initView();
        initEventListeners();

        this.inAppReviewCallback = inAppReviewCallback;

    }

    private void initView() {

        //設置旭日背景
        Glide.with(context)
                .load(R.drawable.ic_pulse)
                .placeholder(R.drawable.ic_pulse_thumb)
                .dontAnimate()
                .into(mBinding.ivSun);

        // These game types show the caught prize loaded from gamePhotoUrl. All other types show
        // the bundled wawa_win picture.
        if (GameUtil.isMiningGame(classify)
                || GameUtil.isCraneGame(classify)
                || GameUtil.isUfoGame(classify)
                || GameUtil.isPongGame(classify)
                || GameUtil.isCuttingGame(classify)) {
            // 獲取線上圖片
            Common.glide(mBinding.ivWawa,gamePhotoUrl);

        }else{
            Glide.with(context)
                    .load(R.drawable.wawa_win)
                    .dontAnimate()
                    .into(mBinding.ivWawa);
        }

        // Loaded here, started in show and cleared in dismiss.
        pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_pulse);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The pulse is cleared after the window closes, and the review request follows, except in
        // ticket games.
        mBinding.ivSun.clearAnimation();

        // In App Review Info
        if (inAppReviewCallback != null && !GameUtil.isTicketGame(classify)) {
            inAppReviewCallback.onRequestInAppReview();
        }

    }

    private void initEventListeners() {
        mBinding.btnReport.setOnClickListener(this);
        mBinding.btnShare.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_report:
                // Report leaves the dialog open. Only the close button dismisses it.
                if (winDialogCallback != null) {
                    winDialogCallback.onReportClicked();
                }
                break;
            case R.id.btn_share:
                // The share message includes the user id read from UserSaveDate.
                String msg = context.getString(R.string.share_message_won, UserSaveDate.getSaveDate().getDate("userid"));
                AppUtils.startShareIntent(getContext(), msg);
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Applied after super.show() so the window exists. The width fills the screen and the
            // decor padding is set to zero.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(layoutParams);
        }

        mBinding.ivSun.startAnimation(pulseAnimation);

        SoundManager.playSoundEffect(R.raw.win_music, 0.5f);

        // Posted on every call to show, including the calls made by showText and showNotice.
        EventBus.getDefault().post(new WinPrizeEvent());
    }

    /**
     * Hides the earned-amount row, shows msg in its place, then shows the dialog.
     */
    public void showNotice(String msg) {
        mBinding.tvYouEarned.setVisibility(View.GONE);
        mBinding.ivEarnedType.setVisibility(View.GONE);
        mBinding.tvEarnedAmount.setVisibility(View.GONE);
        mBinding.tvWinPrize.setVisibility(View.VISIBLE);
        mBinding.tvWinPrize.setText(msg);
        show();
    }

    public void showText(int earnedTicketAmount, int earnedCoinAmount) {
        mBinding.tvYouEarned.setVisibility(View.VISIBLE);
        mBinding.ivEarnedType.setVisibility(View.VISIBLE);
        mBinding.tvEarnedAmount.setVisibility(View.VISIBLE);
        mBinding.tvWinPrize.setVisibility(View.GONE);
        // Coins take precedence over tickets, so showText(3, 10) shows +10 with the coin icon. If
        // both amounts are 0 or below, the icon and amount keep their values from the layout or an
        // earlier call.
        if(earnedCoinAmount > 0){
            mBinding.ivEarnedType.setImageResource(R.mipmap.currency_wawa);
            mBinding.tvEarnedAmount.setText(String.format("+%s", earnedCoinAmount));
        } else if (earnedTicketAmount > 0) {
            mBinding.ivEarnedType.setImageResource(R.mipmap.title_ticket);
            mBinding.tvEarnedAmount.setText(String.format("+%s", earnedTicketAmount));
        }
        show();
    }

    public interface WinDialogCallback {
        void onReportClicked();
    }

    public interface InAppReviewCallback {
        void onRequestInAppReview();
    }

}
