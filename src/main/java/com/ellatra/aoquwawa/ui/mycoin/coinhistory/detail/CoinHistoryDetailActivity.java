/*
 * Shows the detail screen for one coin history entry passed in the Intent under "coin_history".
 * initData reads that entry, sets the screen title and, when the entry has an order id, asks the
 * presenter to fetch the detail for the saved account. The presenter answers through onSuccess or
 * onFail. onSuccess picks a section by the entry's note (pay, voucher or play) and fills it from
 * the fetched detail. onFail falls back to the summary fields of the Intent entry. The entry is
 * kept in a field because both callbacks read it.
 */
package com.ellatra.aoquwawa.ui.mycoin.coinhistory.detail;

import android.annotation.SuppressLint;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityCoinHistoryDetailBinding;
import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistory;
import com.ellatra.aoquwawa.ui.mycoin.network.response.CoinsHistoryDetail;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.StringUtil;

public class CoinHistoryDetailActivity extends BaseActivity<ActivityCoinHistoryDetailBinding> implements CoinHistoryDetailContract.View {

    /**
     * Note values are compared case-insensitively against CoinsHistory.getNote() to choose which
     * section of the layout is filled.
     */
    public static final String NOTE_PAY = "pay";
    public static final String NOTE_VOUCHER = "voucher";
    public static final String NOTE_PLAY = "play";
    /**
     * Created in initView and called in initData, so initView must run first or the fetch call
     * throws a NullPointerException.
     */
    private CoinsHistoryDetailPresenter presenter;
    /**
     * Entry read from the Intent in initData; both callbacks read its note, type and summary
     * fields.
     */
    private CoinsHistory coinsHistory;

