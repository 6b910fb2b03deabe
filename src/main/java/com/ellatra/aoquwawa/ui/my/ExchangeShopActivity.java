/*
 * Shows a three-column grid of exchangeable gifts with a banner header, loaded page by page
 * through ExchangeShopPresenter. onResume, pull-to-refresh and the adapter's load-more callback
 * each call getGift with the saved account and intPage as a string. getGiftSuccess replaces the
 * list when intPage is 1 and appends otherwise, so the page counter is the shared state that
 * decides between the two. Tapping a gift opens CollectprogressActvity with its id, image, name
 * and whether it can be collected. Banner images arrive separately through getNoticeSuccess, and
 * onFail ends paging.
 */
package com.ellatra.aoquwawa.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.ui.my.adapter.ExchangeShopAdapter;
import com.ellatra.aoquwawa.ui.my.bean.ExchangeShopBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.ExchangeShopContract;
import com.ellatra.aoquwawa.ui.my.mvp.presenter.ExchangeShopPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExchangeShopActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ExchangeShopContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView mRecyclerview;
    private SwipeRefreshLayout mSrFresh;
    private ExchangeShopAdapter mAdapter;
    private ExchangeShopPresenter mPresent;
    private BGABanner mBgaBanner;
    /**
     * Last page requested. It is reset to 1 on resume and refresh, incremented by load-more, and
     * read by getGiftSuccess to choose between replacing and appending.
     */
    private int intPage = 1;


    @Override
    protected void initView() {
        setTitle("Call Store");
        mPresent=new ExchangeShopPresenter(this);
        mRecyclerview=(RecyclerView)findViewById(R.id.recyclerview);
        mSrFresh=(SwipeRefreshLayout)findViewById(R.id.sr_fresh);
        mRecyclerview.setLayoutManager(new GridLayoutManager(this,3));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Starts with no data. The first getGift response fills it through setNewData.
        mAdapter=new ExchangeShopAdapter(null);
        // The banner sits in an adapter header view, so it scrolls together with the gift grid.
        View headview=getLayoutInflater().inflate(R.layout.headview_exchangeshop,null);
        mBgaBanner=(BGABanner)headview.findViewById(R.id.banner_guide_content);
        mAdapter.addHeaderView(headview);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ExchangeShopActivity.this, CollectprogressActvity.class);
                intent.putExtra("gift_id",mAdapter.getData().get(position).getGift_id()+"");
                intent.putExtra("img",mAdapter.getData().get(position).getImg());
                intent.putExtra("name",mAdapter.getData().get(position).getName());
                // status is the string "true" only when hasCount has reached need. For example,
                // hasCount 3 with need 5 sends "false", and hasCount 5 with need 5 sends "true".
                if(mAdapter.getData().get(position).getHasCount()<mAdapter.getData().get(position).getNeed()){
                    intent.putExtra("status","false");
                }else{
                    intent.putExtra("status","true");

                }

                startActivity(intent);

            }
        });

        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_exchangeshop;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here makes every return to the screen reload page 1 and replace the list
        // instead of appending to it.
        intPage=1;
        mPresent.getGift(UserSaveDate.getSaveDate().getDate("account"),intPage+"");

    }

    @Override
    public void onRefresh() {
        // The reload runs after a one-second delay. The spinner is hidden right after the request
        // is issued, not when the response arrives.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                intPage=1;
                mPresent.getGift(UserSaveDate.getSaveDate().getDate("account"),intPage+"");
                mSrFresh.setRefreshing(false);
            }
        },1000);

    }

    @Override
    public void getGiftSuccess(List<ExchangeShopBean.ListBean> data) {
        // intPage 1 means a fresh load from resume or refresh. Any higher page came from
        // load-more, and its items are added after the current ones.
        if(intPage==1){
            mAdapter.setNewData(data);
        }else{
            mAdapter.addData(data);
        }
        // Marks this load as finished so the adapter can call onLoadMoreRequested again for the
        // next page.
        mAdapter.loadMoreComplete();

    }

    @Override
    public void getNoticeSuccess(List<ExchangeShopBean.NoticeListBean> data) {
        mBgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, final ImageView itemView, String model, int position) {
                // Each banner image is loaded as a bitmap and center-cropped, showing the default
                // picture while loading and on error. It is then drawn as a drawable with 15-pixel
                // rounded corners.
                Glide.with(MyApplication.mContext)
                        .load(model)
                        .asBitmap()
                        .error(R.mipmap.default_picture)
                        .placeholder(R.mipmap.default_picture)
                        .centerCrop()
                        .into(new BitmapImageViewTarget(itemView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(MyApplication.mContext.getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(15); //设置边角
                                itemView.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
        });
        // Banner models are the notice image URLs in list order. The adapter above loads each one
        // into its ImageView.
        List<String> list=new ArrayList<>();
        for(int i=0;i<data.size();i++){
            list.add(data.get(i).getImg_url());
        }
        mBgaBanner.setData(list,Arrays.asList(""));

    }

    @Override
    public void onFail(String s) {
        // Any failure ends load-more. Passing true hides the load-more footer instead of showing
        // an end-of-list view.
        mAdapter.loadMoreEnd(true);


    }


    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so getGiftSuccess sees intPage above 1 and
        // appends the new items.
        intPage++;
        mPresent.getGift(UserSaveDate.getSaveDate().getDate("account"),intPage+"");


    }
}
