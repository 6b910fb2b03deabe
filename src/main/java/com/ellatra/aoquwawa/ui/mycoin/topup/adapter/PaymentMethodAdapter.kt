/*
 * Binds one PaymentMethod into a top-up list row through BaseQuickAdapter, which inflates
 * item_payment_method_layout and calls convert for each row shown. convert fills the name and
 * loads the logo and the optional description photo with Glide. It picks the status badge and the
 * trailing arrow from the status string. Rows are recycled, so each optional view gets its
 * visibility set on every branch.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentMethod
import java.util.Locale

class PaymentMethodAdapter : BaseQuickAdapter<PaymentMethod, BaseViewHolder>(R.layout.item_payment_method_layout) {

    override fun convert(helper: BaseViewHolder?, item: PaymentMethod?) {
        helper?.getView<TextView>(R.id.tvMethodName)?.run {
            text = item?.displayName
        }

        helper?.getView<ImageView>(R.id.imgPaymentLogo)?.run {
            Glide.with(mContext).asBitmap()
                .load(item?.logoUrl)
                .centerCrop()
                .placeholder(R.drawable.wawa2)
                .into(this)
        }

        helper?.getView<TextView>(R.id.tvMethodStatus)?.run {
            val status = item?.status
            // "off" shows the coming-soon badge on a red box, and the arrow further down is hidden
            // for this same status.
            if (status == "off") {
                visibility = View.VISIBLE
                text = mContext.getString(R.string.top_up_coming_soon)
                setTextColor(ContextCompat.getColor(mContext, R.color.white))
                background = ResourcesCompat.getDrawable(mContext.resources, R.drawable.shape_red_box_ghj, null)
            } else if (status == "new") {
                visibility = View.VISIBLE
                // Capitalizes only the first character with a locale-independent titlecase, so
                // "new" becomes "New". item cannot be null here because status already matched.
                text = item!!.status.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.colorsRed))
                // Clears any red box left on this recycled view by an earlier "off" row.
                background = null
            } else {
                // Any other status, null included, hides the badge.
                visibility = View.GONE
            }
        }

        helper?.getView<TextView>(R.id.tvDescription)?.run {
            if (item?.description.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = item?.description
            }
        }

        helper?.getView<ImageView>(R.id.ivDescription)?.run {
            if (item?.descriptionPhoto.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                Glide.with(mContext).asBitmap()
                    .load(item?.descriptionPhoto)
                    .fitCenter()
                    .into(this)
            }
        }

        helper?.getView<ImageView>(R.id.imgMethodArray)?.run {
            // The arrow shows for every status except "off", including a null item or null status.
            visibility = if ("off" != item?.status) View.VISIBLE else View.GONE
        }
    }
}
