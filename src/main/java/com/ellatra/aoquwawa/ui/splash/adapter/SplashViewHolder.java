/*
 * Binds one slide drawable into an inflated item view and hides that item's loading indicator as
 * soon as the image is set.
 */
package com.ellatra.aoquwawa.ui.splash.adapter;

import android.view.View;

import appUtil.BaseViewHolder;

import com.ellatra.aoquwawa.databinding.ItemImageBinding;

public class SplashViewHolder extends BaseViewHolder {
  private final ItemImageBinding mBinding;

  public SplashViewHolder(ItemImageBinding binding) {
    super(binding.getRoot());
    mBinding = binding;
  }

  public void bind(int imageResId) {
    mBinding.ivContent.setImageResource(imageResId);
    mBinding.pbLoading.setVisibility(View.GONE);
  }
}
