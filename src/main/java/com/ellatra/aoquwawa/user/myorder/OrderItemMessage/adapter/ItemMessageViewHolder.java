/*
 * Binds one item row of an order with its name, quantity and image. Views are looked up on each
 * init, and defaults are used where fields are missing.
 */
package com.ellatra.aoquwawa.user.myorder.OrderItemMessage.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import appUtil.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.net_result.WawaItem;

public class ItemMessageViewHolder extends BaseViewHolder {
    private SimpleDraweeView simpleDraweeView;
    private TextView name;
    private TextView num;

    public ItemMessageViewHolder(View itemView) {
        super(itemView);
    }

    public void init(WawaItem wawaItem) {
        // A null item leaves the recycled row showing whatever it displayed before.
        if (wawaItem == null) {
            return;
        }

        simpleDraweeView = (SimpleDraweeView) findView(R.id.icon);
        name = (TextView) findView(R.id.name);
        num = (TextView) findView(R.id.num);
        // A missing name falls back to the saved user name, and a missing quantity shows "1个".
        name.setText(wawaItem.getname() == null ? UserSaveDate.getSaveDate().getDate("name") : wawaItem.getname());
        num.setText(wawaItem.getnum() == null ? "1个" : wawaItem.getnum());
        try {
            // A null image clears the view through a null Uri; parse errors are printed.
            simpleDraweeView.setImageURI(wawaItem.getimg() == null ? null : Uri.parse(wawaItem.getimg()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
