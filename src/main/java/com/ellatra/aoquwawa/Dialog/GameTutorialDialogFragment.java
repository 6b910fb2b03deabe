/*
 * Shows tutorial images from a semicolon-separated URL string in a self-advancing pager inside a
 * transparent dialog, with dot indicators, two dismiss controls and a do-not-show checkbox.
 * onCreate reads the arguments and screen bounds, and onCreateView builds the pager. onStart sizes
 * the window from a default 9:16 ratio, then resizes it once the first image has been fetched and
 * its real ratio is known. getDialogSize fits the image plus a reserved strip for the other views
 * within 92% of the screen. On destroy, the checkbox state is saved together with macId,
 * virtualMacNo and the URL string.
 */
package com.ellatra.aoquwawa.Dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellatra.aoquwawa.Dialog.adapter.GameTutorialPagerAdapter;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogFragmentGameTutorialBinding;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public class GameTutorialDialogFragment extends DialogFragment {

    private static final String KEY_VIRTUAL_MAC_NO = "virtualMacNo";
    private static final String KEY_MAC_ID = "macId";
    private static final String KEY_TUTORIAL_PHOTO_URLS = "tutorialPhotoUrls";
    /**
     * Height reserved for the non-image views, in dp, before onCreate converts and scales it.
     */
    private static final int OTHER_VIEWS_HEIGHT_IN_DP = 80;
    private static final String SPLIT_REGEX = ";";

    private static final long AUTO_SCROLL_DELAY = 3000;
    private static final float IMAGE_RATIO_DEFAULT = 9f / 16;

    private DialogFragmentGameTutorialBinding mBinding;
    private String virtualMacNo;
    private int macId;
    private String tutorialPhotoUrls;
    private String[] tutorialPhotoUrlArray;

    /**
     * Width-to-height ratio of the images. It starts at 9:16 and is replaced by the first image's
     * measured ratio.
     */
    private float imageRatio = IMAGE_RATIO_DEFAULT;
    /**
     * Upper bounds for the window, each 92% of the matching screen dimension, set in onCreate.
     */
    private int maxDialogWidth;
    private int maxDialogHeight;
    private int otherViewsHeight;

    /**
     * Makes the window as wide as allowed and as tall as the image at that width plus the other
     * views. If that exceeds maxHeight, the height is capped and the width shrinks to keep the
     * ratio. With maxWidth 1000, maxHeight 1800, other views 100 and ratio 0.5625: 1000/0.5625 +
     * 100 ≈ 1877 > 1800, so the result is 0.5625 × 1700 ≈ 956 by 1800. Without an activity it
     * returns the maximums unchanged.
     */
    private DialogSize getDialogSize(int maxWidth, int maxHeight, int otherViewsHeight, float imageRatio) {
        if (getActivity() == null) {
            return new DialogSize(maxWidth, maxHeight);
        }
        final int width = maxWidth;
        final int height = (int) (width / imageRatio + otherViewsHeight);
        if (height > maxHeight) {
            return new DialogSize((int) (imageRatio * (maxHeight - otherViewsHeight)), maxHeight);
        }
        return new DialogSize(width, height);
    }
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    /**
     * Moves to the next page, wrapping from the last back to index 0, then reschedules itself. It
     * does nothing once the binding or adapter is gone.
     */
    private final Runnable autoScrollRunnable = () -> {
        if (mBinding == null
                || mBinding.vpTutorial.getAdapter() == null) {
            return;
        }
        int currentItem = mBinding.vpTutorial.getCurrentItem();
        int totalItem = mBinding.vpTutorial.getAdapter().getItemCount();
        mBinding.vpTutorial.setCurrentItem((currentItem + 1) % totalItem);
        startAutoScroll();
    };

    /**
     * The values go into arguments, so they survive recreation and are read back in onCreate.
     */
    public static GameTutorialDialogFragment newInstance(int macId, String virtualMacNo, String photoUrls) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MAC_ID, macId);
        bundle.putString(KEY_VIRTUAL_MAC_NO, virtualMacNo);
        bundle.putString(KEY_TUTORIAL_PHOTO_URLS, photoUrls);

        GameTutorialDialogFragment fragment = new GameTutorialDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startAutoScroll() {
        autoScrollHandler.removeCallbacksAndMessages(null);
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            macId = getArguments().getInt(KEY_MAC_ID);
            virtualMacNo = getArguments().getString(KEY_VIRTUAL_MAC_NO);
            tutorialPhotoUrls = getArguments().getString(KEY_TUTORIAL_PHOTO_URLS);
            // Splitting on the separator gives one URL per page: "a;b;c" yields three entries, and
            // a string with no separator yields a single entry.
            tutorialPhotoUrlArray = tutorialPhotoUrls.split(SPLIT_REGEX);
        }
        if (getActivity() != null) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            maxDialogWidth = (metrics.widthPixels * 92) / 100;
            maxDialogHeight = (metrics.heightPixels * 92) / 100;
            // The reserved strip is converted to pixels and then multiplied by the image ratio. It
            // is recomputed the same way when the real ratio arrives.
            otherViewsHeight = (int) (AppUtils.convertDpToPixel(getActivity(), OTHER_VIEWS_HEIGHT_IN_DP) * imageRatio);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_fragment_game_tutorial, null, false);

        initViewPager(tutorialPhotoUrlArray);
        mBinding.ivClose.setOnClickListener((view) ->
                GameTutorialDialogFragment.this.dismissAllowingStateLoss());
        mBinding.btnContinue.setOnClickListener((view) ->
                GameTutorialDialogFragment.this.dismissAllowingStateLoss());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Persists the checkbox state on every destroy, checked or not, passed along with macId,
        // virtualMacNo and the URL string, so unchecking also records a choice.
        UserSaveDate.getSaveDate().setNotShowGameTutorial(macId, virtualMacNo,
                tutorialPhotoUrls, mBinding.cbDoNotShow.isChecked());
        super.onDestroy();
    }

    private void initViewPager(String[] tutorialPhotoUrls) {
        Context context = getContext();
        // Returns without pages or dots when there are no URLs. Splitting a non-null string always
        // yields at least one element, so dots[0] below exists.
        if (context == null || tutorialPhotoUrls == null) {
            return;
        }
        GameTutorialPagerAdapter adapter = new GameTutorialPagerAdapter(tutorialPhotoUrls);
        mBinding.vpTutorial.setAdapter(adapter);

        int dotCount = tutorialPhotoUrls.length;
        final ImageView[] dots = new ImageView[dotCount];

        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.nonactive_dot));

            // Dots here are 30px with 5px side margins, in raw pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            params.setMargins(5, 0, 5, 0);

            mBinding.llDotsIndicator.addView(dots[i], params);
        }
        dots[0].setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.active_dot));
        mBinding.llDotsIndicator.setVisibility(dotCount > 1 ? View.VISIBLE : View.GONE);

        mBinding.vpTutorial.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Dragging cancels the pending advance and returning to idle reschedules it, so a
                // user swipe restarts the full delay.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    autoScrollHandler.removeCallbacksAndMessages(null);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startAutoScroll();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for (int i = 0; i < dotCount; i++) {
                    if (i == position) {
                        dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.active_dot));
                    } else {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.nonactive_dot));
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() == null || getDialog() == null) {
            return;
        }
        // The first sizing uses the default ratio, so the window has a size before any image
        // loads.
        DialogSize dialogSize = getDialogSize(maxDialogWidth, maxDialogHeight, otherViewsHeight, imageRatio);
        getDialog().getWindow().setLayout(dialogSize.first(), dialogSize.second());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only the first image is fetched, as a bitmap, to measure its real aspect ratio.
        if (tutorialPhotoUrlArray != null && tutorialPhotoUrls.length() > 0) {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(tutorialPhotoUrlArray[0])
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The fetch is asynchronous, so the dialog may already be gone when it
                            // completes.
                            if (getActivity() == null || getDialog() == null) {
                                return;
                            }
                            // A 1080×1920 image gives 0.5625, the same as the default, so the size
                            // stays unchanged.
                            imageRatio = (float) resource.getWidth() / resource.getHeight();
                            otherViewsHeight = (int) (AppUtils.convertDpToPixel(getActivity(), OTHER_VIEWS_HEIGHT_IN_DP) * imageRatio);
                            DialogSize dialogSize = getDialogSize(maxDialogWidth, maxDialogHeight, otherViewsHeight, imageRatio);
                            getDialog().getWindow().setLayout(dialogSize.first(), dialogSize.second());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Do nothing
                        }
                    });
        }
        // Scheduling begins here and is cancelled in onStop.
        startAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Width and height pair: first is the window width and second its height, as passed to
     * setLayout.
     */
    private static class DialogSize {
        private int first;
        private int second;

        public DialogSize(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int second() {
            return second;
        }

        public int first() {
            return first;
        }
    }
}
