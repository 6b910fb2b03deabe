/*
 * Binds each machine entry into a square meachinery_item cell. The cell shows the silver price, a
 * detail-button label, the prices, a queue-status badge, the player count and a thumbnail. It then
 * installs a click handler that routes by class_id, game_type and event_pin. That handler opens a
 * category page, a PIN dialog, a claw or coin game activity, or a web game, and it ignores taps
 * while state is negative. The view fields are overwritten on each bind and only point at the last
 * bound cell, while the listener reads the final item parameter.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.Dialog.DialogPINFragment;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.CoinFactoryGameActivity;
import com.ellatra.aoquwawa.games.WawaGameActivity;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.ui.main.CattleGameWebActivity;
import com.ellatra.aoquwawa.ui.main.MeanContentActivity;
import com.ellatra.aoquwawa.ui.main.bean.MainClassHorBean;

import java.util.List;

public class MainClassHorChildAdapter extends BaseQuickAdapter<MainClassHorBean.DataListBean, BaseViewHolder> {

    private SimpleDraweeView icon;
    private RelativeLayout mRllayout;
    private LinearLayout mllLayout;
    private TextView name, price, tv_peoplenum,f_price;
    private ImageView iv_status, image_gold;
    private TextView tv_Status;
    private ImageView image_silver;
    private TextView silver_price;


    public MainClassHorChildAdapter(List<MainClassHorBean.DataListBean> data) {
        super(R.layout.meachinery_item, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final MainClassHorBean.DataListBean item) {

        mllLayout = (LinearLayout) helper.getView(R.id.ll_layout);
        mRllayout = (RelativeLayout) helper.getView(R.id.rl_layout);
        // 初始化LinearLayout大小
        mllLayout.setPadding(15, 0, 15, 0);
        ViewGroup.LayoutParams linearParams = mRllayout.getLayoutParams();
        // The side length is (screen width - 80) / 2 using integer division. For example, 720
        // gives 320, and width and height are equal, so the cell is square.
        linearParams.width = (Common.getScreenWidth(mContext) - 80) / 2;
        linearParams.height = (Common.getScreenWidth(mContext) - 80) / 2;
        // The mutated params are set back so that the view requests a new layout with the new
        // size.
        mRllayout.setLayoutParams(linearParams);

        icon = helper.getView(R.id.icon);
        iv_status = helper.getView(R.id.iv_status);
        name = helper.getView(R.id.name);
        price = helper.getView(R.id.price);
        f_price=helper.getView(R.id.f_price);
        image_gold = helper.getView(R.id.gold_image);
        tv_peoplenum = helper.getView(R.id.tv_peoplenum1);
        silver_price = helper.getView(R.id.silver_price);
        image_silver = helper.getView(R.id.image_silver);
        // Games of type 1 never show a silver price. INVISIBLE, unlike GONE, keeps the cell layout
        // steady.
        if (item.getGame_type() == 1) {
            silver_price.setVisibility(View.INVISIBLE);
            image_silver.setVisibility(View.INVISIBLE);
        } else {
            // Silver is shown only for a value that is not "0", not empty and not null. The
            // "0".equals and "".equals calls return false for null, so a null value reaches the
            // third test without throwing.
            if (!"0".equals(item.getPrice_silver()) && !"".equals(item.getPrice_silver()) && item.getPrice_silver() != null) {
                silver_price.setText(item.getPrice_silver());
                silver_price.setVisibility(View.VISIBLE);
                image_silver.setVisibility(View.VISIBLE);
            } else {
                silver_price.setVisibility(View.INVISIBLE);
                image_silver.setVisibility(View.INVISIBLE);
            }
        }

        tv_Status = helper.getView(R.id.item_tv_status);

        // Clicks on the detail button are reported through the base adapter's
        // OnItemChildClickListener, not handled here.
        helper.addOnClickListener(R.id.item_tv_babydetails);
        String babyDetails = "";
        // Label precedence runs as follows. A positive class_id wins first. Next, classify of 3 or
        // more, or game_type 1, gives gameShows. Anything else gives babyDetails. For example,
        // class_id 0, classify 2 and game_type 0 end on babyDetails.
        if (item.getClass_id() > 0) {
            babyDetails = mContext.getResources().getString(R.string.classiFication);
        } else
        if (3 <= item.getClassify() || 1 == item.getGame_type()) {
            babyDetails = mContext.getResources().getString(R.string.gameShows);
        } else {
            babyDetails = mContext.getResources().getString(R.string.babyDetails);
        }
        // The scissors marker shows only when classify is exactly 2.
        helper.setText(R.id.item_tv_babydetails,babyDetails)
                .setVisible(R.id.item_tv_scissors, 2 == item.getClassify())
                .setText(R.id.item_tv_baojianum, item.getBaojiazhi() + mContext.getResources().getString(R.string.ciBaodi));

        // Type 1 games show a scores icon in place of the gold icon beside the price.
        Drawable drawable = 1 == item.getGame_type() ? mContext.getResources().getDrawable(R.mipmap.mn_min_scores) : mContext.getResources().getDrawable(R.mipmap.gold_shadow);
        image_gold.setImageDrawable(drawable);
        if (item != null) {

            String qi = "";
            if (item.getClass_id() > 0) {
                qi = mContext.getResources().getString(R.string.qi);
            }

            if (item.getBall() != 0) {
                // setFlags replaces every paint flag, so anti-aliasing has to be included along
                // with the strike-through.
                f_price.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG );
                // An f_price of 0 leaves the struck-through text empty, so only the current price
                // is visible.
                f_price.setText((item.getF_price()==0)?"":item.getF_price()+"");
                price.setText(item.getPrice()+"");
            } else {
                f_price.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG );
                f_price.setText((item.getF_price()==0)?"":item.getF_price()+"");
                price.setText(item.getPrice()+"");
            }

            // A positive state is queueing (red), 0 is free (green), and a negative state is maintenance.
            if (item.getState() > 0) {
                iv_status.setImageResource(R.mipmap.status_red);
                tv_Status.setText(item.getUserCnt() + " " + mContext.getResources().getString(R.string.queues));
                tv_Status.setBackgroundResource(R.mipmap.status_red);
            } else if (item.getState() == 0) {
                iv_status.setImageResource(R.mipmap.status_green);
                tv_Status.setText(item.getUserCnt() + " " + mContext.getResources().getString(R.string.queue));
                tv_Status.setBackgroundResource(R.mipmap.status_green);
            } else if (item.getState() < 0) {
                tv_Status.setText(R.string.maintenancing);
                iv_status.setImageResource(R.mipmap.status_yellow);
                // Maintenance uses a drawable shape as its background, while the other two states
                // use mipmap badges.
                tv_Status.setBackgroundResource(R.drawable.shape_rect);
            }

            tv_peoplenum.setText(item.getUserCnt() + "");
            if (item.getName() != null) {
                name.setText(item.getName());
            }

            String str = "";
            // The thumbnail loads only when both classtitle and img are non-null. Otherwise the
            // icon keeps whatever the reused view last showed.
            if (item.getClasstitle() != null && item.getImg() != null) {
                str = item.getImg();
                // Any URL containing "gif" anywhere goes through Glide's asGif() path. Every other
                // URL goes through Common.glideMachine.
                if (str.contains("gif")) {
                    Glide.with(mContext).load(item.getImg()).asGif().into(icon);
                } else {
                    Common.glideMachine(icon, item.getImg());
                }
            }

        }
        mllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cells in maintenance, meaning a negative state, do not respond to taps.
                if (item.getState() < 0) {
                    return;
                }
                // A positive class_id makes the cell a category link and skips the game routing
                // entirely.
                if (item.getClass_id() > 0) {
                    Intent intent = new Intent(mContext, MeanContentActivity.class);
                    intent.putExtra("name", item.getName());
                    intent.putExtra("classid", item.getClass_id() + "");
                    mContext.startActivity(intent);
                } else {
                    // For type 0 games, a non-empty event_pin opens the PIN dialog. A null or
                    // empty pin launches the game directly with the same set of extras.
                    if (item.getGame_type() == 0) {
                        if (item.getEvent_pin() != null) {
                            if (item.getEvent_pin().isEmpty()) {
                                // Classify 12 opens the coin game screen, and every other classify
                                // opens the claw game screen.
                                Intent intent = new Intent(mContext, 12==item.getClassify()?CoinFactoryGameActivity.class:WawaGameActivity.class);
                                intent.putExtra("mac_add", item.getMac_addr());//websocket连接地址
                                intent.putExtra("mac_id", item.getMac_id());//设备id
                                intent.putExtra("good_id", item.getGood_id() + "");
                                intent.putExtra("mac_no", item.getMac_no());//设备号
                                intent.putExtra("name", item.getName());//游戏名字
                                intent.putExtra("random", item.getRandom_prize());
                                intent.putExtra("exchange", item.getExchange());
                                intent.putExtra("img", item.getImg());
                                intent.putExtra("url1", item.getRd_url1());//直播地址
                                intent.putExtra("url2", item.getRd_url2());//直播地址
                                intent.putExtra("state", item.getState());
                                intent.putExtra("msg", item.getMsg());
                                // The receiving activity reads the price twice: as a String under
                                // "pirce" and as a number under "priceValue". The keys must match
                                // exactly as spelled.
                                intent.putExtra("pirce", item.getPrice() + "");
                                intent.putExtra("good_price",item.getGoodPrice());
                                intent.putExtra("silver", item.getPrice_silver() + "");
                                intent.putExtra("classify", item.getClassify());//游戏分类
                                intent.putExtra("priceValue", item.getPrice());
                                intent.putExtra("boll", item.getBall() + "");
                                intent.putExtra("reward_ticket",item.getReward_ticket());
                                intent.putExtra("expired",item.getExpired_day());
                                mContext.startActivity(intent);
                            } else {
                                // The adapter's context is cast to HomeActivity to reach its
                                // fragment manager. Any other host context would throw
                                // ClassCastException here.
                                DialogPINFragment newInstance = DialogPINFragment.newInstance(item, mContext);
                                newInstance.show(((HomeActivity) mContext).getSupportFragmentManager(), "pin");

                            }

                        } else {
                            // This branch handles a null event_pin and passes the same extras as
                            // the empty-pin branch, only in a different order.
                            Intent intent = new Intent(mContext, 12==item.getClassify()?CoinFactoryGameActivity.class:WawaGameActivity.class);
                            intent.putExtra("mac_add", item.getMac_addr());//websocket连接地址
                            intent.putExtra("mac_id", item.getMac_id());//设备id
                            intent.putExtra("good_id", item.getGood_id() + "");
                            intent.putExtra("mac_no", item.getMac_no());//设备号
                            intent.putExtra("name", item.getName());//游戏名字
                            intent.putExtra("reward_ticket",item.getReward_ticket());
                            intent.putExtra("expired",item.getExpired_day());
                            intent.putExtra("random", item.getRandom_prize());
                            intent.putExtra("exchange", item.getExchange());
                            intent.putExtra("img", item.getImg());
                            intent.putExtra("url1", item.getRd_url1());//直播地址
                            intent.putExtra("good_price",item.getGoodPrice());
                            intent.putExtra("url2", item.getRd_url2());//直播地址
                            intent.putExtra("state", item.getState());
                            intent.putExtra("msg", item.getMsg());
                            intent.putExtra("pirce", item.getPrice() + "");
                            intent.putExtra("silver", item.getPrice_silver() + "");
                            intent.putExtra("classify", item.getClassify());//游戏分类
                            intent.putExtra("priceValue", item.getPrice());
                            intent.putExtra("boll", item.getBall() + "");
                            mContext.startActivity(intent);
                        }


                    } else if (item.getGame_type() == 1) {

                        Intent intent = new Intent(mContext, CattleGameWebActivity.class);
                        intent.putExtra("macid", item.getMac_id() + "");//设备id
                        intent.putExtra("image", item.getImg());
                        intent.putExtra("title", item.getName());
                        mContext.startActivity(intent);
                    }
                }


            }
        });
    }
}
