/*
 * Shows the signed-in account's orders page by page, with pull-to-refresh and load-more paging.
 * The current page lives in intPage. Refresh resets it to 1, load-more raises it by one, and each
 * change asks the presenter to fetch that page for the account saved in UserSaveDate. The
 * presenter answers on success through showData, which replaces the list on page 1 and appends on
 * later pages. On failure it calls showLoadMore, which shows the empty view only for page 1 and
 * ends paging.
 */
package com.ellatra.aoquwawa.user.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import appUtil.BaseBarLayoutUtil;
import appUtil.BaseBarNavigation;
import appUtil.RecylerViewSupporInit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crashlytics.android.Crashlytics;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.adapter.MyOrderAdapterG;
import com.ellatra.aoquwawa.user.myorder.net_result.OrderItem;

import io.fabric.sdk.android.Fabric;

import java.util.List;

public class MyOrderActivity extends MvpActivity<MyOrderView, MyOrderPresenter> implements MyOrderView,
        BaseQuickAdapter.RequestLoadMoreListener {
    private ConstraintLayout empty;
    private RecyclerView recyclerView;
    private MyOrderAdapterG myOrderAdapter;
    /**
     * Page sent with each request, starting at 1; the callbacks read it to choose between
     * replacing and appending, so it must be updated before the request is issued.
     */
    private int intPage = 1;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_my_order);
        initView();
    }

    private void initView() {
        new BaseBarLayoutUtil()
                .initBar(this,
                        R.id.toolbar,
                        R.id.title,
                        getResources().getString(R.string.myOrder),
                        getResources().getDrawable(R.drawable.icon_white_back_h),
                        new BaseBarNavigation() {
                            @Override
                            public void navigationToDo() {
                                finish();
                            }
                        });
        recyclerView = findViewById(R.id.recycleView);
        RecylerViewSupporInit
                .getRecylerViewSupporInit()
                .initLinearLayoutManager(recyclerView,
                        this,
                        RecyclerView.VERTICAL,
                        true,
                        getResources().getDimensionPixelSize(R.dimen.recyclerViewGirld_pandding),
                        getResources().getColor(R.color.colorGary));
        // The first page is requested before the adapter and empty view are assigned. This works
        // because the result is delivered later on the main thread, after this method returns.
        getPresenter().getOrderP(UserSaveDate.getSaveDate().getDate("account"), intPage);
        // Created with no rows; showData supplies them.
        myOrderAdapter = new MyOrderAdapterG(null);
        recyclerView.setAdapter(myOrderAdapter);
        myOrderAdapter.setOnLoadMoreListener(this);
        empty = findViewById(R.id.empty_info);
        smartRefreshLayout = findViewById(R.id.sm);
        // Blocks touches on the list while a load or refresh is in progress.
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the next showData replace the list instead of
                // appending to it.
                intPage = 1;
                getPresenter().getOrderP(UserSaveDate.getSaveDate().getDate("account"), intPage);
                // The spinner is closed as soon as the request is sent, without waiting for the
                // response.
                smartRefreshLayout.finishRefresh();

            }
        });
    }

    @NonNull
    @Override
    public MyOrderPresenter createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    public void showData(List<OrderItem> list) {
        // 隐藏空页面
        empty.setVisibility(View.GONE);
        // Example: after a refresh intPage is 1, so setNewData replaces the list; after two
        // load-more requests it is 3, so addData appends.
        if (intPage == 1) {
            myOrderAdapter.setNewData(list);
        } else {
            myOrderAdapter.addData(list);
        }
        // Releases the load-more footer so a later scroll can trigger onLoadMoreRequested again.
        myOrderAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMore() {
        // 第一页无数据时显示空页面
        if (intPage == 1) {
            empty.setVisibility(View.VISIBLE);
        }
        // Ends load-more for this list; passing true hides the end footer.
        myOrderAdapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request so the resulting showData appends.
        intPage++;
        getPresenter().getOrderP(UserSaveDate.getSaveDate().getDate("account"), intPage);
    }
}
