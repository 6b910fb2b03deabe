/*
 * Shows the signed-in account's game play records in a paged list with pull-to-refresh and
 * load-more. The activity keeps the current page number and asks the presenter for 20 records of
 * that page. The presenter answers through onGetGamePlayHistorySuccess or
 * onGetGamePlayHistoryFailure; page 1 replaces the list and later pages append to it. The code
 * needs initView to run before initData, and initData before initEvent, since each uses the
 * presenter or adapter that the earlier one creates.
 */
package com.ellatra.aoquwawa.ui.myplayhistory;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityGamePlayHistoryBinding;
import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class GamePlayHistoryActivity extends BaseActivity<ActivityGamePlayHistoryBinding> implements
        GamePlayHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private GamePlayHistoryPresenter mPresent;
    private GamePlayHistoryAdapter mAdapter;
    /**
     * This 1-based page index is shared by refresh, which resets it to 1, and load-more, which
     * increments it.
     */
    private int page = 1;

    /**
     * Only the first load shows the progress bar; refresh and load-more pass false.
     */
    private void getGamePlayHistory(boolean showLoading) {
        if (showLoading) {
            mBinding.pbLoading.setVisibility(View.VISIBLE);
        }
        mPresent.getGamePlayHistory(this,
                UserSaveDate.getSaveDate().getDate("account"),
                page,
                20);
    }

    @Override
    protected void initData() {
        mAdapter = new GamePlayHistoryAdapter(null);
        mBinding.rvGamePlayHistory.setAdapter(mAdapter);
        getGamePlayHistory(true);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        mPresent = new GamePlayHistoryPresenter(this);
        setTitle(getResources().getString(R.string.game_play_history));
    }

    @Override
    public void onGetGamePlayHistoryFailure(String message) {
        mBinding.pbLoading.setVisibility(View.GONE);
        // A failure hides the load-more footer (the true argument), so no further pages are
        // requested.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onGetGamePlayHistorySuccess(List<GameRecordBean> records) {
        mBinding.pbLoading.setVisibility(View.GONE);
        // Page 1 replaces the data even when records is null or empty, which clears the list. On
        // later pages an empty result means the end: the footer is hidden and loadMoreComplete is
        // skipped.
        if (page == 1) {
            mAdapter.setNewData(records);
        } else {
            if (records == null || records.isEmpty()) {
                mAdapter.loadMoreEnd(true);
                return;
            }
            mAdapter.addData(records);
        }

        mAdapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getGamePlayHistory(false);
    }

    @Override
    public void onRefresh() {
        // A refresh during a load-more is refused, so page is not reset to 1 while a later page's
        // response is pending. The spinner is dropped at once either way, because the request
        // shows no progress of its own.
        if (mAdapter.isLoading()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        page = 1;
        getGamePlayHistory(false);
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_play_history;
    }
}
