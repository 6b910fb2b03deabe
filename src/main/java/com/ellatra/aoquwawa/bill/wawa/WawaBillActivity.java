/*
 * Shows the user's bill list using the Mosby MVP pattern: this activity is the view and
 * WawaBillPresenter fetches the data. On each onResume it puts the saved coin balance in the
 * header and asks the presenter to load entries for the saved account. The presenter then calls
 * show with a non-empty result, or notDate otherwise, and these toggle between the list and a
 * placeholder image.
 */
package com.ellatra.aoquwawa.bill.wawa;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appUtil.BaseBarLayoutUtil;
import appUtil.BaseBarNavigation;
import appUtil.RecylerViewSupporInit;

import com.crashlytics.android.Crashlytics;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.bill.wawa.adapter.WawaAdapter;
import com.ellatra.aoquwawa.bill.wawa.net_result.Result;
import com.ellatra.aoquwawa.user.UserSaveDate;

import io.fabric.sdk.android.Fabric;

public class WawaBillActivity extends MvpActivity<WawaBillView,WawaBillPresenter> implements WawaBillView {
    private RecyclerView recyclerView;
    private TextView title,currency;
    private ImageView icon;
    private WawaAdapter wawaAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is set up before the layout is inflated.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_wawa_bill);
        initView();
    }

    @NonNull
    @Override
    public WawaBillPresenter createPresenter() {
        return new WawaBillPresenter();
    }

    private void initView(){
        wawaAdapter=new WawaAdapter(this);
        recyclerView=(RecyclerView) findViewById(R.id.recycleView);
        title=(TextView) findViewById(R.id.title);
        currency= (TextView) findViewById(R.id.currency);
        icon= (ImageView) findViewById(R.id.none);
      // The toolbar uses the WawaBill title and a back icon whose navigation action finishes the
      // activity.
      new BaseBarLayoutUtil().initBar(this, R.id.toolbar, R.id.title, getResources().getString(R.string.WawaBill),
                getResources().getDrawable(R.drawable.icon_white_back_h), new BaseBarNavigation() {
                    @Override
                    public void navigationToDo() {
                        finish();
                    }
                });
        RecylerViewSupporInit.getRecylerViewSupporInit().initLinearLayoutManager(recyclerView,this,
                LinearLayoutManager.VERTICAL,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first start, so the balance and list are refreshed
        // whenever the user returns to this screen.
        currency.setText(UserSaveDate.getSaveDate().getDate("coins"));
        getPresenter().getDate(UserSaveDate.getSaveDate().getDate("account"));
    }

    @Override
    public void show(Result result) {
        icon.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A fresh adapter is built and attached for each result, replacing whatever list was shown
        // before.
        wawaAdapter=new WawaAdapter(this,result.getDatas());
        recyclerView.setAdapter(wawaAdapter);
    }

    @Override
    public void notDate() {
        // Hides the list and shows the placeholder icon. It is called for empty data, server
        // errors and network failures alike.
        icon.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
