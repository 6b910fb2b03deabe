/*
 * Holds the chosen quantity for each trophy on the exchange screen, totals them on every change
 * and sends the trade to the server. setExchanges wraps each Trophy in an Exchangge and has to run
 * before the list is read or changed. save turns the list into good_id and quantity pairs, change
 * serializes them and enqueues the ticket or coin request, and the callback reports the result to
 * the view. Calls go through getView(), which Mosby's null-object presenter provides even when no
 * view is attached.
 */
package com.ellatra.aoquwawa.trophy.Exchange;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.trophy.net_result.ExchangeResult;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangePresenter extends MvpNullObjectBasePresenter<ExchanggeView> {
    private List<Exchangge> exchangges;

    private Call<ExchangeResult> es;
    /**
     * Both requests share this callback. A missing body or a network failure shows a generic
     * toast, errcode 0 opens the success dialog through showMessage, and any other code shows the
     * server's errmsg.
     */
    private Callback<ExchangeResult> ee = new Callback<ExchangeResult>() {

        @Override
        public void onResponse(Call<ExchangeResult> call, Response<ExchangeResult> response) {
            if (response.body() == null) {
                getView().showToast("Fail to exchange");
            } else if (response.body().getErrcode() == 0) {
                getView().showMessage("Request to successfully redeem");
            } else {
                getView().showToast(response.body().getErrmsg());
            }

        }

        @Override
        public void onFailure(Call<ExchangeResult> call, Throwable t) {
            getView().showToast("Fail to exchange");
        }
    };
    //type:1、兑换奖票，2、兑换金币
    public void change(ExchangeWawa exchangeWawa,int type) {
        JsonParser jsonParser = new JsonParser();
        Gson gson = new Gson();
        // Serializes the whole request with Gson and keeps only the "good_arr" array as a JSON
        // string, which is the value the API call receives.
        JsonObject jsonObject = jsonParser.parse(gson.toJson(exchangeWawa)).getAsJsonObject();
        String s = jsonObject.getAsJsonArray("good_arr").toString();
        try {
            new String(s.getBytes("utf-8"), "ISO8859_1");
            // Type 1 posts to exchange and type 2 to exchangeCoins, and both are keyed by the
            // saved "account" value.
            if(1==type){
                es = NetClient.getNetClient().getTrophyApi().exchange(UserSaveDate.getSaveDate().getDate("account"), s);
            }else if(2==type){
                es = NetClient.getNetClient().getTrophyApi().exchangeCoins(UserSaveDate.getSaveDate().getDate("account"), s);
            }
        } catch (UnsupportedEncodingException e) {

        }
        es.enqueue(ee);
    }

    public void setExchanges(List<Trophy> trophies) {
        exchangges = new ArrayList<>();
        for (Trophy trophy : trophies) {
            exchangges.add(new Exchangge(trophy));
        }
    }

    public List<Exchangge> getExchangges() {
        return exchangges;
    }

    //更改item数量
    public void changeExchangges(Exchangge exchangge, int i,String type) {
        try {
            // The entry is located with indexOf, so the lookup depends on Exchangge equality. The
            // row passes an object taken from this same list.
            exchangges.get(exchangges.indexOf(exchangge)).setInitQuantity(i);
            // The total is quantity times value, summed over all rows. For example, quantities 2
            // and 1 at change_score 10 and 5 give 25.
            int sum = 0;
            for (Exchangge exchangge1 : exchangges) {
                if ("1".equals(type)) {
                    sum += exchangge1.getInitQuantity() * exchangge1.getTrophy().getChange_score();
                } else {
                    sum += exchangge1.getInitQuantity() * exchangge1.getTrophy().getChange_coins();
                }
            }
            getView().chanage(sum);
        }catch (Exception e){

        }
    }

    /**
     * Sends every row, each as its trophy's good_id in string form plus the chosen quantity.
     */
    public void save(int type) {
        List<Wawa> list = new ArrayList<>();
        for (Exchangge exchangge : exchangges) {
            list.add(new Wawa(String.valueOf(exchangge.getTrophy().getGood_id()), exchangge.getInitQuantity()));
        }
        change(new ExchangeWawa(list),type);
    }
}
