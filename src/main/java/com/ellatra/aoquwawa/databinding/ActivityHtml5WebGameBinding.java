/*
 * Holds typed references to five views of activity_html5_web_game: a WebView, a LinearLayout, an
 * ImageView, a TextView and the app's MySeekBar. ActivityHtml5WebGameBindingImpl finds them and
 * passes them to the protected constructor. The static bind and inflate factories hand
 * R.layout.activity_html5_web_game to ViewDataBinding, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.MySeekBar;

public abstract class ActivityHtml5WebGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Declared as the app's MySeekBar, so the view with id sb_progress must be that class for the
   * implementation's cast to succeed.
   */
  @NonNull
  public final MySeekBar sbProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Arguments come in the fields' alphabetical order, which the implementation must follow when
   * passing its array slots.
   */
  protected ActivityHtml5WebGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llLoading, MySeekBar sbProgress, TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llLoading = llLoading;
    this.sbProgress = sbProgress;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Binds an already inflated activity_html5_web_game tree with the default component.
   */
  public static ActivityHtml5WebGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHtml5WebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtml5WebGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHtml5WebGameBinding)bind(component, view, R.layout.activity_html5_web_game);
  }

  @Deprecated
  @NonNull
  public static ActivityHtml5WebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHtml5WebGameBinding)inflateInternal(inflater, R.layout.activity_html5_web_game, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityHtml5WebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtml5WebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHtml5WebGameBinding)inflateInternal(inflater, R.layout.activity_html5_web_game, null, false, component);
  }
}
