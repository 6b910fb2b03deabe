/*
 * Shows one order's details. The order arrives as a serialized extra in the launching Intent, and
 * each field is written into the bound views. Shipping date, tracking number and photo are set
 * only when present.
 */
package com.ellatra.aoquwawa.ui.myorder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityOrderHistoryDetailsBinding;
import com.ellatra.aoquwawa.ui.myorder.model.OrderHistoryBean;

public class OrderHistoryDetailActivity extends BaseActivity<ActivityOrderHistoryDetailsBinding> {

    private static final String KEY_ORDER_DETAIL = "KEY_ORDER_DETAIL";

    /**
     * The bean travels as an Intent extra and is read back with getSerializableExtra, so
     * OrderHistoryBean must be Serializable for the cast in initView to succeed.
     */
    public static void start(@NonNull Context context, OrderHistoryBean orderHistoryDetailBean) {
        Intent intent = new Intent(context, OrderHistoryDetailActivity.class);
        intent.putExtra(KEY_ORDER_DETAIL, orderHistoryDetailBean);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_order_history_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.orderContext));

        // Returns null if the activity was launched without the extra. In that case the whole
        // block is skipped and the layout keeps its default contents.
        OrderHistoryBean detailBean = (OrderHistoryBean) getIntent().getSerializableExtra(KEY_ORDER_DETAIL);
        if (detailBean != null) {
            // State 0 means the order is still being packed
            mBinding.tvStatus.setText(detailBean.getState() == 0 ? getResources().getString(R.string.packing) : getResources().getString(R.string.shipped));

            // A shipping date of 0 or less means none has been set. The field is then left
            // untouched and is not formatted as a zero timestamp.
            if (detailBean.getShippingDate() > 0) {
                mBinding.tvDateShipping.setText(Common.dateFormat(String.valueOf(detailBean.getShippingDate())));
            }

            // TextUtils.isEmpty treats both null and "" as missing, so an order that has not
            // shipped keeps the layout's default text.
            if (!TextUtils.isEmpty(detailBean.getShippingNumber())) {
                mBinding.tvShippingNumber.setText(detailBean.getShippingNumber());
            }

            mBinding.tvOrderId.setText(detailBean.getOrderId());
            mBinding.tvOrderTime.setText(Common.dateFormat(String.valueOf(detailBean.getOrderTime())));
            mBinding.tvShippingAddress.setText(detailBean.getShippingAddress());

            if (detailBean.getItemPhoto() != null) {
                Common.glide(mBinding.ivItemPhoto, detailBean.getItemPhoto());
            }

            mBinding.tvItemName.setText(detailBean.getItemName());
            // The quantity is passed as a format argument to the quantity string resource, so the
            // resource must contain a matching placeholder.
            mBinding.tvItemQuantity.setText(getString(R.string.quantity, detailBean.getQuantity()));
            mBinding.tvShippingFee.setText(String.valueOf(detailBean.getShippingFee()));
        }
    }

    @Override
    protected void initEvent() {

    }
}
