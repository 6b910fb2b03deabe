package com.ellatra.aoquwawa.ui.myticket.ticketspent;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myticket.network.TicketSpent;

import java.util.List;

/**
 * 収支明細のmodel，presenter，view間で使用する
 *
 */
public interface TicketSpentContract {

    //API呼び出しを担当
    interface Model {

        //収支明細を取得する
        void getTicketSpent(LifecycleOwner owner, String account, int page, int pageSize,
                            ApiCallBack<List<TicketSpent>> callBack);

    }

    //apiを呼び出して，UIとして返す
    interface Presenter {

        //収支明細を取得する
        void getTicketSpent(LifecycleOwner owner, String account, int page, int pageSize);
    }

    //presenterに取得したデータをUIとして出力
    interface View {


        //収支明細を取得成功
        void onGetTicketSpentSuccess(List<TicketSpent> tickets);

        //収支明細を取得失敗
        void onGetTicketSpentFailure(String message);
    }

}
