/*
 * Shows the prizes chosen for exchange and their combined ticket cost, then sends the exchange
 * through ExchangePresenter. The exchange button checks the stored isVerifyEmail value. If it is
 * "1", a confirm dialog opens whose OK button starts the request. Otherwise a verify-email dialog
 * forwards the same prize list to the email verification or email entry screen. The
 * requestingExchange flag is set when a request goes out and cleared by either result callback.
 * While it is set, the confirm dialog will not open again, and a success shows
 * ExchangeSuccessDialog.
 */
package com.ellatra.aoquwawa.ui.myprize.exchange;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityMyPrizesExchangeBinding;
import com.ellatra.aoquwawa.databinding.DialogPrizesConfirmBinding;
import com.ellatra.aoquwawa.ui.myprize.exchange.adapter.ExchangeAdapter;
import com.ellatra.aoquwawa.ui.myprize.exchange.dialog.ExchangeSuccessDialog;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.network.response.ExchangeResponse;
import com.ellatra.aoquwawa.ui.myprize.verifyemail.EmailActivity;
import com.ellatra.aoquwawa.ui.myprize.verifyemail.VerifyYourEmailActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.io.Serializable;
import java.util.List;

public class ExchangeActivity extends BaseActivity<ActivityMyPrizesExchangeBinding>
        implements ExchangeContract.View {

    private ExchangePresenter mPresenter;
    private List<Prize> selectedPrizes;
    /**
     * True from the moment OK sends a request until the presenter reports success or failure.
     */
    private boolean requestingExchange;

    /*验证邮箱弹框*/
    private Dialog dialogVerifyEmail;
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_exchange:
                    // The saved value is checked for null or empty before comparing with "1", so a
                    // missing value leads to the verify-email dialog rather than an exception.
                    if (!TextUtils.isEmpty(UserSaveDate.getSaveDate().getDate("isVerifyEmail")) && UserSaveDate.getSaveDate().getDate("isVerifyEmail").equals("1")) {
                        // The total already shown on screen, dots included, is reused as the text
                        // inside the confirm message.
                        showConfirmDialog(mBinding.tvExchangeableTicket.getText().toString());
                    } else {
                        initVerifyEmailDialog();
                    }
                    break;
            }
        }
    };



    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_prizes_exchange;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.prizes_exchange_title));
        mPresenter = new ExchangePresenter(this);
    }

    @Override
    protected void initData() {
        // The list arrives serialized under selected_prizes and may be null; the adapter receives
        // it as it is, and a null or empty list shows a total of 0.
        selectedPrizes = (List<Prize>) getIntent().getSerializableExtra("selected_prizes");

        ExchangeAdapter adapter = new ExchangeAdapter(selectedPrizes);
        mBinding.rvItems.setAdapter(adapter);

        if (!CollectionUtils.isEmpty(selectedPrizes)) {
            int totalExchangeableTickets = 0;
            for (int index = 0; index < selectedPrizes.size(); index++) {
                // Each prize adds its ticket cost times its selected quantity; prizes of 100
                // tickets times 2 and 50 tickets times 1 give 250.
                totalExchangeableTickets += selectedPrizes.get(index).getExchangeableTickets() * selectedPrizes.get(index).getSelectedQuantity();
            }
            // Uses the same comma-to-dot display as the prize rows, so 12,500 appears as 12.500.
            mBinding.tvExchangeableTicket.setText(Common.addComma(String.valueOf(totalExchangeableTickets)).replace(",", "."));
        } else {
            mBinding.tvExchangeableTicket.setText("0");
        }
    }

    @Override
    protected void initEvent() {
        mBinding.btnExchange.setOnClickListener(onSingleClickListener);
    }


    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    public void onExchangeTicketsFailure(String message) {
        // Clearing the flag lets the user open the confirm dialog again and retry.
        requestingExchange = false;
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onExchangeTicketsSuccess(ExchangeResponse response, String message) {
        requestingExchange = false;

        ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(this, R.style.dialog_bottom_to_center);
        dialog.show();
    }

    private void showConfirmDialog(String exchangeableTickets) {
        // A request is still pending, so no second confirm dialog is opened.
        if (requestingExchange) {
            return;
        }
        DialogPrizesConfirmBinding dialogBinding = DialogPrizesConfirmBinding.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(dialogBinding.getRoot());
        AppUtils.resizeDialog(getWindowManager(), dialog);
        dialogBinding.tvContent.setText(getString(R.string.prizes_exchange_confirm, exchangeableTickets));

        dialogBinding.btnOk.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                // With no prize list there is nothing to send, so the dialog closes without
                // calling the presenter, whose loop needs a non-null list.
                if (selectedPrizes == null) {
                    dialog.dismiss();
                    return;
                }
                // The flag is set before the request goes out, so clicks made while it is pending
                // are ignored by showConfirmDialog.
                ExchangeActivity.this.requestingExchange = true;
                String account = UserSaveDate.getSaveDate().getDate("account");
                mPresenter.exchangeTickets(ExchangeActivity.this, account, selectedPrizes);

                dialog.dismiss();
            }
        });

        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    public void initVerifyEmailDialog() {
        // Every call builds a new dialog and overwrites the field, so only the latest dialog is
        // referenced.
        dialogVerifyEmail = new Dialog(this, R.style.dialog);
        dialogVerifyEmail.setContentView(R.layout.dialog_verify_email);

        dialogVerifyEmail.show();
        AppUtils.resizeDialog(getWindowManager(), dialogVerifyEmail);

        TextView textView = dialogVerifyEmail.findViewById(R.id.dialog_tv_myscore);
        textView.setText(getResources().getString(R.string.to_proceed_with_checkout));
        dialogVerifyEmail.findViewById(R.id.item_iv_cancel).setOnClickListener(view -> dialogVerifyEmail.dismiss());
        dialogVerifyEmail.findViewById(R.id.item_iv_verify).setOnClickListener(v -> {
            // A saved pending email means an address is already awaiting verification, so that
            // email goes to the verification screen; otherwise the user is sent to enter one.
            if (!TextUtils.isEmpty(UserSaveDate.getSaveDate().getDate("pendingEmail"))) {
                Intent verifyIntent = new Intent(getApplicationContext(), VerifyYourEmailActivity.class);
                // The list came from getSerializableExtra, so the cast to Serializable holds; the
                // next screen receives the same selection together with action exchange.
                verifyIntent.putExtra("selected_prizes", (Serializable) selectedPrizes);
                verifyIntent.putExtra("address_id", "");
                verifyIntent.putExtra("action", "exchange");
                verifyIntent.putExtra("email", UserSaveDate.getSaveDate().getDate("pendingEmail"));
                startActivity(verifyIntent);
            } else {
                Intent intent = new Intent(getApplicationContext(), EmailActivity.class);
                intent.putExtra("selected_prizes", (Serializable) selectedPrizes);
                intent.putExtra("address_id", "");
                intent.putExtra("action", "exchange");
                startActivity(intent);
            }
            dialogVerifyEmail.dismiss();
        });
    }
}
