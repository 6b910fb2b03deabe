/*
 * Shows one player's catch record. The avatar and the "name (ID userid)" line come from intent
 * extras, and the catches load page by page through GamePeopleinfoPresenter into a two-column
 * grid. intPage holds the page last requested: pull-to-refresh resets it to 1, load-more
 * increments it, and a failed later page rolls it back. The presenter answers through
 * ongetGamePinfoSuccess or onFail, and both branch on intPage.
 */
package com.ellatra.aoquwawa.games;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.games.adapter.GamePeopleInfoAdapter;
import com.ellatra.aoquwawa.games.mvp.contract.GamePeopleinfoContract;
import com.ellatra.aoquwawa.games.mvp.presenter.GamePeopleinfoPresenter;
import com.ellatra.aoquwawa.games.net_result.GamePeopleinfoBean;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class GamePeopleInfoActivity extends BaseActivity implements GamePeopleinfoContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ImageView mIvAvator;
    private TextView mTvNum, mTvName;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout msrFresh;

    /**
     * The page number sent to the server; it starts at 1 and changes only in onRefresh,
     * onLoadMoreRequested and onFail.
     */
    private int intPage = 1;
    private GamePeopleInfoAdapter mAdapter;
    GamePeopleinfoPresenter mPresent;


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_gamepeopleinfo;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.gamepeopleinfo));
        // initData sends a request through the presenter, so the presenter must already exist when
        // initData runs.
        mPresent = new GamePeopleinfoPresenter(this);
        msrFresh = (SwipeRefreshLayout) findViewById(R.id.sr_fresh);
        mIvAvator = (ImageView) findViewById(R.id.iv_image);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycleView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

    }

    @Override
    protected void initData() {
        // The adapter starts with no data; the first page is filled in by ongetGamePinfoSuccess.
        mAdapter = new GamePeopleInfoAdapter(null);
        mAdapter.openLoadAnimation(2);
        mRecyclerView.setAdapter(mAdapter);

        Common.glideimage(mIvAvator, getIntent().getStringExtra("image"));
        mTvName.setText(String.format("%s (ID %s)", getIntent().getStringExtra("name"), getIntent().getStringExtra("userid")));

        // The first request sends the saved "account" value, the viewed player's userid and page
        // "1".
        mPresent.onGetGamePinfo(UserSaveDate.getSaveDate().getDate("account"), getIntent().getStringExtra("userid"), String.valueOf(intPage));

        // The listeners are attached only after the first request has been sent.
        msrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void ongetGamePinfoSuccess(List<GamePeopleinfoBean> gamePpleinfoBean) {
        // Page 1 (the first load or a refresh) replaces the list, and later pages append to it.
        if (intPage == 1) {
            // An empty first page sets the empty layout but does not call setNewData, so rows from
            // an earlier load stay in the adapter.
            if (gamePpleinfoBean.size() == 0) {
                View view = getLayoutInflater().inflate(R.layout.empty_layout, null);
                mAdapter.setEmptyView(view);
            } else {
                mAdapter.setNewData(gamePpleinfoBean);
                // The total is read from the first row's getCnt. For example, a cnt of 37 renders
                // as the gongzhuadao text, then "：37 ", then the ci text.
                mTvNum.setText(String.format(getResources().getString(R.string.gongzhuadao) + "：%d " + getResources().getString(R.string.ci), gamePpleinfoBean.get(0).getCnt()));
                // Fewer than 10 rows marks the last page: 7 rows ends load-more. Exactly 10 rows
                // allows one more request, which may return 0 rows and then ends load-more.
                if (gamePpleinfoBean.size() < 10) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        } else {
            mAdapter.addData(gamePpleinfoBean);
            if (gamePpleinfoBean.size() < 10) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onFail(String error) {
        // Only load-more failures are rolled back: the decrement undoes the increment from
        // onLoadMoreRequested, so a retry asks for the same page. A failure on page 1 changes
        // nothing.
        if (intPage > 1) {
            intPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms, then resets to page 1 and re-requests. The spinner is hidden as soon as
        // the request is sent, not when the reply arrives.
        msrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                intPage = 1;
                mPresent.onGetGamePinfo(UserSaveDate.getSaveDate().getDate("account"), getIntent().getStringExtra("userid"), String.valueOf(intPage));
                msrFresh.setRefreshing(false);
            }

        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request is sent; onFail undoes the increment if the page fails.
        intPage++;
        mPresent.onGetGamePinfo(UserSaveDate.getSaveDate().getDate("account"), getIntent().getStringExtra("userid"), String.valueOf(intPage));
    }
}
