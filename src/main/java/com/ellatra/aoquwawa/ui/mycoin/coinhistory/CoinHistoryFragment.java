/*
 * Shows one page of coin history, earned or spent as chosen by the "type" argument, in a list that
 * loads more entries as the user scrolls. getCoinHistory fetches the current page on an IO thread
 * and delivers the result on the main thread until the fragment is destroyed. Each request is
 * signed with a SHA-256 hash built from the salt and the account name. The page field is shared:
 * reaching the end of the list increments it before each fetch, and swipe-to-refresh resets it to
 * 1 so the next result replaces the list.
 */
package com.ellatra.aoquwawa.ui.mycoin.coinhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.util.CollectionUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentCoinHistoryBinding;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.mycoin.coinhistory.detail.CoinHistoryDetailActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CoinHistoryFragment extends BaseFragment<FragmentCoinHistoryBinding> implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private CoinHistoryAdapter mAdapter;
    private String type;

    /**
     * Page number of the next request, starting at 1. Page 1 results replace the list, and later
     * pages are appended to it.
     */
    private int page = 1;

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initData() {
        // The adapter starts with no data. Tapping a row opens the detail screen with the entry
        // passed in the "coin_history" extra.
        mAdapter = new CoinHistoryAdapter(null, type, coinsHistory -> {
            Intent intent = new Intent(getContext(), CoinHistoryDetailActivity.class);
            intent.putExtra("coin_history", coinsHistory);
            startActivity(intent);
        });
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mBinding.rvCoins.setAdapter(mAdapter);

        getCoinHistory(true);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Uses mAdapter, so it works only after initData has created it.
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_coin_history;
    }

    /**
     * The type stored here is read back in initView and passed unchanged to the API and to the
     * adapter.
     */
    public static CoinHistoryFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CoinHistoryFragment fragment = new CoinHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void getCoinHistory(boolean enableLoadingBar) {
        if (enableLoadingBar)
            mBinding.pbLoading.setVisibility(View.VISIBLE);

        // The signature is the SHA-256 hash of the salt and the saved account name, with a bar
        // before, between and after them. The same account name is also sent as the user id.
        String sign_raw = "|" + HashUtil.SALT_KEY + "|" + UserSaveDate.getSaveDate().getDate("account") + "|";
        String sign = HashUtil.sha256(sign_raw);
        String user_id = UserSaveDate.getSaveDate().getDate("account");
        ApiUtils.getMyCoinApi().getCoinsHistory(user_id, sign, type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(coinsHistoryList -> {
                            // A null body or an empty data list marks the end of the history. On
                            // page 1 the list is cleared, and in every case the load-more footer
                            // is ended and hidden.
                            if (coinsHistoryList == null
                                    || CollectionUtils.isEmpty(coinsHistoryList.getData())) {
                                if (page == 1) {
                                    mAdapter.setNewData(null);
                                }
                                mAdapter.loadMoreEnd(true);
                            } else {
                                if (page == 1) {
                                    mAdapter.setNewData(coinsHistoryList.getData());
                                } else {
                                    mAdapter.addData(coinsHistoryList.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            }

                            if (enableLoadingBar) {
                                mBinding.pbLoading.setVisibility(View.GONE);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();

                            // Only a failed first page shows a message. A failed later page just
                            // ends load-more, and page keeps the value it was incremented to.
                            if (page == 1) {
                                AppUtils.showSnackBar(getString(R.string.coins_history_failed_to_load));
                            }

                            if (enableLoadingBar) {
                                mBinding.pbLoading.setVisibility(View.GONE);
                            }

                            mAdapter.loadMoreEnd(true);
                        }
                );
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the fetch, so the request asks for the next page. For
        // example, after page 1 has loaded, the first scroll to the end requests page 2.
        page++;
        getCoinHistory(false);
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while a load-more request is running, because both write the shared
        // page field.
        if (mAdapter.isLoading()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        page = 1;
        getCoinHistory(false);
        // The spinner stops right away instead of when the reply arrives, and no loading bar is
        // shown, so the list updates in place.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
