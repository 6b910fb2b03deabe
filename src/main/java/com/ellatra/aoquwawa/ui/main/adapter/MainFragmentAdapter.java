/*
 * Binds each FreeBean to a grid tile from R.layout.meachinery_item. The convert method first sizes
 * the tile's RelativeLayout to a square, then fills in the action label, the prices, the queue
 * status and the machine image. The view references are stored in fields, and each convert call
 * overwrites them, so they only ever point at the row currently being bound. Game type 1 swaps the
 * gold icon for a score icon and hides the silver price.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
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
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;

import java.util.List;

public class MainFragmentAdapter extends BaseQuickAdapter<FreeBean, BaseViewHolder> {

    private ImageView iv_status,image_gold,image_silver;
    private TextView tv_peoplenum,tv_Status ;
    private RelativeLayout mRllayout;
    private LinearLayout mllLayout;


    public MainFragmentAdapter(List<FreeBean> data) {
        super(R.layout.meachinery_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, FreeBean item) {

        LinearLayout ll_layout = helper.getView(R.id.ll_layout);
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);
        this.mllLayout = ll_layout;
        this.mRllayout = rl_layout;
        // Padding values are raw pixels, not dp, so the visible gap changes with screen density.
        mllLayout.setPadding(15, 0, 15, 0);

        ViewGroup.LayoutParams mLayoutlLayout = mRllayout.getLayoutParams();
        // Width and height use the same formula to keep the tile square; on a 1080 px wide screen,
        // (1080 - 80) / 2 = 500 px each way.
        mLayoutlLayout.width = (Common.getScreenWidth(mContext)-80) / 2;
        mLayoutlLayout.height = (Common.getScreenWidth(mContext)-80) / 2;
        mRllayout.setLayoutParams(mLayoutlLayout);
        icon = (SimpleDraweeView) helper.getView(R.id.icon);
        iv_status = (ImageView) helper.getView(R.id.iv_status);
        name = (TextView) helper.getView(R.id.name);
        price = (TextView) helper.getView(R.id.price);
        f_price = (TextView) helper.getView(R.id.f_price);
        image_gold = (ImageView) helper.getView(R.id.gold_image);
        tv_peoplenum = (TextView) helper.getView(R.id.tv_peoplenum1);
        silver_price = (TextView) helper.getView(R.id.silver_price);
        image_silver = (ImageView) helper.getView(R.id.image_silver);
        tv_peoplenum = (TextView) helper.getView(R.id.tv_peoplenum1);
        tv_Status = (TextView) helper.getView(R.id.item_tv_status);

        // Registering the child view sends its clicks to the adapter's item-child click listener,
        // which the owner of the adapter sets.
        helper.addOnClickListener(R.id.item_tv_babydetails);
        // Label choice: a positive class_id gives classiFication; otherwise classify below 3 with
        // a game type other than 1 gives babyDetails; anything else gives gameShows. The scissors
        // view shows only when classify is exactly 2.
        helper.setText(R.id.item_tv_babydetails, item.getClass_id() > 0?
                mContext.getResources().getString(R.string.classiFication):
                ((3 > item.getClassify()  && 1 != item.getGame_type())?mContext.getResources().getString(R.string.babyDetails):mContext.getResources().getString(R.string.gameShows)))
                .setVisible(R.id.item_tv_scissors,2 == item.getClassify())
                .setText(R.id.item_tv_baojianum,item.getBaojiazhi() +mContext.getResources().getString(R.string.ciBaodi));
        if (1 == item.getGame_type()) {
            silver_price.setVisibility(View.INVISIBLE);
            image_silver.setVisibility(View.INVISIBLE);
        }else {
            // A value of "0", an empty string or null all hide the silver price. A null value
            // makes both equals calls return false, so it only matches the final null test.
            if ("0".equals(item.getPrice_silver()) || "".equals(item.getPrice_silver()) ||  item.getPrice_silver() == null){
                silver_price.setVisibility(View.INVISIBLE);
                image_silver.setVisibility(View.INVISIBLE);
            }else {
                silver_price.setText(item.getPrice_silver());
                silver_price.setVisibility(View.VISIBLE);
                image_silver.setVisibility(View.VISIBLE);
            }
        }
        // The gold icon is always replaced here, so a recycled row never keeps the icon from an
        // earlier game type.
        Drawable drawable = (1 == item.getGame_type()) ? mContext.getResources().getDrawable(R.mipmap.mn_min_scores) : mContext.getResources().getDrawable(R.mipmap.gold_shadow);
        image_gold.setImageDrawable(drawable);

        if (item != null) {
            String qiText = item.getClass_id() > 0 ? mContext.getResources().getString(R.string.qi) : "";
            if (item.getBall() != 0) {
                // setFlags replaces every paint flag with just strike-through and anti-aliasing,
                // so the original price is drawn crossed out.
                f_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // An original price of 0 shows as empty text, which leaves no struck-through
                // number.
                f_price.setText(0 == item.getF_price() ? "" : "" + item.getF_price());
                price.setText(item.getPrice() + "");
            } else {
                f_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                f_price.setText(0 == item.getF_price() ? "" : item.getF_price() + "");
                price.setText(item.getPrice() + "");
            }
            // A positive state gives a red queue label, 0 a green one, and only a negative value
            // shows maintenance, as the click handlers treat it.
            if (item.getState() > 0){
                iv_status.setImageResource(R.mipmap.status_red);
                tv_Status.setText(item.getUserCnt() + " "+mContext.getResources().getString(R.string.queues));
                tv_Status.setBackgroundResource(R.mipmap.status_red);
            }else if (item.getState() == 0){
                iv_status.setImageResource(R.mipmap.status_green);
                tv_Status.setText(item.getUserCnt() +" "+mContext.getResources().getString(R.string.queue));
                tv_Status.setBackgroundResource(R.mipmap.status_green);
            }else {
                tv_Status.setText(R.string.maintenancing);
                iv_status.setImageResource(R.mipmap.status_yellow);
                tv_Status.setBackgroundResource(R.drawable.shape_rect);
            }
            // The same user count appears here and in the status label, with no suffix.
            tv_peoplenum.setText(item.getUserCnt()+"");
            // A null name leaves whatever text the TextView already holds.
            if (item.getName() != null) {
                name.setText(item.getName());
            }
            // The image loads only when both classtitle and img are non-null. A URL containing
            // "gif" anywhere is played as an animated GIF through Glide, and every other URL goes
            // through Common.glideMachine.
            if (item.getClasstitle() != null && item.getImg() != null) {
                if(item.getImg().contains("gif")){
                    Glide.with(mContext).asGif().load(item.getImg()).into(icon);
                }else {
                    Common.glideMachine(icon, item.getImg());
                }
            }
        }
    }

    private SimpleDraweeView icon;
    private TextView name, price, f_price,silver_price;

}