    /**
     * Coin type values are matched case-insensitively in onFail to choose the coin icon; any other
     * value leaves the icon as the layout set it.
     */
    private static final String COIN_TYPE_SILVER = "silver";
    private static final String COIN_TYPE_GOLD = "gold";

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_coin_history_detail;
    }

    @Override
    protected void initData() {
        // A missing extra yields null; then no title is set and no request is made, so neither
        // callback runs.
        coinsHistory = (CoinsHistory) getIntent().getSerializableExtra("coin_history");
        if (coinsHistory != null) {
            // Payment entries get the top-up title; every other note, including null, gets the
            // generic detail title.
            boolean isPayment = NOTE_PAY.equalsIgnoreCase(coinsHistory.getNote());
            setTitle(getString(isPayment ? R.string.coins_history_detail_top_up : R.string.coins_history_detail));
            // Without an order id nothing is fetched, so the loading indicator stays as the layout
            // set it.
            if (coinsHistory.getOrdId() != null) {
                // The account id comes from saved user data under the key "account"; the result
                // arrives later through onSuccess or onFail.
                presenter.getCoinsHistoryDetail(this, UserSaveDate.getSaveDate().getDate("account"), coinsHistory.getOrdId());
            }
        }
    }

    @Override
    protected void initView() {
        presenter = new CoinsHistoryDetailPresenter(this);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onFail(String msg) {
        // The request failed, so the message is not shown and the screen is built from the Intent
        // entry alone, laid out like a play entry.
        mBinding.pbLoading.setVisibility(android.view.View.GONE);
        if (coinsHistory != null) {

            mBinding.tvTitle.setText(getString(R.string.coins_history_detail_total_coins));
            mBinding.llPayment.setVisibility(android.view.View.GONE);
            mBinding.tvPrices.setVisibility(android.view.View.GONE);
            mBinding.llGold.setVisibility(android.view.View.VISIBLE);
            // Type "dec" means coins went out and is shown with a minus sign in red, so 50 coins
            // gives "-50"; any other type gives "+50" in the main status color.
            if ("dec".equalsIgnoreCase(coinsHistory.getType())) {
                mBinding.tvGold.setText(String.format("-%s", coinsHistory.getCoins()));
                mBinding.tvGold.setTextColor(getResources().getColor(R.color.colorsRed));

            } else {
                mBinding.tvGold.setText(String.format("+%s", coinsHistory.getCoins()));
                mBinding.tvGold.setTextColor(getResources().getColor(R.color.colorStatusMain));
            }
            if (COIN_TYPE_GOLD.equalsIgnoreCase(coinsHistory.getCoinsType())) {
                mBinding.ivCoinType.setImageResource(R.mipmap.currency_wawa);
            } else if (COIN_TYPE_SILVER.equalsIgnoreCase(coinsHistory.getCoinsType())) {
                mBinding.ivCoinType.setImageResource(R.mipmap.currency_wawa_silver);
            }

            mBinding.llGame.setVisibility(android.view.View.VISIBLE);
            mBinding.tvGame.setText(coinsHistory.getTitle());
            mBinding.llTimePlay.setVisibility(android.view.View.VISIBLE);
            // Converts the stored timestamp from yyyy-MM-dd HH:mm:ss to dd/MM/yyyy HH:mm for
            // display.
            mBinding.tvTimePlay.setText(StringUtil.formatDate(coinsHistory.getHistoryDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(CoinsHistoryDetail data) {
        mBinding.pbLoading.setVisibility(android.view.View.GONE);
        // The note of the Intent entry, not the fetched data, decides the section; a note matching
        // none of the three only hides the loading indicator.
        if (NOTE_PAY.equalsIgnoreCase(coinsHistory.getNote())) {
            mBinding.llPayment.setVisibility(android.view.View.VISIBLE);
            mBinding.tvTitle.setText(getString(R.string.coins_history_detail_total_payment));
            // The amount is turned into a string, passed through Common.addComma, and then every
            // comma is replaced by a dot before it goes into the prices string.
            String prices = Common.addComma("" + data.getAmount()).replace(",", ".");
            mBinding.tvPrices.setText(getString(R.string.coins_history_detail_prices, prices));
            // Here only the exact lowercase "dec" counts as spent. The spent or earned string
            // wraps the fetched coin count in both the headline and the payment total, in red or
            // in the main status color.
            if (coinsHistory.getType().equals("dec")) {
                mBinding.tvGold.setText(getString(R.string.coins_history_detail_spent, data.getNum()));
                mBinding.tvGold.setTextColor(getResources().getColor(R.color.colorsRed));
                mBinding.tvPaymentTotalCoins.setText(getString(R.string.coins_history_detail_spent, data.getNum()));
                mBinding.tvPaymentTotalCoins.setTextColor(getResources().getColor(R.color.colorsRed));
            } else {
                mBinding.tvGold.setText(getString(R.string.coins_history_detail_earned, data.getNum()));
                mBinding.tvGold.setTextColor(getResources().getColor(R.color.colorStatusMain));
                mBinding.tvPaymentTotalCoins.setText(getString(R.string.coins_history_detail_earned, data.getNum()));
                mBinding.tvPaymentTotalCoins.setTextColor(getResources().getColor(R.color.colorStatusMain));
            }

            mBinding.tvPaymentStatus.setText(data.getStatus());
            mBinding.tvPaymentMethod.setText(data.getTitle());
            mBinding.tvPaymentOrderId.setText(data.getOrdId());
            mBinding.tvPaymentOrderTime.setText(StringUtil.formatDate(data.getHistoryDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));
            if (data.getBankCode().equals("")) {
                mBinding.ivPaymentBank.setVisibility(android.view.View.GONE);
                mBinding.tvPaymentBank.setVisibility(android.view.View.GONE);
            } else {
                // Each listed bank code sets an icon and the same label text; a code matching no
                // case leaves both views unchanged.
                switch (data.getBankCode()) {
                    case "Bank BCA":
                        mBinding.ivPaymentBank.setImageResource(R.mipmap.ic_permata);
                        mBinding.tvPaymentBank.setText("Bank BCA");
                        break;
                    case "Bank Permata":
                        mBinding.ivPaymentBank.setImageResource(R.mipmap.ic_permata);
                        mBinding.tvPaymentBank.setText("Bank Permata");
                        break;
                    case "ATM Bersama":
                        mBinding.ivPaymentBank.setImageResource(R.mipmap.ic_bersama);
                        mBinding.tvPaymentBank.setText("ATM Bersama");
                        break;
                    case "Bank BRI":
                        mBinding.ivPaymentBank.setImageResource(R.mipmap.ic_bri);
                        mBinding.tvPaymentBank.setText("Bank BRI");
                        break;
                    case "Bank BNI":
                        mBinding.ivPaymentBank.setImageResource(R.mipmap.ic_bni);
                        mBinding.tvPaymentBank.setText("Bank BNI");
                        break;
                    case "Bank Mandiri":
                        mBinding.ivPaymentBank.setImageResource(R.mipmap.ic_mandiri);
                        mBinding.tvPaymentBank.setText("Bank Mandiri");
                        break;
                }
            }

        } else if (NOTE_VOUCHER.equalsIgnoreCase(coinsHistory.getNote())) {
            // Voucher entries always show the count as earned and add the voucher code and the
            // claim time.
            mBinding.tvTitle.setText(getString(R.string.coins_history_detail_total_coins));
            mBinding.llPayment.setVisibility(android.view.View.GONE);
            mBinding.tvPrices.setVisibility(android.view.View.GONE);
            mBinding.llGold.setVisibility(android.view.View.VISIBLE);
            mBinding.tvGold.setText(getString(R.string.coins_history_detail_earned, data.getNum()));

            mBinding.llVoucher.setVisibility(android.view.View.VISIBLE);
            mBinding.tvVoucherCode.setText(data.getCode());
            mBinding.llClaimTime.setVisibility(android.view.View.VISIBLE);
            mBinding.tvClaimTime.setText(StringUtil.formatDate(data.getHistoryDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));
        } else if (NOTE_PLAY.equalsIgnoreCase(coinsHistory.getNote())) {
            // Play entries always show the count as spent, in red, with the game title and play
            // time taken from the fetched detail rather than from the Intent entry.
            mBinding.tvTitle.setText(getString(R.string.coins_history_detail_total_coins));
            mBinding.llPayment.setVisibility(android.view.View.GONE);
            mBinding.tvPrices.setVisibility(android.view.View.GONE);
            mBinding.llGold.setVisibility(android.view.View.VISIBLE);
            mBinding.tvGold.setText(getString(R.string.coins_history_detail_spent, data.getNum()));
            mBinding.tvGold.setTextColor(getResources().getColor(R.color.colorsRed));

            mBinding.llGame.setVisibility(android.view.View.VISIBLE);
            mBinding.tvGame.setText(data.getTitle());
            mBinding.llTimePlay.setVisibility(android.view.View.VISIBLE);
            mBinding.tvTimePlay.setText(StringUtil.formatDate(data.getHistoryDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));
        }

    }
}
