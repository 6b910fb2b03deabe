/*
 * Fetches one baby's details for the view. getBabyDetails hands the user and baby ids to a
 * BabyDetailsModel created with the presenter, and the model answers through an ApiCallBack. A
 * success passes the returned bean to onGetBabyDetailsSuccess, and a failure calls onFail.
 */
package com.ellatra.aoquwawa.ui.main.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.main.bean.BabyDetailsBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.BabyDetailsContract;
import com.ellatra.aoquwawa.ui.main.mvp.model.BabyDetailsModel;

public class BabyDetailsPresenter extends BasePresenter<BabyDetailsContract.View> implements BabyDetailsContract.Presenter {

     private  BabyDetailsModel model ;

     public BabyDetailsPresenter(BabyDetailsContract.View view) {
         super(view);
         model = new BabyDetailsModel();
     }


    @Override
    public void getBabyDetails(String userid, String babyid) {
        model.getBabyDetails(userid, babyid, new ApiCallBack<BabyDetailsBean>() {
            @Override
            protected void onSuccess(BabyDetailsBean babyDest, String msg) {
                // The view is looked up when the response arrives, so a result that comes back
                // while getView() returns null is dropped instead of throwing.
                if(getView()!=null){
                    getView().onGetBabyDetailsSuccess(babyDest);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if(getView()!=null){
                    getView().onFail();
                }
            }
        });
    }
}
