/*
 * Plays a level-up animation in a transparent dialog. The avatar first shows the stored level and
 * then flips to the new one. checkToShowLevelUp reads the profile photo and country code from
 * saved user data and the old level from preferences, and packs them with the new level through
 * newInstance; onCreate unpacks them. The chain runs in a fixed order: the avatar fades in and
 * pulses, then collapses sideways. When that ends, the sun background and level-up image start,
 * and the avatar reopens with the new level. The close button fades in last. onDismiss cancels
 * every animator and clears the static guard.
 */
package com.ellatra.aoquwawa.Dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogFragmentLevelUpBinding;
import com.ellatra.aoquwawa.refactor.model.UserLevel;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import org.jetbrains.annotations.NotNull;

/*
 * 升级效果Dialog
 */
public class LevelUpDialogFragment extends DialogFragment {

    /**
     * Process-wide guard: set when a level-up dialog is requested and cleared in onDismiss or when
     * show() fails, so only one level-up dialog is queued or shown at a time.
     */
    private static boolean isShowing; // 是否显示中

    /**
     * Argument keys shared by newInstance and onCreate; renaming one side alone would leave the
     * matching field null.
     */
    private static final String KEY_PROFILE_URL = "profileUrl";
    private static final String KEY_ISO_COUNTRY_CODE = "isoCountryCode";
    private static final String KEY_CURRENT_USER_LEVEL = "currentUserLevel";
    private static final String KEY_NEW_USER_LEVEL = "newUserLevel";

    private String profileUrl; // 用户头像url
    private String isoCountryCode; // ISO国家编码
    private UserLevel currentUserLevel; // 当前用户等级
    private UserLevel newUserLevel; // 新用户等级
    private DialogFragmentLevelUpBinding mBinding;

    private ObjectAnimator userAvatarFadeInAnimator; // 用户头像淡入动画
    private ObjectAnimator userAvatarScaleXAnimator; // 用户头像横向缩放动画
    private ObjectAnimator userAvatarScaleYAnimator; // 用户头像纵向缩放动画
    private ObjectAnimator userAvatarFlipAnimator1; // 用户头像翻转动画1
    private ObjectAnimator userAvatarFlipAnimator2; // 用户头像翻转动画2
    private AnimatorSet userAvatarFadeInAndScaleSet; // 用户头像淡入 & 缩放动画集合
    private AnimatorSet userAvatarAnimatorSet1; // 用户头像淡入缩放后翻转的动画
    private AnimatorSet userAvatarAnimatorSet2; // 用户头像翻转结束时动画

    private ObjectAnimator sunBackgroundAnimator1; // 太阳背景淡入动画
    private ObjectAnimator sunBackgroundAnimator2; // 太阳背景旋转动画
    private ObjectAnimator sunBackgroundAnimator3; // 太阳背景缩放动画(X轴)
    private ObjectAnimator sunBackgroundAnimator4; // 太阳背景缩放动画(Y轴)
    private AnimatorSet sunBackgroundAnimatorSet; // 太阳背景动画集合

    private ObjectAnimator levelUpAnimator1; // level up动画(淡入)
    private ObjectAnimator levelUpAnimator2; // level up动画(Y轴移动)
    private AnimatorSet levelUpAnimatorSet; // level up动画集合

    private ObjectAnimator btnCloseAnimator; // btnClose动画

    /**
     * 静态方法：检查并显示升级效果Dialog
     * @param context 上下文
     * @param fragmentManager fragmentManager
     * @param newUserLevel 新用户等级对象
     */
    public static void checkToShowLevelUp(Context context, FragmentManager fragmentManager, UserLevel newUserLevel) {
        // A request is dropped while another level-up dialog is pending or visible, or when there
        // is no new level.
        if (isShowing || newUserLevel == null) {
            return;
        }

        // Set before show, so a second call made before the transaction runs is also ignored.
        isShowing = true;
        // The old level comes from preferences and the new one from the caller, so the dialog can
        // animate from one to the other.
        LevelUpDialogFragment levelUpDialogFragment = newInstance(
                UserSaveDate.getSaveDate().getDate("profilePhoto"),
                UserSaveDate.getSaveDate().getDate("isoCountryCode"),
                PreferenceUtil.getCurrentUserLevel(context),
                newUserLevel
        );
        levelUpDialogFragment.show(fragmentManager, LevelUpDialogFragment.class.getSimpleName());
    }

