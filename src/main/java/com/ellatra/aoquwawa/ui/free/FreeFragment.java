/*
 * Shows a two-column grid of machines from the presenter, under one scrolling header that holds a
 * horizontal tab strip, a machine-type panel and a filter panel with a price bar and a category
 * picker. initView builds the presenter and the grid. initData builds the header, asks for the
 * first page and wires item and child taps. initEvent wires the tab strip through
 * mMeanRecyclerview, which initData assigns, so it needs initData to have run first. Results come
 * back through getInDexSuccess and onFail, and whether the machine panel is visible decides if a
 * result is shown and whether the grid data is put aside in list or put back from it.
 */
package com.ellatra.aoquwawa.ui.free;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellatra.aoquwawa.Dialog.DialogPINFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.games.CoinFactoryGameActivity;
import com.ellatra.aoquwawa.games.WawaGameActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.free.adapter.FreeMeanAdapter;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.free.bean.FreemeanBean;
import com.ellatra.aoquwawa.ui.free.mvp.contract.FreeFragmentContract;
import com.ellatra.aoquwawa.ui.free.mvp.presenter.FreeFragmentPresenter;
import com.ellatra.aoquwawa.ui.main.BabyDetailsActivity;
import com.ellatra.aoquwawa.ui.main.CattleGameWebActivity;
import com.ellatra.aoquwawa.ui.main.MeanContentActivity;
import com.ellatra.aoquwawa.ui.main.adapter.MainFragmentAdapter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for pull-to-refresh, load-more, header button
 * taps, the category dialog's choice and the price bar's progress, so every callback works on the
 * fields below.
 */
public class FreeFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener, FreeFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, FreeChooseDialog.onItemCallbackClickListener, com.xw.repo.BubbleSeekBar.OnProgressChangedListener {

    /**
     * The host, cast in onAttach; its counter field decides whether a tap on a PIN machine may
     * open the PIN dialog.
     */
    private HomeActivity activity;

    /**
     * Together with mHeadviewFilter, the visibility of this panel is the fragment's record of
     * which tab is active, and other methods test it before acting.
     */
    private LinearLayout mHeadviewMachine;
    private LinearLayout mHeadviewFilter;
    /**
     * Empty-state view inside the header: onFail shows it, getInDexSuccess hides it only while the
     * machine panel is gone, and setMargin sets its top margin.
     */
    private ConstraintLayout empty;
    private BubbleSeekBar mHeadviewSeekBar;
    private TextView mHeadviewTvCategory;
    private RecyclerView mRecyclerView, mMeanRecyclerview;
    /**
     * Grid adapter; the header view is its header, so tabs and panels scroll with the machines.
     */
    private MainFragmentAdapter mAdapter;
    private FreeFragmentPresenter mPresent;
    private SwipeRefreshLayout mSrFresh;
    /**
     * Page number sent with the unfiltered request: 1 at start, raised by onLoadMoreRequested, and
     * set back to 1 by onRefresh only while the machine panel is hidden.
     */
    private int intPage = 1;
    /**
     * 0 until onHiddenChanged first sees a non-empty account and asks for the "new" list; it is
     * then 1, so that request runs once per fragment instance.
     */
    private int isFirstlogin = 0;
    /**
     * The six tab beans, with list index equal to class_id 0 to 5 as built in setMeanData;
     * initEvent relies on this to reach a tab by meanList.get(n).
     */
    private List<FreemeanBean> meanList = new ArrayList<>();
    /**
     * Built on the first category tap and reused for every later one.
     */
    FreeChooseDialog dialog;
    FreeMeanAdapter freeMeanAdapter;

    /**
     * Returns a plain instance with no arguments bundle.
     */
    public static FreeFragment newInstance() {
        FreeFragment fragment = new FreeFragment();
        return fragment;
    }

