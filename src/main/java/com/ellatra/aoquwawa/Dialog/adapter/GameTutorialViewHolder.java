/*
 * Loads a tutorial image URL into the item's ImageView with Glide, rounds the bitmap's corners and
 * hides the loading spinner once it is ready. The holder remembers the target of its last request
 * and clears it before starting a new one. Because of that, a recycled holder only ever shows the
 * image for its latest position. Exceptions while setting up the load are printed and ignored.
 */
package com.ellatra.aoquwawa.Dialog.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import appUtil.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellatra.aoquwawa.databinding.ItemImageBinding;
import com.ellatra.aoquwawa.util.ImageUtilKt;

public class GameTutorialViewHolder extends BaseViewHolder {

    private final ItemImageBinding mBinding;

    /**
     * Null before the first bind. Otherwise it is the target of the latest request.
     */
    private CustomTarget<Bitmap> mTarget;

    public GameTutorialViewHolder(ItemImageBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public void bind(String imageUrl) {
        try {
            if (mTarget != null) {
                // Cancels the previous position's pending load before starting this one.
                Glide.with(mBinding.ivContent.getContext()).clear(mTarget);
            }
            mTarget = Glide.with(mBinding.ivContent.getContext())
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Only a successful load hides the spinner. A failed load leaves it
                            // showing.
                            mBinding.pbLoading.setVisibility(View.GONE);
                            // The resulting bitmap comes from toRoundedCorners with 10f passed for
                            // both values.
                            mBinding.ivContent.setImageBitmap(ImageUtilKt.toRoundedCorners(resource, 10f, 10f));
                        }

                        // Does nothing, so the previously shown bitmap remains after a clear.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
