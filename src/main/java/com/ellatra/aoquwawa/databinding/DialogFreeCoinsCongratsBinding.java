/*
 * Abstract data-binding class for the free-coins congratulations layout. It exposes nine views:
 * the close and redeem buttons, two ConstraintLayouts, two plain spacer Views, a sun ImageView, an
 * AppCompatImageView and the message text. The static bind and inflate overloads resolve
 * R.layout.dialog_free_coins_congrats through ViewDataBinding's bind or inflateInternal. Overloads
 * that take no component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated forms. The subclass locates the views and supplies them through the protected
 * constructor.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class DialogFreeCoinsCongratsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRedeemNow;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View contentMarginTop;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final AppCompatImageView ivWawa;

  /**
   * This ConstraintLayout is the layout's root view, the one the subclass reads from slot 0.
   * Changing its visibility or size affects the whole dialog.
   */
  @NonNull
  public final ConstraintLayout layoutGuestLogin;

  @NonNull
  public final View ribbonMarginTop;

  @NonNull
  public final TextView tvMessage;

  /**
   * The parameter order fixes which found view lands in which field. The subclass must pass them
   * in exactly this sequence.
   */
  protected DialogFreeCoinsCongratsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnRedeemNow, ConstraintLayout clContent,
      View contentMarginTop, ImageView ivSun, AppCompatImageView ivWawa,
      ConstraintLayout layoutGuestLogin, View ribbonMarginTop, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRedeemNow = btnRedeemNow;
    this.clContent = clContent;
    this.contentMarginTop = contentMarginTop;
    this.ivSun = ivSun;
    this.ivWawa = ivWawa;
    this.layoutGuestLogin = layoutGuestLogin;
    this.ribbonMarginTop = ribbonMarginTop;
    this.tvMessage = tvMessage;
  }

  public static DialogFreeCoinsCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFreeCoinsCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share a
    // single inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeCoinsCongratsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (DialogFreeCoinsCongratsBinding)bind(component, view, R.layout.dialog_free_coins_congrats);
  }

  @Deprecated
  @NonNull
  public static DialogFreeCoinsCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFreeCoinsCongratsBinding)inflateInternal(inflater, R.layout.dialog_free_coins_congrats, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeCoinsCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeCoinsCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater drops the XML root's layout params.
    // The caller is responsible for attaching the returned root.
    return (DialogFreeCoinsCongratsBinding)inflateInternal(inflater, R.layout.dialog_free_coins_congrats, null, false, component);
  }
}
