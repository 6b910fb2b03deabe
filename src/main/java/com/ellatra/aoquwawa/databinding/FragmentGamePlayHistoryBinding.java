package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;

public abstract class FragmentGamePlayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPlayRecords;

  protected FragmentGamePlayHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbLoading, RecyclerView rvPlayRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvPlayRecords = rvPlayRecords;
  }

  @NonNull
  public static FragmentGamePlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamePlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePlayHistoryBinding>inflateInternal(inflater, R.layout.fragment_game_play_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamePlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamePlayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePlayHistoryBinding>inflateInternal(inflater, R.layout.fragment_game_play_history, null, false, component);
  }

  public static FragmentGamePlayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamePlayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGamePlayHistoryBinding)bind(component, view, R.layout.fragment_game_play_history);
  }
}
