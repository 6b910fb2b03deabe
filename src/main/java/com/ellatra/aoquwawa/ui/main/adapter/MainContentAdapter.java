/*
 * Binds each FreeBean to a meachinery_item row: game image, optional badge, queue status, name and
 * prices. Image URLs containing "gif" load as animated GIFs through Glide; all other URLs go
 * through Common.glideMachine. Which price blocks appear depends on game_type, isBingoGame and
 * whether each price is non-negative. The whole coin block is hidden for guest users, using a flag
 * fixed at construction.
 */
package com.ellatra.aoquwawa.ui.main.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;

import java.util.List;

public class MainContentAdapter extends BaseQuickAdapter<FreeBean,BaseViewHolder> {

    /**
     * Set once in the constructor; every row reads it to decide whether the coin block is shown.
     */
    private final boolean isGuestUser;

    public MainContentAdapter(boolean isGuestUser, List<FreeBean> data) {
        super(R.layout.meachinery_item, data);
        this.isGuestUser = isGuestUser;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeBean bean) {
        ImageView ivGame = helper.getView(R.id.iv_game);
        ImageView mivType = helper.getView(R.id.iv_badge);
        TextView tvStatus = helper.getView(R.id.tv_status);

        TextView tvGameName = helper.getView(R.id.tv_game_name);
        View llCoinsInfo = helper.getView(R.id.ll_coins_info);
        View llGold = helper.getView(R.id.layout_gold);
        ImageView ivGold = helper.getView(R.id.iv_gold);
        TextView tvGoldPrice = helper.getView(R.id.tv_gold_price);
        TextView tvGoldPriceOrigin = helper.getView(R.id.tv_gold_price_origin);
        View llSilver = helper.getView(R.id.layout_silver);
        TextView tvSilverPrice = helper.getView(R.id.tv_silver_price);
        ImageView iv_or = helper.getView(R.id.iv_or);

        // The game image is loaded only when classtitle is non-null and img is non-empty;
        // otherwise the ImageView is left untouched.
        if (null != bean.getClasstitle() && !TextUtils.isEmpty(bean.getImg())) {
            // Any URL containing "gif" anywhere counts, not only one ending in .gif.
            if (bean.getImg().contains("gif")) {
                Glide.with(mContext).asGif().load(bean.getImg()).fitCenter().into(ivGame);
            } else {
                Common.glideMachine(ivGame, bean.getImg());
            }
        }
        if (!TextUtils.isEmpty(bean.getBadgeImg())) {
            mivType.setVisibility(View.VISIBLE);
            if (bean.getBadgeImg().contains("gif")) {
                Glide.with(mContext).asGif().load(bean.getBadgeImg()).fitCenter().into(mivType);
            } else {
                Common.glideMachine(mivType, bean.getBadgeImg());
            }
        } else {
           mivType.setVisibility(View.GONE);
        }

        // The background is red when at least one user is queued and green when the count is zero
        // or below.
        if (bean.getUserCnt() > 0) {
            tvStatus.setBackgroundResource(R.mipmap.status_red);
        } else {
            tvStatus.setBackgroundResource(R.mipmap.status_green);
        }

        // The queue count is passed as the format argument of R.string.queueing.
        tvStatus.setText(mContext.getResources().getString(R.string.queueing, bean.getUserCnt()));

        // When both the virtual machine number and msg are present, they render as HTML in normal
        // weight. Otherwise the plain name is shown in bold, and if that is empty too, the text is
        // left as it was.
        if(!TextUtils.isEmpty(bean.getVirtualMacNo()) && !TextUtils.isEmpty(bean.getMsg())) {
            tvGameName.setTypeface(tvGameName.getTypeface(), Typeface.NORMAL);
            tvGameName.setText(Html.fromHtml(mContext.getString(R.string.game_item_name, bean.getVirtualMacNo(), bean.getMsg())));
        } else if(!TextUtils.isEmpty(bean.getName())) {
            tvGameName.setTypeface(tvGameName.getTypeface(), Typeface.BOLD);
            tvGameName.setText(bean.getName());
        }

        if (bean.getGame_type() == 1 && !bean.isBingoGame()) {
            llGold.setVisibility(View.VISIBLE);
            llSilver.setVisibility(View.GONE);
            iv_or.setVisibility(View.GONE);
        } else {
            // A negative price means that currency is not offered, while 0 counts as offered. For
            // example, price 0 with priceSilver -1 shows gold only and hides the "or" icon.
            boolean existGold = bean.getPrice() >= 0;
            boolean existSilver = bean.getPriceSilver() >= 0;
            if (existGold && existSilver) {
                llGold.setVisibility(View.VISIBLE);
                llSilver.setVisibility(View.VISIBLE);
                iv_or.setVisibility(View.VISIBLE);
            } else if (existGold) {
                llGold.setVisibility(View.VISIBLE);
                llSilver.setVisibility(View.GONE);
                iv_or.setVisibility(View.GONE);
            } else if (existSilver) {
                llGold.setVisibility(View.GONE);
                llSilver.setVisibility(View.VISIBLE);
                iv_or.setVisibility(View.GONE);
            } else {
                llGold.setVisibility(View.GONE);
                llSilver.setVisibility(View.GONE);
                iv_or.setVisibility(View.GONE);
            }

        }
        ivGold.setImageDrawable(1 == bean.getGame_type() && !bean.isBingoGame() ? ContextCompat.getDrawable(mContext, R.mipmap.mn_min_scores) : ContextCompat.getDrawable(mContext, R.mipmap.ic_coin_gold_shadow));
        // The original price is drawn struck through.
        tvGoldPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A non-zero f_price shows as the struck-through old price and turns the current price
        // red. For example, f_price 50 and price 30 show a struck-out "50" beside a red "30"; an
        // f_price of 0 hides the old price and keeps the current one black.
        tvGoldPriceOrigin.setText(bean.getF_price() != 0 ? "" + bean.getF_price() : "");
        tvGoldPriceOrigin.setVisibility(bean.getF_price() == 0 ? View.GONE : View.VISIBLE);
        // Prices are written even when their block is hidden above.
        tvGoldPrice.setText(String.valueOf(bean.getPrice()));
        tvGoldPrice.setTextColor(bean.getF_price() == 0 ? ContextCompat.getColor(mContext, R.color.colorBlack) : ContextCompat.getColor(mContext, R.color.colorsRed));
        tvSilverPrice.setText(String.valueOf(bean.getPriceSilver()));

        // For guests the whole coin block is hidden, whatever the visibility choices made above.
        if (isGuestUser) {
            llCoinsInfo.setVisibility(View.GONE);
        } else {
            llCoinsInfo.setVisibility(View.VISIBLE);
        }
    }
}
