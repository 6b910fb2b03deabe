/*
 * Shows a list of notice items as a swipeable, self-advancing pager inside a transparent dialog
 * sized from the screen height, with a row of dot indicators and a checkbox that records today's
 * date in user storage. newInstance hands the list straight to a field, onSaveInstanceState copies
 * it into the bundle, and onCreateView restores it before building the pager. initViewPager wires
 * up the adapter, the dots and the page callback, onStart sizes the window and starts the timer,
 * and onStop cancels it. All timing runs through one main-thread Handler whose pending posts are
 * cleared before each new one, so at most one advance is ever queued.
 */
package com.ellatra.aoquwawa.Dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.Dialog.adapter.GameAnnouncementPagerAdapter;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogGameAnnouncementBinding;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class GameAnnouncementDialogFragment extends DialogFragment {

    private static final String KEY_ANNOUNCEMENTS = "key_announcements";
    /**
     * Pause in milliseconds between automatic page advances.
     */
    private static final long AUTO_SCROLL_DELAY = 3000;
    /**
     * Width-to-height ratio used to derive the window width from its height.
     */
    private static final float IMAGE_RATIO_DEFAULT = 9f / 16;

    private DialogGameAnnouncementBinding mBinding;
    private ArrayList<MainFragmentBean.NoticeBean> announcements;
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    /**
     * Advances one page and reschedules itself. The modulo wraps the last page back to the first:
     * with 3 pages, item 2 becomes (2+1)%3 = 0. It returns early once the binding or adapter is
     * gone, so a late post does nothing.
     */
    private final Runnable autoScrollRunnable = () -> {
        if (mBinding == null
                || mBinding.vpAnnouncement.getAdapter() == null) {
            return;
        }
        int currentItem = mBinding.vpAnnouncement.getCurrentItem();
        int totalItem = mBinding.vpAnnouncement.getAdapter().getItemCount();
        mBinding.vpAnnouncement.setCurrentItem((currentItem + 1) % totalItem);
        startAutoScroll();
    };

    /**
     * The list is assigned to the field rather than placed in arguments, so after recreation it is
     * available only from the saved state written in onSaveInstanceState.
     */
    public static GameAnnouncementDialogFragment newInstance(ArrayList<MainFragmentBean.NoticeBean> announcements) {
        GameAnnouncementDialogFragment fragment = new GameAnnouncementDialogFragment();
        fragment.announcements = announcements;
        return fragment;
    }

    private void startAutoScroll() {
        // Clearing everything first keeps only one pending advance, even though both the runnable
        // and the idle callback call this after a programmatic page change.
        autoScrollHandler.removeCallbacksAndMessages(null);
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_game_announcement, null, false);

        // A restored list replaces the field, which is null on a fragment recreated by the system.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ANNOUNCEMENTS)) {
            announcements = savedInstanceState.getParcelableArrayList(KEY_ANNOUNCEMENTS);
        }

        initViewPager(announcements);

        // Checking stores today's date as month-day-year under lastDateIntro, using Locale.ROOT so
        // the format does not vary with the device locale. Unchecking overwrites it with a blank
        // string.
        mBinding.cbDoNotShow.setOnCheckedChangeListener((compoundButton, izChecked) -> {
            if (izChecked) {
                SimpleDateFormat sf = new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT);
                String dateNow = sf.format(Calendar.getInstance().getTime());
                UserSaveDate.getSaveDate().setDate("lastDateIntro", dateNow);
            } else {
                UserSaveDate.getSaveDate().setDate("lastDateIntro"," ");
            }
        });
        mBinding.ivClose.setOnClickListener((view) -> {
            GameAnnouncementDialogFragment.this.dismissAllowingStateLoss();
        });
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelableArrayList(KEY_ANNOUNCEMENTS, announcements);
        super.onSaveInstanceState(outState);
    }

    private void initViewPager(List<MainFragmentBean.NoticeBean> announcements) {
        Context context = getContext();
        // Returns early with no adapter and no dots when the list is null or empty, which also
        // keeps the dots[0] access below in bounds.
        if (context == null || CollectionUtils.isEmpty(announcements)) {
            return;
        }
        GameAnnouncementPagerAdapter adapter = new GameAnnouncementPagerAdapter(announcements);
        mBinding.vpAnnouncement.setAdapter(adapter);

        final int dotCount = announcements.size();
        final ImageView[] dots = new ImageView[dotCount];

        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.nonactive_dot));

            // Dot size and margins are raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
            params.setMargins(5, 0, 5, 0);

            mBinding.llDotsIndicator.addView(dots[i], params);
        }

        dots[0].setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.active_dot));
        // A single page shows no indicator.
        mBinding.llDotsIndicator.setVisibility(dotCount > 1 ? View.VISIBLE : View.GONE);

        mBinding.vpAnnouncement.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A user drag cancels the pending advance. Settling back to idle, after a drag or
                // a programmatic move, schedules a fresh one.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    autoScrollHandler.removeCallbacksAndMessages(null);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startAutoScroll();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Repaints every dot so that only the selected position shows as active.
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
        try {
            if (getActivity() == null || getDialog() == null) {
                return;
            }
            int paddingsInPx = (int) AppUtils.convertDpToPixel(getActivity(), 45);

            final DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Height is 85% of the display, and width follows the ratio after removing 45dp of
            // padding. For example, a 2000px display gives a height of 1700, and if the padding
            // converts to 90px the width is 9/16 × 1610 ≈ 905.
            final int height = (metrics.heightPixels * 85) / 100;
            final int width = (int) (IMAGE_RATIO_DEFAULT * (height - paddingsInPx));
            getDialog().getWindow().setLayout(width, height);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Restarts scrolling each time the dialog becomes visible, pairing with the cancel in
            // onStop.
            startAutoScroll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        autoScrollHandler.removeCallbacksAndMessages(null);
    }
}
