/*
 * Binds each Address to an item_address row and shows either the select or the delete button,
 * depending on the mode string passed in by AddressListActivity. Clicks on the default checkbox
 * and the three buttons are registered here but handled by the activity's
 * OnItemChildClickListener.
 */
package com.ellatra.aoquwawa.ui.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.address.AddressListActivity;
import com.ellatra.aoquwawa.ui.address.model.Address;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    /**
     * Compared ignoring case against STATE_NORMAL and STATE_SELECT; set once in the constructor.
     */
    private String state;

    public AddressListAdapter(String state, List<Address> data) {
        super(R.layout.item_address, data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        // State 1 marks the default address; any other value counts as not default and shows the
        // set-default text unchecked.
        boolean isDefault = item.getState() == 1;

        // The heading numbers rows from 1 by layout position, so the third row shows the address
        // string followed by 3; spaces are stripped from the phone number, turning "12 34 56" into
        // "123456".
        helper.setText(R.id.tv_address, mContext.getResources().getString(R.string.address) + " " + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_address_name, item.getName())
                .setText(R.id.tv_tel, item.getTel().replace(" ", ""))
                .setText(R.id.tv_country, item.getCountry())
                .setText(R.id.tv_province, item.getProvince())
                .setText(R.id.tv_city, item.getCity())
                .setText(R.id.tv_district, item.getDistrict())
                .setText(R.id.tv_postal, item.getPostal())
                .setText(R.id.tv_detailed_address, item.getDetailedAddress())
                .setText(R.id.cb_check_default, isDefault ? mContext.getResources().getString(R.string.address_default) : mContext.getResources().getString(R.string.address_set_default))
                .setChecked(R.id.cb_check_default, isDefault)
                .addOnClickListener(R.id.cb_check_default)
                .addOnClickListener(R.id.btn_change)
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.btn_select);

        // A state other than the two known ones changes neither button.
        if (AddressListActivity.STATE_NORMAL.equalsIgnoreCase(state)) {
            helper.setVisible(R.id.btn_delete, true);
            helper.setGone(R.id.btn_select, false);
        } else if (AddressListActivity.STATE_SELECT.equalsIgnoreCase(state)) {
            helper.setVisible(R.id.btn_select, true);
            helper.setGone(R.id.btn_delete, false);
        }
    }
}
