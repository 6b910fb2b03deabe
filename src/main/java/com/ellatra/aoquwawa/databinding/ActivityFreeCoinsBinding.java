/*
 * Holds typed references to the nine views of the free-coins layout, arranged as three parallel
 * groups of a LinearLayout container, a limit TextView and a Button, plus static factories that
 * create or attach the binding. The short factory overloads fetch the default binding component
 * and pass it to the deprecated overloads that take a component. Those hand
 * R.layout.activity_free_coins to ViewDataBinding and cast the result to this type. Each field is
 * set once in the constructor and never reassigned.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityFreeCoinsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAppodeal;

  @NonNull
  public final Button btnPollfish;

  @NonNull
  public final Button btnTapjoy;

  @NonNull
  public final LinearLayout llAppodeal;

  @NonNull
  public final LinearLayout llPollfish;

  @NonNull
  public final LinearLayout llTapjoy;

  @NonNull
  public final TextView tvAppodealLimit;

  @NonNull
  public final TextView tvPollfishLimit;

  @NonNull
  public final TextView tvTapjoyLimit;

  /**
   * Parameters after _localFieldCount follow the alphabetical order of the field names, not the
   * order of the views in the layout. A subclass must pass each view in its matching position: the
   * fields are final, so swapping two views of the same type would wire them wrongly for the life
   * of the binding.
   */
  protected ActivityFreeCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAppodeal, Button btnPollfish, Button btnTapjoy, LinearLayout llAppodeal,
      LinearLayout llPollfish, LinearLayout llTapjoy, TextView tvAppodealLimit,
      TextView tvPollfishLimit, TextView tvTapjoyLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppodeal = btnAppodeal;
    this.btnPollfish = btnPollfish;
    this.btnTapjoy = btnTapjoy;
    this.llAppodeal = llAppodeal;
    this.llPollfish = llPollfish;
    this.llTapjoy = llTapjoy;
    this.tvAppodealLimit = tvAppodealLimit;
    this.tvPollfishLimit = tvPollfishLimit;
    this.tvTapjoyLimit = tvTapjoyLimit;
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one. The view is
   * expected to be the root of activity_free_coins.
   */
  public static ActivityFreeCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreeCoinsBinding)bind(component, view, R.layout.activity_free_coins);
  }

  @Deprecated
  @NonNull
  public static ActivityFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFreeCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_coins, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityFreeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here also means no parent layout params are generated for the root.
    return (ActivityFreeCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_coins, null, false, component);
  }
}
