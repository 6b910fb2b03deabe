/*
 * Gives typed access to the activity_game_description layout: babyTitle, the binding of an
 * included app bar, and the container that hosts the description fragment. Each static bind and
 * inflate overload passes R.layout.activity_game_description to the ViewDataBinding helpers and
 * casts the result to this type. Overloads without a component use the default one, and
 * ActivityGameDescriptionBindingImpl supplies the resolved views.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ellatra.aoquwawa.R;

public abstract class ActivityGameDescriptionBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included layout, not a View.
   */
  @NonNull
  public final IncludeAppBar2Binding babyTitle;

  @NonNull
  public final FragmentContainerView fragmentGameDescription;

  /**
   * Arguments are set by position from the subclass; _localFieldCount is 1 there, for babyTitle.
   */
  protected ActivityGameDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBar2Binding babyTitle,
      FragmentContainerView fragmentGameDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyTitle = babyTitle;
    this.fragmentGameDescription = fragmentGameDescription;
  }

  /**
   * Binds an already inflated activity_game_description root using the default component.
   */
  public static ActivityGameDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate: root supplies layout params, and when
   * attachToRoot is true the view is also added to root.
   */
  @NonNull
  public static ActivityGameDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGameDescriptionBinding)bind(bindingComponent, view, R.layout.activity_game_description);
  }

  @Deprecated
  @NonNull
  public static ActivityGameDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityGameDescriptionBinding)inflateInternal(inflater, R.layout.activity_game_description, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root itself.
   */
  @NonNull
  public static ActivityGameDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityGameDescriptionBinding)inflateInternal(inflater, R.layout.activity_game_description, null, false, bindingComponent);
  }
}