    /**
     * 创建实例
     * @param profileUrl 用户头像url
     * @param isoCountryCode ISO国家编码
     * @param currentUserLevel 当前用户等级对象
     * @param newUserLevel 新用户等级对象
     * @return LevelUpDialogFragment
     */
    private static LevelUpDialogFragment newInstance(String profileUrl, String isoCountryCode, UserLevel currentUserLevel, UserLevel newUserLevel) {
        // Values go into the arguments Bundle rather than straight into fields, so they are
        // restored if the framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString(KEY_PROFILE_URL, profileUrl);
        args.putString(KEY_ISO_COUNTRY_CODE, isoCountryCode);
        args.putParcelable(KEY_CURRENT_USER_LEVEL, currentUserLevel);
        args.putParcelable(KEY_NEW_USER_LEVEL, newUserLevel);
        LevelUpDialogFragment fragment = new LevelUpDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            profileUrl = getArguments().getString(KEY_PROFILE_URL);
            isoCountryCode = getArguments().getString(KEY_ISO_COUNTRY_CODE);
            currentUserLevel = getArguments().getParcelable(KEY_CURRENT_USER_LEVEL);
            newUserLevel = getArguments().getParcelable(KEY_NEW_USER_LEVEL);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent because the dialog window hosts the root. The animation chain
        // starts as soon as the binding exists.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_fragment_level_up, null, false);
        startUserAvatarAnimation();
        // dismissAllowingStateLoss lets the button close the dialog even after the host has saved
        // its state; it ends in onDismiss.
        mBinding.btnClose.setOnClickListener((view) -> dismissAllowingStateLoss());
        return mBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null checks are needed because most animators are created only as the chain reaches
        // them. For example, userAvatarFlipAnimator2 exists only after the first avatar set ends,
        // and btnCloseAnimator only after the second, so an early dismiss finds them null.
        if (userAvatarFadeInAnimator != null) {
            userAvatarFadeInAnimator.cancel();
        }
        if (userAvatarScaleXAnimator != null) {
            userAvatarScaleXAnimator.cancel();
        }
        if (userAvatarScaleYAnimator != null) {
            userAvatarScaleYAnimator.cancel();
        }
        if (userAvatarFlipAnimator1 != null) {
            userAvatarFlipAnimator1.cancel();
        }
        if (userAvatarFlipAnimator2 != null) {
            userAvatarFlipAnimator2.cancel();
        }
        if (userAvatarFadeInAndScaleSet != null) {
            userAvatarFadeInAndScaleSet.cancel();
        }
        if (userAvatarAnimatorSet1 != null) {
            userAvatarAnimatorSet1.cancel();
        }
        if (userAvatarAnimatorSet2 != null) {
            userAvatarAnimatorSet2.cancel();
        }
        if (sunBackgroundAnimator1 != null) {
            sunBackgroundAnimator1.cancel();
        }
        if (sunBackgroundAnimator2 != null) {
            sunBackgroundAnimator2.cancel();
        }
        if (sunBackgroundAnimator3 != null) {
            sunBackgroundAnimator3.cancel();
        }
        if (sunBackgroundAnimator4 != null) {
            sunBackgroundAnimator4.cancel();
        }
        if (sunBackgroundAnimatorSet != null) {
            sunBackgroundAnimatorSet.cancel();
        }
        if (levelUpAnimator1 != null) {
            levelUpAnimator1.cancel();
        }
        if (levelUpAnimator2 != null) {
            levelUpAnimator2.cancel();
        }
        if (levelUpAnimatorSet != null) {
            levelUpAnimatorSet.cancel();
        }
        if (btnCloseAnimator != null) {
            btnCloseAnimator.cancel();
        }
        // Cleared last, so only a fully dismissed dialog lets checkToShowLevelUp show another one.
        isShowing = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background removes the default dialog frame, so only the
            // layout's own views are drawn over the screen.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored level is promoted here. The old level is already held in the arguments, so
        // the avatar still starts from it. Clearing the pending new level marks this level-up as
        // handled.
        if (getContext() != null) {
            PreferenceUtil.setCurrentUserLevel(getContext(), newUserLevel);
            PreferenceUtil.setNewUserLevel(getContext(), null);
        }
    }

