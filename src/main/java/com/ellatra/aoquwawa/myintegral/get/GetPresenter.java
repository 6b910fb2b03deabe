/*
 * Fetches one account's records over Retrofit and hands them to the attached view. showData queues
 * an asynchronous call, and the shared callback passes the list on only when the response is
 * successful, has a body and carries errcode 0. Because the base class gives a no-op view when
 * none is attached, a response that arrives after detaching does nothing.
 */
package com.ellatra.aoquwawa.myintegral.get;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.myintegral.net_result.GetIntergral;
import com.ellatra.aoquwawa.net.NetClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GetPresenter extends MvpNullObjectBasePresenter<GetView> {


   /**
    * Holds the most recent call; each showData replaces it without cancelling the previous one.
    */
   private Call<GetIntergral> call;
   private GetIntergral getIntergral;
   private Callback<GetIntergral> callback = new Callback<GetIntergral>() {
       @Override
       public void onResponse(Call<GetIntergral> call, Response<GetIntergral> response) {
           if (response.isSuccessful() && response.body()!=null){
               getIntergral = response.body();
               // Any non-zero errcode is dropped without telling the view, so the list keeps
               // whatever it showed before.
               if (getIntergral.getErrcode() == 0){
                   getView().showData(getIntergral.getDatas());
               }
           }
       }

       @Override
       public void onFailure(Call<GetIntergral> call, Throwable t) {
            // Failures are only printed, and the view is not told.
            t.printStackTrace();
       }
   };

   public void showData(String accout){
       call = NetClient.getNetClient().getIntergralApi().getIntergral(accout);
       call.enqueue(callback);

   }
}
