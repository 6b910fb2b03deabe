/*
 * Lists the user's won prizes page by page, lets the user tick rows, and hands the ticked ones to
 * the exchange or shipping screen. onResume and onRefresh reset to page 1, clear the selection and
 * ask MydollPresenter for that page. ongetMydollSuccess then replaces or appends the rows, and
 * onLoadMoreRequested advances the page. Ticked rows are kept in the static list save through
 * issave, and its emptiness switches the action icons between active and grey. Exchange and
 * shipping put save into the intent as a parcelable list, then clear it and uncheck every row.
 */
package com.ellatra.aoquwawa.trophy;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.trophy.Exchange.ExchangeActivity;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.trophy.shipments.ShipmentsActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.mydoll.adapter.MydollAdapter;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.MydollContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.presenter.MydollPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.DcTextViewRunNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的实物娃娃
 */

public class TrophyActivity extends BaseActivity implements View.OnClickListener, MydollContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private TextView mTvGameRecord;
    private RecyclerView mRecyclerview;
    private ImageView mIvAvator, mIvImage1, mIvImage2, mIvImage3, back;
    private TextView mTvName, disclaimer;
    private TextView mTvNum;
    private SwipeRefreshLayout mSrFresh;
    private MydollAdapter mAdapter;
    /**
     * Page number starting at 1, sent to the presenter as a string; reset to 1 on resume and
     * refresh, raised by load-more.
     */
    private int intPage = 1;
    private MydollPresenter mPresent;
    private ConstraintLayout empty;
    private ImageView ticket;
    private LinearLayout coinExachangeButton;
    private LinearLayout shippingButton;
    private DcTextViewRunNumber exchange;
    private DcTextViewRunNumber ship;
    private ImageView parcel;
    /**
     * Assigned in onClick or exchangeType just before the private startActivity() reads it.
     */
    private Intent intent;
    /**
     * Static, so the selection is shared by every instance of this class and lasts until onDestroy
     * clears it; it holds the same Trophy objects the adapter shows.
     */
    public static List<Trophy> save = new ArrayList<>();
    private boolean isClick = true;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.fragment_mydoll;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.MyWawa));

        mPresent = new MydollPresenter(this);

        mTvGameRecord = (TextView) findViewById(R.id.tv_click);
        mTvGameRecord.setText(getResources().getString(R.string.selectAll));
        // The select-all view is hidden, though onClick still has a case for its id.
        mTvGameRecord.setVisibility(View.GONE);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        mSrFresh = (SwipeRefreshLayout) findViewById(R.id.sr_fresh);
        empty = (ConstraintLayout) findViewById(R.id.empty_info);
        ticket = (ImageView) findViewById(R.id.tickets);
        parcel = (ImageView) findViewById(R.id.parcel);
        mIvImage1 = (ImageView) findViewById(R.id.tv_exchange);
        mIvImage2 = (ImageView) findViewById(R.id.toredeem);
        mIvImage3 = (ImageView) findViewById(R.id.shipments);
        ship = (DcTextViewRunNumber) findViewById(R.id.ship_text);
        exchange = (DcTextViewRunNumber) findViewById(R.id.exchange_text);
        coinExachangeButton = (LinearLayout) findViewById(R.id.exchangeButton);
        shippingButton = (LinearLayout) findViewById(R.id.shippingButton);
        // Of the five views given this listener, only shippingButton, exchangeButton and toredeem
        // have cases in onClick.
        findViewById(R.id.shippingButton).setOnClickListener(this);
        findViewById(R.id.exchangeButton).setOnClickListener(this);
        findViewById(R.id.tv_exchange).setOnClickListener(this);
        findViewById(R.id.toredeem).setOnClickListener(this);
        findViewById(R.id.shipments).setOnClickListener(this);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        disclaimer = (TextView) findViewById(R.id.disclaimer);
        back = (ImageView) findViewById(R.id.title_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HomeActivity without finishing this activity.
                Intent intent = new Intent(TrophyActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });
        mTvGameRecord.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts with no rows; they arrive through setNewData or addData when the presenter
        // answers.
        mAdapter = new MydollAdapter(null);

        View headerView = getLayoutInflater().inflate(R.layout.headview_mydoll, null);
        mIvAvator = (ImageView) headerView.findViewById(R.id.icon);
        mTvName = (TextView) headerView.findViewById(R.id.name);
        mTvNum = (TextView) headerView.findViewById(R.id.num);
        mRecyclerview.setAdapter(mAdapter);
        mSrFresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        // Avatar and name come from the locally saved user data under the keys "weixin_icon" and
        // "name".
        Common.glideimage(mIvAvator, UserSaveDate.getSaveDate().getDate("weixin_icon"));
        mTvName.setText(UserSaveDate.getSaveDate().getDate("name"));

    }

    @Override
    protected void initEvent() {

        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, final View view, int position) {

                if (view.getId() == R.id.checkbox) {

                    // Only an enabled box starts the re-enable timer; the toggle steps after this
                    // block run whether or not the box was enabled.
                    if (view.findViewById(R.id.checkbox).isEnabled()) {

                        // 400ms 后重新启用复选框，防止连续点击
                        CountDownTimer coundTimer = new CountDownTimer(400, 400) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                view.findViewById(R.id.checkbox).setEnabled(true);

                            }
                        };
                        coundTimer.start(); // 开启定时器

                    }
                    // Disabled before the toggle; the timer started above turns it back on when it
                    // finishes.
                    view.findViewById(R.id.checkbox).setEnabled(false);
                    // Flips the row's checked flag, then issave adds or removes that Trophy from
                    // the selection and restyles the buttons; notifyDataSetChanged redraws every
                    // row.
                    mAdapter.getItem(position).setIscheck(!mAdapter.getItem(position).ischeck());
                    issave(mAdapter.getItem(position));
                    mAdapter.notifyDataSetChanged();
                }


            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports a "My Prize" screen view to Google Analytics through the inherited mTracker.
        mTracker.setScreenName("My Prize");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Clears rows, page and selection before fetching page 1, so coming back from exchange or
        // shipping shows fresh data with nothing ticked.
        if (mAdapter != null) {
            mAdapter.setNewData(null);
        }
        intPage = 1;
        // Removing the list from itself empties it, the same as clear().
        save.removeAll(save);
        showNoSelection();
        mPresent.getMydoll(UserSaveDate.getSaveDate().getDate("account"), intPage + "");
        // The spinner is stopped right after the request is issued, not when the answer arrives.
        mSrFresh.setRefreshing(false);
    }

    @Override
    public void ongetMydollSuccess(List<Trophy> list, String string) {
        empty.setVisibility(View.GONE);

        // Incoming rows are forced unchecked so they agree with the selection list, which holds
        // only rows the user ticked.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIscheck(false);
        }

        // Page 1 replaces the adapter's data; later pages are appended and end the load-more
        // spinner, and an empty later page, for example page 3 with 0 items, also calls
        // loadMoreEnd so no further page is requested.
        if (intPage == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
            if (list.size() == 0) {
                mAdapter.loadMoreEnd();
            }
        }

        // On an empty result the adapter shows emptyView(), and the disclaimer is hidden only for
        // page 1; any non-empty page shows it, and the server string becomes its text in every
        // case.
        if (list.size() == 0) {
            mAdapter.setEmptyView(emptyView());
            if (intPage == 1) {
                disclaimer.setVisibility(View.GONE);
            }
        } else {
            disclaimer.setVisibility(View.VISIBLE);
        }
        disclaimer.setText(string);

        if (list.size() != 0) {
            // The header total is the first row's getSum() placed between two string resources, so
            // a sum of 5 shows "5" between the two texts.
            mTvNum.setText(getResources().getString(R.string.gongzhuadao) + list.get(0).getSum() + getResources().getString(R.string.ci));
        }
    }

    @Override
    public void onGetMydollFail() {
        // Only a failed first page shows the empty layout; a failure on any page ends load-more.
        if (intPage == 1)
            empty.setVisibility(View.VISIBLE);
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onFail(String error) {
    }


    @Override
    public void onRefresh() {
        // Same reset-and-fetch sequence as onResume, without the analytics hit.
        if (mAdapter != null) {
            mAdapter.setNewData(null);
        }
        intPage = 1;
        save.removeAll(save);
        showNoSelection();
        mPresent.getMydoll(UserSaveDate.getSaveDate().getDate("account"), intPage + "");
        mSrFresh.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so the success handler sees a page above 1 and
        // appends.
        this.intPage++;
        mPresent.getMydoll(UserSaveDate.getSaveDate().getDate("account"), intPage + "");
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling finishes this activity, HomeActivity is opened.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.toredeem:
                exchangeType("2");
                break;
            case R.id.exchangeButton:
                exchangeType("1");
                break;
            case R.id.tv_click:
                // Inverts every row rather than checking all of them, so checked rows become
                // unchecked; each change goes through issave to keep the selection in step.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).setIscheck(!mAdapter.getItem(i).ischeck());
                    issave(mAdapter.getItem(i));
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.shippingButton:

                // Shipping needs at least one ticked row; otherwise a toast asks the user to pick
                // some.
                if (getSave().size() == 0) {
                    Toast.makeText(this, getResources().getString(R.string.fahuoduihuantishi), Toast.LENGTH_SHORT).show();
                    return;
                }

                intent = new Intent(this, ShipmentsActivity.class);
                // The selection is put into the intent before clear() runs, and the order matters
                // because both use the same list object.
                startActivity();
                getSave().clear();

                // Unchecks every row and greys the buttons so the screen matches the now empty
                // selection.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setIscheck(false);
                }
                mAdapter.notifyDataSetChanged();

                showNoSelection();


                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static selection so it does not carry over into a later instance.
        getSave().clear();
    }

    /**
     * Checked rows are added to save and unchecked ones are removed; a non-empty selection then
     * gets active icons and white labels, and an empty one falls back to showNoSelection's grey
     * set.
     */
    public void issave(Trophy trophy) {


        if (trophy.ischeck()) {
            save.add(trophy);
        } else {
            save.remove(trophy);
        }


        if (getSave().size() != 0) {
            mIvImage1.setBackgroundResource(R.mipmap.prizehistory_exchangetickets1);
            mIvImage2.setBackgroundResource(R.mipmap.prizehistory_exchangecoins1);
            mIvImage3.setBackgroundResource(R.mipmap.prizehistory_fahuo1);

            coinExachangeButton.setBackgroundResource(R.mipmap.button_exchange);
            shippingButton.setBackgroundResource(R.mipmap.button_exchange2);
            exchange.setTextColor(getApplicationContext().getResources().getColor(R.color.colorWhite));
            ship.setTextColor(getApplicationContext().getResources().getColor(R.color.colorWhite));
            parcel.setImageResource(R.mipmap.parcel);
            ticket.setImageResource(R.mipmap.ticketss);

        } else {
            showNoSelection();
        }

    }

    public List<Trophy> getSave() {
        return save;
    }

    /**
     * Grey, inactive resources for every action icon, button, label and the parcel and ticket
     * images, used whenever the selection is empty.
     */
    private void showNoSelection() {
        mIvImage1.setBackgroundResource(R.mipmap.prizehistory_exchangetickets);
        mIvImage2.setBackgroundResource(R.mipmap.prizehistory_exchangecoins);
        mIvImage3.setBackgroundResource(R.mipmap.prizehistory_fahuo);
        coinExachangeButton.setBackgroundResource(R.mipmap.button_exchange3);
        shippingButton.setBackgroundResource(R.mipmap.button_exchange3);
        exchange.setTextColor(getApplicationContext().getResources().getColor(R.color.colorGray));
        ship.setTextColor(getApplicationContext().getResources().getColor(R.color.colorGray));
        parcel.setImageResource(R.mipmap.parcel_gray);
        ticket.setImageResource(R.mipmap.ticket_gray);
    }


    private void startActivity() {
        try {
            // The cast holds because save is created as an ArrayList; any exception is swallowed,
            // so a failure here starts nothing and shows no message.
            ArrayList<Trophy> ts = (ArrayList<Trophy>) getSave();
            intent.putParcelableArrayListExtra("data_ss", ts);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * type is "1" from exchangeButton and "2" from toredeem, and it is passed on as the "type"
     * extra.
     */
    private void exchangeType(String type) {

        if (getSave().size() == 0) {
            Toast.makeText(this, getResources().getString(R.string.fahuoduihuantishi), Toast.LENGTH_SHORT).show();
            return;
        }
        // This local list is the same object as the static field.
        List<Trophy> save = getSave();
        // Any ticked row whose getType() is 1 blocks the whole exchange with the outBigDoll toast;
        // with three rows where the second has type 1, nothing starts and the selection stays.
        for (int i = 0; i < save.size(); i++) {
            if (1 == save.get(i).getType()) {
                showToast(getResources().getString(R.string.outBigDoll));
                return;
            }
        }

        intent = new Intent(this, ExchangeActivity.class);
        intent.putExtra("type", type);
        startActivity();
        getSave().clear();

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setIscheck(false);
        }
        mAdapter.notifyDataSetChanged();

        showNoSelection();
    }

}
