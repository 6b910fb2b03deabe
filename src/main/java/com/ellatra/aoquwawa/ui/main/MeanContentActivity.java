/*
 * Shows a two-column grid of machines, fetched page by page through FreeFragmentPresenter, and
 * opens the matching game, PIN or detail screen when an item or its detail button is tapped.
 * initView builds the list. It fills a category header from the "GameType" extra only when
 * "T-Class" is "FreeFragment", and hides the header otherwise. Each fetch goes through getInDex
 * with the saved account, the current intPage and the "macType" and "classType" extras. Fetches
 * are fired from onResume, pull-to-refresh and load-more. Results return through getInDexSuccess,
 * which replaces the grid, or through onFail, which shows the empty view when the failed page is
 * page 1.
 */
package com.ellatra.aoquwawa.ui.main;

import android.content.Intent;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.Dialog.DialogPINFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.games.CoinFactoryGameActivity;
import com.ellatra.aoquwawa.games.WawaGameActivity;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.free.mvp.contract.FreeFragmentContract;
import com.ellatra.aoquwawa.ui.free.mvp.presenter.FreeFragmentPresenter;
import com.ellatra.aoquwawa.ui.main.adapter.MainFragmentAdapter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class MeanContentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, FreeFragmentContract.View {
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerview;
    private MainFragmentAdapter mAdapter;
    private RelativeLayout headLayout;
    private ImageView mHeadviewIvBg, mHeadviewIvImage;  //标题头-item  背景  图片
    private TextView mHeadviewTvName;     //标题头-item  名字
    private FreeFragmentPresenter mPresent;
    /**
     * Page number starting at 1 and sent to getInDex as a string; refresh resets it to 1,
     * load-more increments it, and onResume re-requests whatever page it currently holds.
     */
    private int intPage = 1;
    /**
     * Layout shown in place of results when the first page fails to load, and hidden again on any
     * successful load.
     */
    private ConstraintLayout empty;
    /**
     * Screen name reported to analytics in onResume; it stays "Mean" unless the category header
     * branch replaces it with "Category Game: " plus the category name.
     */
    String Content="Mean";

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("name"));
        mPresent = new FreeFragmentPresenter(this);
        empty = findViewById(R.id.empty_info);
        headLayout = findViewById(R.id.mean_content_head);
        mSrFresh = findViewById(R.id.sr_fresh);
        mRecyclerview = findViewById(R.id.recyclerview);
        // Two items per row.
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no data; items arrive only through getInDexSuccess.
        mAdapter = new MainFragmentAdapter(null);
        mRecyclerview.setAdapter(mAdapter);
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        // Only callers that pass "FreeFragment" get the category header; any other value, or none,
        // hides it.
        if ("FreeFragment".equals(getIntent().getStringExtra("T-Class")))
        {
            mHeadviewIvBg = findViewById(R.id.headview_iv_bg);
            mHeadviewIvImage = findViewById(R.id.headview_iv_image);
            mHeadviewTvName = findViewById(R.id.headview_tv_name);
            // These stay at resource id 0 and an empty name when GameType matches none of the four
            // cases below, and are applied to the header as they are.
            int imgCaterogyBg = 0;
            int imgCaterogyIcon = 0;
            String mCaterogyName = "";
            String GameType = getIntent().getStringExtra("GameType");
            switch (GameType) {
                case "Crane Games":
                    imgCaterogyBg = R.mipmap.game_crane_c;
                    imgCaterogyIcon = R.mipmap.game_crane;
                    mCaterogyName = getResources().getString(R.string.cranegame);
                    Content="Category Game: "+getResources().getString(R.string.cranegame);
                    break;
                case "Cutting Games":
                    imgCaterogyBg = R.mipmap.game_slicing_c;
                    imgCaterogyIcon = R.mipmap.game_slicing;
                    mCaterogyName = getResources().getString(R.string.slicinggame);
                    Content="Category Game: "+getResources().getString(R.string.slicinggame);
                    break;
                case "Ticket Games":
                    imgCaterogyBg = R.mipmap.game_dropball_c;
                    imgCaterogyIcon = R.mipmap.ticket_category;
                    // Ticket Games uses a fixed English label instead of a string resource, both
                    // in the header and in the analytics name.
                    mCaterogyName = "Ticket Games";
                    Content="Category Game: Ticket Games";
                    break;
                case "Digital Games":
                    imgCaterogyBg = R.mipmap.game_digital_c;
                    imgCaterogyIcon = R.mipmap.game_digital;
                    mCaterogyName = getResources().getString(R.string.digital_game);
                    Content="Category Game: "+getResources().getString(R.string.digital_game);
                    break;
            }

            mHeadviewIvBg.setBackgroundResource(imgCaterogyBg);                            //   背景
            mHeadviewIvImage.setImageResource(imgCaterogyIcon);                            //   图片
            mHeadviewTvName.setText(mCaterogyName);                                        //   名字
        } else {
            headLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Registers two touch listeners, one for taps on a whole item and one for taps on the detail
     * button inside an item; each reads the tapped FreeBean from mAdapter by its position.
     */
    @Override
    protected void initData() {

        //点击事件
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A negative state means the machine is under maintenance, so only a toast is
                // shown and nothing opens.
                if (mAdapter.getItem(position).getState() < 0) {//娃娃机状态小于0代表维护中
                    Toast.makeText(MeanContentActivity.this, "Maintenance mode...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // game_type 0 launches a native game screen and 1 a web game; any other value does
                // nothing.
                if (mAdapter.getItem(position).getGame_type() == 0) {
                    // classify 12 selects CoinFactoryGameActivity and any other classify selects
                    // WawaGameActivity; for example, classify 3 opens WawaGameActivity.
                    Intent intent = new Intent(getApplicationContext(), 12 == mAdapter.getItem(position).getClassify() ? CoinFactoryGameActivity.class : WawaGameActivity.class);
                    // A null event_pin and an empty one both start the game directly with the same
                    // set of extras; only a non-empty PIN routes through DialogPINFragment
                    // instead.
                    if (mAdapter.getItem(position).getEvent_pin() != null) {
                        if (mAdapter.getItem(position).getEvent_pin().isEmpty()) {
                            intent.putExtra("mac_add", mAdapter.getItem(position).getMac_addr());
                            intent.putExtra("mac_id", mAdapter.getItem(position).getMac_id());
                            intent.putExtra("good_id", mAdapter.getItem(position).getGood_id() + "");
                            intent.putExtra("mac_no", mAdapter.getItem(position).getMac_no());
                            intent.putExtra("name", mAdapter.getItem(position).getName());
                            intent.putExtra("reward_ticket", mAdapter.getItem(position).getReward_ticket());
                            intent.putExtra("expired", mAdapter.getItem(position).getExpired_day());
                            intent.putExtra("img", mAdapter.getItem(position).getImg());
                            intent.putExtra("random", mAdapter.getItem(position).getRandom_prize());
                            intent.putExtra("exchange", mAdapter.getItem(position).getExchange());
                            intent.putExtra("url1", mAdapter.getItem(position).getRd_url1());
                            intent.putExtra("url2", mAdapter.getItem(position).getRd_url2());
                            intent.putExtra("silver", String.valueOf(mAdapter.getItem(position).getPrice_silver()));
                            intent.putExtra("state", mAdapter.getItem(position).getState());
                            intent.putExtra("good_price",mAdapter.getItem(position).getGoodPrice());
                            intent.putExtra("msg",mAdapter.getItem(position).getMsg());
                            // "pirce" carries the price as a string, while "priceValue" below
                            // carries the raw value; both keys are sent.
                            intent.putExtra("pirce", String.valueOf(mAdapter.getItem(position).getPrice()));
                            intent.putExtra("classify", mAdapter.getItem(position).getClassify());
                            intent.putExtra("priceValue", mAdapter.getItem(position).getPrice());
                            intent.putExtra("boll", String.valueOf(mAdapter.getItem(position).getBall()));
                            startActivity(intent);
                        } else {
                            // The intent built above goes unused on this path; the dialog receives
                            // the whole item instead.
                            DialogPINFragment.newInstance(mAdapter.getItem(position)).show(getSupportFragmentManager(), "pin");
                        }
                    } else {
                        intent.putExtra("mac_add", mAdapter.getItem(position).getMac_addr());
                        intent.putExtra("mac_id", mAdapter.getItem(position).getMac_id());
                        intent.putExtra("good_id", mAdapter.getItem(position).getGood_id() + "");
                        intent.putExtra("mac_no", mAdapter.getItem(position).getMac_no());
                        intent.putExtra("name", mAdapter.getItem(position).getName());
                        intent.putExtra("img", mAdapter.getItem(position).getImg());
                        intent.putExtra("reward_ticket", mAdapter.getItem(position).getReward_ticket());
                        intent.putExtra("expired", mAdapter.getItem(position).getExpired_day());
                        intent.putExtra("random", mAdapter.getItem(position).getRandom_prize());
                        intent.putExtra("exchange", mAdapter.getItem(position).getExchange());
                        intent.putExtra("url1", mAdapter.getItem(position).getRd_url1());
                        intent.putExtra("url2", mAdapter.getItem(position).getRd_url2());
                        intent.putExtra("state", mAdapter.getItem(position).getState());
                        intent.putExtra("silver", String.valueOf(mAdapter.getItem(position).getPrice_silver()));
                        intent.putExtra("msg",mAdapter.getItem(position).getMsg());
                        intent.putExtra("good_price",mAdapter.getItem(position).getGoodPrice());
                        intent.putExtra("pirce", String.valueOf(mAdapter.getItem(position).getPrice()));
                        intent.putExtra("classify", mAdapter.getItem(position).getClassify());
                        intent.putExtra("priceValue", mAdapter.getItem(position).getPrice());
                        intent.putExtra("boll", String.valueOf(mAdapter.getItem(position).getBall()));

                        startActivity(intent);
                    }
                } else if (mAdapter.getItem(position).getGame_type() == 1) {

                    // Web games get only the machine id as a string, the image and the name.
                    Intent intent = new Intent(getApplicationContext(), CattleGameWebActivity.class);    //云网站游戏
                    intent.putExtra("macid", String.valueOf(mAdapter.getItem(position).getMac_id()));
                    intent.putExtra("image", mAdapter.getItem(position).getImg());
                    intent.putExtra("title", mAdapter.getItem(position).getName());
                    startActivity(intent);

                }
            }
        });

        //娃娃机详情界面
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the detail button reacts; clicks on any other child view are ignored.
                if (view.getId() == R.id.item_tv_babydetails) {//点击娃娃机详情按钮
                    Intent intent = new Intent(MeanContentActivity.this, BabyDetailsActivity.class);
                    intent.putExtra("goodid", String.valueOf(mAdapter.getItem(position).getGood_id()));
                    intent.putExtra("price", String.valueOf(mAdapter.getItem(position).getPrice()));
                    intent.putExtra("ball", String.valueOf(mAdapter.getItem(position).getBall()));
                    Resources resources = getResources();
                    // The title is babyDetails when classify is below 3 and the item is not a web
                    // game, otherwise gameShows. For example, classify 2 with game_type 0 gives
                    // babyDetails, while classify 2 with game_type 1, or classify 5, gives
                    // gameShows.
                    intent.putExtra("name", 3 > mAdapter.getItem(position).getClassify() && 1 != mAdapter.getItem(position).getGame_type() ? resources.getString(R.string.babyDetails) : resources.getString(R.string.gameShows));
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_mean;
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from the first page.
        intPage = 1;
        mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage), getIntent().getStringExtra("macType"), "", "", "", getIntent().getStringExtra("classType"));
        // The spinner is stopped as soon as the request is sent, not when its result arrives.
        mSrFresh.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, so the next page number is sent.
        intPage++;
        mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage), getIntent().getStringExtra("macType"), "", "", "", getIntent().getStringExtra("classType"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen-view hit is sent on every resume, using Content as set in initView.
        mTracker.setScreenName(Content);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Re-requests the current page on each resume, including the first display, so the grid
        // reloads after returning from a game or detail screen.
        mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage), getIntent().getStringExtra("macType"), "", "", "", getIntent().getStringExtra("classType"));
    }

    @Override
    public void getInDexSuccess(List<FreeBean> bean) {
        empty.setVisibility(View.GONE);
        // setNewData replaces the whole list instead of appending, so a later page's result takes
        // the place of the earlier items.
        mAdapter.setNewData(bean);
        // Marks load-more as finished and hides its footer after each successful load.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onFail(String msg) {
        try {
            // The empty view is shown only for a failed first page; failures on later pages leave
            // the current list as it is.
            if (intPage == 1) {
                mAdapter.removeAllHeaderView();
                empty.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
