/*
 * Defines how the address list screen is split: the View receives success and failure callbacks
 * for loading, choosing a default and deleting; the Presenter takes those requests from the view;
 * the Model carries them out and answers through an ApiCallBack. Every request carries a
 * LifecycleOwner and the account.
 */
package com.ellatra.aoquwawa.ui.address;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.Address;

import java.util.List;

public interface AddressListContract {

    interface View {
        void onGetAddressListSuccess(List<Address> list);

        void onGetAddressListFailure(String e);

        void onSetDefaultAddressSuccess(String extras);

        void onSetDefaultAddressFailure(String msg);

        void onDeleteAddressSuccess(String extras);

        void onDeleteAddressFailure(String msg);
    }

    interface Presenter {
        void getAddressList(LifecycleOwner lifecycleOwner, String account);

        void setDefaultAddress(LifecycleOwner lifecycleOwner, String account, String id);

        void deleteAddress(LifecycleOwner lifecycleOwner, String account, String id);
    }

    /**
     * The answer types differ by call: a list of addresses, a String, or an untyped Object for
     * delete.
     */
    interface Model {
        void getAddressList(LifecycleOwner lifecycleOwner, String account, ApiCallBack<List<Address>> callBack);

        void setDefaultAddress(LifecycleOwner lifecycleOwner, String account, String id, ApiCallBack<String> callBack);

        void deleteAddress(LifecycleOwner lifecycleOwner, String account, String id, ApiCallBack<Object> callBack);
    }
}
