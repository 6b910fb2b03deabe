package com.ellatra.aoquwawa.ui.myprize.shipping;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.Address;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.model.ShippingFee;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;

import java.util.List;

/**
 * Contract for prize shipping
 */

public interface ShippingContract {
    /**
     * Performs the requests. items is the JSON list of goods id and quantity built by the
     * presenter. Results arrive only through callBack.
     */
    interface Model {
        /**
         * 获取收货地址列表
         *
         * @param lifecycleOwner LifecycleOwner
         * @param account        用户唯一id
         */
        void getAddressList(LifecycleOwner lifecycleOwner, String account, ApiCallBack<List<Address>> callBack);

        /**
         * 获取运费
         *
         * @param lifecycleOwner LifecycleOwner
         * @param account        用户唯一id
         * @param addressId      收货地址id
         * @param items          选中奖品
         */
        void getShippingFee(LifecycleOwner lifecycleOwner, String account, String addressId, String items, ApiCallBack<ShippingFee> callBack);

        /**
         * 我要出货
         *
         * @param lifecycleOwner LifecycleOwner
         * @param account        用户唯一id
         * @param addressId      收货地址id
         * @param callBack       RawApiCallBack
         */
        void shipMyPrizes(LifecycleOwner lifecycleOwner, String account, String addressId, String items, RawApiCallBack<ShippingResponse> callBack);
    }

    /**
     * Callbacks to the screen. The presenter calls them only while getView() is non-null, so a
     * result that arrives with no view is dropped.
     */
    interface View {

        /**
         * 获取地址列表失败
         *
         * @param msg 提示语
         */
        void onGetAddressListFailure(String msg);

        /**
         * Receives the whole list. The screen replaces its cached addresses and re-picks the
         * default one.
         */
        void onGetAddressListSuccess(List<Address> addresses);

        /**
         * 获取运费失败
         *
         * @param msg 提示语
         */
        void onGetShippingFeeFailure(String msg);

        /**
         * 获取配送运费
         *
         * @param shippingFee 配送信息
         */
        void onGetShippingFeeSuccess(ShippingFee shippingFee);

        /**
         * 配送请求失败
         *
         * @param msg 提示信息
         */
        void onShipMyPrizesFailure(String msg);

        /**
         * 配送请求成功
         */
        void onShipMyPrizesSuccess(ShippingResponse response);
    }

    /**
     * Takes prize lists, converts them to JSON items, and passes lifecycleOwner through to the
     * Model unchanged.
     */
    interface Presenter {
        /**
         * 获取收货地址列表
         *
         * @param lifecycleOwner LifecycleOwner
         * @param account        用户唯一id
         */
        void getAddressList(LifecycleOwner lifecycleOwner, String account);

        /**
         * 获取运费
         *
         * @param lifecycleOwner LifecycleOwner
         * @param account        用户唯一id
         * @param addressId      收货地址id
         * @param prizes         选中奖品
         */
        void getShippingFee(LifecycleOwner lifecycleOwner, String account, String addressId, List<Prize> prizes);

        /**
         * 我要配送
         *
         * @param lifecycleOwner LifecycleOwner
         * @param account        用户唯一id
         * @param addressId      收货地址id
         * @param selectedPrizes 选中奖品
         */
        void shipMyPrizes(LifecycleOwner lifecycleOwner, String account, String addressId, List<Prize> selectedPrizes);
    }
}
