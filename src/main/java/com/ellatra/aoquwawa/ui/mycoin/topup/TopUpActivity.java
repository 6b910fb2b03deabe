/*
 * Top-up screen that fetches payment methods and warning messages from the server and sends a
 * tapped method to the matching payment screen. initView creates the presenter, and initData wires
 * both lists and requests the payment status. The presenter then calls onGetPaymentStatusSuccess
 * or onGetPaymentStatusFailure. On success, a lone GOOGLE_PAY method skips this screen; otherwise
 * the list is filtered for devices without Play services and shown.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import appUtil.MyStatusUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityTopupBinding;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentMethod;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentMethodResult;
import com.ellatra.aoquwawa.ui.mycoin.network.response.WarningMessage;
import com.ellatra.aoquwawa.ui.mycoin.topup.adapter.PaymentMethodAdapter;
import com.ellatra.aoquwawa.ui.mycoin.topup.adapter.TopUpAdapter;
import com.ellatra.aoquwawa.ui.mycoin.topup.detail.TopUpDetailActivity;
import com.ellatra.aoquwawa.ui.mycoin.topup.detail.TopUpGooglePayActivity;
import com.ellatra.aoquwawa.ui.webview.WebViewActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.TopUpUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TopUpActivity extends BaseActivity<ActivityTopupBinding> implements TopUpContract.View {
    private TopUpPresenter mPresenter;
    /**
     * This list is final because topUpAdapter is built around it; displayWarningMessages appends
     * to it and notifies the adapter instead of swapping it.
     */
    private final List<WarningMessage> warningMessageList = new ArrayList<>();
    private TopUpAdapter topUpAdapter;
    private PaymentMethodAdapter paymentMethodAdapter;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_topup;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.top_up));
        mPresenter = new TopUpPresenter(this);
    }

    @Override
    protected void initData() {
        topUpAdapter = new TopUpAdapter(warningMessageList);
        mBinding.rvMessages.setAdapter(topUpAdapter);

        paymentMethodAdapter = new PaymentMethodAdapter();
        mBinding.rvMethod.setAdapter(paymentMethodAdapter);

        // Taps on methods with status "off" (in any case) do nothing. GOOGLE_PAY opens its own
        // screen, and SHOPEEPAY opens the detail page only when TopUpUtil reports its app
        // installed. Any other method opens the detail page under its own name.
        mBinding.rvMethod.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaymentMethod method = paymentMethodAdapter.getItem(position);
                if (!"off".equalsIgnoreCase(method.getStatus())) {
                    if ("GOOGLE_PAY".equals(method.getMethod())) {
                        openTopUpGooglePay(false);
                    } else if ("SHOPEEPAY".equals(method.getMethod())) {
                        if (TopUpUtil.isShopeeAppInstalled(TopUpActivity.this)) {
                            openTopUpDetail("SHOPEEPAY");
                        }
                    } else {
                        openTopUpDetail(method.getMethod());
                    }
                }
            }
        });

        // This call uses mPresenter, which initView creates, so initView must have run first.
        mPresenter.getPaymentStatus(this, UserSaveDate.getSaveDate().getDate("userid"), "android", MyStatusUtil.getVersionCode(this));

    }

    @Override
    protected void initEvent() {
        String text = getResources().getString(R.string.top_up_term_of_service);
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan term = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                WebViewActivity.start(TopUpActivity.this, getResources().getString(R.string.term_of_service), ServerConfig.url("https://clawgame.example/terms.php"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
            }
        };
        // Both span ranges are found by searching the resource text for literal phrases, so the
        // string resource must contain them.
        spannableString.setSpan(term, text.indexOf("Terms of Service"), text.indexOf("Terms of Service") + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf("hello@wawa.games"), text.indexOf("hello@wawa.games") + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTermOfService.setText(spannableString);
        // LinkMovementMethod is what passes taps on to the ClickableSpan; without it the link is
        // drawn but does not respond.
        mBinding.tvTermOfService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Changes the result's own method list in place, and only when Play services are unavailable.
     * It removes just the first entry equal to GOOGLE_PAY, ignoring case.
     */
    private void checkToRemoveGooglePay(PaymentMethodResult result) {
        if (!AppUtils.isGmsAvailable(this.getApplicationContext())) {
            // 检查是否包含GOOGLE_PAY
            List<PaymentMethod> methods = result.getPaymentMethods();
            int indexOfGooglePay = -1;
            for (int i = 0; i < methods.size(); i++) {
                if ("GOOGLE_PAY".equalsIgnoreCase(methods.get(i).getMethod())) {
                    indexOfGooglePay = i;
                    break;
                }
            }
            if (indexOfGooglePay != -1) {
                methods.remove(indexOfGooglePay);
            }
        }
    }

    private void updatePaymentStatus(PaymentMethodResult result) {
        paymentMethodAdapter.setNewData(result.getPaymentMethods());
        displayWarningMessages(result.getWarningMessages());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void displayWarningMessages(JsonElement warningMessages) {
        try {
            Gson gson = new Gson();
            // The JsonElement is re-serialized and parsed as a WarningMessage list, and its items
            // are appended after earlier ones. A null or malformed element throws; the exception
            // is printed and caught, and the list stays unchanged.
            ArrayList<WarningMessage> warningMessagesList = gson.fromJson(warningMessages.toString(), new TypeToken<ArrayList<WarningMessage>>() {
            }.getType());
            warningMessageList.addAll(warningMessagesList);
            topUpAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    private void openTopUpDetail(String payMethod) {
        // The detail URL carries the saved user id, the method name and a fixed app type as query
        // parameters.
        TopUpDetailActivity.start(this, payMethod, ServerConfig.url("https://pay.clawgame.example/payment/select?id=") + UserSaveDate.getSaveDate().getDate("userid") + "&method=" + payMethod + "&type=app");
    }

    private void openTopUpGooglePay(boolean remove) {
        TopUpGooglePayActivity.start(TopUpActivity.this, remove);
    }

    @Override
    public void onGetPaymentStatusSuccess(PaymentMethodResult result) {
        // This case-sensitive check runs on the raw server list, before filtering. For example, a
        // list of only GOOGLE_PAY redirects, while GOOGLE_PAY plus SHOPEEPAY on a device without
        // Play services shows just SHOPEEPAY.
        if (result.getPaymentMethods().size() == 1 && "GOOGLE_PAY".equals(result.getPaymentMethods().get(0).getMethod())) {
            // GooglePay 只有一个的情况下，跳转到GooglePay支付界面
            openTopUpGooglePay(true);
            // The screen closes with no transition, so only the payment screen opened with remove
            // set to true is seen.
            finish();
            overridePendingTransition(0, 0);
        } else {
            mBinding.pbLoading.setVisibility(View.GONE);
            mBinding.content.setVisibility(View.VISIBLE);
            // Filtering must come before updatePaymentStatus, because the adapter receives this
            // same list object.
            checkToRemoveGooglePay(result);
            updatePaymentStatus(result);
        }
    }

    @Override
    public void onGetPaymentStatusFailure(String msg) {
        // Any failure shows the message in a snackbar and closes the screen.
        AppUtils.showSnackBar(getString(R.string.top_up_payment_status_error, msg));
        finish();
    }
}
