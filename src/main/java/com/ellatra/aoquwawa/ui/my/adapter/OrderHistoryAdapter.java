/*
 * Binds order-history rows for a BaseQuickAdapter list. convert fills each row's times, label,
 * quantity, status, image and name from an OrderHistoryBean, and the list type given to the
 * constructor picks the label and its colour. A second path loads a picture through shared fields:
 * getPic fetches an order by id and stores an image URL in picurl, and the handler, on any
 * message, loads picurl into mIvimage. Because the handler reads picurl only when a message
 * arrives, getPic's response must land before that message for the new URL to show.
 */
package com.ellatra.aoquwawa.ui.my.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.OrderHistoryActivity;
import com.ellatra.aoquwawa.ui.my.bean.OrderHistoryBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryAdapter extends BaseQuickAdapter<OrderHistoryBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call, so it always holds the image view of the row bound most
     * recently; the handler loads into whichever view it holds then.
     */
    private ImageView mIvimage;
    /**
     * Starts empty and is replaced only inside getPic's response; the handler passes whatever
     * value it holds at message time to Common.glide.
     */
    String picurl = "";
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the adapter; every message, whatever its content, triggers the same image load.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Common.glide(mIvimage, picurl);
        }
    };
    /**
     * The value "0" puts each row in pending mode; any other value shows the order id instead.
     */
    private String type;
    private OrderHistoryActivity orderHistoryActivity;

    public OrderHistoryAdapter(List<OrderHistoryBean> data, String type, Context context) {
        super(R.layout.item_orderhistory, data);
        this.type = type;
        // The context must be an OrderHistoryActivity, or this cast throws ClassCastException.
        orderHistoryActivity = (OrderHistoryActivity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHistoryBean item) {
        mIvimage = (ImageView) helper.getView(R.id_2.item_iv_image);
        // The time is turned into a string before formatting, and the same formatted value also
        // fills item_tv_time2 below.
        helper.setText(R.id_2.item_tv_time, Common.dateFormat(item.getTime() + ""));
        // Type "0" shows the fixed word Pending in red; for example, type "1" with order id 88
        // shows 88 in black.
        helper.setText(R.id_2.item_tv_tel, "0".equals(type) ? "Pending" : item.getOrd_id()).setTextColor(R.id_2.item_tv_tel, "0".equals(type) ? mContext.getResources().getColor(R.color.colorsRed) : mContext.getResources().getColor(R.color.colorBlack1));
        helper.setText(R.id_2.item_tv_num, "Qty : " + item.getCnt());
        helper.setText(R.id_2.item_tv_time2, Common.dateFormat(item.getTime() + ""));
        // State 0 shows Packing in orange; any other state, such as 1 or 2, shows Shipped in the
        // main status colour.
        helper.setText(R.id_2.item_tv_status, item.getState() == 0 ? "Packing" : "Shipped")
                .setTextColor(R.id_2.item_tv_status, item.getState() == 0 ? mContext.getResources().getColor(R.color.colorOrange) : mContext.getResources().getColor(R.color.colorStatusMain));

        // The image and the name are set only when present; a null value leaves that view
        // untouched.
        if (item.getGoods_img()!=null){
            Common.glide(mIvimage, item.getGoods_img());
        }
       if (item.getGoods_name()!=null){
           helper.setText(R.id_2.item_tv_name, item.getGoods_name());
       }

    }

    /**
     * 获得订单图片
     * @param orderid
     */
    private void getPic(String orderid) {
        // The query is built from the account saved in UserSaveDate and the given order id.
        HttpUtils.doGet("http://203.0.113.10:9001/get_order_by_id?account=" + UserSaveDate.getSaveDate().getDate("account") + "&orderid=" + orderid, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read once as a string; the JSON is expected to hold a goods
                // array under data.
                String json = response.body().string();
                try {
                    JSONArray ja = new JSONObject(json).getJSONObject("data").getJSONArray("goods");
                    // Each goods entry overwrites picurl, so with three entries only the third
                    // one's img remains; an empty array leaves picurl unchanged, and optString
                    // gives an empty string when img is missing.
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject o = ja.getJSONObject(i);
                        picurl = o.optString("img");
                    }
                } catch (JSONException e) {
                    // A missing data or goods key or malformed JSON ends the loop here; entries
                    // read before the error have already set picurl.
                    e.printStackTrace();
                }
            }
        });
    }

}
