/*
 * Shows the home screen: a category list whose header holds a banner, a horizontal row of five
 * fixed menu entries, and a two-column game grid. At setup, MainCjncFragmentPresenter either loads
 * the stored account or creates a new user. Index data comes back through getInDexSuccess, which
 * fills the category adapter, the game adapter and the banner. Pull-to-refresh asks the presenter
 * for the index again. Taps on a category, a game or a banner item open other screens with extras
 * taken from the item at the tapped position.
 */
package com.ellatra.aoquwawa.ui.chaojinongchang.main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.inner_browser.InnerBrowserActivity;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.bean.MainCjcnBean;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.mvp.contract.MainCjncFragmentContract;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.mvp.presenter.MainCjncFragmentPresenter;
import com.ellatra.aoquwawa.ui.free.adapter.FreeMeanAdapter;
import com.ellatra.aoquwawa.ui.free.bean.FreemeanBean;
import com.ellatra.aoquwawa.ui.main.CattleGameWebActivity;
import com.ellatra.aoquwawa.ui.main.MeanContentActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainCjncFragment extends BaseFragmnet implements MainCjncFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Five fixed menu entries built by setMeanData; entries are appended, never cleared.
     */
    private List<FreemeanBean> meanList = new ArrayList<>();

    private MainCjncAdapter mAdapter;


    private MainCjncFragmentPresenter mPresent;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mGameRecyclerview;
    private MainCjncHeadAdapter mGameAdapter;
    private RecyclerView meanRecyclerview;
    private FreeMeanAdapter mMeanAdapter;
    private BGABanner mBgaBanner;


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_main;
    }

    public static MainCjncFragment newInstance() {
        return new MainCjncFragment();
    }

    @Override
    protected void initView() {
        mPresent = new MainCjncFragmentPresenter(this);
        mSrFresh = (SwipeRefreshLayout) view.findViewById(R.id.sr_fresh);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MainCjncAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // From here on, `view` means the inflated header, not the fragment's root view, so the
        // lookups below search the header.
        View view = getLayoutInflater().inflate(R.layout.headview_main, null);
        // The banner, the menu row and the game grid all live in this header, so they scroll with
        // the category list.
        mAdapter.addHeaderView(view);
        view.findViewById(R.id.headview_tv_other).setVisibility(View.GONE);
        view.findViewById(R.id.headview_marqueeView).setVisibility(View.GONE);
        mBgaBanner = (BGABanner) view.findViewById(R.id.banner_guide_content);
        meanRecyclerview = view.findViewById(R.id.headview_recyclerview);
        mGameRecyclerview = (RecyclerView) view.findViewById(R.id.headview_class_recyclerview);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        meanRecyclerview.setLayoutManager(gridLayoutManager);
        mMeanAdapter = new FreeMeanAdapter(null);
        meanRecyclerview.setAdapter(mMeanAdapter);
        mGameRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGameAdapter = new MainCjncHeadAdapter(null);
        mGameRecyclerview.setAdapter(mGameAdapter);

        // An account stored by the guest login (or an earlier run) is reused; an empty value makes
        // the presenter create a user instead.
        if (!"".equals(UserSaveDate.getSaveDate().getDate("account"))) {
            mPresent.getUserDate(UserSaveDate.getSaveDate().getDate("account"));
        } else {
            mPresent.createUser();
        }
        mSrFresh.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        // Relies on mMeanAdapter, which is created in initView.
        setMeanData();
    }


    @Override
    protected void initEvent() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


                Intent intent = new Intent(getActivity(), MeanContentActivity.class);
                // Opens the category screen with the tapped item's name and class id; the id is
                // turned into a string by appending "".
                intent.putExtra("name", mAdapter.getItem(position).getName());
                intent.putExtra("classid", mAdapter.getItem(position).getClass_id() + "");
                startActivity(intent);
            }
        });
        mGameRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CattleGameWebActivity.class);
                // Passes the game's mac id as a string, together with its image and name, to the
                // game web screen.
                intent.putExtra("macid", String.valueOf(mGameAdapter.getItem(position).getMac_id()));
                intent.putExtra("image", mGameAdapter.getItem(position).getImg());
                intent.putExtra("title", mGameAdapter.getItem(position).getName());
                startActivity(intent);
            }
        });
        meanRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                showToast("In development");
            }
        });
    }

    @Override
    public void getInDexSuccess(final List<MainCjcnBean.NoticeBean> noticeBeans, List<MainCjcnBean.GamelistBean> gameList, List<MainCjcnBean.ClassListBean> classList) {
        // Each list is applied only when it is not null, so a missing list leaves whatever that
        // adapter already shows.
        if (classList != null) {
            mAdapter.setNewData(classList);
        }
        if (gameList != null) {
            mGameAdapter.setNewData(gameList);
        }
        if (noticeBeans != null) {
            mBgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    Glide.with(getActivity()).load(model)
                            .placeholder(R.mipmap.default_picture)
                            .error(R.mipmap.default_picture)
                            .centerCrop()
                            .dontAnimate()
                            .into(itemView);
                }
            });
            // Image URLs are collected in the same order as noticeBeans, so a banner position
            // indexes the matching notice in the click delegate below.
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < noticeBeans.size(); i++) {
                String url = noticeBeans.get(i).getImg_url();
                imageUrls.add(url);
            }
            mBgaBanner.setData(imageUrls, Arrays.asList(""));
            mBgaBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    Intent intent = new Intent(getActivity(), InnerBrowserActivity.class);
                    intent.putExtra("url", noticeBeans.get(position).getTargetUrl());
                    intent.putExtra("title", noticeBeans.get(position).getTitle());
                    startActivity(intent);

                }
            });
        }
    }

    /**
     * Builds five menu entries with class ids 0 to 4 and mean_with 5 each. Only the first entry
     * takes its name from a string resource; the last has an empty class_type. Calling this again
     * would append five more entries.
     */
    private void setMeanData() {
        FreemeanBean mMeanbean = new FreemeanBean();
        mMeanbean.setImage(R.mipmap.mn_mean_1);
        mMeanbean.setClass_id(0);
        mMeanbean.setName(getResources().getString(R.string.ranking));
        mMeanbean.setClass_type("new");
        mMeanbean.setMean_with(5);
        meanList.add(mMeanbean);
        FreemeanBean mMeanbeans = new FreemeanBean();
        mMeanbeans.setImage(R.mipmap.mn_mean_2);
        mMeanbeans.setClass_id(1);
        mMeanbeans.setName("Golden bean");
        mMeanbeans.setClass_type("sale");
        mMeanbeans.setMean_with(5);
        meanList.add(mMeanbeans);
        FreemeanBean mMeanbeansS = new FreemeanBean();
        mMeanbeansS.setImage(R.mipmap.mn_mean_3);
        mMeanbeansS.setClass_id(2);
        mMeanbeansS.setName("Doing business");
        mMeanbeansS.setClass_type("popular");
        mMeanbeansS.setMean_with(5);
        meanList.add(mMeanbeansS);
        FreemeanBean mMeanbeansSS = new FreemeanBean();
        mMeanbeansSS.setImage(R.mipmap.mn_mean_4);
        mMeanbeansSS.setClass_id(3);
        mMeanbeansSS.setName("Upgrade level");
        mMeanbeansSS.setClass_type("hot");
        mMeanbeansSS.setMean_with(5);
        meanList.add(mMeanbeansSS);
        FreemeanBean mMeanbeansSSS = new FreemeanBean();
        mMeanbeansSSS.setImage(R.mipmap.mn_mean_5);
        mMeanbeansSSS.setClass_id(4);
        mMeanbeansSSS.setName("Grab the red envelope");
        mMeanbeansSSS.setClass_type("");
        mMeanbeansSSS.setMean_with(5);
        meanList.add(mMeanbeansSSS);
        mMeanAdapter.setNewData(meanList);

    }

    @Override
    public void onRefresh() {
        // After a fixed 1500 ms delay, this asks the presenter for the index and turns off the
        // spinner right away, without waiting for the response.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"));
                mSrFresh.setRefreshing(false);
            }
        }, 1500);
    }
}
