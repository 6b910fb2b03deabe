/*
 * Shows the signed-in account's saved addresses and lets the user set a default, edit, delete, add
 * or, in select mode, pick one. The activity sends each request to AddressListPresenter and gets
 * the outcome back through the AddressListContract.View callbacks, which update addressList and
 * the AddressListAdapter. Every request carries the account read from UserSaveDate under the key
 * "account". Each change that succeeds sets RESULT_OK so the caller can tell the addresses
 * changed. The add and edit screens both return through one launcher, which reloads the list when
 * they report RESULT_OK.
 */
package com.ellatra.aoquwawa.ui.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityAddressListBinding;
import com.ellatra.aoquwawa.ui.address.adapter.AddressListAdapter;
import com.ellatra.aoquwawa.ui.address.model.Address;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.util.List;

public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> implements AddressListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra that picks the mode; STATE_SELECT shows a select button on each row instead of
     * delete, and a missing or empty value keeps STATE_NORMAL.
     */
    public static final String KEY_STATE = "state";
    public static final String STATE_NORMAL = "normal";
    public static final String STATE_SELECT = "select";
    /**
     * Result extra under which the picked Address is handed back in select mode.
     */
    public static final String KEY_SELECTED_ADDRESS = "selected_address";

    private String state = STATE_NORMAL;
    /**
     * Last list delivered by onGetAddressListSuccess; it is null until the first load succeeds,
     * and the default and delete callbacks edit it in place.
     */
    private List<Address> addressList;
    private AddressListAdapter mAdapter;
    private AddressListPresenter mPresent;

    /**
     * Shared by the add button and each row's change button; on RESULT_OK it reloads the list from
     * the server and passes RESULT_OK on to this activity's own caller.
     */
    ActivityResultLauncher<Intent> updateAddressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            mPresent.getAddressList(this, UserSaveDate.getSaveDate().getDate("account"));
            setResult(RESULT_OK);
        }
    });

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.my_address));
        mPresent = new AddressListPresenter(this);
    }

    @Override
    protected void initData() {
        // The mode must be read before the adapter is built, because the adapter keeps the state
        // it is given for its whole life.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_STATE))) {
            state = getIntent().getStringExtra(KEY_STATE);
        }
        // addressList is still null here, so rows appear only once onGetAddressListSuccess calls
        // setNewData.
        mAdapter = new AddressListAdapter(state, addressList);
        mBinding.rvAddressList.setAdapter(mAdapter);
        mPresent.getAddressList(this, UserSaveDate.getSaveDate().getDate("account"));
    }

    @Override
    protected void initEvent() {
        mBinding.rvAddressList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cb_check_default) {
                    // Only sends the request; the rows' default flags change later, in
                    // onSetDefaultAddressSuccess.
                    mPresent.setDefaultAddress(AddressListActivity.this, UserSaveDate.getSaveDate().getDate("account"), mAdapter.getData().get(position).getId());
                } else if (id == R.id.btn_change) {
                    // Every field of the tapped row is copied out so AddAddressActivity opens
                    // already filled in for editing this address.
                    String addressId = mAdapter.getData().get(position).getId();
                    String countryId = mAdapter.getData().get(position).getCountryId();
                    String name = mAdapter.getData().get(position).getName();
                    String country = mAdapter.getData().get(position).getCountry();
                    String tel = mAdapter.getData().get(position).getTel();
                    String province = mAdapter.getData().get(position).getProvince();
                    String city = mAdapter.getData().get(position).getCity();
                    String district = mAdapter.getData().get(position).getDistrict();
                    String postal = mAdapter.getData().get(position).getPostal();
                    String detailedAddress = mAdapter.getData().get(position).getDetailedAddress();
                    Intent intent = AddAddressActivity.newEditIntent(AddressListActivity.this, addressId, countryId, name, country, tel, province, city, district, postal, detailedAddress);
                    updateAddressLauncher.launch(intent);
                } else if (id == R.id.btn_delete) {
                    // The progress shown here is hidden again by both delete callbacks.
                    showProgress();
                    mPresent.deleteAddress(AddressListActivity.this, UserSaveDate.getSaveDate().getDate("account"), mAdapter.getData().get(position).getId());
                } else if (id == R.id.btn_select) {
                    Address address = mAdapter.getData().get(position);
                    Intent intent = new Intent();
                    // Address must be Serializable or Parcelable for putExtra to accept it; the
                    // caller reads it back under KEY_SELECTED_ADDRESS.
                    intent.putExtra(KEY_SELECTED_ADDRESS, address);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.btnAdd.setOnClickListener(mOnSingleClickListener);
    }

    private final OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view == mBinding.btnAdd) {
                updateAddressLauncher.launch(new Intent(AddressListActivity.this, AddAddressActivity.class));
            }
        }
    };

    @Override
    public void onRefresh() {
        mPresent.getAddressList(this, UserSaveDate.getSaveDate().getDate("account"));
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetAddressListSuccess(List<Address> addressList) {
        // The fresh list is stored in UserSaveDate as well, then kept here and handed to the
        // adapter.
        UserSaveDate.getSaveDate().setAddresses(addressList);
        this.addressList = addressList;
        mAdapter.setNewData(addressList);
    }

    @Override
    public void onGetAddressListFailure(String message) {
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onSetDefaultAddressSuccess(String addressId) {
        // Only the row whose id matches, ignoring case, gets state 1 and all others get 0; for ids
        // A, B, C with B chosen the states become 0, 1, 0. If no list has loaded, only the result
        // is set.
        if (!CollectionUtils.isEmpty(addressList)) {
            for (int i = 0; i < addressList.size(); i++) {
                Address address = addressList.get(i);
                if (address.getId().equalsIgnoreCase(addressId)) {
                    address.setState(1);
                } else {
                    address.setState(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        setResult(RESULT_OK);
    }

    @Override
    public void onSetDefaultAddressFailure(String message) {
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onDeleteAddressSuccess(String addressId) {
        disProgress();
        AppUtils.showSnackBar(getString(R.string.address_delete_success));

        if (!CollectionUtils.isEmpty(addressList)) {
            for (int i = 0; i < addressList.size(); i++) {
                Address address = addressList.get(i);
                if (address.getId().equalsIgnoreCase(addressId)) {
                    // The removed default address passes its default flag on to the first remaining one
                    if (1 == address.getState()) {
                        // Which row inherits depends on position: deleting the default A at index
                        // 0 of [A, B, C] marks B, leaving [B, C] with B default; deleting a
                        // default B at index 1 marks A instead. A lone default row is removed with
                        // no heir.
                        if (i == 0) {
                            if (addressList.size() > 1) {
                                Address address1 = addressList.get(1);
                                address1.setState(1);
                            }
                        } else {
                            Address address0 = addressList.get(0);
                            address0.setState(1);
                        }
                    }
                    // Removal comes after the handover so that, when i is 0, index 1 still names
                    // the row that follows the deleted one.
                    addressList.remove(i);
                    mAdapter.notifyDataSetChanged();
                    // Ids are treated as unique, so the loop stops at the first match.
                    break;
                }
            }
        }
        // Set even when no loaded row matched the deleted id.
        setResult(RESULT_OK);
    }

    @Override
    public void onDeleteAddressFailure(String message) {
        disProgress();
        AppUtils.showSnackBar(message);
    }
}