    //在fragment被依附在activity上时会调用一次
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (HomeActivity) context;
    }

    @Override
    protected void initView() {
        // Passing this as the view routes every request's result back to getInDexSuccess or
        // onFail.
        mPresent = new FreeFragmentPresenter(this);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mSrFresh = view.findViewById(R.id.sr_fresh);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    protected void initData() {
        // Starts with no items; the first request fills it through getInDexSuccess.
        mAdapter = new MainFragmentAdapter(null);
        // Inflated with no parent, so the header gets its size from the adapter's header container
        // and not from a parent passed to the inflater.
        View view1 = getLayoutInflater().inflate(R.layout.headview_free, null);
        mMeanRecyclerview = view1.findViewById(R.id.mean_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMeanRecyclerview.setLayoutManager(linearLayoutManager);

        freeMeanAdapter = new FreeMeanAdapter(null);
        mMeanRecyclerview.setAdapter(freeMeanAdapter);

        mHeadviewMachine = view1.findViewById(R.id.headview_ll_machine);
        mHeadviewFilter = view1.findViewById(R.id.headview_ll_filter);
        empty = view1.findViewById(R.id.empty_info);
        view1.findViewById(R.id.ll_cramegame).setOnClickListener(this);
        view1.findViewById(R.id.ll_slicinggame).setOnClickListener(this);
        view1.findViewById(R.id.ll_dropballgame).setOnClickListener(this);
        view1.findViewById(R.id.ll_digitalgame).setOnClickListener(this);
        view1.findViewById(R.id.btn_apply).setOnClickListener(this);
        view1.findViewById(R.id.btn_applys).setOnClickListener(this);
        mHeadviewSeekBar = view1.findViewById(R.id.sb_seekbar);
        // Replaces the bar's section labels with six values, 0 to 100 in steps of 20, for sections
        // 0 to 5.
        mHeadviewSeekBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                // Cleared first so only these six labels remain, whatever the bar put in the array
                // before.
                array.clear();
                array.put(0, "0");
                array.put(1, "20");
                array.put(2, "40");
                array.put(3, "60");
                array.put(4, "80");
                array.put(5, "100");
                return array;
            }
        });
        mHeadviewTvCategory = view1.findViewById(R.id.headview_tv_category);
        mHeadviewTvCategory.setOnClickListener(this);
        // Of the three progress callbacks, only getProgressOnFinally stores anything.
        mHeadviewSeekBar.setOnProgressChangedListener(this);

        // The header is added before the adapter is attached, so the grid shows tabs and panels
        // from its first layout.
        mAdapter.addHeaderView(view1);
        mRecyclerView.setAdapter(mAdapter);

        // The first request sends the current intPage, which is 1 at this point.
        mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage), "", "", "", "", "");
        // Listeners are attached after the first request is sent, so that request does not depend
        // on them.
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);

        //子view监听item的点击
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            // Routes a machine tap: a negative state shows a toast; a positive class_id opens the
            // category screen; otherwise game_type 0 opens a game or the PIN dialog and game_type
            // 1 opens the web game.
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter.getItem(position).getState() < 0) {
                    Toast.makeText(getActivity(), "Maintenance mode...", Toast.LENGTH_SHORT).show();
                } else {
                    // A category entry and not a single machine; classid is passed as a string,
                    // for example class_id 7 becomes "7".
                    if (mAdapter.getItem(position).getClass_id() > 0) {
                        Intent intent = new Intent(getActivity(), MeanContentActivity.class);
                        intent.putExtra("name", mAdapter.getItem(position).getName());
                        intent.putExtra("classid", mAdapter.getItem(position).getClass_id() + "");
                        startActivity(intent);
                    } else {
                        if (mAdapter.getItem(position).getGame_type() == 0) {
                            if (mAdapter.getItem(position).getGame_type() == 0) {
                                // classify 12 opens CoinFactoryGameActivity and any other value
                                // opens WawaGameActivity; for example classify 3 gives
                                // WawaGameActivity.
                                Intent intent = new Intent(mContext, mAdapter.getItem(position).getClassify() == 12 ? CoinFactoryGameActivity.class : WawaGameActivity.class);
                                // A null event_pin and an empty one both start the game directly
                                // with the same extras; only a non-empty PIN goes to the dialog.
                                if (mAdapter.getItem(position).getEvent_pin() != null) {
                                    if (mAdapter.getItem(position).getEvent_pin().isEmpty()) {//非优惠机
                                        // Key names must match what the game screen reads. Price
                                        // goes both as the string "pirce" and as the raw value
                                        // "priceValue", and good_id, silver and ball are turned
                                        // into strings by concatenation.
                                        intent.putExtra("mac_add", mAdapter.getItem(position).getMac_addr());
                                        intent.putExtra("mac_id", mAdapter.getItem(position).getMac_id());
                                        intent.putExtra("good_id", mAdapter.getItem(position).getGood_id() + "");
                                        intent.putExtra("mac_no", mAdapter.getItem(position).getMac_no());
                                        intent.putExtra("name", mAdapter.getItem(position).getName());
                                        intent.putExtra("img", mAdapter.getItem(position).getImg());
                                        intent.putExtra("reward_ticket", mAdapter.getItem(position).getReward_ticket());
                                        intent.putExtra("expired", mAdapter.getItem(position).getExpired_day());
                                        intent.putExtra("url1", mAdapter.getItem(position).getRd_url1());
                                        intent.putExtra("url2", mAdapter.getItem(position).getRd_url2());
                                        intent.putExtra("state", mAdapter.getItem(position).getState());
                                        intent.putExtra("msg", mAdapter.getItem(position).getMsg());
                                        intent.putExtra("good_price", mAdapter.getItem(position).getGoodPrice());
                                        intent.putExtra("silver", mAdapter.getItem(position).getPrice_silver() + "");
                                        intent.putExtra("pirce", mAdapter.getItem(position).getPrice() + "");
                                        intent.putExtra("classify", mAdapter.getItem(position).getClassify());
                                        intent.putExtra("priceValue", mAdapter.getItem(position).getPrice());
                                        intent.putExtra("boll", mAdapter.getItem(position).getBall() + "");
                                        startActivity(intent);
                                    } else {//优惠机
                                        // Any fragment still tagged "pin" is removed in the same
                                        // transaction that shows the new dialog, so only one PIN
                                        // dialog holds that tag.
                                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                                        Fragment prev = getFragmentManager().findFragmentByTag("pin");
                                        DialogPINFragment newFragment = DialogPINFragment.newInstance(mAdapter.getItem(position), getContext());
                                        if (prev != null) {
                                            ft.remove(prev);
                                        }
                                        // The dialog opens only while activity.counter is 0, and
                                        // the counter goes up right after, so taps make no second
                                        // dialog while the counter stays above zero.
                                        if ((newFragment == null || newFragment.getDialog() == null || !newFragment.getDialog().isShowing()) && activity.counter == 0) {
                                            newFragment.show(ft, "pin");
                                            activity.counter++;
                                        }
                                        ft.addToBackStack(null);
                                    }
                                } else {//非优惠机
                                    // Same extras as the empty-PIN branch above, used when
                                    // event_pin is null.
                                    intent.putExtra("mac_add", mAdapter.getItem(position).getMac_addr());
                                    intent.putExtra("mac_id", mAdapter.getItem(position).getMac_id());
                                    intent.putExtra("good_id", mAdapter.getItem(position).getGood_id() + "");
                                    intent.putExtra("mac_no", mAdapter.getItem(position).getMac_no());
                                    intent.putExtra("reward_ticket", mAdapter.getItem(position).getReward_ticket());
                                    intent.putExtra("expired", mAdapter.getItem(position).getExpired_day());
                                    intent.putExtra("name", mAdapter.getItem(position).getName());
                                    intent.putExtra("img", mAdapter.getItem(position).getImg());
                                    intent.putExtra("good_price", mAdapter.getItem(position).getGoodPrice());
                                    intent.putExtra("url1", mAdapter.getItem(position).getRd_url1());
                                    intent.putExtra("url2", mAdapter.getItem(position).getRd_url2());
                                    intent.putExtra("state", mAdapter.getItem(position).getState());
                                    intent.putExtra("msg", mAdapter.getItem(position).getMsg());
                                    intent.putExtra("silver", mAdapter.getItem(position).getPrice_silver() + "");
                                    intent.putExtra("pirce", mAdapter.getItem(position).getPrice() + "");
                                    intent.putExtra("classify", mAdapter.getItem(position).getClassify());
                                    intent.putExtra("priceValue", mAdapter.getItem(position).getPrice());
                                    intent.putExtra("boll", mAdapter.getItem(position).getBall() + "");
                                    startActivity(intent);
                                }
                            } else if (mAdapter.getItem(position).getGame_type() == 1) {
                                // The web game needs only the machine id as a string, the image
                                // and the title.
                                Intent intent = new Intent(getActivity(), CattleGameWebActivity.class);
                                intent.putExtra("macid", String.valueOf(mAdapter.getItem(position).getMac_id()));
                                intent.putExtra("image", mAdapter.getItem(position).getImg());
                                intent.putExtra("title", mAdapter.getItem(position).getName());
                                startActivity(intent);
                            }
                        } else if (mAdapter.getItem(position).getGame_type() == 1) {
                            Intent intent = new Intent(getActivity(), CattleGameWebActivity.class);
                            intent.putExtra("macid", String.valueOf(mAdapter.getItem(position).getMac_id()));
                            intent.putExtra("image", mAdapter.getItem(position).getImg());
                            intent.putExtra("title", mAdapter.getItem(position).getName());
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            // Reacts only to the details view inside an item; other child views do nothing.
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_tv_babydetails) {
                    Intent intent = new Intent(getActivity(), BabyDetailsActivity.class);
                    // Good id, price and ball are sent as strings.
                    intent.putExtra("goodid", String.valueOf(mAdapter.getItem(position).getGood_id()));
                    intent.putExtra("price", String.valueOf(mAdapter.getItem(position).getPrice()));
                    intent.putExtra("ball", String.valueOf(mAdapter.getItem(position).getBall()));
                    // The title is the first string when classify is below 3 and game_type is not
                    // 1, else the second. For example, classify 2 with game_type 0 gives the
                    // first, classify 2 with game_type 1 gives the second, and classify 5 gives
                    // the second.
                    intent.putExtra("name", mAdapter.getItem(position).getClassify() < 3 && mAdapter.getItem(position).getGame_type() != 1 ? "宝贝详情" : "玩法说明");
                    startActivity(intent);
                }
            }
        });
        // Runs last because it needs freeMeanAdapter and both header panels, all set above.
        setMeanData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!"".equals(UserSaveDate.getSaveDate().getDate("account")) && isFirstlogin == 0) {
            mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"), "", "", "", "", "", "new");
            isFirstlogin = 1;
        }
    }

    /**
     * Builds the six tabs with class_id 0 to 5 and starts with the machine panel open; its image
     * set is the same one initEvent uses when tab 4 is selected. Tabs 4 and 5 get no class_type,
     * which fits initEvent, where only tabs below 4 send a request.
     */
    private void setMeanData() {
        mHeadviewMachine.setVisibility(View.VISIBLE);
        mHeadviewFilter.setVisibility(View.GONE);
        FreemeanBean freemeanBean = new FreemeanBean();
        freemeanBean.setImage(R.mipmap.game_new_k);
        freemeanBean.setClass_id(0);
        freemeanBean.setName(getResources().getString(R.string.new1));
        freemeanBean.setClass_type("new");
        freemeanBean.setMean_with(6);
        meanList.add(freemeanBean);

        FreemeanBean freemeanBean1 = new FreemeanBean();
        freemeanBean1.setImage(R.mipmap.game_sale_k);
        freemeanBean1.setClass_id(1);
        freemeanBean1.setName(getResources().getString(R.string.sale));
        freemeanBean1.setClass_type("sale");
        freemeanBean1.setMean_with(6);
        meanList.add(freemeanBean1);

        FreemeanBean freemeanBean2 = new FreemeanBean();
        freemeanBean2.setImage(R.mipmap.game_popular_k);
        freemeanBean2.setClass_id(2);
        freemeanBean2.setName(getResources().getString(R.string.popular));
        freemeanBean2.setClass_type("popular");
        freemeanBean2.setMean_with(6);
        meanList.add(freemeanBean2);

        FreemeanBean freemeanBean3 = new FreemeanBean();
        freemeanBean3.setImage(R.mipmap.game_hotprize_k);
        freemeanBean3.setClass_id(3);
        freemeanBean3.setName("Hot Prizes");
        freemeanBean3.setClass_type("hot");
        freemeanBean3.setMean_with(6);
        meanList.add(freemeanBean3);

        FreemeanBean freemeanBean4 = new FreemeanBean();
        freemeanBean4.setImage(R.mipmap.game_machine);
        freemeanBean4.setClass_id(4);
        freemeanBean4.setName(getResources().getString(R.string.machine));
        freemeanBean4.setMean_with(6);
        meanList.add(freemeanBean4);

        FreemeanBean freemeanBean5 = new FreemeanBean();
        freemeanBean5.setImage(R.mipmap.game_filter_k);
        freemeanBean5.setClass_id(5);
        freemeanBean5.setName(getResources().getString(R.string.filter));
        freemeanBean5.setMean_with(6);
        meanList.add(freemeanBean5);
        // The adapter reads these beans through getItem, so image changes made to meanList in
        // initEvent appear once notifyDataSetChanged runs.
        freeMeanAdapter.setNewData(meanList);
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_free;
    }

    @Override
    protected void initEvent() {
        // Each tab branch sets all six images so that only the tapped tab is highlighted, clears
        // the grid and moves the empty view. For example, tapping tab 1 sets the sale images,
        // hides both panels, requests "sale", and then, with the machine panel gone, puts list
        // back into the grid.
        mMeanRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (freeMeanAdapter.getItem(position).getClass_id() == 0) {//new
                    meanList.get(0).setImage(R.mipmap.game_new);
                    meanList.get(1).setImage(R.mipmap.game_sale_k);
                    meanList.get(2).setImage(R.mipmap.game_popular_k);
                    meanList.get(3).setImage(R.mipmap.game_hotprize_k);
                    meanList.get(4).setImage(R.mipmap.game_machine_k);
                    meanList.get(5).setImage(R.mipmap.game_filter_k);
                    mAdapter.setNewData(new ArrayList<>());
                    setMargin(8);
                } else if (1 == freeMeanAdapter.getItem(position).getClass_id()) {//sale
                    meanList.get(0).setImage(R.mipmap.game_new_k);
                    meanList.get(1).setImage(R.mipmap.game_sale);
                    meanList.get(2).setImage(R.mipmap.game_popular_k);
                    meanList.get(3).setImage(R.mipmap.game_hotprize_k);
                    meanList.get(4).setImage(R.mipmap.game_machine_k);
                    meanList.get(5).setImage(R.mipmap.game_filter_k);
                    mAdapter.setNewData(new ArrayList<>());
                    setMargin(8);
                } else if (2 == freeMeanAdapter.getItem(position).getClass_id()) {//popular
                    meanList.get(0).setImage(R.mipmap.game_new_k);
                    meanList.get(1).setImage(R.mipmap.game_sale_k);
                    meanList.get(2).setImage(R.mipmap.game_popular);
                    meanList.get(3).setImage(R.mipmap.game_hotprize_k);
                    meanList.get(4).setImage(R.mipmap.game_machine_k);
                    meanList.get(5).setImage(R.mipmap.game_filter_k);
                    mAdapter.setNewData(new ArrayList<>());
                    setMargin(8);
                } else if (3 == freeMeanAdapter.getItem(position).getClass_id()) {//hot
                    meanList.get(0).setImage(R.mipmap.game_new_k);
                    meanList.get(1).setImage(R.mipmap.game_sale_k);
                    meanList.get(2).setImage(R.mipmap.game_popular_k);
                    meanList.get(3).setImage(R.mipmap.game_hotprize);
                    meanList.get(4).setImage(R.mipmap.game_machine_k);
                    meanList.get(5).setImage(R.mipmap.game_filter_k);
                    mAdapter.setNewData(new ArrayList<>());
                    setMargin(8);
                } else if (4 == freeMeanAdapter.getItem(position).getClass_id()) {//机型
                    mHeadviewMachine.setVisibility(View.VISIBLE);
                    mHeadviewFilter.setVisibility(View.GONE);
                    meanList.get(0).setImage(R.mipmap.game_new_k);
                    meanList.get(1).setImage(R.mipmap.game_sale_k);
                    meanList.get(2).setImage(R.mipmap.game_popular_k);
                    meanList.get(3).setImage(R.mipmap.game_hotprize_k);
                    // Picks the image from the panel's visibility as it stands just after the line
                    // above.
                    meanList.get(4).setImage(View.GONE != mHeadviewMachine.getVisibility() ? R.mipmap.game_machine : R.mipmap.game_machine_k);
                    meanList.get(5).setImage(R.mipmap.game_filter_k);
                    mAdapter.setNewData(new ArrayList<>());
                    setMargin(8);
                } else if (5 == freeMeanAdapter.getItem(position).getClass_id()) {//筛选
                    mHeadviewMachine.setVisibility(View.GONE);
                    mHeadviewFilter.setVisibility(View.VISIBLE);
                    meanList.get(0).setImage(R.mipmap.game_new_k);
                    meanList.get(1).setImage(R.mipmap.game_sale_k);
                    meanList.get(2).setImage(R.mipmap.game_popular_k);
                    meanList.get(3).setImage(R.mipmap.game_hotprize_k);
                    meanList.get(4).setImage(R.mipmap.game_machine_k);
                    meanList.get(5).setImage(View.GONE == mHeadviewFilter.getVisibility() ? R.mipmap.game_filter_k : R.mipmap.game_filter);
                    mAdapter.setNewData(new ArrayList<>());
                    // The filter panel is taller, so the divisor is larger; with a 1920 px screen,
                    // 8 gives a 240 px margin and 11 gives 174 px.
                    setMargin(11);
                }
                // Only tabs 0 to 3 carry a class_type, so only they request data, and they close
                // both panels so getInDexSuccess will show the result.
                if (4 > freeMeanAdapter.getItem(position).getClass_id()) {
                    meanList.get(5).setImage(R.mipmap.game_filter_k);
                    mHeadviewMachine.setVisibility(View.GONE);
                    mHeadviewFilter.setVisibility(View.GONE);
                    mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"), "", "", "", "", "", freeMeanAdapter.getItem(position).getClass_type());
                }
                // Redraws the strip after the image changes to meanList.
                freeMeanAdapter.notifyDataSetChanged();
                // With the machine panel gone the grid gets list back; with it open the grid data
                // is put into list and the grid is emptied. list is null until the first time it
                // is stored, and setNewData takes null as no items.
                if (View.GONE == mHeadviewMachine.getVisibility())
                    mAdapter.setNewData(list);
                else {
                    list = mAdapter.getData();
                    mAdapter.setNewData(null);
                }
            }
        });
    }

    /**
     * Holds grid data while the machine panel is open; written and read only in the tab click
     * handler.
     */
    private List<FreeBean> list;

    @Override
    public void onRefresh() {
        if (View.GONE == mHeadviewMachine.getVisibility())
            intPage = 1;
        mSrFresh.setRefreshing(false);
    }

    @Override
    public void getInDexSuccess(List<FreeBean> result) {
        if (View.GONE == mHeadviewMachine.getVisibility()) {
            mAdapter.setNewData(result);
            empty.setVisibility(View.GONE);
        }
        mAdapter.loadMoreEnd(true);
    }

    /**
     * Last top margin for the empty view, in pixels, kept from setMargin.
     */
    double margin;

    /**
     * The top margin is the screen height divided by screen in integer math before it is stored as
     * a double; for example, 1920 / 8 = 240 px.
     */
    private void setMargin(int screen) {
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics dm = new DisplayMetrics();
        // Needs the fragment attached, since getActivity supplies the window manager.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        margin = dm.heightPixels / screen;
        linearParams.setMargins(0, (int) margin, 0, 0);
        empty.setLayoutParams(linearParams);
    }

    @Override
    public void onFail(String err) {
        // The empty view appears only when intPage is 1. intPage starts at 1, load-more raises it
        // and onRefresh sets it back to 1.
        if (intPage == 1)
            empty.setVisibility(View.VISIBLE);
        // Load-more is ended on failure too, as in getInDexSuccess, so the footer does not keep
        // loading.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadMoreRequested() {
        intPage += 1;
        mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage), "", "", "", "", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cramegame:
                inTent(getActivity().getResources().getString(R.string.cranegame), "1");
                break;
            case R.id.ll_slicinggame:
                inTent(getActivity().getResources().getString(R.string.slicinggame), "2");
                break;
            case R.id.ll_dropballgame:
                inTent("Ticket Games", "3");
                break;
            case R.id.ll_digitalgame:
                inTent(getActivity().getResources().getString(R.string.digital_game), "4");
                break;
            case R.id.headview_tv_category://选择类型
                // The dialog is made once and shown from the bottom; later taps show the same
                // instance.
                if (dialog == null) {
                    dialog = new FreeChooseDialog(getActivity(), R.style.dialog_bottom_to_center);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                // The listener is set on every tap, always to this fragment.
                dialog.setOnItemCallbackClickListener(this);
                dialog.show();
                break;
            case R.id.btn_apply:
                // The grid is emptied before the request so earlier results are not shown while it
                // waits; page and type are sent empty.
                mAdapter.setNewData(new ArrayList<>());
                mPresent.getInDex(UserSaveDate.getSaveDate().getDate("account"), "", "", seekBarPrice, classify, gametype, "");
                break;
            case R.id.btn_applys:
                // The bar, the label and the category choice are reset here.
                mHeadviewSeekBar.setProgress(0);
                mHeadviewTvCategory.setText(" ");
                classify = "";
                gametype = "";
                break;
        }
    }

    private void inTent(String name, String twa) {
        // The title goes in as both GameType and name; T-Class tells the category screen which
        // screen opened it, and macType carries the number chosen in onClick.
        Intent intent = new Intent();
        intent.putExtra("T-Class", "FreeFragment");
        intent.putExtra("GameType", name);
        intent.putExtra("name", name);
        intent.putExtra("macType", twa);
        intent.setClass(getActivity(), MeanContentActivity.class);
        startActivity(intent);
    }

    /**
     * Filter choices from the category dialog: empty until one is picked and empty again after
     * reset.
     */
    String classify = "", gametype = "";

    @Override
    public void onItemCall(String name, String classify, String gametype) {
        mHeadviewTvCategory.setText(name);
        this.classify = classify;
        this.gametype = gametype;
    }

    /**
     * Bar progress as a string, empty until getProgressOnFinally first runs; apply sends it as the
     * price filter.
     */
    String seekBarPrice = "";

    @Override
    public void getProgressOnFinally(com.xw.repo.BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        seekBarPrice = progress + "";
    }

    @Override
    public void getProgressOnActionUp(com.xw.repo.BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

    }

    @Override
    public void onProgressChanged(com.xw.repo.BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }
}
