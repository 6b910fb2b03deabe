/*
 * Binds one PaymentOption into a top-up amount row for BaseQuickAdapter. convert shows the price,
 * the coin image and the base coins. It works out the bonus label, the percentage badge and the
 * corner tag from the option's numbers and flags. Each optional view is set to VISIBLE or GONE on
 * every bind because recycled rows keep their previous state.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentOption

class PaymentOptionAdapter : BaseQuickAdapter<PaymentOption, BaseViewHolder>(R.layout.item_payment_option_layout) {

    override fun convert(helper: BaseViewHolder?, item: PaymentOption?) {
        helper?.getView<TextView>(R.id.tvAmount)?.run {
            text = "${item?.actualCurrency} ${item?.displayAmount}"
        }

        helper?.getView<ImageView>(R.id.imgPaymentCoin)?.run {
            Glide.with(mContext).asBitmap()
                .load(item?.fullImageUrl)
                .centerInside()
                .placeholder(R.mipmap.mp_icon_coins)
                .into(this)
        }

        helper?.getView<TextView>(R.id.tvCoin)?.run {
            // Shows the base coins before any bonus, or 0 when item is null.
            text = (item?.coinBefore ?: 0).toString()
        }

        helper?.getView<TextView>(R.id.tvCoinPlus)?.run {
            item?.let { paymentOption ->
                if ((paymentOption.coinAfter - paymentOption.coinBefore) > 0) {
                    visibility = View.VISIBLE
                    text = "+${paymentOption.coinAfter - paymentOption.coinBefore}"
                } else {
                    visibility = View.GONE
                }
            }
        }

        helper?.getView<TextView>(R.id.tvBonusPercent)?.run {
            item?.let { paymentOption ->
                if (paymentOption.bonusPercentage > 0) {
                    visibility = View.VISIBLE
                    text = context.getString(
                        R.string.payment_bonus_percent,
                        paymentOption.bonusPercentage
                    )
                } else {
                    visibility = View.GONE
                }
            }
        }

        helper?.getView<ImageView>(R.id.imgRightCorner)?.run {
            item?.let { paymentOption ->
                when {
                    paymentOption.isBestValue -> {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.img_tag_best_value)
                    }
                    paymentOption.isRecommended -> {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.img_tag_recommended)
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
