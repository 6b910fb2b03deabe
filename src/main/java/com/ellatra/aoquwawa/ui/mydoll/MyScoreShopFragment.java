/*
 * Fragment for the score shop. It shows a header holding a banner, a horizontal class list, the
 * user's score and a search/filter form, above a paged list of goods that can be redeemed for
 * score. The presenter fills the banner through getMyScoreBanner and the goods through
 * getScoreShopListSuccess or onFail, and getMyScoreNav forwards the nav list over EventBus.
 * intPage is shared by the first load, refresh, load-more and the apply button. Tapping a class
 * opens MyScoreShopChildFragment with its name and id; tapping a good's child opens a confirmation
 * dialog that runs Exchange. Exchange's callback stores errmsg and myScore and posts message 0 to
 * mHandler, which shows the toast, saves the score on success and closes the dialog. The displayed
 * score is read again on every resume.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.myintegral.MyIntegralActivity;
import com.ellatra.aoquwawa.ui.mydoll.adapter.MyScoreMeanAdapter;
import com.ellatra.aoquwawa.ui.mydoll.adapter.MyScoreShopAdapter;
import com.ellatra.aoquwawa.ui.mydoll.bean.MyScoreHeadBean;
import com.ellatra.aoquwawa.ui.mydoll.bean.ScoreDollBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.MyScoreShopContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.presenter.MyScoreShopPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.WrapContentLinearLayoutManager;
import com.xw.repo.BubbleSeekBar;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyScoreShopFragment extends BaseFragmnet implements MyScoreShopContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, MZBannerView.BannerPageClickListener, BubbleSeekBar.OnProgressChangedListener {

    /**
     * Page sent with each goods request; a value of 1 makes getScoreShopListSuccess replace the
     * list rather than append to it.
     */
    private int intPage = 1;
    private MyScoreMeanAdapter meanAdapter;
    private RecyclerView meanRecyclerView;
    private MZBannerView mzBannerView;
    private EditText mHeadviewEtSearchWord;
    private BubbleSeekBar mSeekbar;
    /**
     * Static so the static isHeadView can reach it without an instance; onDestroyView nulls it so
     * later calls return early.
     */
    private static LinearLayout mLlFilter;
    private Button mHeadviewBtnApply;
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerView;
    private MyScoreShopPresenter mPresent;
    private MyScoreShopAdapter mAdapter;
    private List<MyScoreHeadBean.BannerListBean> bannerList;
    /**
     * Set on the OkHttp callback thread from the reply's "data" field and saved as "score" by
     * mHandler.
     */
    private String myScore = "";
    private String errmsg = "";
    Dialog dialog;
    private TextView mTvmyScore;

    public static MyScoreShopFragment newInstance() {
        return new MyScoreShopFragment();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                showToast(errmsg);
                if (msg.arg1 == 1) {
                    UserSaveDate.getSaveDate().setDate("score", myScore);
                }
                dialog.dismiss();
                setTitle("");
            }

        }
    };


    @Override
    protected void initView() {
        mPresent = new MyScoreShopPresenter(this);
        mSrFresh = (SwipeRefreshLayout) view.findViewById(R.id_2.sr_fresh);

        mRecyclerView = (RecyclerView) view.findViewById(R.id_2.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new MyScoreShopAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // The header is added through addHeaderView, so the banner, class list and filter scroll
        // together with the goods list.
        View headView = getLayoutInflater().inflate(R.layout.headview_myscore, null);
        mHeadviewEtSearchWord = (EditText) headView.findViewById(R.id_2.headview_et_searchreward);
        mSeekbar = headView.findViewById(R.id_2.sb_seekbar);
        mHeadviewBtnApply = headView.findViewById(R.id_2.headview_btn_apply);
        mSeekbar.setOnProgressChangedListener(this);
        mHeadviewBtnApply.setOnClickListener(this);
        mTvmyScore = headView.findViewById(R.id_2.headview_tv_score);
        // Filter panel whose visibility isHeadView toggles.
        mLlFilter = headView.findViewById(R.id_2.headview_ll_filter);
        headView.findViewById(R.id_2.headview_tv_scorelist).setOnClickListener(this);

        mzBannerView = headView.findViewById(R.id_2.banner);
        meanRecyclerView = headView.findViewById(R.id_2.headview_recyclerview);

        mAdapter.addHeaderView(headView);

        // Horizontal row for the score classes, fed by meanAdapter.
        WrapContentLinearLayoutManager managers = new WrapContentLinearLayoutManager(getActivity());
        managers.setOrientation(LinearLayoutManager.HORIZONTAL);
        meanRecyclerView.setLayoutManager(managers);

        meanAdapter = new MyScoreMeanAdapter(null);
        meanRecyclerView.setAdapter(meanAdapter);

        // Loads the banner and the first goods page; the two empty strings mean no search word and
        // no score filter.
        mPresent.getMyScoreBanner(UserSaveDate.getSaveDate().getDate("account"));
        mPresent.getScoreShop(UserSaveDate.getSaveDate().getDate("account"), intPage, "", "");

        // Shows the saved score, or an empty string when none is stored.
        mTvmyScore.setText((UserSaveDate.getSaveDate().getDate("score") == null ? "" : UserSaveDate.getSaveDate().getDate("score")) + "");

        mSrFresh.setOnRefreshListener(this);//下拉刷新
        mAdapter.setOnLoadMoreListener(this);//上拉加载更多
        mzBannerView.setBannerPageClickListener(this);

    }

    /**
     * Toggles the filter panel. GONE becomes VISIBLE, and any other state (VISIBLE or INVISIBLE)
     * becomes GONE. A call made before initView or after onDestroyView does nothing, because the
     * field is null then.
     */
    public static void isHeadView(){
        if (mLlFilter == null) {
            return;
        }
        mLlFilter.setVisibility(mLlFilter.getVisibility()==View.GONE?View.VISIBLE:View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the static reference keeps isHeadView from touching a view that no longer
        // exists.
        mLlFilter = null;
    }

    @Override
    protected void initData() {
       //点击
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        //子项点击，弹出兑换对话框
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // Reads the tapped good's id, name, required score and image from the adapter
                // data; the id is turned into a string.
                newDialog(mAdapter.getData().get(position).getGood_id() + "", mAdapter.getData().get(position).getName(), mAdapter.getData().get(position).getScore(), mAdapter.getData().get(position).getImg());

            }
        });

        // Passes the class name as "title" and its id as a string in "score_class_id", the two
        // extras MyScoreShopChildFragment reads.
        meanRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MyScoreShopChildFragment.class);
                intent.putExtra("title", meanAdapter.getData().get(position).getName());
                intent.putExtra("score_class_id", String.valueOf(meanAdapter.getData().get(position).getScore_class_id()));
                startActivity(intent);
            }
        });

    }


    /**
     * The dialog is kept in a field so mHandler can dismiss it when the exchange finishes.
     * Example: require 50 shows "50  " followed by the R.string.Source text.
     */
    private void newDialog(final String goodid, String str_tvproductname, int require, String img) {
        dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(R.layout.dialog_ticketexchange_gift);
        dialog.show();

        TextView dialog_tv_name = dialog.findViewById(R.id_2.dialog_tv_name);
        TextView dialog_tv_needscore = dialog.findViewById(R.id_2.dialog_tv_needscore);
        TextView dialog_tv_myscore = dialog.findViewById(R.id_2.dialog_tv_myscore);
        ImageView dialog_iv_image = dialog.findViewById(R.id_2.dialog_iv_image);

        dialog_tv_name.setText(str_tvproductname);
        dialog_tv_needscore.setText(require + "  " + getResources().getString(R.string.Source));
        dialog_tv_myscore.setText("Are you sure you want to redeem" + str_tvproductname + "for" + require + getResources().getString(R.string.Source));
        Common.glide(dialog_iv_image, img);

        dialog.findViewById(R.id_2.item_iv_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog stays open until mHandler dismisses it.
                Exchange(goodid);

            }
        });
        dialog.findViewById(R.id_2.item_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * goodType holds the good id and is sent as gift_id with the saved account. The callback runs
     * off the UI thread, so UI updates go through mHandler.
     */
    private void Exchange(String goodType) {

        HttpUtils.doGet("http://203.0.113.10:9001/score_to_gift_inni?account=" + UserSaveDate.getSaveDate().getDate("account") + "&gift_id=" + goodType, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errmsg = e.toString();
                // Empty message, so arg1 is 0 and the score is kept as it was.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String ret = response.body().string();

                try {
                    JSONObject jsonObject = new JSONObject(ret);
                    // errmsg is taken before errcode is checked, so the server's message is shown
                    // on both success and refusal.
                    errmsg = jsonObject.getString("errmsg");

                    // Becomes mHandler's arg1: 1 after errcode 0, otherwise 0.
                    int success = 0;
                    if (jsonObject.getInt("errcode") == 0) {

                        myScore = jsonObject.getString("data");
                        success = 1;

                    }
                    mHandler.obtainMessage(0, success, 0).sendToTarget();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is still reported, so the dialog closes and
                    // the exception text is shown.
                    errmsg = e.toString();
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_exchangedolls;
    }


    @Override
    public void getScoreShopListSuccess(List<ScoreDollBean> strings) {
       // Page 1 replaces the data and later pages append to it; loadMoreComplete lets the adapter
       // ask for the next page. Exceptions are caught and printed.
       try {


           if (intPage == 1) {
               mAdapter.setNewData(strings);
           } else {
               mAdapter.addData(strings);
           }
           mAdapter.loadMoreComplete();
       }catch (Exception e){
           e.printStackTrace();
       }

    }


    @Override
    public void getMyScoreBanner(final List<MyScoreHeadBean.BannerListBean> bean) {
        // Stores the banner list, binds each entry through a new BannerViewHolder and starts
        // auto-scrolling.
        this.bannerList = bean;

        //绑定图片路径集
        mzBannerView.setPages(bean, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mzBannerView.start();

    }

    @Override
    public void getMyScoreNav(List<MyScoreHeadBean.NavListBean> strings) {
        // Posts the nav list on the default EventBus, where it reaches subscribers registered for
        // that event type.
        EventBus.getDefault().post(strings);
    }

    @Override
    public void onFail() {
        // Stops load-more; unlike the child screen, no empty view is set.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onRefresh() {
        // After 1000 ms, reloads page 1 with no filter and reloads the banner; the spinner is
        // cleared once the requests are sent.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                intPage = 1;
                mPresent.getScoreShop(UserSaveDate.getSaveDate().getDate("account"), intPage, "", "");
                mPresent.getMyScoreBanner(UserSaveDate.getSaveDate().getDate("account"));
                mSrFresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; the search word and score filter are sent as empty
        // strings.
        intPage = intPage + 1;
        mPresent.getScoreShop(UserSaveDate.getSaveDate().getDate("account"), intPage, "", "");

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id_2.headview_tv_scorelist:

                // The score-list link opens MyIntegralActivity.
                startActivity(new Intent(getActivity(), MyIntegralActivity.class));

                break;
            case R.id_2.headview_btn_apply:
                // Apply restarts at page 1 with the typed search word and the seekbar progress as
                // a string, for example progress 300 is sent as "300".
                intPage = 1;
                mPresent.getScoreShop(UserSaveDate.getSaveDate().getDate("account"), intPage, mHeadviewEtSearchWord.getText().toString(), mSeekbar.getProgress() + "");
                break;
        }

    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

    }

    @Override
    public void onPageClick(View view, int i) {

    }

    /**
     * A static nested class, so it holds no reference to the fragment. createView inflates
     * item_banner and keeps its ImageView, and onBind then loads each page's image URL into it.
     */
    public static class BannerViewHolder implements MZViewHolder<MyScoreHeadBean.BannerListBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            mImageView = (ImageView) view.findViewById(R.id_2.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, MyScoreHeadBean.BannerListBean data) {
            Common.glide1(mImageView, data.getImg_url());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses banner auto-scrolling while the fragment is not in the foreground.
        mzBannerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner and shows the saved score again, so a value saved after an exchange,
        // or on another screen, appears on return.
        mzBannerView.start();
        mTvmyScore.setText((UserSaveDate.getSaveDate().getDate("score") == null ? "" : UserSaveDate.getSaveDate().getDate("score")) + "");

    }

}
