/*
 * Shows another player's catch records in a two-column grid, loaded twenty at a time with
 * swipe-to-refresh and load-more paging. The page field is the shared state: a refresh sets it to
 * 1, a load-more request increments it, and the success callback reads it to decide whether to
 * replace the list or append to it. Each request goes to the guest overload when the current user
 * is a guest, and otherwise to the overload that carries the saved account.
 */
package com.ellatra.aoquwawa.ui.playerinfo.totalcatches;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentPlayRecordsBaseBinding;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoUpdateListener;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordCatches;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.List;

public class TotalCatchesFragment extends BaseFragment<FragmentPlayRecordsBaseBinding> implements TotalCatchesContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String KEY_PLAYER_ID = "player_id";
    /**
     * Page to request next, starting at 1. The success callback reads it only after the response
     * arrives, so onRefresh refuses to reset it while a load-more is running.
     */
    private int page = 1;
    private TotalCatchesAdapter mAdapter;
    private TotalCatchesPresenter mPresenter;
    private String playerId;
    private PlayerInfoUpdateListener playerInfoUpdateListener;

    /**
     * The player id travels in the arguments Bundle and is read back in initData; the listener is
     * kept only in a field.
     */
    public static TotalCatchesFragment newInstance(String playerId, PlayerInfoUpdateListener playerInfoUpdateListener) {

        Bundle args = new Bundle();
        args.putString(KEY_PLAYER_ID, playerId);
        TotalCatchesFragment fragment = new TotalCatchesFragment();
        fragment.setPlayerInfoUpdateListener(playerInfoUpdateListener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the progress bar and requests the current page; either callback hides the bar again.
     * Load-more requests do not go through this method, so they never show the bar.
     */
    public void getData() {
        mBinding.pbLoading.setVisibility(View.VISIBLE);
        // Guests call the overload without an account; everyone else also passes the account
        // string read from UserSaveDate.
        if (AppUtils.isGuestUser()) {
            mPresenter.getPlayRecordCatches(this, playerId, "PRIZE", page, 20);
        } else {
            mPresenter.getPlayRecordCatches(this, UserSaveDate.getSaveDate().getDate("account"), playerId, "PRIZE", page, 20);
        }
    }

    /**
     * Needs initView to have created mPresenter before getData runs, and must run before
     * initEvent, which registers listeners on the adapter created here.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            playerId = getArguments().getString(KEY_PLAYER_ID);
        }
        mAdapter = new TotalCatchesAdapter(null);
        mBinding.rvPlayRecords.setAdapter(mAdapter);

        getData();
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_play_records_base;
    }


    @Override
    protected void initView() {
        mPresenter = new TotalCatchesPresenter(this);
        mBinding.rvPlayRecords.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }


    /**
     * A failure on any page ends load-more with its footer hidden.
     */
    @Override
    public void onGetPlayRecordCatchesFailure(String message) {
        mBinding.pbLoading.setVisibility(View.GONE);
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onGetPlayRecordCatchesSuccess(List<PlayRecordCatches> playRecordCatches) {
        mBinding.pbLoading.setVisibility(View.GONE);
        // On page 1, a null or empty list leaves the adapter's current rows in place. A non-empty
        // list replaces them and reports the total, read from the first record's cnt, to the
        // listener if one is set.
        if (page == 1) {
            if (!CollectionUtils.isEmpty(playRecordCatches)) {
                mAdapter.setNewData(playRecordCatches);
                if (playerInfoUpdateListener != null) {
                    playerInfoUpdateListener.onUpdateTotalCaches(playRecordCatches.get(0).getTotalCatches());
                }
            }
        } else {
            // Later pages append their rows and re-arm load-more; an empty page marks the end, so
            // the footer is hidden and no further page is requested.
            if (!CollectionUtils.isEmpty(playRecordCatches)) {
                mAdapter.addData(playRecordCatches);
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request so that the success callback sees a page above
        // 1 and appends; after the first load, for example, page goes from 1 to 2 and page 2 of
        // size 20 is requested.
        page++;
        if (AppUtils.isGuestUser()) {
            mPresenter.getPlayRecordCatches(this, playerId, "PRIZE", page, 20);
        } else {
            mPresenter.getPlayRecordCatches(this, UserSaveDate.getSaveDate().getDate("account"), playerId, "PRIZE", page, 20);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh during a running load-more is dropped, so page is not reset beneath the
        // pending append.
        if (mAdapter.isLoading()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        page = 1;
        getData();
        // The swipe spinner stops at once, and pbLoading, which getData made visible, shows
        // progress instead.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    public void setPlayerInfoUpdateListener(PlayerInfoUpdateListener playerInfoUpdateListener) {
        this.playerInfoUpdateListener = playerInfoUpdateListener;
    }
}
