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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellatra.aoquwawa.R;

public abstract class FragmentPlayRecordsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPlayRecords;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentPlayRecordsBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbLoading, RecyclerView rvPlayRecords,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvPlayRecords = rvPlayRecords;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPlayRecordsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayRecordsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayRecordsBaseBinding>inflateInternal(inflater, R.layout.fragment_play_records_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayRecordsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayRecordsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayRecordsBaseBinding>inflateInternal(inflater, R.layout.fragment_play_records_base, null, false, component);
  }

  public static FragmentPlayRecordsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayRecordsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayRecordsBaseBinding)bind(component, view, R.layout.fragment_play_records_base);
  }
}
