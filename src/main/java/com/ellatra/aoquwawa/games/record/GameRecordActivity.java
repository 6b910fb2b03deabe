/*
 * Shows the player's game history in a paged list with pull-to-refresh and load-more. initView
 * wires the refresh layout and presenter, and initData creates an empty GameRecordAdapter and asks
 * for page 1. Pull-to-refresh resets intPage to 1, while load-more raises it. The isLoading flag
 * is shared by all three entry points, so only one request is outstanding at a time.
 * onGameRecordSuccess uses intPage to choose between replacing and appending the data.
 */
package com.ellatra.aoquwawa.games.record;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.analytics.HitBuilders;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.games.mvp.contract.GameRecordContract;
import com.ellatra.aoquwawa.games.mvp.presenter.GameRecordPresenter;
import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class GameRecordActivity extends BaseActivity implements GameRecordContract.View,BaseQuickAdapter.RequestLoadMoreListener {
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page number sent to the presenter; it picks replace versus append when results
     * arrive.
     */
    private  int intPage = 1;
    /**
     * True while a page request is in flight; onGameRecordSuccess and onFail clear it.
     */
    private boolean isLoading;
    private GameRecordPresenter mPresent;
    private RecyclerView recyclerView;
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_game_record;
    }


    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.myGameRecord));
        mPresent = new GameRecordPresenter(this);
        smartRefreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 1500 ms after the pull gesture.
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A request is already running, so the spinner is closed without starting
                        // another one.
                        if (isLoading) {
                            smartRefreshLayout.finishRefresh();
                            return;
                        }
                        intPage = 1;
                        isLoading = true;
                        mPresent.getGameRecord(UserSaveDate.getSaveDate().getDate("account"),intPage+"");
                        // The spinner closes as soon as the request is sent, not when the result
                        // arrives.
                        smartRefreshLayout.finishRefresh();
                    }
                }, 1500);
            }
        });
    }

    GameRecordAdapter madaprer;

    @Override
    protected void initData() {
     // Starts with null data; the first successful response fills it through setNewData.
     madaprer = new GameRecordAdapter(null);
        recyclerView.setAdapter(madaprer);
        isLoading = true;
        mPresent.getGameRecord(UserSaveDate.getSaveDate().getDate("account"),intPage+"");
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Registered after the first request is sent; onLoadMoreRequested then drives pages 2 and
        // up.
        madaprer.setOnLoadMoreListener(this);
    }

    /**
     * init event
     */
    @Override
    protected void initEvent() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen sends a screen view hit to the analytics tracker.
        mTracker.setScreenName("Gameplay History");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onGameRecordSuccess(List<GameRecordBean> list) {
        isLoading = false;
        // Page 1, from the first load or a refresh, replaces the list; later pages are appended.
        if (intPage==1){
            madaprer.setNewData(list);
        }else {
            madaprer.addData(list);
        }
        // Releases the load-more footer so the next scroll to the end can ask for another page.
        madaprer.loadMoreComplete();
    }

    @Override
    public void onFail(String message) {
        isLoading = false;
        // With true, BaseQuickAdapter marks loading as finished and hides the end footer, so no
        // further load-more is offered.
        madaprer.loadMoreEnd(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Overlaps are refused, but the footer is still released so it does not stay in the
        // loading state.
        if (isLoading) {
            madaprer.loadMoreComplete();
            return;
        }
        isLoading = true;
        // Example: after pages 1 and 2 have loaded, this asks for page 3.
        intPage++;
        mPresent.getGameRecord(UserSaveDate.getSaveDate().getDate("account"),intPage+"");
    }
}
