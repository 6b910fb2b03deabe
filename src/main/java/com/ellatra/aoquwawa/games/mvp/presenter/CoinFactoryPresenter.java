/*
 * Drives the coin screen by loading the signed-in user's profile and handing the coin balance to
 * the view as text, and by requesting a gift exchange and reporting the outcome in a toast. Each
 * request is built from ApiUtils.getApi(), subscribed on the io scheduler and observed on the main
 * thread, and its callback turns the response into view updates. Results are acted on only while
 * getView() is non-null, so a response that arrives after the view detaches changes nothing.
 */
package com.ellatra.aoquwawa.games.mvp.presenter;

import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.games.mvp.contract.CoinFactoryContract;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.main.bean.ChangeMacGiftBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.my.bean.WxPayDataBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CoinFactoryPresenter extends BasePresenter<CoinFactoryContract.View> implements CoinFactoryContract.Presenter {

    public CoinFactoryPresenter(CoinFactoryContract.View view) {
        super(view);
    }
    /**
     * The balance is converted with String.valueOf, so the view always receives a decimal string
     * and not a number; a failed request leaves the displayed balance as it was.
     */
    public void getUserinfo() {
        getUserinfoNet(new ApiCallBack<UserInfoBean>() {


            @Override
            protected void onSuccess(UserInfoBean bean, String message) {
                if (getView() != null) {
                    getView().onGetConis(String.valueOf(bean.getCoins()));
                }
            }

            @Override
            protected void onFailure(String message) {
            }
        });
    }
    /**
     * The account is read from saved user data under the key "account" on each call, so the
     * balance always belongs to the currently saved account.
     */
    private void getUserinfoNet(ApiCallBack<UserInfoBean> callBack) {
        ApiUtils.getApi().getUserInfo(UserSaveDate.getSaveDate().getDate("account")).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(ResponseBean<UserInfoBean> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }
    public void getWxPayData1(String account, String payb_type, int coins) {
        getWxPayData(account, payb_type, coins, new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean bean, String message) {
                if (getView() != null) {
                }
            }

            @Override
            protected void onFailure(String message) {

            }
        });
    }
    private void getWxPayData(String account, String payb_type, int coins, ApiCallBack<WxPayDataBean> back) {
    }

    public void getAlipay1(String account, String module) {
    }
    private void getAlipay(String account, String module, ApiCallBack<String> back) {
    }
    /**
     * The outcome is shown as a toast for success or failure; nothing else on the view changes.
     */
    public void getChangemacGift1(String giftId, String Account) {
        getChangemacGift(giftId, Account, new ApiCallBack<ChangeMacGiftBean>() {
            @Override
            protected void onSuccess(ChangeMacGiftBean bean, String message) {
                // The view check only decides whether the toast appears; the toast itself uses the
                // application context, which outlives the screen.
                if (getView() != null) {
                    ToastUtil.show(MyApplication.mContext, "领取成功");
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    ToastUtil.show(MyApplication.mContext, "领取失败");
                }
            }
        });
    }
    /**
     * The gift id and account are sent as given, and the response is forwarded whole to the
     * callback on the main thread.
     */
    private void getChangemacGift(String giftId, String Account, ApiCallBack<ChangeMacGiftBean> back) {
        ApiUtils.getApi().getChangemacGift(giftId, Account).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<ChangeMacGiftBean>>() {
                    @Override
                    public void accept(ResponseBean<ChangeMacGiftBean> order) throws Exception {
                        back.onResponse(order);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        back.onFailure(e);
                    }
                });
    }
}
