/*
 * Lists the account's prizes page by page and lets the user select some of them, then open the
 * exchange or shipping screen with that selection. The activity holds the page number and the
 * selected prizes. The presenter fetches 20 prizes per page and calls back onGetMyPrizeSuccess or
 * onGetMyPrizeFail. Those update the list, an empty-state view inflated lazily from a ViewStub,
 * and a warning text showing the server message. The adapter reports each check change through
 * adapterCallback, which keeps selectedPrizes in step. initView must run before initData, and
 * initData before initEvent, since each uses the presenter or adapter created earlier.
 */
package com.ellatra.aoquwawa.ui.myprize;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityMyPrizesBinding;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.myprize.adapter.MyPrizeAdapter;
import com.ellatra.aoquwawa.ui.myprize.exchange.ExchangeActivity;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.shipping.ShippingActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyPrizeActivity extends BaseActivity<ActivityMyPrizesBinding> implements MyPrizeContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private MyPrizePresenter mPresent;
    private MyPrizeAdapter mAdapter;
    private int page = 1;
    /**
     * Holds the prizes currently checked in the list. It is cleared on refresh and sent to the
     * exchange and shipping screens.
     */
    private final List<Prize> selectedPrizes = new ArrayList<>();

    /**
     * Works on the data-binding ViewStubProxy: before inflation the stub is present, and after it
     * getViewStub() is null and getRoot() holds the view. VISIBLE inflates the stub the first
     * time, which shows it, and later just shows the root. GONE acts only once inflated, because
     * an uninflated stub displays nothing. Other values such as INVISIBLE are ignored.
     */
    private void setEmptyViewVisibility(int visibility) {
        if (mBinding.vsEmpty.isInflated() || mBinding.vsEmpty.getViewStub() != null) {
            if (visibility == View.VISIBLE) {
                if (mBinding.vsEmpty.isInflated()) {
                    mBinding.vsEmpty.getRoot().setVisibility(visibility);
                } else {
                    mBinding.vsEmpty.getViewStub().inflate();
                }
            } else if (View.GONE == visibility) {
                if (mBinding.vsEmpty.isInflated()) {
                    mBinding.vsEmpty.getRoot().setVisibility(visibility);
                }
            }
        }


    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_prizes;
    }

    @Override
    protected void initData() {
        // adapterCallback is set by a field initializer, so it already exists when initData runs.
        mAdapter = new MyPrizeAdapter(null, adapterCallback);
        mBinding.rvMyPrizes.setAdapter(mAdapter);
        mPresent.getMyPrize(this,
                UserSaveDate.getSaveDate().getDate("account"),
                page,
                20);
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnLoadMoreListener(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.appBar.ivActionLeft.setOnClickListener(mOnSingleClickListener);
        mBinding.btnExchange.setOnClickListener(mOnSingleClickListener);
        mBinding.btnShip.setOnClickListener(mOnSingleClickListener);

    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.my_prizes));
        mPresent = new MyPrizePresenter(this);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, HomeActivity is started. If the stored KEY_MY_ACCOUNT
        // value equals the text KEY_MY_ACCOUNT, ignoring case, the intent gets is_back true. The
        // stored value is then cleared, so the flag takes effect only once.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        if ("KEY_MY_ACCOUNT".equalsIgnoreCase(UserSaveDate.getSaveDate().getString("KEY_MY_ACCOUNT"))) {
            intent.putExtra("is_back", true);
            UserSaveDate.getSaveDate().putString("KEY_MY_ACCOUNT", "");
        }
        startActivity(intent);
    }


    @Override
    public void onGetMyPrizeFail() {
        // An error or an empty first page shows the empty view and hides the warning; on later
        // pages the existing rows are kept. In every case paging stops and the load-more footer is
        // hidden.
        if (page == 1) {
            setEmptyViewVisibility(View.VISIBLE);
            mBinding.tvWarning.setVisibility(View.GONE);
        }

        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onGetMyPrizeSuccess(List<Prize> list, String msg) {

        // A null or empty list is treated as a failure. On page 1 the adapter is cleared first, so
        // old rows do not stay behind the empty view. Example: page 1 returns [], so the list is
        // emptied and the empty view shown; page 3 returns [], so the rows stay and load-more
        // ends.
        if (CollectionUtils.isEmpty(list)) {
            if (page == 1) {
                mAdapter.setNewData(null);
            }
            onGetMyPrizeFail();
            return;
        }

        setEmptyViewVisibility(View.GONE);
        mBinding.tvWarning.setVisibility(View.VISIBLE);

        // Page 1 replaces the rows. Later pages append and close the running load-more, so the
        // next one can trigger.
        if (page == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        }

        // msg is the response message, shown as the warning text.
        mBinding.tvWarning.setText(msg);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresent.getMyPrize(this,
                UserSaveDate.getSaveDate().getDate("account"),
                page,
                20);
    }

    @Override
    public void onRefresh() {
        // Refresh is refused while a load-more is running, so page is not reset under it.
        if (mAdapter.isLoading()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Selections are cleared because the page 1 reload replaces the rows they came from.
        selectedPrizes.clear();
        page = 1;
        mPresent.getMyPrize(this,
                UserSaveDate.getSaveDate().getDate("account"),
                page,
                20);
        // The spinner is dismissed at once and the request goes on without it.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reads the prize's checked state when the adapter reports it. Checked prizes are appended and
     * unchecked ones are removed by equals, so the list keeps selection order.
     */
    private final MyPrizeAdapter.Callback adapterCallback = prize -> {
        if (prize.isChecked()) {
            selectedPrizes.add(prize);
        } else {
            selectedPrizes.remove(prize);
        }
    };

    private final OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == mBinding.appBar.ivActionLeft) {
                onBackPressed();
            } else if (v == mBinding.btnExchange) {
                // Both actions need at least one selected prize. Otherwise a snackbar asks for one
                // and nothing starts.
                if (selectedPrizes.size() == 0) {
                    AppUtils.showSnackBar(getString(R.string.prizes_please_select));
                    return;
                }

                Intent intent = new Intent(MyPrizeActivity.this, ExchangeActivity.class);
                // The list is an ArrayList, so the cast holds. Its Prize elements must be
                // Serializable for the extra to be written.
                intent.putExtra("selected_prizes", (Serializable) selectedPrizes);
                startActivity(intent);
            } else if (v == mBinding.btnShip) {
                if (selectedPrizes.size() == 0) {
                    AppUtils.showSnackBar(getString(R.string.prizes_please_select));
                    return;
                }

                Intent intent = new Intent(MyPrizeActivity.this, ShippingActivity.class);
                intent.putExtra("selected_prizes", (Serializable) selectedPrizes);
                startActivity(intent);
            }
        }
    };
}
