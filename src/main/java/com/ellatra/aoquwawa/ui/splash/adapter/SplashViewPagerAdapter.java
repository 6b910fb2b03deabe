/*
 * Supplies the splash pager with a fixed set of five slide drawables. It inflates one
 * ItemImageBinding per view holder and binds the image for each position.
 */
package com.ellatra.aoquwawa.ui.splash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ItemImageBinding;

import org.jetbrains.annotations.NotNull;

public class SplashViewPagerAdapter extends RecyclerView.Adapter<SplashViewHolder> {
  /**
   * The array order is the slide order, and getItemCount follows its length, so adding a drawable
   * here adds a page.
   */
  private final Integer[] images = {
      R.drawable.slide_1, R.drawable.slide_2, R.drawable.slide_3, R.drawable.slide_4,
      R.drawable.slide_5};

  private final Context context;

  public SplashViewPagerAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return images.length;
  }

  @Override
  public void onBindViewHolder(SplashViewHolder holder, int position) {
    holder.bind(images[position]);
  }

  @NotNull
  @Override
  public SplashViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView attaches the item view itself.
    return new SplashViewHolder(
        ItemImageBinding.inflate(
            LayoutInflater.from(context), parent, false));
  }
}
