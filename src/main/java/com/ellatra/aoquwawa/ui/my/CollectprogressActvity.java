/*
 * Shows progress toward collecting one gift, identified by the "gift_id" extra. A header above the
 * list shows the gift image, the name and a redeem icon, all taken from the launching intent. The
 * presenter loads the progress rows on start and on pull-to-refresh. Tapping the redeem icon asks
 * the presenter to exchange the gift, and on success a dialog with the gift image and an animated
 * GIF appears, whose button closes the screen.
 */
package com.ellatra.aoquwawa.ui.my;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.ui.my.adapter.CollectproessAdapter;
import com.ellatra.aoquwawa.ui.my.bean.CollectprogressBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.CollectprgressContract;
import com.ellatra.aoquwawa.ui.my.mvp.presenter.CollectprgressPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class CollectprogressActvity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CollectprgressContract.View, View.OnClickListener {


    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private CollectproessAdapter mAdapter;
    private CollectprgressPresenter mPresent;
    /**
     * Header image view, loaded from the "img" extra.
     */
    ImageView headviewAvtor;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_exchangeshop;
    }


    @Override
    protected void initView() {
        setTitle("Collecting Progress");
        mPresent = new CollectprgressPresenter(this);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        mSrFresh = (SwipeRefreshLayout) findViewById(R.id.sr_fresh);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // initEvent calls openLoadAnimation on mAdapter, so it relies on this method having
        // created the adapter.
        mAdapter = new CollectproessAdapter(null);
        // The header is inflated without a parent and added through addHeaderView, so it sits
        // above the rows and scrolls with them.
        View view = getLayoutInflater().inflate(R.layout.headview_collectprogress, null);
        TextView tvName = (TextView) view.findViewById(R.id.headview_tv_name);
         headviewAvtor = (ImageView) view.findViewById(R.id.headview_iv_image);
        Common.glide(headviewAvtor, getIntent().getStringExtra("img"));
        tvName.setText(getIntent().getStringExtra("name"));
        ImageView exchange = (ImageView) view.findViewById(R.id.headview_iv_get);
        // "status" is compared as a string: exactly "true" shows ghj_gift_s, and anything else,
        // including other casing, shows ghj_gift_n.
        exchange.setImageResource(getIntent().getStringExtra("status").equals("true") ? R.mipmap.ghj_gift_s : R.mipmap.ghj_gift_n);
        // The activity handles the click itself, dispatching on headview_iv_get in onClick.
        exchange.setOnClickListener(this);
        mAdapter.addHeaderView(view);
        mRecyclerview.setAdapter(mAdapter);
        mSrFresh.setOnRefreshListener(this);
        mPresent.getCollectProgress(UserSaveDate.getSaveDate().getDate("account"), getIntent().getStringExtra("gift_id"));
    }

    @Override
    protected void initEvent() {
        mAdapter.openLoadAnimation(4);
    }

    @Override
    public void onRefresh() {
        // Waits one second before reloading, and clears the spinner as soon as the request is
        // sent.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresent.getCollectProgress(UserSaveDate.getSaveDate().getDate("account"), getIntent().getStringExtra("gift_id"));
                mSrFresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onGetCollectProgressSuccess(List<CollectprogressBean> mList) {
        mAdapter.setNewData(mList);
    }

    @Override
    public void onFail(String rsp) {
        // A load failure marks the list as having no more items.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onChangeGiftSuccess(String rsp) {
        showSucessGif();
    }

    @Override
    public void onChangeGiftFail(String rsp) {
        showToast("Redemption Failed");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headview_iv_get:
                // Redemption sends the same account and gift_id pair that was used to load the
                // progress.
                mPresent.changeGift(UserSaveDate.getSaveDate().getDate("account"), getIntent().getStringExtra("gift_id"));
                break;

        }
    }

    private void showSucessGif() {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_collectprogress).create();
        // A BitmapDrawable with no bitmap replaces the dialog window's background.
        mAlertDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        // show() comes before the findViewById calls because an AlertDialog builds its content
        // views only when it is shown.
        mAlertDialog.show();
        ImageView image = (ImageView) mAlertDialog.findViewById(R.id.dialog_iv_image);
        ImageView gif = (ImageView) mAlertDialog.findViewById(R.id.dialog_iv_sahua);
        Button btKnow = (Button) mAlertDialog.findViewById(R.id.dialog_bt_know);
        Common.glide(image, getIntent().getStringExtra("img"));
        // Glide's asGif() plays the sahua resource as an animation.
        Glide.with(this).load(R.mipmap.sahua).asGif().into(gif);
        btKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button finishes the whole activity, not only the dialog.
                finish();
            }
        });
    }


}
