/*
 * Loads a list of FreeBean items for a classification. getClassIfcationList passes the class id,
 * index and pagenum strings unchanged to a MeanContentModel made in the constructor. The model
 * answers through an ApiCallBack: a success goes to ongetClassIfcationSuccess, a failure to
 * onFail.
 */
package com.ellatra.aoquwawa.ui.main.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.MeanContentContract;
import com.ellatra.aoquwawa.ui.main.mvp.model.MeanContentModel;

import java.util.List;

public class MeanContentPresenter extends BasePresenter<MeanContentContract.View> implements MeanContentContract.Presenter {

     private MeanContentModel model ;
     public MeanContentPresenter(MeanContentContract.View view) {
         super(view);
         model=new MeanContentModel();
     }

    @Override
    public void getClassIfcationList(String classid, String index, String pagenum) {
         model.getClassIfcationList(classid, index, pagenum, new ApiCallBack<List<FreeBean>>() {
             @Override
             protected void onSuccess(List<FreeBean> data, String msg) {
                 // Both callbacks check getView() first, so a response arriving while it returns
                 // null is skipped.
                 if (getView()!=null){
                     getView().ongetClassIfcationSuccess(data);
                 }
             }

             @Override
             protected void onFailure(String msg) {
                 // The failure message is not forwarded, so the view only learns that the request
                 // failed, not why.
                 if (getView()!=null){
                     getView().onFail();
                 }
             }
         });
    }
}