    /**
     * 开始btnClose动画
     */
    private void startButtonCloseAnimation() {
        // The button is made visible only at this point and fades from 0 to 1 over 500 ms, so it
        // cannot be tapped before the chain finishes.
        mBinding.btnClose.setVisibility(View.VISIBLE);
        btnCloseAnimator = ObjectAnimator.ofFloat(mBinding.btnClose, "alpha", 0f, 1f);
        btnCloseAnimator.setDuration(500);
        btnCloseAnimator.start();
    }

    /**
     * 开始level up动画
     */
    private void startLevelUpAnimation() {
        // The fade takes 300 ms. The 650 ms slide (translationY, in pixels) starts 100 below,
        // overshoots to 35 above and settles at 0, which gives a small bounce.
        mBinding.ivLevelUp.setVisibility(View.VISIBLE);
        levelUpAnimator1 = ObjectAnimator.ofFloat(mBinding.ivLevelUp, "alpha", 0f, 1f);
        levelUpAnimator1.setDuration(300);
        levelUpAnimator2 = ObjectAnimator.ofFloat(mBinding.ivLevelUp, "translationY",
                100f,-35f, 0f);
        levelUpAnimator2.setDuration(650);
        levelUpAnimatorSet = new AnimatorSet();
        levelUpAnimatorSet.playTogether(levelUpAnimator1, levelUpAnimator2);
        levelUpAnimatorSet.start();
    }

    /**
     * 开始太阳背景的动画
     */
    private void startSunBackgroundAnimation() {
        mBinding.ivSunBackground.setVisibility(View.VISIBLE);
        // Glide loads the pulse drawable and shows the thumb drawable until it is ready;
        // dontAnimate skips Glide's own fade so only the alpha animator below fades the image.
        Glide.with(mBinding.ivSunBackground.getContext()).load(R.drawable.ic_pulse)
            .placeholder(R.drawable.ic_pulse_thumb).dontAnimate().into(mBinding.ivSunBackground);
        sunBackgroundAnimator1 = ObjectAnimator.ofFloat(mBinding.ivSunBackground, "alpha", 0f, 1f);
        sunBackgroundAnimator1.setDuration(500);
        // Turns the background half a revolution, 0 to 180 degrees, over 5000 ms.
        sunBackgroundAnimator2 = ObjectAnimator.ofFloat(mBinding.ivSunBackground, "rotation", 0f,180f);
        sunBackgroundAnimator2.setRepeatMode(ValueAnimator.RESTART);
        sunBackgroundAnimator2.setDuration(5000);
        // With repeat count 3 and REVERSE there are four 1500 ms runs: 1.1→0.85, 0.85→1.1,
        // 1.1→0.85, 0.85→1.1. That is 6000 ms in all, ending at 1.1; the Y animator below matches
        // it.
        sunBackgroundAnimator3 = ObjectAnimator.ofFloat(mBinding.ivSunBackground, "scaleX", 1.1f, 0.85f);
        sunBackgroundAnimator3.setRepeatCount(3);
        sunBackgroundAnimator3.setRepeatMode(ValueAnimator.REVERSE);
        sunBackgroundAnimator3.setDuration(1500);
        sunBackgroundAnimator4 = ObjectAnimator.ofFloat(mBinding.ivSunBackground, "scaleY", 1.1f, 0.85f);
        sunBackgroundAnimator4.setRepeatCount(3);
        sunBackgroundAnimator4.setRepeatMode(ValueAnimator.REVERSE);
        sunBackgroundAnimator4.setDuration(1500);
        sunBackgroundAnimatorSet = new AnimatorSet();
        // All four run at once, so the set lasts as long as its longest child, the 6000 ms scale
        // pulse.
        sunBackgroundAnimatorSet.playTogether(sunBackgroundAnimator1, sunBackgroundAnimator2, sunBackgroundAnimator3, sunBackgroundAnimator4);
        sunBackgroundAnimatorSet.start();
    }

