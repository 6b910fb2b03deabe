/*
 * Drives the home screen's data and the login chain that leads to it. createUser posts the stored
 * third-party login fields, and on errcode 0 the returned account feeds getUserDate. The login
 * reply, also on errcode 0, writes the profile into UserSaveDate, starts getInDex for that account
 * and posts a UserScokeLogin event. getInDex goes through the model and splits the bean into three
 * lists for the view. Each Retrofit callback is one field reused by every request, and createCall
 * and userCall hold the latest request.
 */
package com.ellatra.aoquwawa.ui.chaojinongchang.main.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.main.UserScokeLogin;
import com.ellatra.aoquwawa.main.net_result.Create;
import com.ellatra.aoquwawa.main.net_result.UserResult;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.bean.MainCjcnBean;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.mvp.contract.MainCjncFragmentContract;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.mvp.model.MainCjncFragmentModel;
import com.ellatra.aoquwawa.user.UserSaveDate;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainCjncFragmentPresenter extends BasePresenter<MainCjncFragmentContract.View> implements MainCjncFragmentContract.Presenter {
    private MainCjncFragmentModel model = new MainCjncFragmentModel();
    public MainCjncFragmentPresenter(MainCjncFragmentContract.View view) {
        super(view);
    }
    /**
     * 获取首页数据
     *
     * @param account 请求标识
     */
    @Override
    public void getInDex(String account) {
        // The model calls this callback from the main thread.
        model.getInDex(account, new ApiCallBack<MainCjcnBean>() {
            @Override
            protected void onSuccess(MainCjcnBean data, String msg) {
                // The view is called only when getView() returns non-null, so a reply that arrives
                // after the view is gone is dropped.
                if (getView() != null) {
                    getView().getInDexSuccess(data.getNotice(), data.getGamelist(),data.getClassList());
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                //网络失败
            }
        });

    }

    private Call<Create> createCall;

    /**
     * Only a successful HTTP status with a body and errcode 0 goes on to getUserDate; a non-zero
     * errcode stops the chain without action, and a transport failure only prints its stack trace.
     */
    private Callback<Create> createCallback = new Callback<Create>() {
        @Override
        public void onResponse(Call<Create> call, Response<Create> response) {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getErrcode() == 0) {

                    final String account = response.body().getAccount();
                    getUserDate(account);

                } else {
                    final int errCode = response.body().getErrcode();
                }

            }
        }

        @Override
        public void onFailure(Call<Create> call, Throwable t) {
            t.printStackTrace();
        }
    };


    private Call<UserResult> userCall;

    /**
     * With errcode 0, each profile field of the result is copied into UserSaveDate under its own
     * key, for example the account under "account" and the head image under "weixin_icon".
     */
    private Callback<UserResult> userCallback = new Callback<UserResult>() {
        @Override
        public void onResponse(Call<UserResult> call, Response<UserResult> response) {
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getErrcode() == 0) {

                    UserResult result = response.body();
                    UserSaveDate.getSaveDate().setDate("account", result.getData().getAccount());
                    // getInDex starts right after the account is stored and before the remaining
                    // fields are written; the model's fetch runs on the io scheduler, so its reply
                    // comes later.
                    getInDex(response.body().getData().getAccount());
                    UserSaveDate.getSaveDate().setDate("weixin_icon", result.getData().getHeadimg());
                    UserSaveDate.getSaveDate().setDate("userid", result.getData().getUserid());
                    UserSaveDate.getSaveDate().setDate("name", result.getData().getName());
                    UserSaveDate.getSaveDate().setDate("lv", result.getData().getLv());
                    UserSaveDate.getSaveDate().setDate("first_login", result.getData().getFirst_login());
                    UserSaveDate.getSaveDate().setDate("score", result.getData().getScore());
                    UserSaveDate.getSaveDate().setDate("coins", result.getData().getCoins());
                    UserSaveDate.getSaveDate().setDate("sex", result.getData().getSex());
                    UserSaveDate.getSaveDate().setDate("newversion", result.getData().getNewVersion());
                    UserSaveDate.getSaveDate().setDate("apkurl", result.getData().getApkurl());
                    UserSaveDate.getSaveDate().setDate("invi_msg", result.getData().getInvitor_msg());
                    UserSaveDate.getSaveDate().setDate("invitor", result.getData().getInvitor());
                    UserSaveDate.getSaveDate().setDate("mask_url", result.getData().getMask_url());
                    UserSaveDate.getSaveDate().setDate("version_time", result.getData().getVersion_time());
                    // The event is built from a read-back of "userid", which was written just
                    // above, so subscribers get the id from this login.
                    EventBus.getDefault().post(new UserScokeLogin(UserSaveDate.getSaveDate().getDate("userid")));

                } else {
                    int err = response.body().getErrcode();

                }

            }
        }

        @Override
        public void onFailure(Call<UserResult> call, Throwable t) {
            t.printStackTrace();
        }
    };

    /**
     * Sends the stored weixin_uid, openid, accessToken and loginType. loginType must parse as an
     * int; otherwise a NumberFormatException is printed and no request is made, and a missing
     * value throws it too.
     */
    public void createUser() {
        try {
            createCall = NetClient.getNetClient().getMainNet().call2(UserSaveDate.getSaveDate().getDate("weixin_uid"),
                    UserSaveDate.getSaveDate().getDate("openid"), UserSaveDate.getSaveDate().getDate("accessToken"), Integer.parseInt(UserSaveDate.getSaveDate().getDate("loginType")));
            createCall.enqueue(createCallback);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces userCall with a new login request for the account; the reply goes to the shared
     * userCallback.
     */
    public void getUserDate(String account) {
        userCall = NetClient.getNetClient().getMainNet().login(account);

        userCall.enqueue(userCallback);
    }
}
