/*
 * Binds one MessageBean to each item_message row: it picks an icon by message type, shows or hides
 * the unread dot by state, and fills the title, the formatted time and a one-line preview.
 */
package com.ellatra.aoquwawa.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.message.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        ImageView iv_status = helper.getView(R.id.item_iv_status);
        ImageView iv_iamge = helper.getView(R.id.item_iv_iamge);
        // Types 1, 3 and 4 share the system icon and type 2 gets its own icon; any other type sets
        // no image.
        switch (item.getType()) {
            case 1:
                iv_iamge.setImageResource(R.mipmap.message_system_ghj);
                break;
            case 2:
                iv_iamge.setImageResource(R.mipmap.message_fahuo_ghj_);
                break;
            case 3:
                iv_iamge.setImageResource(R.mipmap.message_system_ghj);
                break;
            case 4:
                iv_iamge.setImageResource(R.mipmap.message_system_ghj);
                break;
        }

        //0:未读；1:已读；
        if ("0".equals(item.getState())) {
            iv_status.setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getState())) {
            iv_status.setVisibility(View.GONE);
        }

        // The time value is turned into a string before Common.dateFormat. The preview is the
        // title, three spaces, then the content with each two-character backslash-n sequence
        // removed, so "Hi\nthere" written literally becomes "Hithere".
        helper.setText(R.id.item_tv_name, item.getTitle())
                .setText(R.id.item_tv_time, Common.dateFormat(String.valueOf(item.getTime())))
                .setText(R.id.item_tv_content, item.getTitle() + "   " + item.getContent().replace("\\n", ""));


    }
}
