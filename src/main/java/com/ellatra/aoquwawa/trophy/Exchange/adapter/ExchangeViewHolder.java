/*
 * Binds one Exchangge row and handles its minus and plus buttons. Each bind copies the row's limit
 * and current quantity into fields. A press changes the local count and reports it through
 * ExchanggeView.chanage, which updates the presenter's list and causes every row to be rebound.
 */
package com.ellatra.aoquwawa.trophy.Exchange.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import appUtil.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.trophy.Exchange.Exchangge;
import com.ellatra.aoquwawa.trophy.Exchange.ExchanggeView;

public class ExchangeViewHolder extends BaseViewHolder implements View.OnClickListener {
    private  ExchanggeView exchanggeView;
    private TextView name;
    private TextView num;
    private SimpleDraweeView simpleDraweeView;
    private  Exchangge exchangge;
    private int absoluteQuantity;//可兑换数
    private int initQuantity;     //实际兑换数
    private TextView sub;
    private TextView sum;

    private TextView exchangNum;

    public ExchangeViewHolder(View itemView, ExchanggeView exchanggeView) {
        super(itemView);
        this.exchanggeView = exchanggeView;
    }

    public void init(Exchangge exchangge){
        // The limit is total minus change_num. For example, total 5 with change_num 2 allows at
        // most 3.
        absoluteQuantity = exchangge.getTrophy().getTotal()-exchangge.getTrophy().getChange_num();
        // The quantity is copied from the model on every bind, so after a rebind this field
        // matches what the presenter stored.
        initQuantity = exchangge.getInitQuantity();
        name = (TextView) findView(R.id.name);
        num = (TextView) findView(R.id.num);
        exchangNum = (TextView) findView(R.id.exchange);
        simpleDraweeView = (SimpleDraweeView) findView(R.id.icon);
        // A null image URL clears the view, so a recycled row does not keep the previous picture.
        if (exchangge.getTrophy().getImg()!=null) {
            simpleDraweeView.setImageURI(Uri.parse(exchangge.getTrophy().getImg()));
        } else {
            simpleDraweeView.setImageURI((Uri) null);
        }
        this.exchangge = exchangge;
        name.setText(exchangge.getTrophy().getName());
        num.setText(absoluteQuantity+"piece");
        exchangNum.setText("" + initQuantity);
        sub = (TextView) findView(R.id.sub);
        sum = (TextView) findView(R.id.sum);
        // Listeners are set again on every bind. They act through the fields, so they apply to
        // whichever item was bound last.
        sub.setOnClickListener(this);
        sum.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.sub:
                // The count cannot go below 1, and plus stops at the limit. With a limit of 3, the
                // count stays between 1 and 3.
                if (initQuantity == 1) {
                    Toast.makeText(getContext(), "Minimum number can not be reduced", Toast.LENGTH_SHORT).show();
                } else {
                    setExchangging(--initQuantity);
                }
                break;
            case R.id.sum:
                if (initQuantity >= absoluteQuantity) {
                    Toast.makeText(getContext(), "You have reached maximum quantity for this prize", Toast.LENGTH_SHORT).show();
                } else {
                    setExchangging(++initQuantity);
                }
                break;
        }

    }

    /**
     * Reports the field, which the pre-increment or pre-decrement has already changed, so it
     * equals i.
     */
    private void setExchangging(int i) {
        exchanggeView.chanage(exchangge,initQuantity);

    }


}
