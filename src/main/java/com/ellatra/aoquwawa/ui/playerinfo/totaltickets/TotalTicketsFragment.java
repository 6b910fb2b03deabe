/*
 * Shows a player's ticket records in a two-column grid, with pull-to-refresh and load-more paging
 * of 20 rows per request. The page field drives every path: refresh resets it to 1, load-more
 * increments it, and the success callback reads it to decide whether to replace rows or append
 * them. Guest users use the guest request, and others send the saved account. A non-empty first
 * page also passes its first record's total-ticket count to the PlayerInfoUpdateListener.
 */
package com.ellatra.aoquwawa.ui.playerinfo.totaltickets;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentPlayRecordsBaseBinding;
import com.ellatra.aoquwawa.ui.playerinfo.PlayerInfoUpdateListener;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordTickets;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.List;

/**
 * 游戏门票记录页面
 */
public class TotalTicketsFragment extends BaseFragment<FragmentPlayRecordsBaseBinding>
		implements TotalTicketsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

	private static final String KEY_PLAYER_ID = "player_id";
	/**
	 * 当前页码
	 */
	private int page = 1;

	private TotalTicketsAdapter mAdapter;

	private TotalTicketsPresenter mPresenter;

	private String playerId; //玩家id

	private PlayerInfoUpdateListener playerInfoUpdateListener;


	/**
	 * The player id goes in the arguments bundle, which the framework restores on recreation. The
	 * listener is held only as a field, so a recreated fragment has none until it is set again.
	 */
	public static TotalTicketsFragment newInstance(String playerId, PlayerInfoUpdateListener listener) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_PLAYER_ID, playerId);
		TotalTicketsFragment fragment = new TotalTicketsFragment();
		fragment.setPlayerInfoUpdateListener(listener);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Requests whatever the page field currently holds, so callers set page first. The progress
	 * bar stays visible until one of the two callbacks hides it.
	 */
	public void getData() {
		mBinding.pbLoading.setVisibility(android.view.View.VISIBLE);
		if (AppUtils.isGuestUser()) {
			mPresenter.getPlayRecordTicketsGuest(this, playerId, page, 20);
		} else {
			mPresenter.getPlayRecordTickets(this, UserSaveDate.getSaveDate().getDate("account"), playerId, page, 20);

		}
	}

	@Override
	protected void initData() {
		// Relies on mPresenter, which initView creates. It also creates mAdapter, which initEvent
		// then registers the load-more listener on.
		if (getArguments() != null) {
			playerId = getArguments().getString(KEY_PLAYER_ID);
		}

		mAdapter = new TotalTicketsAdapter(null);
		mBinding.rvPlayRecords.setAdapter(mAdapter);
		getData();
	}

	@Override
	protected void initEvent() {
		mBinding.swipeRefreshLayout.setOnRefreshListener(this);
		mAdapter.setOnLoadMoreListener(this);
	}

	@Override
	protected void initView() {
		mPresenter = new TotalTicketsPresenter(this);
		mBinding.rvPlayRecords.setLayoutManager(new GridLayoutManager(getActivity(), 2));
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
	public void onGetPlayRecordTicketsFailure(String message) {
		mBinding.pbLoading.setVisibility(android.view.View.GONE);
		mAdapter.loadMoreEnd(true);
	}

	@Override
	public void onGetPlayRecordTicketsSuccess(List<PlayRecordTickets> list) {
		mBinding.pbLoading.setVisibility(android.view.View.GONE);
		// An empty first page leaves the existing rows and the total count untouched.
		if (page == 1) {
			if (!CollectionUtils.isEmpty(list)) {
				mAdapter.setNewData(list);
				if (playerInfoUpdateListener != null) {
					playerInfoUpdateListener.onUpdateTotalTickets(list.get(0).getTotalTickets());
				}
			}
		} else {
			if (!CollectionUtils.isEmpty(list)) {
				mAdapter.addData(list);
				mAdapter.loadMoreComplete();
			} else {
				// An empty later page ends paging, and loadMoreEnd(true) also hides the load-more
				// footer.
				mAdapter.loadMoreEnd(true);
			}
		}
	}

	@Override
	public void onLoadMoreRequested() {
		page += 1;
		if (AppUtils.isGuestUser()) {
			mPresenter.getPlayRecordTicketsGuest(this, playerId, page, 20);
		} else {
			mPresenter.getPlayRecordTickets(this, UserSaveDate.getSaveDate().getDate("account"), playerId, page, 20);
		}
	}

	@Override
	public void onRefresh() {
		// A refresh is skipped while a load-more request is pending, so page is not reset to 1
		// before that response arrives.
		if (mAdapter.isLoading()) {
			mBinding.swipeRefreshLayout.setRefreshing(false);
			return;
		}
		page = 1;
		getData();
		// The swipe spinner is dropped at once, and pbLoading shows progress until the response
		// comes back.
		mBinding.swipeRefreshLayout.setRefreshing(false);
	}

	public void setPlayerInfoUpdateListener(PlayerInfoUpdateListener playerInfoUpdateListener) {
		this.playerInfoUpdateListener = playerInfoUpdateListener;
	}
}
