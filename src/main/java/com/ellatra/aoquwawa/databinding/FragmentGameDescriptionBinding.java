package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class FragmentGameDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDescription1;

  @NonNull
  public final ImageView ivDescription2;

  @NonNull
  public final ImageView ivDescription2Badge;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvGameName;

  protected FragmentGameDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDescription1, ImageView ivDescription2,
      ImageView ivDescription2Badge, TextView tvCost, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDescription1 = ivDescription1;
    this.ivDescription2 = ivDescription2;
    this.ivDescription2Badge = ivDescription2Badge;
    this.tvCost = tvCost;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public static FragmentGameDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDescriptionBinding>inflateInternal(inflater, R.layout.fragment_game_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDescriptionBinding>inflateInternal(inflater, R.layout.fragment_game_description, null, false, component);
  }

  public static FragmentGameDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameDescriptionBinding)bind(component, view, R.layout.fragment_game_description);
  }
}
