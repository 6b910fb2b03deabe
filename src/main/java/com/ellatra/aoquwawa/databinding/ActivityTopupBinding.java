package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;

public abstract class ActivityTopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final TextView tvTermOfService;

  protected ActivityTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ProgressBar pbLoading, RecyclerView rvMessages, RecyclerView rvMethod,
      TextView tvTermOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.pbLoading = pbLoading;
    this.rvMessages = rvMessages;
    this.rvMethod = rvMethod;
    this.tvTermOfService = tvTermOfService;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopupBinding>inflateInternal(inflater, R.layout.activity_topup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopupBinding>inflateInternal(inflater, R.layout.activity_topup, null, false, component);
  }

  public static ActivityTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopupBinding)bind(component, view, R.layout.activity_topup);
  }
}
