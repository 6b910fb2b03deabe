/*
 * Shows one pageable list of orders for a single order type, which is passed in through the
 * fragment arguments. It requests pages of 20 through the presenter, starting at page 1.
 * Pull-to-refresh goes back to page 1 and replaces the list, while scrolling to the end fetches
 * the next page and appends it. The shared page counter decides whether a response replaces the
 * list or adds to it.
 */
package com.ellatra.aoquwawa.ui.myorder;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentOrderHistoryBinding;
import com.ellatra.aoquwawa.ui.myorder.model.OrderHistoryBean;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class OrderHistoryFragment extends BaseFragment<FragmentOrderHistoryBinding> implements OrderHistoryContract.View, SwipeRefreshLayout.OnRefreshListener, OrderHistoryFragmentAdapter.OrderHistoryAdapterCallback, BaseQuickAdapter.RequestLoadMoreListener {

    private OrderHistoryFragmentAdapter mAdapter;
    private OrderHistoryPresenter mPresenter;

    private static final String KEY_ORDER_TYPE = "KEY_ORDER_TYPE";
    private String type;
    /**
     * Holds the page most recently requested. A success handler reads it to choose between
     * replacing and appending, so it must match the request in flight.
     */
    private int page = 1;

    public static OrderHistoryFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_ORDER_TYPE, type);

        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_order_history;
    }

    /**
     * Uses mPresenter and type, which are assigned in initView, so initView must run before this
     * method.
     */
    @Override
    protected void initData() {
        String account = UserSaveDate.getSaveDate().getDate("account");
        mPresenter.getOrderList(this, account, type, page, 20);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        mPresenter = new OrderHistoryPresenter(this);

        if (getArguments() != null) {
            type = getArguments().getString(KEY_ORDER_TYPE);
        }

        // Starts with no data; the first successful response supplies the list through setNewData.
        mAdapter = new OrderHistoryFragmentAdapter(null, type, this);
        mBinding.rvOrderHistory.setAdapter(mAdapter);
    }

    @Override
    public void onClickOrderDetail(OrderHistoryBean orderId) {
        if (getActivity() != null) {
            OrderHistoryDetailActivity.start(getActivity(), orderId);
        }
    }

    @Override
    public void onGetOrderListFailure() {
        mBinding.pbLoading.setVisibility(android.view.View.GONE);
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onGetOrderListSuccess(List<OrderHistoryBean> beans) {
        mBinding.pbLoading.setVisibility(android.view.View.GONE);

        // With page 1, from the first load or a refresh, the list is replaced. With page 2 or
        // later, a non-empty result is appended and load-more is marked complete.
        if (1 == page) {
            mAdapter.setNewData(beans);
        } else {
            if (!CollectionUtils.isEmpty(beans)) {
                mAdapter.addData(beans);
                mAdapter.loadMoreComplete();
            } else {
                // An empty later page means no more orders, so load-more is ended and no more
                // requests are triggered by scrolling.
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        String account = UserSaveDate.getSaveDate().getDate("account");
        // The counter moves forward before the request, so the response handler sees the new page
        // number. For example, after page 1 the next scroll sends page 2 and its result is
        // appended.
        page = page + 1;
        mPresenter.getOrderList(this, account, type, page, 20);
    }

    @Override
    public void onRefresh() {
        // A refresh is refused while a load-more request is running. Otherwise page would drop to
        // 1 while the page-N response was still coming, and that response would then replace the
        // whole list.
        if (mAdapter.isLoading()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        page = 1;
        String account = UserSaveDate.getSaveDate().getDate("account");
        mPresenter.getOrderList(this, account, type, page, 20);
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