    /**
     * 开始用户头像动画
     */
    private void startUserAvatarAnimation() {
        mBinding.userAvatar.setVisibility(View.VISIBLE);
        // The avatar first shows the old level; it is swapped to the new level only while the
        // avatar is collapsed.
        mBinding.userAvatar.setData(profileUrl, currentUserLevel.getLevel(),
                currentUserLevel.getLevelName(), isoCountryCode);
        userAvatarFadeInAnimator = ObjectAnimator.ofFloat(mBinding.userAvatar, "alpha", 0f, 1f);
        userAvatarFadeInAnimator.setDuration(200);
        // Scale goes 1→1.25→1, a single pulse that returns to normal size.
        userAvatarScaleXAnimator = ObjectAnimator.ofFloat(mBinding.userAvatar, "scaleX", 1f,1.25f,1f);
        userAvatarScaleYAnimator = ObjectAnimator.ofFloat(mBinding.userAvatar, "scaleY", 1f,1.25f,1f);
        userAvatarFadeInAndScaleSet = new AnimatorSet();
        userAvatarFadeInAndScaleSet.playTogether(userAvatarFadeInAnimator, userAvatarScaleXAnimator, userAvatarScaleYAnimator);
        // The set's duration is applied to each child, so all three animators, including the fade,
        // run for 700 ms.
        userAvatarFadeInAndScaleSet.setDuration(700);
        // Squeezes the avatar to zero width in 200 ms, so it is edge-on and invisible when its
        // data changes.
        userAvatarFlipAnimator1 = ObjectAnimator.ofFloat(mBinding.userAvatar, "scaleX", 1f,0f);
        userAvatarFlipAnimator1.setInterpolator(new DecelerateInterpolator());
        userAvatarFlipAnimator1.setDuration(200);
        userAvatarAnimatorSet1 = new AnimatorSet();
        // The fade-and-pulse runs first and the collapse after it, so the listener fires about 900
        // ms after start.
        userAvatarAnimatorSet1.playSequentially(userAvatarFadeInAndScaleSet, userAvatarFlipAnimator1);
        userAvatarAnimatorSet1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 太阳背景动画
                startSunBackgroundAnimation();
                // level up动画
                startLevelUpAnimation();
                // 用户头像翻转动画2
                mBinding.userAvatar.setData(profileUrl, newUserLevel.getLevel(),
                        newUserLevel.getLevelName(), isoCountryCode);
                // The data was swapped while scaleX is 0, so the change is hidden. The avatar now
                // reopens 0→1.25→1, as if turning over to a new face.
                userAvatarFlipAnimator2 = ObjectAnimator.ofFloat(mBinding.userAvatar, "scaleX", 0f,1.25f,1f);
                userAvatarFlipAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
                userAvatarAnimatorSet2 = new AnimatorSet();
                // The existing scaleY animator (1→1.25→1) is reused so the height pulses while the
                // width reopens; the set gives both the same 800 ms.
                userAvatarAnimatorSet2.playTogether(userAvatarFlipAnimator2, userAvatarScaleYAnimator);
                userAvatarAnimatorSet2.setDuration(800);
                // The close button appears only after this reopening ends, about 1.7 s after the
                // chain started.
                userAvatarAnimatorSet2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // 关闭按钮动画
                        startButtonCloseAnimation();
                    }
                });
                userAvatarAnimatorSet2.start();
            }
        });
        // Only this set is started directly; the sun, level-up and close-button animations all
        // hang off its end listener.
        userAvatarAnimatorSet1.start();
    }

    @Override
    public void show(@NonNull @NotNull FragmentManager manager, @Nullable @org.jetbrains.annotations.Nullable String tag) {
        // The tag is the class simple name. commitAllowingStateLoss avoids the exception a plain
        // commit throws after the manager has saved state. Any failure is printed and the guard is
        // cleared so a later request can show a dialog.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            isShowing = false;
        }
    }
}
