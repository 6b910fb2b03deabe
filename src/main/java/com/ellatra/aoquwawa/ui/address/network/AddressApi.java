/*
 * Retrofit interface for the address endpoints. Each call is a GET that returns an RxJava
 * Observable of BaseResponse, so nothing is sent until it is subscribed. Arguments travel as query
 * parameters, and the delete and add-or-update calls also send a signature header.
 */
package com.ellatra.aoquwawa.ui.address.network;

import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.address.model.Address;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AddressApi {

    @GET("get_address/")
    Observable<BaseResponse<List<Address>>> getAddressList(
            @Query("account") String account
    );

    @GET("delete_address")
    Observable<BaseResponse<Object>> deleteAddress(
            @Query("account") String account,
            @Query("addrid") String addressId,
            @Header("signature") String signature
    );

    @GET("set_addr_default/")
    Observable<BaseResponse<String>> setDefaultAddress(
            @Query("account") String account,
            @Query("addrid") String addressId
    );

    /**
     * Every field, addrid and subdistrictId included, goes in the query string of this single GET.
     */
    @GET("add_address_inni/")
    Observable<BaseResponse<Object>> addOrUpdateAddress(
            @Query("account") String account,
            @Query("name") String name,
            @Query("tel") String contact,
            @Query("address") String detailAddr,
            @Query("district") String subDistrict,
            @Query("city") String city,
            @Query("province") String province,
            @Query("postal") String postalCode,
            @Query("addrid") String addressId,
            @Query("subdistrictId") String subDistrictId,
            @Header("signature") String signature
    );

    /**
     * type is a primitive and is always sent. Retrofit leaves out query parameters whose value is
     * null, so a null provinceId or cityId does not appear in the URL.
     */
    @GET("get_pcd/")
    Observable<BaseResponse<List<PCDBean>>> getPCDData(
            @Query("account") String account,
            @Query("type") int type,
            @Query("provinceId") String provinceId,
            @Query("cityId") String cityId
    );

}
