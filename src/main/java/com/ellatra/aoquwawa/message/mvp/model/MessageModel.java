/*
 * Wraps the three message API calls: list, mark-read and delete. Each call subscribes on the io
 * scheduler, so the network work stays off the main thread, and observes on the Android main
 * thread, so callbacks can touch views. It hands either the whole ResponseBean or the Throwable to
 * the caller's ApiCallBack. getMsgList sends the account with an empty second argument to
 * getMessage, and its page parameter is not passed on.
 */
package com.ellatra.aoquwawa.message.mvp.model;

import com.ellatra.aoquwawa.message.bean.MessageBean;
import com.ellatra.aoquwawa.message.mvp.contract.MessageContract;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageModel implements MessageContract.Model {
    @Override
    public void getMsgList(String account, String page, final ApiCallBack<List<MessageBean>> callBack) {
        ApiUtils.getApi().getMessage(account, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<MessageBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<MessageBean>> listResponseBean) throws Exception {
                        // The whole response wrapper, not just the list, goes to the callback.
                        callBack.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors arrive here instead of in onResponse.
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void updateMsgStatus(String account, String msgId, final ApiCallBack callBack) {
        // The callback is untyped, so the presenter receives the response data as a plain Object.
        ApiUtils.getApi().upStatus(account, msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void deleteMsg(String account, String msgId, final ApiCallBack callBack) {
        // The same id convention as the activity applies: a single message id, or "0" from the
        // delete-all button.
        ApiUtils.getApi().deleteMsg(account, msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
