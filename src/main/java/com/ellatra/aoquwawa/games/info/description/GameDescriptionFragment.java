/*
 * Renders one item's description. newInstance stores the name, two prices and three image
 * references in the fragment arguments, and initView reads them into fields before filling the
 * views. The price label is picked from the signs of the two prices. An optional detail image is
 * scaled to the screen width with its aspect ratio kept, and the main image is shown in a square.
 * An optional badge is shown over it, loaded as an animated GIF when its reference contains "gif".
 */
package com.ellatra.aoquwawa.games.info.description;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentGameDescriptionBinding;

public class GameDescriptionFragment extends BaseFragment<FragmentGameDescriptionBinding> {
    /**
     * These key strings match the activity's extra keys, but they belong to this fragment's
     * argument bundle.
     */
    private static final String KEY_GOOD_NAME = "good_name";
    private static final String KEY_GOLD_PRICE = "gold_price";
    private static final String KEY_SILVER_PRICE = "silver_price";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_BADGE_IMAGE = "badge_image";
    private static final String KEY_DETAIL_IMAGE = "detail_image";

    private String goodName;
    private int goldPrice;
    private int silverPrice;
    private String image;
    private String badgeImage;
    /**
     * This holds the value passed as detailImage and stored under KEY_DETAIL_IMAGE.
     */
    private String tutorialImage;

    /**
     * The values go into the argument bundle rather than fields, so they are reread from the
     * arguments whenever initView runs.
     */
    public static GameDescriptionFragment newInstance(String goodName, int goldPrice, int silverPrice, String image, String badgeImage, String detailImage) {
        Bundle args = new Bundle();
        args.putString(KEY_GOOD_NAME, goodName);
        args.putInt(KEY_GOLD_PRICE, goldPrice);
        args.putInt(KEY_SILVER_PRICE, silverPrice);
        args.putString(KEY_IMAGE, image);
        args.putString(KEY_BADGE_IMAGE, badgeImage);
        args.putString(KEY_DETAIL_IMAGE, detailImage);

        GameDescriptionFragment fragment = new GameDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_game_description;
    }

    @Override
    protected void initData() {

    }

    @Override
    @SuppressLint("InflateParams")
    protected void initView() {
        // Without arguments the fields keep their defaults: null strings and 0 prices, which
        // selects the free-price text.
        if (getArguments() != null) {
            goodName = getArguments().getString(KEY_GOOD_NAME);
            goldPrice = getArguments().getInt(KEY_GOLD_PRICE);
            silverPrice = getArguments().getInt(KEY_SILVER_PRICE);
            image = getArguments().getString(KEY_IMAGE);
            badgeImage = getArguments().getString(KEY_BADGE_IMAGE);
            tutorialImage = getArguments().getString(KEY_DETAIL_IMAGE);
        }

        mBinding.tvGameName.setText(goodName);

        // The first matching case wins. For example, gold 5 and silver 0 shows the gold-only text,
        // gold 0 and silver 0 shows free, and gold -1 and silver -1 falls through to unknown.
        if (goldPrice > 0 && silverPrice > 0) {
            mBinding.tvCost.setText(getString(R.string.game_description_price_gold_silver, goldPrice, silverPrice));
        } else if (goldPrice > 0) {
            mBinding.tvCost.setText(getString(R.string.game_description_price_gold, goldPrice));
        } else if (silverPrice > 0) {
            mBinding.tvCost.setText(getString(R.string.game_description_price_silver, silverPrice));
        } else if (goldPrice == 0 || silverPrice == 0) {
            mBinding.tvCost.setText(getString(R.string.game_description_price_free));
        } else {
            mBinding.tvCost.setText(getString(R.string.game_description_price_unknown));
        }

        // An empty or null detail reference removes the view from layout with GONE, so it takes no
        // space.
        if (!TextUtils.isEmpty(tutorialImage)) {
            mBinding.ivDescription1.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getInstance())
                    .asBitmap()
                    .load(tutorialImage)
                    .error(R.mipmap.wawa_placeholder)
                    .placeholder(R.mipmap.wawa_placeholder)
                    .fitCenter()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ViewGroup.LayoutParams layoutParams = mBinding.ivDescription1.getLayoutParams();
                            // The width is the screen width less 100 pixels. The height keeps the
                            // bitmap's ratio: on a 1080-pixel screen with a 600×400 bitmap, the
                            // width is 980 and the height is (int)(980 × 400/600) = 653.
                            layoutParams.width = Common.getScreenWidth(mContext) - 100;
                            // The cast to double prevents integer division; without it, 400/600
                            // would give 0 and the view would get zero height.
                            layoutParams.height = (int) ((Common.getScreenWidth(mContext) - 100) * ((double)resource.getHeight() / resource.getWidth()));

                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MyApplication.getInstance().getResources(), resource);
                            // setCornerRadius takes pixels, so the visible rounding varies with
                            // screen density.
                            roundedBitmapDrawable.setCornerRadius(8);

                            mBinding.ivDescription1.setImageDrawable(roundedBitmapDrawable);
                        }

                        // No cleanup is done here, so the rounded drawable stays on the view after
                        // the request is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            mBinding.ivDescription1.setVisibility(View.GONE);
        }

        // The main image box is square, with both sides set to the screen width less 100 pixels.
        // The image is loaded even if its reference is null.
        ViewGroup.LayoutParams layoutParams = mBinding.ivDescription2.getLayoutParams();
        layoutParams.width = Common.getScreenWidth(mContext) - 100;
        layoutParams.height = Common.getScreenWidth(mContext) - 100;
        Common.glideMachine(mBinding.ivDescription2, image);

        if (!TextUtils.isEmpty(badgeImage)) {
            mBinding.ivDescription2Badge.setVisibility(View.VISIBLE);
            // The check is a plain substring match anywhere in the reference, not a test of the
            // file extension.
            if (badgeImage.contains("gif")) {
                Glide.with(mContext)
                        .asGif()
                        .load(badgeImage)
                        .fitCenter()
                        .into(mBinding.ivDescription2Badge);
            } else {
                Common.glideMachine(mBinding.ivDescription2Badge, badgeImage);
            }
        } else {
            mBinding.ivDescription2Badge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {

    }
}
