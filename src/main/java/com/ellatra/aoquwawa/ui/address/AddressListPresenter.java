/*
 * Relays the address list screen's three requests to AddressListModel and turns each ApiCallBack
 * answer into the matching View callback. Failure messages reach the view unchanged, while success
 * callbacks for default and delete report the id that was requested rather than anything the
 * server returned.
 */
package com.ellatra.aoquwawa.ui.address;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.Address;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {

    private final AddressListModel model = new AddressListModel();

    AddressListPresenter(AddressListContract.View view) {
        super(view);
    }

    @Override
    public void getAddressList(LifecycleOwner lifecycleOwner, String account) {
        model.getAddressList(lifecycleOwner, account, new ApiCallBack<List<Address>>() {
            @Override
            protected void onSuccess(List<Address> addressList, String msg) {
                // getView() may be null by the time the answer arrives, so every callback checks
                // it and drops the result when no view is attached.
                if (getView() != null)
                    getView().onGetAddressListSuccess(addressList);
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null)
                    getView().onGetAddressListFailure(msg);
            }
        });
    }

    @Override
    public void setDefaultAddress(LifecycleOwner lifecycleOwner, String account, String id) {
        model.setDefaultAddress(lifecycleOwner, account, id, new ApiCallBack<String>() {
            @Override
            protected void onSuccess(String s, String msg) {
                // Passes on the requested id and ignores the returned string, so the view can mark
                // that row without loading the list again.
                if (getView() != null)
                    getView().onSetDefaultAddressSuccess(id);
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null)
                    getView().onSetDefaultAddressFailure(msg);
            }
        });
    }

    @Override
    public void deleteAddress(LifecycleOwner lifecycleOwner, String account, String id) {
        model.deleteAddress(lifecycleOwner, account, id, new ApiCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg) {
                // Likewise the deleted id comes from the request; the response data is unused.
                if (getView() != null)
                    getView().onDeleteAddressSuccess(id);
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null)
                    getView().onDeleteAddressFailure(msg);
            }
        });
    }
}
