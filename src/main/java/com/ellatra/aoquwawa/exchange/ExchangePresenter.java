/*
 * Loads the exchange items and submits exchanges over Retrofit, reporting results to the attached
 * ExchangeView. Both requests run asynchronously through enqueue, with callbacks kept in fields.
 * The item list goes to showData only when the HTTP call succeeds and errcode is 0. Because the
 * base class hands out a null-object view when no view is attached, a callback that arrives after
 * the activity has detached does nothing instead of failing.
 */
package com.ellatra.aoquwawa.exchange;

import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.exchange.net_result.ExchangeItem;
import com.ellatra.aoquwawa.exchange.net_result.Item;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.trophy.net_result.ExchangeResult;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangePresenter extends MvpNullObjectBasePresenter<ExchangeView> {
    private Call<ExchangeItem> exchangeItemCall;
    private Call<ExchangeResult> exchangeResultCall;
    private int index;
    private List<Item> datas;
    private int scource;
    private int curry;

    public void getData(){
        // The request uses the saved account. A failure of this call is ignored, so the list stays
        // as it was.
        exchangeItemCall = NetClient.getNetClient().exchangeApi().itemCall(UserSaveDate.getSaveDate().getDate("account"),1);
        exchangeItemCall.enqueue(exchangeItemCallback);
    }

    public void change(String item,int index){
        this.index = index;
        // The exchange is sent with the saved account and the item id passed in from the activity.
        exchangeResultCall =  NetClient.getNetClient().exchangeApi().exchangeResultCall(UserSaveDate.getSaveDate().getDate("account"),item);
        exchangeResultCall.enqueue(exchangeResultCallback);
    }

    private Callback<ExchangeItem> exchangeItemCallback = new Callback<ExchangeItem>() {
        @Override public void onResponse(Call<ExchangeItem> call, Response<ExchangeItem> response) {
            if(response.isSuccessful()){
                ExchangeItem item = response.body();
                // A null body or a nonzero errcode is dropped without any notice to the user.
                if(item!=null&&item.getErrcode()==0){
                    datas = item.getDatas();
                    getView().showData(item.getDatas());
                }
            }
        }

        @Override public void onFailure(Call<ExchangeItem> call, Throwable t) {

        }
    };

    private Callback<ExchangeResult> exchangeResultCallback = new Callback<ExchangeResult>() {
        @Override public void onResponse(Call<ExchangeResult> call, Response<ExchangeResult> response) {
            if(response.isSuccessful()){
                // Only errcode 0 counts as a completed exchange. Anything else gives the user no
                // feedback; a network failure shows a toast.
                if(response.body()!=null&&response.body().getErrcode()==0){
                    getView().showResult(scource,curry);
                }
            }
        }

        @Override public void onFailure(Call<ExchangeResult> call, Throwable t) {
            // Uses the application context because the request may finish after the activity is
            // gone.
            Toast.makeText(MyApplication.getInstance(), R.string.fuwuqifanmang2, Toast.LENGTH_SHORT).show();
        }
    };
}
