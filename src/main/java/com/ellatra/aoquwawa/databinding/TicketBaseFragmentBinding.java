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

/**
 * Binding base for R.layout.ticket_base_fragment. Exposes the progress bar, ticket list and
 * refresh wrapper as final fields, so they are fixed once the binding is built.
 */
public abstract class TicketBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only subclasses construct this. The three views come already resolved from the inflated
   * hierarchy and are stored unchanged.
   */
  protected TicketBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, RecyclerView rvTickets, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvTickets = rvTickets;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid associated class loading when
   *  using DataBinding in projects without DataBinding. Application should
   *  pass an instance of type DataBindingComponent.
   */
  public static TicketBaseFragmentBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so it binds the same way as the two-argument
    // overload given that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid associated class loading when
   *  using DataBinding in projects without DataBinding. Application should
   *  pass an instance of type DataBindingComponent.
   */
  @NonNull
  public static TicketBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root is attached to root follows attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid associated class loading when
   *  using DataBinding in projects without DataBinding. Application should
   *  pass an instance of type DataBindingComponent.
   */
  @Deprecated
  public static TicketBaseFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from R.layout.ticket_base_fragment.
    return (TicketBaseFragmentBinding)bind(bindingComponent, view, R.layout.ticket_base_fragment);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid associated class loading when
   *  using DataBinding in projects without DataBinding. Application should
   *  pass an instance of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TicketBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so this can never inflate any other layout.
    return (TicketBaseFragmentBinding)inflateInternal(inflater, R.layout.ticket_base_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid associated class loading when
   *  using DataBinding in projects without DataBinding. Application should
   *  pass an instance of type DataBindingComponent.
   */
  @NonNull
  public static TicketBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid associated class loading when
   *  using DataBinding in projects without DataBinding. Application should
   *  pass an instance of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TicketBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root is detached and no parent layout params are
    // applied.
    return (TicketBaseFragmentBinding)inflateInternal(inflater, R.layout.ticket_base_fragment, null, false, bindingComponent);
  }
}
