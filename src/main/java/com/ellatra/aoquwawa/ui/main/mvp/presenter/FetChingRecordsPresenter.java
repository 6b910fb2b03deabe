/*
 * Loads the trophy records for a user in a room. getRecords forwards both ids unchanged to a
 * FetChingRecordsModel built in the constructor. On success the returned RoomTrophy list goes
 * straight to the view's ongetRecordsSuccess.
 */
package com.ellatra.aoquwawa.ui.main.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.main.mvp.contract.FetChingRecordsContract;
import com.ellatra.aoquwawa.ui.main.mvp.model.FetChingRecordsModel;

import java.util.List;

public class FetChingRecordsPresenter extends BasePresenter<FetChingRecordsContract.View> implements FetChingRecordsContract.Presenter {

     private FetChingRecordsModel model;
     public FetChingRecordsPresenter(FetChingRecordsContract.View view) {
         super(view);
         model=new FetChingRecordsModel();
     }

    @Override
    public void getRecords(String userid, String roomid) {
         model.getRecords(userid, roomid, new ApiCallBack<List<RoomTrophy>>() {
             @Override
             protected void onSuccess(List<RoomTrophy> data, String msg) {
                 // The null check lets a response that arrives after getView() has gone null be
                 // ignored; the list is passed on as received, with no filtering or sorting.
                 if(getView()!=null){
                     getView().ongetRecordsSuccess(data);
                 }
             }

             @Override
             protected void onFailure(String msg) {

             }
         });
    }
}
