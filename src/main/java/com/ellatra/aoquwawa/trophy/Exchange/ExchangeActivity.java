/*
 * Lets the user choose how many of each trophy from the "data_ss" extra to trade, then sends the
 * trade. The "type" extra picks the currency: "1" means tickets, valued by each trophy's
 * change_score, and any other value means coins, valued by change_coins. Quantities live in the
 * presenter's Exchangge list, which the adapter also holds. A row's minus or plus press comes back
 * through chanage(Exchangge, int), the presenter recomputes the total and calls chanage(int), and
 * that refreshes the total label and rebinds the rows. The confirm button opens a dialog whose
 * exchange button calls the presenter's save.
 */
package com.ellatra.aoquwawa.trophy.Exchange;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import appUtil.BaseBarLayoutUtil;
import appUtil.BaseBarNavigation;
import appUtil.RecylerViewSupporInit;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.jaeger.library.StatusBarUtil;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.trophy.Exchange.adapter.ExchangeAdapter;
import com.ellatra.aoquwawa.trophy.TrophyActivity;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.ui.main.ExchangeSuccessDialog;

import java.util.List;

public class ExchangeActivity extends MvpActivity<ExchanggeView, ExchangePresenter> implements ExchanggeView, View.OnClickListener {

    private RecyclerView recyclerView;
    private ExchangeAdapter exchangeAdapter;
    private List<Trophy> trophies;
    private Button sure;
    private TextView textView;
    /**
     * Confirmation dialog built in newDialog, kept in a field so its button listeners can dismiss
     * it.
     */
    Dialog dialog;
    private TextView name;
    private ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange2);
    }


    /**
     * init runs on the first onStart only, so the user's quantities survive the screen being
     * stopped and shown again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (trophies == null) {
                init();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init() {
        int color = getResources().getColor(R.color.colorStatusMain);
        StatusBarUtil.setColor(this,color,0);
        BaseBarLayoutUtil baseBarLayoutUtil = new BaseBarLayoutUtil();
        // The title and the total labels use the same "1" test on the type extra. The back action
        // starts TrophyActivity with NEW_TASK and CLEAR_TASK, so the current task, this screen
        // included, is cleared instead of popped.
        baseBarLayoutUtil.initBar(this, R.id.toolbar, R.id.title, "1".equals(getIntent().getStringExtra("type")) ? "Exchange Tickets" : "Exchange Coins", getResources().getDrawable(R.drawable.icon_white_back_h), new BaseBarNavigation() {
            @Override
            public void navigationToDo() {
                Intent intent = new Intent(ExchangeActivity.this, TrophyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        sure = (Button) findViewById(R.id.sure);
        textView  = (TextView) findViewById(R.id.num);
        name = (TextView) findViewById(R.id.name);
        imageView = (ImageView) findViewById(R.id.iv_image);
        sure.setOnClickListener(this);
        // The presenter must get the trophies before the adapter is built. The adapter receives
        // the presenter's Exchangge list itself, not a copy, so quantity changes the presenter
        // makes show up when the rows are rebound.
        trophies = getIntent().getParcelableArrayListExtra("data_ss");
        getPresenter().setExchanges(trophies);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        RecylerViewSupporInit.getRecylerViewSupporInit().initLinearLayoutManager(recyclerView,this,LinearLayoutManager.VERTICAL,true);
        exchangeAdapter = new ExchangeAdapter(this,getPresenter().getExchangges(),this);
        recyclerView.setAdapter(exchangeAdapter);
        // The starting total adds each trophy's value once. For example, type "1" with
        // change_score 10 and 5 shows 15. Later totals come from the presenter, which multiplies
        // each value by its quantity.
        int a = 0;
        for (int i = 0; i < trophies.size(); i++) {
            if ("1".equals(getIntent().getStringExtra("type"))) {
                a += trophies.get(i).getChange_score();
            } else {
                a += trophies.get(i).getChange_coins();
            }
        }
        textView.setText(Common.addComma(String.valueOf(a)));
        name.setText("1".equals(getIntent().getStringExtra("type")) ? "Total Tickets" : "Total Coins");
        imageView.setImageResource("1".equals(getIntent().getStringExtra("type")) ? R.mipmap.ticket_min : R.mipmap.mycoins_coins_min);
    }

    @NonNull
    @Override
    public ExchangePresenter createPresenter() {
        return new ExchangePresenter();
    }

    /**
     * A row calls this when its quantity changes. The presenter stores the quantity and reports
     * the new total back through chanage(int).
     */
    @Override
    public void chanage(Exchangge exchangge, int i) {
        getPresenter().changeExchangges(exchangge,i,getIntent().getStringExtra("type"));
    }

    /**
     * Receives the recomputed total. notifyDataSetChanged rebinds every row, so each row reads its
     * quantity again from the shared list.
     */
    @Override
    public void chanage(int i) {
        textView.setText(Common.addComma(String.valueOf(i)));
        name.setText("1".equals(getIntent().getStringExtra("type")) ? "Total Tickets" : "Total Coins");
        exchangeAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores msg and shows the success dialog, passing 1 for tickets and 0 for coins.
     */
    @Override
    public void showMessage(String msg) {
        ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(this, R.style.dialog_bottom_to_center, "1".equals(getIntent().getStringExtra("type")) ? 1 : 0);
        dialog.show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sure) {
            // The confirmation text repeats the total exactly as displayed, commas included.
            newDialog(textView.getText().toString());
        }
    }

    /**
     * Asks the user to confirm the trade. Only the exchange button sends it, through save with the
     * type extra parsed as an int, for example "1" for tickets. Cancel only closes the dialog.
     */
    private void newDialog(String toastWord) {
        dialog = new Dialog(ExchangeActivity.this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_wawa_exchange);
        dialog.show();
        TextView tv = (TextView) dialog.findViewById(R.id.dialog_tv_myscore);
        tv.setText(getResources().getString(R.string.niquedingjiangjiangpinduihuan) + " " + toastWord + " " + ("1".equals(getIntent().getStringExtra("type")) ? getResources().getString(R.string.Source) : getResources().getString(R.string.bi)) + "?");
        dialog.findViewById(R.id.item_iv_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().save(Integer.parseInt(getIntent().getStringExtra("type")));
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.item_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
