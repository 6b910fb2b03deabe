/*
 * Presenter for the game screen that fetches room trophies, machine details, video proof, user
 * balances, payment data and machine gift changes, and sends user feedback, always under the
 * account id saved in UserSaveDate. Two request styles live side by side: Retrofit Calls enqueued
 * against the callback fields at the bottom, and RxJava chains that run on the io scheduler and
 * report on the main thread through an ApiCallBack. Results go to the attached WawaGameView, and
 * the feedback and gift flows also show toasts.
 */
package com.ellatra.aoquwawa.games;

import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.games.net_result.GetRoomTrophies;
import com.ellatra.aoquwawa.games.net_result.GetVideoProofBean;
import com.ellatra.aoquwawa.games.net_result.GetmacBymacid;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.main.bean.ChangeMacGiftBean;
import com.ellatra.aoquwawa.ui.main.bean.OnePayBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.my.bean.WxPayDataBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.net_result.FeebackResult;
import com.ellatra.aoquwawa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Call fields hold the most recent request of each kind. The result fields keep the last body
 * that came back with errcode 0, so they outlive later failed replies.
 */
public class WawaGamePresenter extends MvpNullObjectBasePresenter<WawaGameView> {
    private Call<GetRoomTrophies> getRoomTrophiesCall;
    private GetRoomTrophies getRoomTrophies;
    private Call<GetmacBymacid> getmacBymacidCall;
    private GetmacBymacid getmacBymacid;
    private Call<GetVideoProofBean> getVideoProofBeanCall;
    private GetVideoProofBean getVideoProofBean;
    private Call<FeebackResult> feebackResultCall;

    /**
     * The reply is handled by getRoomTrophiesCallback, which calls showTrophies on the view.
     */
    public void getTrophies(String room_id) {
        getRoomTrophiesCall = NetClient.getNetClient().getGamesApi().getRoomTrophiesCall(UserSaveDate.getSaveDate().getDate("account"), room_id);
        getRoomTrophiesCall.enqueue(getRoomTrophiesCallback);
    }

    /**
     * The reply is handled by getmacBymacidCallback, which calls showMacBymacid on the view.
     */
    public void getmacBymacid(String mac_id) {
        getmacBymacidCall = NetClient.getNetClient().getGamesApi().getmacBymacid(UserSaveDate.getSaveDate().getDate("account"), mac_id);
        getmacBymacidCall.enqueue(getmacBymacidCallback);
    }

    /**
     * The reply goes to getVideoProofBeanCallback, which picks the success or the error method of
     * the view.
     */
    public void getVideoProof(String mac_id, String video_id) {
        getVideoProofBeanCall = NetClient.getNetClient().getGamesApi().getVideoproof(UserSaveDate.getSaveDate().getDate("account"), mac_id, video_id);
        getVideoProofBeanCall.enqueue(getVideoProofBeanCallback);
    }

    /**
     * The last argument is the string "0". The outcome is shown only as a toast from
     * feebackResultCallback, so no view method is called.
     */
    public void Suggest(String content, String face_contact, String wx
            , String cz_petname
    ) {
        feebackResultCall = NetClient.getNetClient().getUserApi().feebackResultCall(UserSaveDate.getSaveDate().getDate("account"),
                content, face_contact, wx, cz_petname, 0 + "");
        feebackResultCall.enqueue(feebackResultCallback);
    }

