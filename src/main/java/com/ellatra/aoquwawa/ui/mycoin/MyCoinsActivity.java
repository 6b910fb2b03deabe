/*
 * Shows the user's gold and silver coin balances and links to the top-up, free coins, voucher and
 * history screens. The balances are first drawn from values saved in UserSaveDate. They are
 * fetched again through MyCoinsPresenter when the user swipes to refresh or the activity receives
 * a new intent. The presenter answers through the MyCoinsContract.View callbacks, which redraw the
 * balances and stop the refresh spinner. AppUtils.isReviewing() and Google Play services
 * availability decide which entries are shown and which top-up screen opens.
 */
package com.ellatra.aoquwawa.ui.mycoin;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityMyCoinsBinding;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.mycoin.coinhistory.CoinHistoryActivity;
import com.ellatra.aoquwawa.ui.mycoin.freecoins.FreeCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.redeemvoucher.RedeemVoucherActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.TopUpActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.detail.TopUpGooglePayActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.UserInfoUtil;

public class MyCoinsActivity extends BaseActivity<ActivityMyCoinsBinding>
        implements MyCoinsContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initView, and used by onRefresh and onNewIntent, so those two rely on initView
     * having run first.
     */
    private MyCoinsPresenter mPresenter;

    @Override
    protected void initData() {
        // Shows the saved balances at once, before any network call; the same two keys are read
        // again after a successful refresh.
        mBinding.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        mBinding.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
    }

    @Override
    protected void initEvent() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // All four entries share one OnSingleClickListener, which tells them apart by view id.
        mBinding.topUp.setOnClickListener(onSingleClickListener);
        mBinding.getFreeCoins.setOnClickListener(onSingleClickListener);
        mBinding.redeemVoucher.setOnClickListener(onSingleClickListener);
        mBinding.viewHistory.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.my_coins));
        mPresenter = new MyCoinsPresenter(this);

        // When isReviewing() is true, the voucher entry is always hidden. Top-up is hidden only if
        // Play services are missing, which matches the checks in the click handler.
        if (AppUtils.isReviewing()) {
            mBinding.redeemVoucher.setVisibility(View.GONE);

            if (!AppUtils.isGmsAvailable(this)) {
                mBinding.topUp.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_coins;
    }

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.top_up) {
                // When isReviewing() is true, a tap opens the Google Pay top-up screen only if
                // Play services are present; otherwise the tap does nothing. When it is false, the
                // general TopUpActivity opens.
                if (AppUtils.isReviewing()) {
                    if (AppUtils.isGmsAvailable(MyCoinsActivity.this)) {
                        TopUpGooglePayActivity.start(MyCoinsActivity.this, true);
                    }
                } else {
                    Intent intent = new Intent(MyCoinsActivity.this, TopUpActivity.class);
                    startActivity(intent);
                }
            } else if (id == R.id.get_free_coins) {
                Intent intent = new Intent(getApplicationContext(), FreeCoinsActivity.class);
                startActivity(intent);
            } else if (id == R.id.redeem_voucher) {
                // The voucher page address is ServerConfig.url(...) followed by the saved user id
                // and the device's ANDROID_ID as query parameters.
                String url = ServerConfig.url("http://api.voucher.example:7910/vouchers") + "?id=" + UserSaveDate.getSaveDate().getDate("userid") + "&deviceid=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                RedeemVoucherActivity.start(MyCoinsActivity.this, url);
            } else if (id == R.id.view_history) {
                Intent intent = new Intent(MyCoinsActivity.this, CoinHistoryActivity.class);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onGetUserInfoFailure(String errMsg) {
        AppUtils.showSnackBar(getString(R.string.failed_to_load_user_info, errMsg));
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetUserInfoSuccess(UserInfoBean response) {
        // handlingUserInfo returns whether the user is logged on, and the labels are redrawn only
        // when it returns true.
        boolean isLoggedOn = UserInfoUtil.handlingUserInfo(this, response);

        // Update UI
        if (isLoggedOn) {
            // Reads the saved "coins" and "silverCoins" entries again rather than fields of the
            // response.
            mBinding.tvGoldCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
            mBinding.tvSilverCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("silverCoins")));
        }

        // The spinner stops on both success outcomes and in onGetUserInfoFailure, so any reply
        // ends the refresh animation.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads the balance when the activity is brought back with a new intent, using the saved
        // account name.
        mPresenter.getUserInfo(this, UserSaveDate.getSaveDate().getDate("account"));
    }

    @Override
    public void onRefresh() {
        mPresenter.getUserInfo(this, UserSaveDate.getSaveDate().getDate("account"));
    }
}
