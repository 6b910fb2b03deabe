package com.ellatra.aoquwawa.user.myorder.express.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appUtil.BaseViewHolder;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.user.myorder.net_result.ExpressData;

public class ExpressViewHolder extends BaseViewHolder {

    private TextView address, time, day;
    private ImageView icon;

    public ExpressViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Position picks the icon. Rows 1 and 2 get express_up, and row 2 is also shrunk. Every other
     * row gets express_gray, except a signed-off first row, which gets express_address.
     */
    public void init(ExpressData expressData, int position) {
        day = (TextView) findView(R.id_2.day);
        time = (TextView) findView(R.id_2.time);
        address = (TextView) findView(R.id_2.address);
        icon = (ImageView) findView(R.id_2.icon);
        time.setText(expressData.gettime());
        address.setText(expressData.getcontext());
        if (position == 0 && expressData.getcontext().indexOf("签收") != -1) {
            icon.setImageResource(R.mipmap.express_address);
        }
        switch (position) {
            case 1:
                icon.setImageResource(R.mipmap.express_up);
                icon.setScaleX(1f);
                icon.setScaleY(1f);
                break;
            case 2:
                icon.setImageResource(R.mipmap.express_up);
                // The scale is set to 0.92 on every bind.
                icon.setScaleX(1f - 0.08f);
                icon.setScaleY(1f - 0.08f);
                break;
            default:
                if (position != 0 || expressData.getcontext().indexOf("签收") == -1) {
                    icon.setImageResource(R.mipmap.express_gray);
                }
                // The scale is set to 0.9 on every bind.
                icon.setScaleX(1f - 0.1f);
                icon.setScaleY(1f - 0.1f);
                break;
        }
    }
}