    /**
     * Only a successful result reaches the view, through onGetPayUrl.
     */
    public void getPayUrl(String order_id, String is_ali) {
        getonePay(order_id, is_ali, new ApiCallBack<OnePayBean>() {
            @Override
            protected void onSuccess(OnePayBean obj, String msg) {
                getView().onGetPayUrl(obj);
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    /**
     * The whole ResponseBean goes to callBack.onResponse, and a Throwable from the stream goes to
     * callBack.onFailure. observeOn(mainThread) makes both run on the UI thread, so a callback may
     * touch views.
     */
    public void getonePay(String order_id, String is_ali, final ApiCallBack<OnePayBean> callBack) {
        ApiUtils.getApi().getOnePay(UserSaveDate.getSaveDate().getDate("account"), order_id, is_ali)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<OnePayBean>>() {
                    @Override
                    public void accept(ResponseBean<OnePayBean> objectResponseBean) throws Exception {
                        callBack.onResponse(objectResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * On success, the view gets the coin, score, daily bonus and silver coin values of the fetched
     * UserInfoBean.
     */
    public void getUserinfo() {
        getUserinfoNet(new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean, String msg) {
                WawaGamePresenter.this.getView().onGetConis(userInfoBean.getCoins(), userInfoBean.getScore()
                        , userInfoBean.getDaily_bonus(), userInfoBean.getCoins_silver());
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    /**
     * This follows the same io-to-main-thread pattern as getonePay, with only the saved account id
     * as the request argument.
     */
    private void getUserinfoNet(final ApiCallBack<UserInfoBean> callback) {
        ApiUtils.getApi()
                .getUserInfo(UserSaveDate.getSaveDate().getDate("account"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(ResponseBean<UserInfoBean> userInfoBeanResponseBean) throws Exception {
                        callback.onResponse(userInfoBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailure(throwable);
                    }
                });
    }

    /**
     * The view is checked for null before it receives the WeChat pay data.
     */
    public void getWxPayData1(String order_id,String type){
        getWxPayData(order_id, type, new ApiCallBack<WxPayDataBean>() {
            @Override
            protected void onSuccess(WxPayDataBean obj, String msg) {
              if(getView()!=null){
                  getView().getwchatPaydata(obj);
              }

            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    /**
     * Unlike the other Rx requests, this one sends no account id, only the order id and type.
     */
    private void getWxPayData(String order_id, String type, final ApiCallBack<WxPayDataBean> callBak) {
       ApiUtils.getApi().getOneWxPayData(order_id,type)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Consumer<ResponseBean<WxPayDataBean>>() {
                   @Override
                   public void accept(ResponseBean<WxPayDataBean> wxPayDataBeanResponseBean) throws Exception {
                       callBak.onResponse(wxPayDataBeanResponseBean);
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       callBak.onFailure(throwable);
                   }
               });
    }

   private void getAlipay(String order_id,String type,ApiCallBack<String> back){


   }

    public void getAlipay1(String order_id,String type){

    }


    /**
     * Both toasts are shown only while a view is attached, so a reply that arrives after detach
     * stays silent.
     */
    public void getChangemacGift1(String mac_id,String user_id){
          getChangemacGift(mac_id, user_id, new ApiCallBack<ChangeMacGiftBean>() {
              @Override
              protected void onSuccess(ChangeMacGiftBean obj, String msg) {
              if(getView()!=null){
                  ToastUtil.show(MyApplication.mContext,"Received success");
                  getView().getChangemacGiftSuccess(obj);
              }
              }

              @Override
              protected void onFailure(String msg) {
               if(getView()!=null){
                   ToastUtil.show(MyApplication.mContext,"Received failed");
               }
              }
          });
    }

    private void getChangemacGift(String mac_id,String user_id,final ApiCallBack<ChangeMacGiftBean> back){
            ApiUtils.getApi().getChangemacGift(mac_id,user_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBean<ChangeMacGiftBean>>() {
                        @Override
                        public void accept(ResponseBean<ChangeMacGiftBean> changeMacGiftBeanResponseBean) throws Exception {
                           back.onResponse(changeMacGiftBeanResponseBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            back.onFailure(throwable);
                        }
                    });
    }


    /**
     * The cached result is replaced only when errcode is 0. On a later non-zero errcode, the
     * earlier cached trophies are shown again. If nothing was ever cached, the view is not called.
     */
    private Callback<GetRoomTrophies> getRoomTrophiesCallback = new Callback<GetRoomTrophies>() {
        @Override
        public void onResponse(Call<GetRoomTrophies> call, Response<GetRoomTrophies> response) {
            if (response.isSuccessful() && response.body() != null) {

                if (response.body().getErrcode() == 0) {
                    getRoomTrophies = response.body();
                }
                if (getRoomTrophies != null) {
                    getView().showTrophies(getRoomTrophies);
                }

            }
        }

        @Override
        public void onFailure(Call<GetRoomTrophies> call, Throwable t) {

        }
    };
    /**
     * This uses the same caching rule as the trophies callback: a non-zero errcode re-shows the
     * last good machine data, if there is any.
     */
    private Callback<GetmacBymacid> getmacBymacidCallback = new Callback<GetmacBymacid>() {
        @Override
        public void onResponse(Call<GetmacBymacid> call, Response<GetmacBymacid> response) {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getErrcode() == 0) {
                    getmacBymacid = response.body();
                }
                if (getmacBymacid != null) {
                    getView().showMacBymacid(getmacBymacid);
                }
            }
        }

        @Override
        public void onFailure(Call<GetmacBymacid> call, Throwable t) {

        }
    };
    /**
     * Unlike the two callbacks above, a non-zero errcode calls onGetVideoProfError instead of
     * re-showing cached data. An HTTP failure or an empty body calls neither view method.
     */
    private Callback<GetVideoProofBean> getVideoProofBeanCallback = new Callback<GetVideoProofBean>() {
        @Override
        public void onResponse(Call<GetVideoProofBean> call, Response<GetVideoProofBean> response) {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getErrcode() == 0) {
                    getVideoProofBean = response.body();
                    if (getVideoProofBean != null) {
                        getView().onGetVideoproofSuccess(getVideoProofBean);
                    }
                }else{
                    getView().onGetVideoProfError();
                }
            }
        }

        @Override
        public void onFailure(Call<GetVideoProofBean> call, Throwable t) {

        }
    };

    /**
     * Three outcomes each get their own toast. The thank-you message needs HTTP success, a body
     * and errcode 0, and any other reply gives the busy message. A transport failure gives the
     * error message.
     */
    private Callback<FeebackResult> feebackResultCallback = new Callback<FeebackResult>() {
        @Override
        public void onResponse(Call<FeebackResult> call, Response<FeebackResult> response) {
            if (response.isSuccessful() && response.body() != null && response.body().geterrcode() == 0) {
                Toast.makeText(MyApplication.mContext, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MyApplication.mContext, "The server is busy, please come back again later", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<FeebackResult> call, Throwable t) {
            Toast.makeText(MyApplication.mContext, "The server is experiencing error, please come back again later", Toast.LENGTH_SHORT).show();
        }
    };

}
