/*
 * Connects the main screen's view to its model. Each contract method passes the request to
 * MainFragmentModel with an ApiCallBack, and that callback sends the success data or the failure
 * message to the matching view method. A result that arrives while getView() returns null is
 * dropped, with no retry or caching. The account and guest versions of a request report through
 * the same view methods, so the view cannot tell which one produced a result. getUserDate does not
 * use the model: it calls the login endpoint directly, stores the returned profile in
 * UserSaveDate, starts getIndex and posts the user id on the default EventBus.
 */
package com.ellatra.aoquwawa.ui.main.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.main.UserSocketLogin;
import com.ellatra.aoquwawa.main.net_result.UserData;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.refactor.base.BaseCallback;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.main.bean.AppBarrage;
import com.ellatra.aoquwawa.ui.main.bean.MainFragmentBean;
import com.ellatra.aoquwawa.ui.main.bean.PrizeCountBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.MainFragmentContract;
import com.ellatra.aoquwawa.ui.main.mvp.model.MainFragmentModel;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragmentPresenter extends BasePresenter<MainFragmentContract.View> implements MainFragmentContract.Presenter {

    /**
     * A single model instance serves every contract method here. The caller's LifecycleOwner is
     * handed to it on each call.
     */
    private final MainFragmentModel model = new MainFragmentModel();
    /**
     * Keeps the most recent login call so that a new getUserDate can cancel one that is still
     * running. It is not cleared when the call finishes.
     */
    private Call<BaseResponse<UserData>> userCall;

    public MainFragmentPresenter(MainFragmentContract.View view) {
        super(view);
    }


    @Override
    public void getBarrage(LifecycleOwner owner, String account) {
        // Success and failure go to the same view pair that getBarrageGuest uses. The only
        // difference between the two is that the account is sent here.
        model.getBarrage(owner, account, new ApiCallBack<List<AppBarrage>>() {
            @Override
            protected void onSuccess(List<AppBarrage> data, String message) {
                if (getView() != null) {
                    getView().getBarrageSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getBarrageFailure(message);
                }
            }
        });
    }

    /**
     * Guest version of getBarrage: it sends no account, but its results reach the view through
     * getBarrageSuccess and getBarrageFailure.
     */
    @Override
    public void getBarrageGuest(LifecycleOwner owner) {
        model.getBarrageGuest(owner, new ApiCallBack<List<AppBarrage>>() {
            @Override
            protected void onSuccess(List<AppBarrage> data, String message) {
                if (getView() != null) {
                    getView().getBarrageSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getBarrageFailure(message);
                }
            }
        });
    }

    /**
     * getUserDate also calls this after a successful login, so getIndexSuccess can fire even when
     * the view did not ask for it.
     */
    @Override
    public void getIndex(LifecycleOwner owner, String account) {
        model.getIndex(owner, account, new ApiCallBack<MainFragmentBean>() {
            @Override
            protected void onSuccess(MainFragmentBean data, String message) {
                if (getView() != null) {
                    getView().getIndexSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getIndexFailure(message);
                }
            }
        });
    }

    /**
     * Shares getIndexSuccess and getIndexFailure with getIndex, including the copy of getIndex
     * that getUserDate starts.
     */
    @Override
    public void getIndexGuest(LifecycleOwner owner) {
        model.getIndexGuest(owner, new ApiCallBack<MainFragmentBean>() {
            @Override
            protected void onSuccess(MainFragmentBean data, String message) {
                if (getView() != null) {
                    getView().getIndexSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getIndexFailure(message);
                }
            }
        });
    }

    /**
     * Has no guest version here. The count or the failure message goes straight to the view.
     */
    @Override
    public void getMyPrize(LifecycleOwner owner, String account) {
        model.getMyPrize(owner, account, new ApiCallBack<PrizeCountBean>() {
            @Override
            protected void onSuccess(PrizeCountBean data, String message) {
                if (getView() != null) {
                    getView().getMyPrizeSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getMyPrizeFailure(message);
                }
            }
        });
    }

    /**
     * Only this account version filters the room list. The guest version passes the list on as it
     * came.
     */
    @Override
    public void getRoomList(LifecycleOwner owner, String account, String type) {
        model.getRoomList(owner, account, type, new ApiCallBack<List<FreeBean>>() {
            @Override
            protected void onSuccess(List<FreeBean> data, String message) {
                if (getView() != null) {
                    // When AppUtils.isReviewing() is true, rooms whose getGame_type() equals 1 are
                    // skipped and the rest are copied into a new list in their original order. For
                    // example, types [1, 2, 1, 3] reach the view as [2, 3]. Otherwise the model's
                    // list is passed on unchanged.
                    if (AppUtils.isReviewing()) {
                        List<FreeBean> newData = new ArrayList<>();
                        for (FreeBean bean : data) {
                            if (bean.getGame_type() != 1) {
                                newData.add(bean);
                            }
                        }
                        getView().getRoomListSuccess(newData);
                    } else {
                        getView().getRoomListSuccess(data);
                    }
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getRoomListFailure(message);
                }
            }
        });
    }

    @Override
    public void getRoomListGuest(LifecycleOwner owner, String type) {
        // The isReviewing filter from getRoomList is not applied, so every room the model returns
        // reaches the view.
        model.getRoomListGuest(owner, type, new ApiCallBack<List<FreeBean>>() {
            @Override
            protected void onSuccess(List<FreeBean> data, String message) {
                if (getView() != null) {
                    getView().getRoomListSuccess(data);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getRoomListFailure(message);
                }
            }
        });
    }


    /**
     * This is not a contract override. Cancelling the earlier call first means that, of
     * overlapping calls, only the newest is left to deliver a result.
     */
    public void getUserDate(LifecycleOwner owner, String account) {
        if (userCall != null) {
            userCall.cancel();
        }
        userCall = ApiUtils.getMainNet().login(account);
        userCall.enqueue(new BaseCallback<>(new Callback<BaseResponse<UserData>>() {
            @Override
            public void onFailure(Call<BaseResponse<UserData>> call, Throwable t) {
                // A failed login is only logged. The view is never told, and getIndex is not
                // started from this path.
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<BaseResponse<UserData>> call, Response<BaseResponse<UserData>> response) {
                // Nothing happens when the body is null, when no view is attached, or when
                // isSuccess() is false.
                if (response.body() != null) {
                    if (getView() != null) {
                        if (response.body().isSuccess()) {
                            // The index request uses the account from the response. It is started
                            // before any profile value is written, so it does not read the saved
                            // data.
                            getIndex(owner, response.body().getData().getAccount());
                            UserData data = response.body().getData();
                            UserSaveDate.getSaveDate().setDate("account", data.getAccount());
                            UserSaveDate.getSaveDate().setDate("profilePhoto", data.getHeadimg());
                            UserSaveDate.getSaveDate().setDate("userid", data.getUserid());
                            UserSaveDate.getSaveDate().setDate("name", data.getName());
                            UserSaveDate.getSaveDate().setDate("scores", data.getScore());
                            UserSaveDate.getSaveDate().setDate("sex", data.getSex());
                            UserSaveDate.getSaveDate().setDate("invi_msg", data.getInvitor_msg());
                            // TextUtils.isEmpty covers both null and "". In either case the
                            // invitor is stored as "0" instead.
                            UserSaveDate.getSaveDate().setDate("invitor", TextUtils.isEmpty(data.getInvitor()) ? "0" : data.getInvitor());
                            UserSaveDate.getSaveDate().setDate("mask_url", data.getMask_url());

                            // The event is built from the "userid" value read back from
                            // UserSaveDate, and it is posted only after all nine keys above have
                            // been written.
                            EventBus.getDefault().post(new UserSocketLogin(UserSaveDate.getSaveDate().getDate("userid")));
                        }
                    }
                }
            }
        }));
    }

}
