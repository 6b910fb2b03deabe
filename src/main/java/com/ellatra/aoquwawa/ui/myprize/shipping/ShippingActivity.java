/*
 * Shows the prizes picked on the previous screen, loads the user's saved addresses, shows the
 * default one and asks the presenter for a shipping fee each time an address is displayed. The
 * checkout button runs a fixed chain of checks (address chosen, fee loaded, enough coins, email
 * verified) before a confirm dialog sends the ship request. The presenter answers through the View
 * callbacks at the bottom. Those callbacks store the address list and the fee in fields that the
 * checkout checks read. The requestingShip flag guards the ship request while it is in flight.
 */
package com.ellatra.aoquwawa.ui.myprize.shipping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityMyPrizesShippingBinding;
import com.ellatra.aoquwawa.databinding.DialogPrizesConfirmBinding;
import com.ellatra.aoquwawa.databinding.DialogPrizesShippingAddressMissingBinding;
import com.ellatra.aoquwawa.databinding.DialogPrizesShippingInsufficientCoinBinding;
import com.ellatra.aoquwawa.ui.address.AddressListActivity;
import com.ellatra.aoquwawa.ui.address.model.Address;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.model.ShippingFee;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;
import com.ellatra.aoquwawa.ui.myprize.shipping.adapter.ShippingAdapter;
import com.ellatra.aoquwawa.ui.myprize.shipping.dialog.ShippingSuccessDialog;
import com.ellatra.aoquwawa.ui.myprize.verifyemail.EmailActivity;
import com.ellatra.aoquwawa.ui.myprize.verifyemail.VerifyYourEmailActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.io.Serializable;
import java.util.List;

/**
 * 出货页面
 */

