/*
 * Screen for trading score for coins. It shows the saved score, lists the items from
 * ExchangePresenter in a two-column grid, keeps at most one item checked, and asks for
 * confirmation before sending an exchange. Each resume reloads the list, and showData builds a
 * fresh adapter over the new list. Cell clicks come back through change, which clears every flag
 * and then sets one. onClick sends the checked item's id and position to the presenter, and a
 * successful exchange closes the screen.
 */
package com.ellatra.aoquwawa.exchange;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import appUtil.BaseBarLayoutUtil;
import appUtil.BaseBarNavigation;
import appUtil.RecylerViewSupporInit;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.exchange.net_result.Item;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

public class ExchangeActivity extends MvpActivity<ExchangeView, ExchangePresenter>
        implements ExchangeView, View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView num;
    private List<Item> datas;
    private DataAdapter dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list and the score-based preselection when the
        // user returns to the screen.
        getPresenter().getData();
    }

    @NonNull
    @Override
    public ExchangePresenter createPresenter() {
        return new ExchangePresenter();
    }

    private void initView() {
        BaseBarLayoutUtil baseBarLayoutUtil = new BaseBarLayoutUtil();
        baseBarLayoutUtil.initBar(this, R.id.toolbar, R.id.title,
                "兑换娃娃币", getResources().getDrawable(R.drawable.icon_white_back_h), new BaseBarNavigation() {
                    @Override public void navigationToDo() {
                        finish();
                    }
                });
        num = (TextView) findViewById(R.id.num);
        // The score is shown as the saved string, without parsing.
        num.setText(UserSaveDate.getSaveDate().getDate("score"));

        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        // Two columns laid out vertically, spaced by the grid padding dimension.
        RecylerViewSupporInit.getRecylerViewSupporInit()
                .initGridLayoutManager(recyclerView, this, 2, RecyclerView.VERTICAL, true,
                        getResources().getDimensionPixelSize(
                                R.dimen.recyclerViewGirld_pandding), true);
    }

    @Override public void showData(List<Item> datas) {
        this.datas = datas;
        try {
            dataAdapter = new DataAdapter(this.datas,this,this);
            recyclerView.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (datas.isEmpty()) {
                return;
            }
            // preselect the last item the user's score can still pay for
            int index = datas.size()-1;
            // Example: with a score of 150 and prices 50, 100, 200, index becomes 0, then 1, and
            // the loop stops at 200, so the 100 item is selected. If the first price already
            // exceeds the score, index stays at the last item. A price or score that is not an
            // integer skips preselection.
            for(Item item:datas){
                if(Integer.parseInt(item.getPrice())>Integer.parseInt(UserSaveDate.getSaveDate().getDate("score"))){
                    break;
                }
                index = datas.indexOf(item);
            }
            change(datas.get(index));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override public void showResult(int scource, int curry) {
        // The score and coin arguments are not used here; the screen just closes after the toast.
        Toast.makeText(this, "Please refresh data after successful exchange", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override public void change(Item item) {
        // Clearing every flag before setting one keeps a single selection. notifyDataSetChanged
        // then rebinds all cells so their checkboxes match.
        for (Item i:datas){
            i.setCheck(false);
        }
        datas.get(datas.indexOf(item)).setCheck(true);
        dataAdapter.notifyDataSetChanged();
    }

    @Override public void onClick(View v) {
        try {
            // Only the first checked item is offered, and the position sent with it is its index
            // in the current list.
            for(final Item item :datas){
                if(item.isCheck()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.app_name);
                    builder.setMessage("Confirm the exchange of Coins");
                    builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getPresenter().change(item.getItem_id(),datas.indexOf(item));
                        }
                    });
                    builder.setNegativeButton(R.string.cancel,null);
                    builder.show();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
