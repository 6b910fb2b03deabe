/*
 * Abstract data-binding class for the game announcement layout. It exposes a "do not show"
 * checkbox, a close image, a LinearLayout for dots and a ViewPager2 as final fields. The static
 * bind and inflate overloads hand R.layout.dialog_game_announcement to ViewDataBinding's bind or
 * inflateInternal. Overloads without a component argument supply DataBindingUtil's default
 * component. The root ConstraintLayout is not exposed here; the subclass keeps it privately.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellatra.aoquwawa.R;

public abstract class DialogGameAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbDoNotShow;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final LinearLayout llDotsIndicator;

  /**
   * Exposed as a ViewPager2, so callers can set its adapter and register page callbacks without
   * casting.
   */
  @NonNull
  public final ViewPager2 vpAnnouncement;

  /**
   * The subclass must pass the views in this order, or the casts it performs will fail.
   */
  protected DialogGameAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbDoNotShow, ImageView ivClose,
      LinearLayout llDotsIndicator, ViewPager2 vpAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDoNotShow = cbDoNotShow;
    this.ivClose = ivClose;
    this.llDotsIndicator = llDotsIndicator;
    this.vpAnnouncement = vpAnnouncement;
  }

  public static DialogGameAnnouncementBinding bind(@NonNull View view) {
    // Uses the default component and routes through the deprecated two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (DialogGameAnnouncementBinding)bind(component, view, R.layout.dialog_game_announcement);
  }

  @Deprecated
  @NonNull
  public static DialogGameAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGameAnnouncementBinding)inflateInternal(inflater, R.layout.dialog_game_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root.
    // The XML root's layout params are not applied.
    return (DialogGameAnnouncementBinding)inflateInternal(inflater, R.layout.dialog_game_announcement, null, false, component);
  }
}
