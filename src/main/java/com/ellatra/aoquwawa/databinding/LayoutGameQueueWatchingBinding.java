package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class LayoutGameQueueWatchingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQueue;

  @NonNull
  public final ConstraintLayout clWatching;

  @NonNull
  public final ExpandableLayout elQueue;

  @NonNull
  public final ExpandableLayout elWatching;

  @NonNull
  public final ImageView ivQueueToggle;

  @NonNull
  public final ImageView ivWatchingToggle;

  @NonNull
  public final RecyclerView rvQueue;

  @NonNull
  public final RecyclerView rvWatching;

  @NonNull
  public final TextView tvQueueCount;

  @NonNull
  public final TextView tvWatchingCount;

  protected LayoutGameQueueWatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQueue, ConstraintLayout clWatching,
      ExpandableLayout elQueue, ExpandableLayout elWatching, ImageView ivQueueToggle,
      ImageView ivWatchingToggle, RecyclerView rvQueue, RecyclerView rvWatching,
      TextView tvQueueCount, TextView tvWatchingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQueue = clQueue;
    this.clWatching = clWatching;
    this.elQueue = elQueue;
    this.elWatching = elWatching;
    this.ivQueueToggle = ivQueueToggle;
    this.ivWatchingToggle = ivWatchingToggle;
    this.rvQueue = rvQueue;
    this.rvWatching = rvWatching;
    this.tvQueueCount = tvQueueCount;
    this.tvWatchingCount = tvWatchingCount;
  }

  @NonNull
  public static LayoutGameQueueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameQueueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameQueueWatchingBinding>inflateInternal(inflater, R.layout.layout_game_queue_watching, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameQueueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameQueueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameQueueWatchingBinding>inflateInternal(inflater, R.layout.layout_game_queue_watching, null, false, component);
  }

  public static LayoutGameQueueWatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameQueueWatchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameQueueWatchingBinding)bind(component, view, R.layout.layout_game_queue_watching);
  }
}
