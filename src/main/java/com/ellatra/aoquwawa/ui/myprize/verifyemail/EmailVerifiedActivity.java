/*
 * Final step after the email is verified: the OK button submits the selected prizes either as a
 * ticket exchange or as a shipment to the chosen address. The prizes, address id and action come
 * from the launching intent. The presenter is created in initView and calls back into this
 * activity. Each callback hides the progress and then shows either a success dialog or a snackbar
 * with the error.
 */
package com.ellatra.aoquwawa.ui.myprize.verifyemail;

import android.text.TextUtils;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityEmailVerifiedBinding;
import com.ellatra.aoquwawa.ui.myprize.exchange.dialog.ExchangeSuccessDialog;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;
import com.ellatra.aoquwawa.ui.myprize.shipping.dialog.ShippingSuccessDialog;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.util.List;

public class EmailVerifiedActivity extends BaseActivity<ActivityEmailVerifiedBinding> implements EmailVerifiedContract.View {

    private List<Prize> selectedPrizes;
    private String addressId, action;

    private EmailVerifiedPresenter mPresenter;

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_email_verified;
    }

    @Override
    protected void initData() {
        selectedPrizes = (List<Prize>) getIntent().getSerializableExtra("selected_prizes");
        addressId = getIntent().getStringExtra("address_id");
        action = getIntent().getStringExtra("action");
    }

    /**
     * Built with 1000L as the OnSingleClickListener's interval. Clicks on any view other than
     * btnOk are ignored.
     */
    private final OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener(1000L) {
        @Override
        public void onSingleClick(View v) {
            if (v == mBinding.btnOk) {
                // With no prizes in the intent, nothing is sent and no progress is shown.
                if (selectedPrizes == null) {
                    return;
                }
                showProgress();
                if (action != null && !TextUtils.isEmpty(action)) {
                    String account = UserSaveDate.getSaveDate().getDate("account");
                    // The account is read from saved data at click time. Only the exact string
                    // "exchange" selects a ticket exchange; any other non-empty action ships the
                    // prizes to addressId.
                    if (action.equals("exchange")) {
                        mPresenter.exchangeTickets(EmailVerifiedActivity.this, account, selectedPrizes);
                    } else {
                        mPresenter.shipMyPrizes(EmailVerifiedActivity.this, account, addressId, selectedPrizes);
                    }
                }

            }
        }
    };

    @Override
    protected void initEvent() {
        mBinding.btnOk.setOnClickListener(mOnSingleClickListener);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.verify_your_email));
        // Assigned here rather than in initData. The click listener uses it, so it must be set
        // before the button can be tapped.
        mPresenter = new EmailVerifiedPresenter(this);
    }

    @Override
    public void onShipMyPrizesSuccess(ShippingResponse response) {
        disProgress();
        // The dialog's dismiss relaunches MyPrizeActivity in a new task, which ends this screen's
        // flow.
        new ShippingSuccessDialog(this, R.style.dialog_bottom_to_center, response.getOrderId()).show();
    }

    @Override
    public void onShipMyPrizesFailure(String message) {
        disProgress();
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onExchangeTicketsSuccess(ExchangeResponse response, String message) {
        disProgress();
        new ExchangeSuccessDialog(this, R.style.dialog_bottom_to_center).show();
    }

    @Override
    public void onExchangeTicketsFailure(String message) {
        disProgress();
        AppUtils.showSnackBar(message);
    }
}
