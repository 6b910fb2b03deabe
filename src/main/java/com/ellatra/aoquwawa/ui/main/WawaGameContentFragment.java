/*
 * Shows the detail list for one prize item inside a host screen. newInstance stores goodid, ball
 * and price as arguments; initView hides the standalone title, builds the list with a header, and
 * asks BabyDetailsPresenter to load details for the saved account and goodid. The presenter
 * answers through onGetBabyDetailsSuccess, which fills the header's name and price and gives the
 * adapter one BabyDetailsBean, or through onFail, which does nothing.
 */
package com.ellatra.aoquwawa.ui.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.main.adapter.BabyDetailsAdapter;
import com.ellatra.aoquwawa.ui.main.bean.BabyDetailsBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.BabyDetailsContract;
import com.ellatra.aoquwawa.ui.main.mvp.presenter.BabyDetailsPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.ArrayList;
import java.util.List;

public class WawaGameContentFragment extends BaseFragmnet implements BabyDetailsContract.View {
    private RecyclerView mRecyclerView;
    View headview;
    private BabyDetailsPresenter  mPresenter;
    BabyDetailsAdapter mAdapter;
    private ImageView detailImage;
    private ImageView prizeImage;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView win,lose;
    /**
     * All three values are read back from getArguments in onGetBabyDetailsSuccess; a ball of "0"
     * selects the per-try price label.
     */
    public static WawaGameContentFragment newInstance(String id, String ball, String price) {
        Bundle args = new Bundle();
        args.putString("goodid", id);
        args.putString("ball", ball);
        args.putString("price", price);
        WawaGameContentFragment fragment = new WawaGameContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setFragmentLayoutID() {
        return R.layout.activity_babydetails;
    }

    @Override
    protected void initView() {
        // Hides the title bar of the shared activity_babydetails layout and switches its
        // background to white for use inside another screen.
        view.findViewById(R.id.baby_title).setVisibility(View.GONE);
        view.findViewById(R.id.baby_bg).setBackgroundResource(R.color.colorWhite);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresenter = new BabyDetailsPresenter(this);
        // Starts loading with the saved account and the goodid argument; the result comes back
        // through onGetBabyDetailsSuccess or onFail.
        mPresenter.getBabyDetails(UserSaveDate.getSaveDate().getDate("account"), getArguments().getString("goodid"));
        // The adapter starts with no data; the empty check in onGetBabyDetailsSuccess relies on
        // this.
        mAdapter = new BabyDetailsAdapter(null);
        mAdapter.openLoadAnimation(4);
        mRecyclerView.setAdapter(mAdapter);
        headview=getLayoutInflater().inflate(R.layout.headview_babydetails,null);
        // These assignments replace the earlier ones, so the name and price written on success go
        // into the header view.
        mTvName = (TextView) headview.findViewById(R.id.tv_name);
        mTvPrice = (TextView) headview.findViewById(R.id.tv_price);
        prizeImage = (ImageView) headview.findViewById(R.id.game_content_prize_image);
        prizeImage.setVisibility(View.GONE);
        detailImage = (ImageView) headview.findViewById(R.id.game_content_instruction_image);
        detailImage.setVisibility(View.GONE);
        // The header sits above the single detail item the adapter gets on success.
        mAdapter.addHeaderView(headview);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Reused holder for the placeholder detail built when the server returns no detail images.
     */
    private List<BabyDetailsBean.DetailBean> beans = new ArrayList<>();
    @Override
    public void onGetBabyDetailsSuccess(BabyDetailsBean detailsBean) {
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.colorQianStatus));
        // Fills the header only while the adapter is still empty, so later successful loads are
        // ignored once data is shown.
        if (mAdapter.getData().size() == 0) {
            mTvName.setText(detailsBean.getName());
            // With price "10" and ball "3" the label is "10" + the bi string + "/3" + the ball
            // string; with ball "0" it is "10 " + the bi string + "/" + the ci string.
            if (!"0".equals(getArguments().getString("ball"))) {
                mTvPrice.setText(getArguments().getString("price") + getResources().getString(R.string.bi) + "/" + getArguments().getString("ball") + getResources().getString(R.string.ball));
            } else {
                mTvPrice.setText(getArguments().getString("price") + " "+  getResources().getString(R.string.bi) + "/" + getResources().getString(R.string.ci));
            }
            // With no detail images, the item's main image becomes a single 400 by 400 detail
            // entry so the list still shows a picture.
            if (detailsBean.getDetail().size() == 0){
                BabyDetailsBean.DetailBean detailBean = new BabyDetailsBean.DetailBean();
                detailBean.setUrl(detailsBean.getImg());
                detailBean.setHeight(400);
                detailBean.setWidth(400);
                // Clearing first keeps exactly one placeholder in beans if this branch runs again.
                if (beans.size()!=0){
                    beans.removeAll(beans);
                }
                beans.add(detailBean);
                // The placeholder is added to the bean's own detail list, which the adapter then
                // renders.
                detailsBean.getDetail().addAll(beans);
                List<BabyDetailsBean> list = new ArrayList<>();
                list.add(detailsBean);
                mAdapter.setNewData(list);
            }else{
                // This local list shadows the beans field; the bean is passed on with its
                // server-provided details unchanged.
                List<BabyDetailsBean> beans = new ArrayList<>();
                beans.add(detailsBean);
                mAdapter.setNewData(beans);
            }
        }
    }


    @Override
    public void onFail() {

    }
}
