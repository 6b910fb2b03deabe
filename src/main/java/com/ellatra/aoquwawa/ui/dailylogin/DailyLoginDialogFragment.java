/*
 * Dialog that shows the daily login reward grid with a top-up progress bar toward the minimum
 * top-up stored in PreferenceUtil. newInstance puts the reward list and a clamped top-up into the
 * arguments, and onCreate reads them back and sets the style. onCreateView fills the texts, the
 * DailyLoginAdapter grid and the Glide images, then wires the progress bar and the buttons. Both
 * the header notice icon and each item's notice icon open a DailyLoginNoticeFragment.
 */
package com.ellatra.aoquwawa.ui.dailylogin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogDailyLoginBinding;
import com.ellatra.aoquwawa.ui.dailylogin.model.DailyLogin;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DailyLoginDialogFragment extends DialogFragment {

    private List<DailyLogin> dailies = new ArrayList<>();
    private DialogDailyLoginBinding mBinding;
    /**
     * Set in onCreate and used by onCreateView to build the grid and its adapter.
     */
    private Context context;
    private int currentTopUp;

    /**
     * newInstance clamps currentTopUp to the minimum, so this holds only when the two are equal,
     * for example 30 and 30.
     */
    private boolean isEligibleToGetLoginBonus() {
        return currentTopUp >= PreferenceUtil.getDailyLoginMinTopup(requireContext());
    }


    /**
     * context is used only to read the minimum at creation time; it is not stored.
     */
    public static DailyLoginDialogFragment newInstance(
            List<DailyLogin> dailies,
            Context context, int currentTopUp) {
        Bundle bundle = new Bundle();
        DailyLoginDialogFragment dialogFragment = new DailyLoginDialogFragment();
        // The bundle is attached before it is filled, and the fragment keeps the same Bundle
        // object, so the later puts still reach it. The list is cast to Serializable, so it must
        // be a serializable List such as ArrayList. Example of the clamp: with a minimum of 30, a
        // top-up of 45 is stored as 30.
        dialogFragment.setArguments(bundle);
        // The list and the top-up go in the arguments, so a dialog the system recreates reads
        // them back in onCreate.
        bundle.putSerializable("dailies", (Serializable) dailies);
        // 如果超出的话直接展示最大数量
        bundle.putInt("currentTopUp", Math.min(currentTopUp, PreferenceUtil.getDailyLoginMinTopup(context)));
        return dialogFragment;
    }

    private void setEventListeners() {
        mBinding.ivNotice.setOnClickListener(v -> {
            // The header icon passes 1 and shows the notice through the parent fragment manager.
            // The item callback below passes 2 and uses the activity's manager.
            DailyLoginNoticeFragment noticeFragment = DailyLoginNoticeFragment.newInstance(1, currentTopUp);
            noticeFragment.show(getParentFragmentManager(), DailyLoginNoticeFragment.class.getSimpleName());
        });

        // Allowing state loss lets the tap dismiss the dialog even after the host has saved its
        // state.
        mBinding.btnOk.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void setTopUpProgress() {
        // The bar width depends on the measured width of layoutProgress, which is zero until
        // layout, so the work waits for the first global layout.
        mBinding.layoutProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The fragment may be detached by the time layout runs, and requireContext would
                // then throw.
                if (getContext() == null) return;
                // Setting the width below triggers another layout; removing the listener first
                // keeps this code from running again.
                mBinding.layoutProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 根据进度设置颜色
                int progressColor;
                // Integer division buckets the top-up in steps of 9: 20 / 9 = 2 picks yellow, and
                // 36 or more falls to the green default.
                switch (currentTopUp / 9) {
                    case 0: // 0 - 8: red
                        progressColor = ContextCompat.getColor(requireContext(), R.color.color_red_meachinery_item);
                        break;
                    case 1: // 9 - 17
                        progressColor = ContextCompat.getColor(requireContext(), R.color.color_orange_meachinery_item);
                        break;
                    case 2: // 18 - 26
                        progressColor = ContextCompat.getColor(requireContext(), R.color.color_yellow_meachinery_item);
                        break;
                    case 3: // 27 - 35
                        progressColor = ContextCompat.getColor(requireContext(), R.color.color_light_green_meachinery_item);
                        break;
                    default:
                        progressColor = ContextCompat.getColor(requireContext(), R.color.color_green_meachinery_item);
                        break;
                }
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_daily_topup_progress, null);
                AppUtils.setShapeBackgroundColor(progressColor, drawable);
                ViewCompat.setBackground(mBinding.topUpProgress, drawable);

                // The float cast makes this a floating-point division, so a top-up of 15 with a
                // minimum of 30 gives 0.5. The negated test caps values of 1 or more and also
                // turns NaN into 1.
                double targetPercentage = (float) currentTopUp / PreferenceUtil.getDailyLoginMinTopup(requireContext());
                if (!(targetPercentage < 1)) targetPercentage = 1;

                // The bar fills the container width less 4 dp, scaled by the percentage. Example:
                // a 300 px container with 4 dp = 12 px at 3x density, at 0.5, gives 144 px.
                double targetWidth = (mBinding.layoutProgress.getWidth() - AppUtils.convertDpToPixel(getContext(), 4)) * targetPercentage;
                ViewGroup.LayoutParams layoutParams = mBinding.topUpProgress.getLayoutParams();
                layoutParams.width = (int) targetWidth;
                mBinding.topUpProgress.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dailies = (List<DailyLogin>) requireArguments().getSerializable("dailies");
        currentTopUp = requireArguments().getInt("currentTopUp");
        context = requireContext();
        // setStyle runs here, before the dialog is built, so that the style takes effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogDailyLoginTheme);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_daily_login, null, false);
        mBinding.tvTopUpAmount.setText(getString(R.string.daily_login_top_up_amount, currentTopUp, PreferenceUtil.getDailyLoginMinTopup(requireContext())));
        mBinding.rvDailyBonus.setLayoutManager(new GridLayoutManager(context, 5));
        // The adapter gets the same clamped top-up, so its today cell agrees with the visibility
        // of tvNotice.
        mBinding.rvDailyBonus.setAdapter(new DailyLoginAdapter(context, dailies, currentTopUp, dailyLoginAdapterCallback));
        mBinding.tvNotice.setText(getString(R.string.daily_login_requirement, PreferenceUtil.getDailyLoginMinTopup(requireContext())));
        mBinding.tvNotice.setVisibility(isEligibleToGetLoginBonus() ? View.GONE : View.VISIBLE);

        // The image is loaded into a CustomTarget because it becomes the background of
        // layoutContent rather than the source of an ImageView. Glide.with(this) ties the request
        // to the fragment's lifecycle. onLoadCleared does nothing, so the last background stays.
        Glide.with(this)
                .load(R.drawable.daily_login_background)
                .fitCenter()
                .dontAnimate()
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mBinding.layoutContent.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        Glide.with(this)
                .load(R.drawable.daily_login_header_image)
                .fitCenter()
                .dontAnimate()
                .into(mBinding.ivHeaderImage);
        Glide.with(this)
                .load(R.drawable.daily_login_header_text)
                .fitCenter()
                .dontAnimate()
                .into(mBinding.ivHeaderText);


        setTopUpProgress();
        setEventListeners();

        return mBinding.getRoot();
    }

    /**
     * The adapter receives this in onCreateView. getActivity() is null once the fragment is
     * detached, and then the tap is ignored.
     */
    private final DailyLoginAdapter.DailyLoginAdapterCallback dailyLoginAdapterCallback = new DailyLoginAdapter.DailyLoginAdapterCallback() {
        @Override
        public void onNoticeClick(View view) {
            if (getActivity() != null) {
                DailyLoginNoticeFragment.newInstance(2, currentTopUp)
                        .show(getActivity().getSupportFragmentManager(), DailyLoginNoticeFragment.class.getSimpleName());
            }
        }
    };
}
