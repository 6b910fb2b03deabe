/*
 * Lets the user pick owned dolls from a paged list, with a count for each, to trade for the gift
 * described by the launching intent's image, name, diamond and gift_id extras. Item clicks keep a
 * running diamond total in allDiamond and a list of goodid/num pairs, held both as jsonArray and
 * as its JSON text goodarr. The exchange button compares that total with the required diamond
 * extra, shows a dialog and, on confirm, passes goodarr to the presenter. The presenter reports
 * back through the View methods with list pages, the end of the list, or the exchange result.
 * Pull-to-refresh clears all selection state before reloading page 1.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.ui.mydoll.adapter.ExchangeDollsAdapter;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.ExchangeDollsContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.presenter.ExchangeDollsPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.NumberButton;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeDollsActivity extends BaseActivity implements ExchangeDollsContract.View ,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    private ExchangeDollsPresenter mPresenter;
    private ExchangeDollsAdapter mAdapter;
    private SwipeRefreshLayout mSrFresh;
    private RecyclerView mRecyclerview;
    /**
     * Page number sent to the presenter; page 1 replaces the adapter data, and higher pages are
     * appended.
     */
    private int intPage = 1;
    /**
     * Sum of change_coins times chosen count over checked items. For example, checked items worth
     * 5 coins with count 3 and 10 coins with count 1 give 25.
     */
    private int allDiamond = 0;
    private Button mBtnExchange;
    private TextView mTvDiamond;
    private LinearLayout mLayout;


    @Override
    protected void initView() {
        setTitle("Redemption record");
        // The presenter gets this activity as its view, so list and exchange results come back
        // through the callback methods below.
        mPresenter = new ExchangeDollsPresenter(this);
        mLayout = (LinearLayout) findViewById(R.id.ll_exchanglayout);
        mLayout.setVisibility(View.VISIBLE);
        mTvDiamond = (TextView) findViewById(R.id.tv_diamond);
        mBtnExchange = (Button) findViewById(R.id.btn_exchange);
        mSrFresh = (SwipeRefreshLayout) findViewById(R.id.sr_fresh);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBtnExchange.setOnClickListener(this);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.fragment_exchangedolls;
    }

    @Override
    protected void initData() {
        // The adapter starts with no data, and the header is added before setAdapter so it sits
        // above every list row.
        mAdapter = new ExchangeDollsAdapter(null);
        View  headView = getLayoutInflater().inflate(R.layout.headview_exchangedolls, null);

        ImageView imageView =headView.findViewById(R.id.headview_iv_image);
        // The header fills its image, name and diamond label from the extras of the launching
        // intent.
        Common.glideimage(imageView,getIntent().getStringExtra("image"));
        TextView name=headView.findViewById(R.id.headview_tv_name);
        name.setText(getIntent().getStringExtra("name"));
        TextView diamond=headView.findViewById(R.id.headview_tv_diamond);
        diamond.setText(getIntent().getStringExtra("diamond"));

        mAdapter.addHeaderView(headView);

        mRecyclerview.setAdapter(mAdapter);
        // Requests page 1 for the saved account. Results arrive later in ongetWawaListSuccess or
        // ongetWawaListEnd.
        mPresenter.getWawaList(UserSaveDate.getSaveDate().getDate("account"),String.valueOf(intPage));
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }
    /**
     * An empty string means nothing has been recorded yet. Otherwise it holds the JSON text of
     * jsonArray, which is what the exchange request sends and what subData parses back.
     */
    String goodarr = "";
    JSONArray jsonArray = new JSONArray();
    @Override
    protected void initEvent() {
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The NumberButton is looked up inside the clicked child view itself, so it is
                // only meaningful in the item_numbtn case.
                final NumberButton numberButton = (NumberButton) view.findViewById(R.id.item_numbtn);
                switch (view.getId()) {
                    case R.id.item_cb_checkbox:
                        // Checking adds change_coins times the current count and records the item.
                        // Unchecking subtracts the same product, because the count is not changed
                        // by toggling, so the total returns to its earlier value.
                        mAdapter.getItem(position).setIscheck(!mAdapter.getItem(position).ischeck());
                        if (mAdapter.getItem(position).ischeck()){
                            allDiamond = allDiamond+mAdapter.getItem(position).getChange_coins()*mAdapter.getItem(position).getChecknum();
                            showDiamond(allDiamond);
                            addData(String.valueOf(mAdapter.getItem(position).getGood_id()),String.valueOf(mAdapter.getItem(position).getChecknum()));
                        }else {
                            allDiamond =allDiamond-mAdapter.getItem(position).getChange_coins()*mAdapter.getItem(position).getChecknum();
                            showDiamond(allDiamond);
                            subData(String.valueOf(mAdapter.getItem(position).getGood_id()));
                        }
                        break;
                    case R.id.item_numbtn:
                        // The count is capped at what is still available. For example, total 5
                        // with change_num 2 allows at most 3.
                        numberButton.setBuyMax(mAdapter.getItem(position).getTotal()-mAdapter.getItem(position).getChange_num());
                        numberButton.setOnClickWhichListener(new NumberButton.OnClickWhich() {
                            @Override
                            public void addBtn() {
                                // The count is only copied from the button while below the cap.
                                // Only for a checked item does the total rise, by one unit of
                                // change_coins, and does the stored num in goodarr get updated.
                                if (mAdapter.getItem(position).getChecknum()<mAdapter.getItem(position).getTotal()-mAdapter.getItem(position).getChange_num()){
                                    mAdapter.getItem(position).setChecknum(numberButton.getNumber());
                                    if (mAdapter.getItem(position).ischeck()){
                                        allDiamond =allDiamond+mAdapter.getItem(position).getChange_coins();
                                        showDiamond(allDiamond);
                                        addData(String.valueOf(mAdapter.getItem(position).getGood_id()),String.valueOf(mAdapter.getItem(position).getChecknum()));
                                        numberButton.setNumber(mAdapter.getItem(position).getChecknum());
                                    }
                                }

                            }

                            @Override
                            public void subBtn() {
                                // Mirrors addBtn but stops at a count of 1, so an item never drops
                                // to zero.
                                if (mAdapter.getItem(position).getChecknum()>1){
                                    mAdapter.getItem(position).setChecknum(numberButton.getNumber());
                                    if (mAdapter.getItem(position).ischeck()){
                                        allDiamond =allDiamond-mAdapter.getItem(position).getChange_coins();
                                        showDiamond(allDiamond);
                                        addData(String.valueOf(mAdapter.getItem(position).getGood_id()),String.valueOf(mAdapter.getItem(position).getChecknum()));
                                        numberButton.setNumber(mAdapter.getItem(position).getChecknum());
                                    }
                                }

                            }
                        });
                        break;
                }
            }
        });
    }
    /**
     * While goodarr is empty, the pair is appended without searching. After that, a matching
     * goodid only has its num replaced, and an unknown id is appended. Each path leaves goodarr as
     * the text of jsonArray.
     */
    private void addData(String id,String num){
        if ("".equals(goodarr)){
            JSONObject object = new JSONObject();
            try {
                //把基本信息放到object里
                object.put("goodid",id);
                object.put("num",num);
                //再把这一条信息放到JsonArray里
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                for (int i=0;i <jsonArray.length();i++){
                    if (id.equals(jsonArray.getJSONObject(i).getString("goodid"))){
                        jsonArray.getJSONObject(i).put("num",num);
                        goodarr = jsonArray.toString();
                        return;
                    }
                }
                JSONObject object = new JSONObject();
                //把基本信息放到object里
                object.put("goodid",id);
                object.put("num",num);
                //再把这一条信息放到JsonArray里
                jsonArray.put(object);
                goodarr = jsonArray.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        goodarr = jsonArray.toString();
    }
    /**
     * Rebuilds jsonArray from goodarr, replacing the shared object, then removes entries whose
     * goodid matches and writes the result back into goodarr.
     */
    private void subData(String id){
        try {
            jsonArray = new JSONArray(goodarr);
            for (int i=0;i<jsonArray.length();i++) {
                if (id.equals(jsonArray.getJSONObject(i).getString("goodid"))){
                    jsonArray.remove(i);
                    goodarr = jsonArray.toString();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ongetWawaListSuccess(List<Trophy> list) {
        // Every fetched item starts unchecked with count 1, so the totals stay consistent with
        // what the rows show.
        for (int i=0;i<list.size();i++){
            list.get(i).setIscheck(false);
            list.get(i).setChecknum(1);
        }
        if (intPage == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // Releases the adapter's load-more state so the next scroll to the bottom can trigger
        // onLoadMoreRequested again.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onExchangeBigdollSuccess() {
        showToast("Successful exchange");
        // Closes the screen after a successful exchange, and the selection is discarded with it.
        finish();
    }

    @Override
    public void onExchangeBigDollFail() {
        showToast("Exchange failure");
    }
    @Override
    public void ongetWawaListEnd() {
        // Tells the adapter no more pages exist, so load-more stops firing.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onRefresh() {
        // After a one-second delay, all selection state is reset together: page, dialog text,
        // goodarr, total and jsonArray. jsonArray is emptied from the end so that removals never
        // shift entries still to be visited. The spinner stops as soon as the request is sent, not
        // when data arrives.
        mSrFresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                intPage = 1;
                title="";
                message="";
                goodarr = "";
                allDiamond = 0;
                for (int i = jsonArray.length() - 1; i >= 0; i--){
                    jsonArray.remove(i);
                }
                mTvDiamond.setText("Number of diamonds needed:" + getIntent().getStringExtra("diamond"));
                mPresenter.getWawaList(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage));
                mSrFresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the presenter receives the next page number.
        intPage++;
        mPresenter.getWawaList(UserSaveDate.getSaveDate().getDate("account"), String.valueOf(intPage));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exchange:
                // Called here for its side effect: it sets title and message from the current
                // total before the dialog reads them.
                getDiamondHint(allDiamond);
                showExchangeDialog(title,message);
                break;
        }
    }

    private void showExchangeDialog(final String title1, String message1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title1)
                .setMessage(message1)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The required diamond extra is parsed again on each confirm. A total
                        // below it only shows a toast, and no exchange request is made.
                        if (allDiamond < Integer.parseInt(getIntent().getStringExtra("diamond"))) {
                            showToast("Insufficient number of diamonds");
                            return;
                        }
                        mPresenter.ExchangeBigDolls(
                                UserSaveDate.getSaveDate().getDate("account"),
                                goodarr,
                                getIntent().getStringExtra("gift_id")
                        );
                    }
                })
                .create()
                .show();
    }

    String title = "";
    String message = "";

    /**
     * Compares the total with the required diamond extra, sets the dialog title and message, and
     * returns the label text. With 20 required: a total of 15 reports 5 more needed, 25 warns of 5
     * extra, and 20 reports exactly enough.
     */
    private String getDiamondHint(int allDiamond) {

        String diamondHint = "";
        if (allDiamond < Integer.parseInt(getIntent().getStringExtra("diamond"))) {
            title="Lacks of diamonds";
            int dia = Integer.parseInt(getIntent().getStringExtra("diamond")) - allDiamond;
            message="Number of diamonds needed:" + dia;
            diamondHint = "Number of diamonds needed:" + dia;

        } else if (allDiamond > Integer.parseInt(getIntent().getStringExtra("diamond"))) {
            title="Diamonds left";
            int dia = allDiamond - Integer.parseInt(getIntent().getStringExtra("diamond"));
            message="Currently exceed" + dia + "number of diamonds, diamonds is not reserved if it exceed the amount, please be caution";
            diamondHint = "多出钻石数" + dia;

        } else if (allDiamond == Integer.parseInt(getIntent().getStringExtra("diamond"))) {
            diamondHint = "Number of diamonds is just right";
            title="Number of diamonds is just right";
            message="Diamonds needed: 0";
        }
        return diamondHint;
    }

    /**
     * Keeps the bottom label in step with every change to allDiamond.
     */
    private void showDiamond(int allDiamond) {
        mTvDiamond.setText(getDiamondHint(allDiamond));
    }

}
