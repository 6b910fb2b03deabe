package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellatra.aoquwawa.R;

public abstract class DialogFragmentGameTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbDoNotShow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDotsIndicator;

  @NonNull
  public final ViewPager2 vpTutorial;

  protected DialogFragmentGameTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, CheckBox cbDoNotShow, ImageView ivClose,
      LinearLayout llDotsIndicator, ViewPager2 vpTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbDoNotShow = cbDoNotShow;
    this.ivClose = ivClose;
    this.llDotsIndicator = llDotsIndicator;
    this.vpTutorial = vpTutorial;
  }

  @NonNull
  public static DialogFragmentGameTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGameTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGameTutorialBinding>inflateInternal(inflater, R.layout.dialog_fragment_game_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGameTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGameTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGameTutorialBinding>inflateInternal(inflater, R.layout.dialog_fragment_game_tutorial, null, false, component);
  }

  public static DialogFragmentGameTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGameTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentGameTutorialBinding)bind(component, view, R.layout.dialog_fragment_game_tutorial);
  }
}
