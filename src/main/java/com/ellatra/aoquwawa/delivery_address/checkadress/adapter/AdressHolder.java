/*
 * Binds one Address to a row and turns taps on the row's parts into calls on CheckAddressView. The
 * adapter calls init on every bind. init looks up the child views, fills them, and registers this
 * holder as their single click listener. onClick then routes by view id and passes along the
 * address stored by the last init.
 */
package com.ellatra.aoquwawa.delivery_address.checkadress.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.delivery_address.checkadress.CheckAddressView;
import com.ellatra.aoquwawa.delivery_address.net_result.Address;
import com.ellatra.aoquwawa.user.UserSaveDate;

public class AdressHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private RelativeLayout addres_item;
    private TextView name;
    private TextView ad;
    private TextView phone;
    private TextView changge;
    private TextView delete;
    private CheckBox checkBox;

    private Address address;

    private CheckAddressView checkAddressView;
    private int index;

    public AdressHolder(View itemView,CheckAddressView checkAddressView) {
        super(itemView);
        this.checkAddressView = checkAddressView;
    }

    /**
     * A null address returns right after recording the index, so the views and the stored address
     * keep whatever an earlier bind set.
     */
    public void init(Address address,int index){
        this.index = index;
        if(address==null){
            return;
        }
        this.address = address;
        delete = (TextView) itemView.findViewById(R.id.dele);
        changge = (TextView)itemView.findViewById(R.id.change);
        name =(TextView)itemView.findViewById(R.id.name);
        ad =(TextView)itemView.findViewById(R.id.place);
        phone =(TextView)itemView.findViewById(R.id.phone);
        checkBox = (CheckBox) itemView.findViewById(R.id.ischeck);
        addres_item = (RelativeLayout)itemView.findViewById(R.id.addres_item);

        // State 1 marks the default address. The checkbox label then shows the default-address
        // string; any other state shows the set-as-default string.
        checkBox.setChecked(address.getState()==1?true:false);
        checkBox.setText(checkBox.isChecked()?itemView.getResources().getString(R.string.defaultAddress):itemView.getResources().getString(R.string.setDefault));

        // A null name falls back to the saved "weixin_name" value.
        name.setText(address.getName()!=null?address.getName():UserSaveDate.getSaveDate().getDate("weixin_name"));
        ad.setText(address.getAddr());
        phone.setText(address.getTel());
        delete.setOnClickListener(this);
        changge.setOnClickListener(this);
        checkBox.setOnClickListener(this);
        addres_item.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case passes the same bound address. The checkbox click arrives after Android has
        // already toggled the box, and that toggle is left as it is.
        switch (v.getId()){
            case R.id.dele:
                checkAddressView.dele(address);
                break;
            case R.id.change:
                checkAddressView.change(address);
                break;
            case R.id.addres_item:
                checkAddressView.seleAddress(address);
                break;
            case R.id.ischeck:
                checkAddressView.ischeck(address);
                break;
        }
    }
}
