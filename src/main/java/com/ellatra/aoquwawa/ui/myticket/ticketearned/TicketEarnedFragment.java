/*
 * Screen listing the user's earned tickets, with pull-to-refresh and endless scrolling. The page
 * field is the shared state: refresh sets it to 1, scrolling near the end increments it, and a
 * failed later page rolls it back. Results on page 1 replace the adapter's list; results on any
 * other page are appended.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketearned;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appUtil.RecylerViewSupporInit;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.TicketBaseFragmentBinding;
import com.ellatra.aoquwawa.ui.myticket.network.TicketEarned;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.recyclerview.EndlessRecyclerViewScrollListener;

import java.util.List;

public class TicketEarnedFragment extends BaseFragment<TicketBaseFragmentBinding> implements
    SwipeRefreshLayout.OnRefreshListener, TicketEarnedContract.View {

  private TicketEarnedPresenter ticketEarnedPresenter;
  private TicketEarnedAdapter mAdapter;
  private EndlessRecyclerViewScrollListener mScrollListener;

  /**
   * 1-based page to request next; a result arriving while page is 1 replaces the list instead of
   * appending.
   */
  private int page = 1;

  @Override
  protected int setFragmentLayoutID() {
    return R.layout.ticket_base_fragment;
  }

  @Override
  protected boolean enableDataBinding() {
    return true;
  }

  /**
   * refresh only decides whether the progress bar shows; the page sent is always the current value
   * of page.
   */
  public void getData(boolean refresh) {
    if (refresh)
      mBinding.pbLoading.setVisibility(View.VISIBLE);
    ticketEarnedPresenter.getTicketEarned(this, UserSaveDate.getSaveDate().getDate("account"), page,
        20);
  }

  @Override
  protected void initData() {
    mAdapter = new TicketEarnedAdapter(null);
    mBinding.rvTickets.setAdapter(mAdapter);

    getData(true);
  }

  @Override
  protected void initEvent() {
    mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    // The cast needs rvTickets to use a LinearLayoutManager, which initView sets up.
    mBinding.rvTickets.addOnScrollListener(mScrollListener =
        new EndlessRecyclerViewScrollListener((LinearLayoutManager) mBinding.rvTickets.getLayoutManager()) {
      @Override
      public void onLoadMore(int i, int i1) {
        // Advance to the next page before requesting it; onGetTicketEarnedFailure undoes this if
        // the request fails.
        page++;
        getData(false);
      }
    });
  }

  @Override
  protected void initView() {
    ticketEarnedPresenter = new TicketEarnedPresenter(this);
    RecylerViewSupporInit.getRecylerViewSupporInit().initLinearLayoutManager(mBinding.rvTickets, getContext(), LinearLayoutManager.VERTICAL, true);
  }

  @Override
  public void onGetTicketEarnedFailure(String retmsg) {
    mBinding.pbLoading.setVisibility(View.GONE);
    if (page > 1) {
      page--;
      mScrollListener.reset();
    }
  }

  @Override
  public void onGetTicketEarnedSuccess(List<TicketEarned> data) {
    mBinding.pbLoading.setVisibility(View.GONE);
    if (1 == page) {
      mAdapter.setNewData(data);
    } else {
      mAdapter.addData(data);
    }
  }

  @Override
  public void onRefresh() {
    // Resets the scroll listener and page before loading, so page 1's result replaces the list.
    // The swipe spinner is cleared at once instead of waiting for the response.
    mScrollListener.reset();
    page = 1;
    getData(false);
    mBinding.swipeRefreshLayout.setRefreshing(false);
  }

}
