/*
 * Declares typed view fields for the game play history layout and static factories that inflate or
 * bind that layout and return this binding. Every factory ends in bind or inflateInternal with
 * R.layout.activity_game_play_history. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and do not
 * change afterwards.
 */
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

public abstract class ActivityGamePlayHistoryBinding extends ViewDataBinding {
    @NonNull
    public final IncludeAppBar2Binding appBar;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvGamePlayHistory;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Callers must pass the views in exactly this order. appBar is the binding of an included
     * layout, not a view.
     */
    protected ActivityGamePlayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             IncludeAppBar2Binding appBar, ProgressBar pbLoading, RecyclerView rvGamePlayHistory,
                                             SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pbLoading = pbLoading;
        this.rvGamePlayHistory = rvGamePlayHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The view must be the root of a layout inflated from activity_game_play_history, because the
     * result is cast to this binding type.
     */
    public static ActivityGamePlayHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root still supplies layout params for the inflated layout without
     * adding it as a child.
     */
    @NonNull
    public static ActivityGamePlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object and binds against the fixed layout id.
     */
    @Deprecated
    public static ActivityGamePlayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGamePlayHistoryBinding)bind(component, view, R.layout.activity_game_play_history);
    }

    @Deprecated
    @NonNull
    public static ActivityGamePlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGamePlayHistoryBinding)inflateInternal(inflater, R.layout.activity_game_play_history, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the layout root gets no layout params from a parent until
     * it is added to one.
     */
    @NonNull
    public static ActivityGamePlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamePlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (ActivityGamePlayHistoryBinding)inflateInternal(inflater, R.layout.activity_game_play_history, null, false, component);
    }
}
