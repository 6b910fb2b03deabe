/*
 * Binds one shipment row and runs its minus and plus buttons. The quantity stays between 1 and the
 * units still available (total minus change_num), and every step is reported through
 * shipmentsView.chanage. The holder keeps its own copy of the quantity and does not write it back
 * to the ShipmentChangge.
 */
package com.ellatra.aoquwawa.trophy.shipments.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import appUtil.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.trophy.shipments.ShipmentsView;

public class ShipmentsViewHolder extends BaseViewHolder implements View.OnClickListener{
    private SimpleDraweeView simpleDraweeView;
    private TextView exchangNum,name,num,sum,sub;
    private int absoluteQuantity;
    private int initQuantity;
    private ShipmentsView shipmentsView;
    private ShipmentChangge shipmentChangge;
    public ShipmentsViewHolder(View itemView,ShipmentsView shipmentsView) {
        super(itemView);
        this.shipmentsView=shipmentsView;
    }

    public void init(ShipmentChangge shipmentChangge){
        // Units still available for shipping; for example, total 5 with change_num 2 gives 3, so
        // plus stops at 3.
        absoluteQuantity=shipmentChangge.getTrophy().getTotal()-shipmentChangge.getTrophy().getChange_num();
        initQuantity=shipmentChangge.getInitQuantity();
        name=(TextView)findView(R.id.name);
        num=(TextView)findView(R.id.num);
        exchangNum=(TextView)findView(R.id.exchange);
        simpleDraweeView=(SimpleDraweeView)findView(R.id.icon);
        // A null image is cleared explicitly so that a recycled row does not keep the previous
        // trophy's picture.
        if(shipmentChangge.getTrophy().getImg()!=null)
            simpleDraweeView.setImageURI(Uri.parse(shipmentChangge.getTrophy().getImg()));
        else
            simpleDraweeView.setImageURI((Uri) null);
        this.shipmentChangge=shipmentChangge;
        name.setText(shipmentChangge.getTrophy().getName());
        num.setText(absoluteQuantity+"Piece");
        exchangNum.setText(""+initQuantity);
        sub=(TextView)findView(R.id.sub);
        sum=(TextView)findView(R.id.sum);
        sub.setOnClickListener(this);
        sum.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sub:
                // Minus stops at 1, so a line can never drop to zero.
                if(initQuantity==1) return;
                initQuantity--;
                shipmentsView.chanage(shipmentChangge,initQuantity);
                break;
            case R.id.sum:
                // Plus stops once the quantity reaches the available count from init.
                if(initQuantity>=absoluteQuantity) return;
                initQuantity++;
                shipmentsView.chanage(shipmentChangge,initQuantity);
                break;
        }
    }
}
