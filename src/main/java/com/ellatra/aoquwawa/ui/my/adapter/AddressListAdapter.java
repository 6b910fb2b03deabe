/*
 * Fills item_addresslist rows from address beans: the contact fields, a numbered label, and a
 * default checkbox whose state and text follow the bean's state. Clicks on edit, checkbox and
 * delete are registered as child clicks. With type "change" the rows switch to picking mode:
 * checkbox and delete are hidden and the edit text reads "Select".
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.bean.AddressListBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    /**
     * Compared with equals in convert, so it must not be null.
     */
    String type;
    public AddressListAdapter(List<AddressListBean> data,String type) {
        super(R.layout.item_addresslist, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.item_tv_name,item.getName())
                .setText(R.id.item_tv_tel,item.getTel().replace(" ",""))
                .setText(R.id.item_tv_detailed_address,item.getAddress())
                .setText(R.id.item_tv_city,item.getCity())
                .setText(R.id.item_tv_province,item.getProvince())
                .setText(R.id.item_tv_country,item.getDistrict())
                .setText(R.id.item_tv_postalnum,item.getPostal())
                .setText(R.id.item_tv_cotri,item.getCountry())
                .addOnClickListener(R.id.item_tv_edit)
                .addOnClickListener(R.id.item_cb_check)
                .addOnClickListener(R.id.item_tv_delete)
                .setChecked(R.id.item_cb_check,item.getState()==1? true : false)
                .setText(R.id.item_cb_check,item.getState()==1 ?mContext.getResources().getString(R.string.defaultAddress):mContext.getResources().getString(R.string.setDefault))
                .setText(R.id.item_tv_num,mContext.getResources().getString(R.string.address)+"  "+(helper.getLayoutPosition()+1));
        if(type.equals("change")){
            helper.setVisible(R.id.item_cb_check,false);
            helper.setText(R.id.edit_tx,"Select");
            helper.setVisible(R.id.item_tv_delete,false);
        }
    }
}
