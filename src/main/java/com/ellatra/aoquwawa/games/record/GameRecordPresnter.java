/*
 * Loads game records page by page for the saved account. show() sends the request for the current
 * page, upda() moves to the next page, and refresh() resets to page 1. All calls share one
 * callback, which sends page 1 to the view's show and later pages to its upda. Only
 * non-zero-errcode-free successful bodies reach the view.
 */
package com.ellatra.aoquwawa.games.record;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.games.net_result.GetGameRecord;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.user.UserSaveDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameRecordPresnter extends MvpNullObjectBasePresenter<GameRecordView> {
    /**
     * Holds the most recent request; the callback compares against it to ignore older responses.
     */
    private Call<GetGameRecord> getGameRecordCall;
    private int page = 1;
    public void show(){
        getGameRecordCall =  NetClient.getNetClient().getGamesApi().getGameRecordCall(UserSaveDate.getSaveDate().getDate("account"),page);
        getGameRecordCall.enqueue(getGameRecordCallback);
}
    public void upda(){
        // page goes up before the call and goes back down if the call fails.
        page++;
        show();
    }
    public void refresh(){
        page=1;
        show();
    }
    /**
     * For page 1, data reaches the view only if the response belongs to the latest call, so an
     * older first-page reply cannot overwrite a newer one.
     */
    private Callback<GetGameRecord> getGameRecordCallback = new Callback<GetGameRecord>() {
        @Override
        public void onResponse(Call<GetGameRecord> call, Response<GetGameRecord> response) {
            if (response.isSuccessful()&&response.body()!=null)
                if (response.body().getErrcode()==0){
                   if (page==1){
                       if (call==getGameRecordCall)
                           getView().show(response.body().getData());
                   }else
                       getView().upda(response.body().getData());
                }
        }

        @Override
        public void onFailure(Call<GetGameRecord> call, Throwable t) {
            // Example: page 3 goes to 4 in upda(), the call fails, and page returns to 3. Page 1
            // never goes below 1, and failures of older calls do not touch page.
            if (call==getGameRecordCall&&page>1)
                page--;
        }
    };
}
