/*
 * Screen that loads the ticket spending history page by page and shows it through
 * TicketSpentAdapter. initView builds the presenter and layout manager, initEvent wires
 * pull-to-refresh and endless scrolling, and initData attaches the adapter and asks for page 1.
 * Each request goes through the presenter with the current page and a page size of 20, and the
 * success callback replaces the list for page 1 and appends for any later page.
 */
package com.ellatra.aoquwawa.ui.myticket.ticketspent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appUtil.RecylerViewSupporInit;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.TicketBaseFragmentBinding;
import com.ellatra.aoquwawa.ui.myticket.network.TicketSpent;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.recyclerview.EndlessRecyclerViewScrollListener;

import java.util.List;

/**
 * 収支明細画面
 */
public class TicketSpentFragment extends BaseFragment<TicketBaseFragmentBinding>
        implements TicketSpentContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    private TicketSpentPresenter ticketSpentPresenter;
    private EndlessRecyclerViewScrollListener mScrollListener;
    private TicketSpentAdapter mAdapter;
    /**
     * Page number of the latest request, starting at 1; the success and failure callbacks both
     * read it to decide what to do.
     */
    private int page = 1;

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.ticket_base_fragment;
    }

    @Override
    protected void initData() {
        mAdapter = new TicketSpentAdapter(null);
        mBinding.rvTickets.setAdapter(mAdapter);
        // Uses the presenter created in initView, so it needs initView to have run first.
        getData(true);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The cast needs the LinearLayoutManager that initView installs on rvTickets.
        mBinding.rvTickets.addOnScrollListener(mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) mBinding.rvTickets.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The listener's own page argument is not used; the fragment's counter is advanced
                // instead.
                TicketSpentFragment.this.page = TicketSpentFragment.this.page + 1;
                TicketSpentFragment.this.getData(false);
            }
        });
    }

    @Override
    protected void initView() {
        //ui層からpresenterを呼び出す
        ticketSpentPresenter = new TicketSpentPresenter(this);
        RecylerViewSupporInit.getRecylerViewSupporInit().initLinearLayoutManager(mBinding.rvTickets, getContext()
                , LinearLayoutManager.VERTICAL, true);
    }

    //データ取得
    public void getData(boolean showProgress) {
        if (showProgress) {
            mBinding.pbLoading.setVisibility(android.view.View.VISIBLE);
        }
        String account = UserSaveDate.getSaveDate().getDate("account");
        ticketSpentPresenter.getTicketSpent(this, account, page, 20);
    }

    @Override
    public void onGetTicketSpentFailure(String message) {
        // On failure the loading indicator is hidden and a failed later page is asked again on
        // the next scroll. The message is not shown.
        mBinding.pbLoading.setVisibility(android.view.View.GONE);
        if (page > 1) {
            page--;
            mScrollListener.reset();
        }
    }

    @Override
    public void onGetTicketSpentSuccess(List<TicketSpent> tickets) {
        mBinding.pbLoading.setVisibility(android.view.View.GONE);
        // Page 1 replaces all rows, so a refresh drops older pages; any later page is appended.
        if (1 == page) {
            mAdapter.setNewData(tickets);
        } else {
            mAdapter.addData(tickets);
        }
    }

    //引っ張って更新
    @Override
    public void onRefresh() {
        mScrollListener.reset();
        page = 1;
        getData(false);
        // The refresh spinner is stopped right away, before the request returns.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