public class ShippingActivity extends BaseActivity<ActivityMyPrizesShippingBinding> implements ShippingContract.View {
    /**
     * The same list object is handed to the adapter and to every fee and ship request; each
     * prize's selected quantity is what gets sent and summed.
     */
    private List<Prize> selectedPrizes;
    /**
     * Created in initView, but initData uses it straight away, so initView has to run before
     * initData or the address request is made on null.
     */
    private ShippingPresenter mPresenter;
    /**
     * Null until the address list loads with a default entry or the user picks one; checkout stops
     * at the missing-address dialog while it is null.
     */
    private Address shippingAddress;
    /**
     * Reset to null each time an address is displayed and filled only by a successful fee
     * response, so checkout shows the calculating message until that response arrives.
     */
    private ShippingFee shippingFee;
    //标记是否正在请求配送
    private boolean requestingShip;



    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_my_prizes_shipping;
    }

    @Override
    protected void initData() {
        //从上一页获取已选中的奖品
        selectedPrizes = (List<Prize>) getIntent().getSerializableExtra("selected_prizes");
        //初始化adapter
        ShippingAdapter adapter = new ShippingAdapter(selectedPrizes);
        mBinding.rvItems.setAdapter(adapter);
        // The balance shown comes from saved user data, the same saved value that the checkout
        // coin check parses.
        mBinding.tvMyCoins.setText(Common.addComma(UserSaveDate.getSaveDate().getDate("coins")));
        //获取收货地址列表
        mPresenter.getAddressList(this, UserSaveDate.getSaveDate().getDate("account"));
    }

    @Override
    protected void initEvent() {

        mBinding.btnShippingAddress.setOnClickListener(onSingleClickListener);
        mBinding.btnCheckout.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.prizes_ship_title));
        mPresenter = new ShippingPresenter(this);
    }


    /**
     * Fills the address card and starts a fee request for that address. With null it blanks every
     * field, shows the ellipsis in place of the fee and requests no fee.
     */
    private void displayShippingAddress(Address address) {
        if (address != null) {
            mBinding.tvEmptyAddress.setVisibility(View.GONE);
            mBinding.tvAddressIndex.setVisibility(View.VISIBLE);
            // The index label is the address's position in the saved list plus one, found through
            // indexOf: the third saved address shows 3. This depends on the shown address being
            // found in that list.
            mBinding.tvAddressIndex.setText(getResources().getString(R.string.address_index,
                    UserSaveDate.getSaveDate().getAddresses().indexOf(address) + 1));
            mBinding.tvAddressName.setText(address.getName());
            mBinding.tvTel.setText(address.getTel());
            mBinding.tvDetailedAddress.setText(address.getDetailedAddress());
            mBinding.tvProvince.setText(address.getProvince());
            mBinding.tvCity.setText(address.getCity());
            mBinding.tvCountry.setText(address.getDistrict());
            mBinding.tvPostal.setText(address.getPostal());
            // Cleared before the request so the checkout chain stops at the calculating message
            // until onGetShippingFeeSuccess stores the fee for this address.
            shippingFee = null;
            mPresenter.getShippingFee(this, UserSaveDate.getSaveDate().getDate("account"), address.getId(), selectedPrizes);
        } else {
            mBinding.tvEmptyAddress.setVisibility(View.VISIBLE);
            mBinding.tvAddressIndex.setVisibility(View.GONE);
            mBinding.tvAddressIndex.setText("");
            mBinding.tvAddressName.setText("");
            mBinding.tvTel.setText("");
            mBinding.tvDetailedAddress.setText("");
            mBinding.tvProvince.setText("");
            mBinding.tvCity.setText("");
            mBinding.tvCountry.setText("");
            mBinding.tvPostal.setText("");
            mBinding.tvShippingFee.setText(getString(R.string.ellipsis));
        }
    }

    //获取默认收货地址
    private Address getDefaultShippingAddress() {
        // Returns the first saved address whose state is 1, or null when no address has that state
        // or the list is empty.
        for (Address address : UserSaveDate.getSaveDate().getAddresses()) {
            if (address.getState() == 1) {
                return address;
            }
        }
        return null;
    }

    //获取已选中的奖品数量
    private int getSelectedPrizesQuantity() {
        // Sums selectedQuantity over every chosen prize: quantities 2 and 3 give 5. A null or
        // empty list gives 0. Its only caller is the promo minimum-quantity check.
        int result = 0;
        if (!CollectionUtils.isEmpty(selectedPrizes)) {
            for (int i = 0; i < selectedPrizes.size(); i++) {
                result += selectedPrizes.get(i).getSelectedQuantity();
            }
        }
        return result;
    }

    //选择收货地址页面
    ActivityResultLauncher<Intent> selectAddressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result code leaves the current address and fee untouched. With result
                // data, the address comes from the extra and is null if the extra is absent. With
                // no data, the default address is looked up again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    shippingAddress = null;
                    if (intent != null) {
                        shippingAddress = (Address) intent.getSerializableExtra("selected_address");
                    } else {
                        shippingAddress = getDefaultShippingAddress();
                    }
                    displayShippingAddress(shippingAddress);

                }
            });

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // For checkout the checks run in order and stop at the first failure. With 500 saved
            // coins and a fee of 600 the insufficient-coins dialog opens; with a fee of 300 the
            // flow moves on to the email flag, and only the value "1" reaches the confirm dialog.
            int id = view.getId();
            if (id == R.id.btn_shipping_address) {
                Intent intent = new Intent(ShippingActivity.this, AddressListActivity.class);
                // The address list screen is opened in its "select" state; its result comes back
                // through selectAddressLauncher.
                intent.putExtra("state", "select");
                selectAddressLauncher.launch(intent);
            } else if (id == R.id.btn_checkout) {
                //结算
                if (shippingAddress == null) {
                    //未选择收货地址，弹窗提示
                    showMissingAddressDialog();
                } else if (shippingFee == null) {
                    //还未计算运费
                    AppUtils.showSnackBar(getString(R.string.prizes_ship_calculating));
                } else if (Integer.parseInt(UserSaveDate.getSaveDate().getDate("coins")) < shippingFee.getShippingFee()) {
                    //金币不足，弹窗提示
                    showInSufficientCoinsDialog();
                } else if (!TextUtils.isEmpty(UserSaveDate.getSaveDate().getDate("isVerifyEmail"))&&UserSaveDate.getSaveDate().getDate("isVerifyEmail").equals("1")) {
                    //确认配送
                    showShippingConfirmDialog();
                } else {
                    //未验证邮箱 跳转邮箱验证
                    showVerifyEmailDialog();
                }
            }
        }
    };

    //金币不足Dialog
    private void showInSufficientCoinsDialog() {
        // Informational only: the single button just dismisses the dialog.
        DialogPrizesShippingInsufficientCoinBinding binding = DialogPrizesShippingInsufficientCoinBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        AppUtils.resizeDialog(getWindowManager(), dialog);
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    //进入待验证邮箱验证
    private void showVerifyEmailDialog() {
        // Reached only when the saved isVerifyEmail flag is not "1". The verify button reads
        // shippingAddress, which the checkout chain has already made non-null.
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_verify_email);
        AppUtils.resizeDialog(getWindowManager(), dialog);
        TextView textView = dialog.findViewById(R.id.dialog_tv_myscore);
        textView.setText(getResources().getString(R.string.to_proceed_with_checkout));
        dialog.findViewById(R.id.item_iv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.item_iv_verify).setOnClickListener(view1 -> {
            // A non-empty pendingEmail goes to VerifyYourEmailActivity with that email; otherwise
            // EmailActivity opens without one. Both screens receive the same prizes, address id
            // and "ship" action.
            if (!TextUtils.isEmpty(UserSaveDate.getSaveDate().getDate("pendingEmail"))) {
                Intent intent = new Intent(getApplicationContext(), VerifyYourEmailActivity.class);
                intent.putExtra("selected_prizes", (Serializable) selectedPrizes);
                intent.putExtra("address_id", shippingAddress.getId());
                intent.putExtra("action", "ship");
                intent.putExtra("email", UserSaveDate.getSaveDate().getDate("pendingEmail"));
                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), EmailActivity.class);
                intent.putExtra("selected_prizes", (Serializable) selectedPrizes);
                intent.putExtra("address_id", shippingAddress.getId());
                intent.putExtra("action", "ship");
                startActivity(intent);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    //未添加收货地址Dialog
    private void showMissingAddressDialog() {
        DialogPrizesShippingAddressMissingBinding binding = DialogPrizesShippingAddressMissingBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        AppUtils.resizeDialog(getWindowManager(), dialog);
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    //确认配送Dialog
    private void showShippingConfirmDialog() {
        // While a ship request is in flight the confirm dialog is not opened again; both ship
        // callbacks clear the flag.
        if (requestingShip) {
            return;
        }
        DialogPrizesConfirmBinding binding = DialogPrizesConfirmBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        AppUtils.resizeDialog(getWindowManager(), dialog);
        binding.tvTitle.setText(getString(R.string.prizes_ship_confirm_title));
        // The dialog body is the message text carried by the fee response.
        binding.tvContent.setText(shippingFee.getMessage());
        binding.btnOk.setOnClickListener(new OnSingleClickListener(1000) {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // The flag is set after dismissing and before the request, so a repeat checkout
                // tap during the request returns early above.
                showProgress();
                requestingShip = true;
                //配送请求
                String account = UserSaveDate.getSaveDate().getDate("account");
                mPresenter.shipMyPrizes(ShippingActivity.this, account, shippingAddress.getId(), selectedPrizes);
            }
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onGetAddressListFailure(String msg) {
        AppUtils.showSnackBar(msg);
    }

    @Override
    public void onGetAddressListSuccess(List<Address> addresses) {
        // The saved list is replaced first, because getDefaultShippingAddress and the index label
        // both read it.
        UserSaveDate.getSaveDate().setAddresses(addresses);
        // A fresh load always shows the default address and triggers its fee request, replacing
        // any address held before.
        shippingAddress = getDefaultShippingAddress();
        displayShippingAddress(shippingAddress);
    }

    @Override
    public void onGetShippingFeeFailure(String msg) {
        AppUtils.showSnackBar(msg);
    }

    @Override
    public void onGetShippingFeeSuccess(ShippingFee shippingFee) {
        // The stored fee is what checkout compares with the coin balance and what the confirm
        // dialog shows.
        this.shippingFee = shippingFee;
        mBinding.tvShippingFee.setText(String.valueOf(shippingFee.getShippingFee()));
        // Promo type "none" hides the original-fee and note views and shows the fee in black.
        if (!"none".equals(this.shippingFee.getPromoType())) {
            //此次满减活动有限制最小数量
            int minItemQuantity = this.shippingFee.getMinItemQuantity();
            int selectedQuantity = getSelectedPrizesQuantity();
            // Promo not reached: with minItemQuantity 5 and 3 selected, the original fee is hidden
            // and the note says 2 more items are needed for the promo named by its type. An
            // unrecognised type leaves the note text and visibility as they were.
            if (minItemQuantity > 0 && selectedQuantity < minItemQuantity) {
                //所选物品未满足满减条件
                mBinding.tvShippingFeeOriginal.setVisibility(View.GONE);
                String promo = "";
                if ("first".equals(this.shippingFee.getPromoType())) {
                    promo = getString(R.string.prizes_ship_min_quantity_first_promo);
                } else if ("discount".equals(this.shippingFee.getPromoType())) {
                    promo = getString(R.string.prizes_ship_min_quantity_discount_promo);
                } else if ("coinback".equals(this.shippingFee.getPromoType())) {
                    promo = getString(R.string.prizes_ship_min_quantity_coin_back_promo);
                }
                if (!TextUtils.isEmpty(promo)) {
                    mBinding.tvShippingFeeNote.setText(getString(R.string.prizes_ship_min_quantity_note, minItemQuantity - selectedQuantity, promo));
                    mBinding.tvShippingFeeNote.setVisibility(View.VISIBLE);
                }
            } else {
                // Promo met: first and discount both show the pre-promo fee struck through next to
                // the charged fee in red.
                if ("first".equals(this.shippingFee.getPromoType()) || "discount".equals(this.shippingFee.getPromoType())) {
                    //用户初次运费优惠与消费满减一样显示
                    mBinding.tvShippingFeeOriginal.setVisibility(View.VISIBLE);
                    mBinding.tvShippingFeeNote.setVisibility(View.VISIBLE);
                    mBinding.tvShippingFee.setTextColor(ContextCompat.getColor(this, R.color.colorsRed));
                    // The original fee is rebuilt as charged fee plus subsidized coins: fee 200
                    // with 100 subsidized shows 300 crossed out.
                    mBinding.tvShippingFeeOriginal.setText(String.valueOf(this.shippingFee.getShippingFee() + this.shippingFee.getSubsidizedCoins()));
                    mBinding.tvShippingFeeOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    if ("first".equals(this.shippingFee.getPromoType())) {
                        mBinding.tvShippingFeeNote.setText(getString(R.string.prizes_ship_first_time_note));
                    } else if ("discount".equals(this.shippingFee.getPromoType())) {
                        mBinding.tvShippingFeeNote.setText(getString(R.string.prizes_ship_discount_note, shippingFee.getSubsidizedCoins()));
                    }
                } else if ("coinback".equals(this.shippingFee.getPromoType())) {
                    // Coinback shows the fee in black with no original-fee line; the note states
                    // the subsidized coins.
                    mBinding.tvShippingFeeOriginal.setVisibility(View.GONE);
                    mBinding.tvShippingFeeNote.setVisibility(View.VISIBLE);
                    mBinding.tvShippingFee.setTextColor(ContextCompat.getColor(this,R.color.colorBlack));
                    mBinding.tvShippingFeeNote.setText(getString(R.string.prizes_ship_coin_back_note, shippingFee.getSubsidizedCoins()));
                }
            }
        } else {
            mBinding.tvShippingFeeOriginal.setVisibility(View.GONE);
            mBinding.tvShippingFeeNote.setVisibility(View.GONE);
            mBinding.tvShippingFee.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        }
    }

    @Override
    public void onShipMyPrizesFailure(String msg) {
        // Both ship callbacks hide the progress and clear requestingShip, so checkout can open the
        // confirm dialog again.
        disProgress();
        requestingShip = false;
        AppUtils.showSnackBar(msg);
    }

    //申请配送成功弹窗
    @Override
    public void onShipMyPrizesSuccess(ShippingResponse response) {
        disProgress();
        requestingShip = false;
        // The success dialog is built from the response's data payload.
        new ShippingSuccessDialog(this, R.style.dialog_bottom_to_center, response.getData()).show();
    }
}
