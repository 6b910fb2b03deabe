/*
 * Gives typed access to the views of the about screen and creates or attaches its binding. The
 * static inflate methods inflate R.layout.activity_about through ViewDataBinding.inflateInternal.
 * The bind methods wrap a view that was already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default one. The fields are set once in the constructor and
 * stay final, so a subclass must hand over every view when it is built.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClearCache;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersion;

  /**
   * The concrete binding calls this after it has found each view in the inflated tree; the order
   * of the view parameters decides which view lands in which field.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClearCache, TextView btnDeleteAccount, LinearLayout btnRateUs,
      ImageView ivAppIcon, TextView tvCache, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearCache = btnClearCache;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnRateUs = btnRateUs;
    this.ivAppIcon = ivAppIcon;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the cast relies on that
    // binding being this class.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
