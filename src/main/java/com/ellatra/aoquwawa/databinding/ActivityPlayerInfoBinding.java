package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;
import com.google.android.material.tabs.TabLayout;
import com.mpt.android.stv.SpannableTextView;

public abstract class ActivityPlayerInfoBinding extends ViewDataBinding {
  @NonNull
  public final SpannableTextView stvTotalCatches;

  @NonNull
  public final SpannableTextView stvTotalTickets;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserAvatar userAvatar;

  @NonNull
  public final ViewPager2 vpContent;

  protected ActivityPlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpannableTextView stvTotalCatches, SpannableTextView stvTotalTickets, TabLayout tabs,
      TextView tvName, UserAvatar userAvatar, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvTotalCatches = stvTotalCatches;
    this.stvTotalTickets = stvTotalTickets;
    this.tabs = tabs;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerInfoBinding>inflateInternal(inflater, R.layout.activity_player_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerInfoBinding>inflateInternal(inflater, R.layout.activity_player_info, null, false, component);
  }

  public static ActivityPlayerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayerInfoBinding)bind(component, view, R.layout.activity_player_info);
  }
}
