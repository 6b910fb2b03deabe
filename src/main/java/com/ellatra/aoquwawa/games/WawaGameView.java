/*
 * Callbacks through which WawaGamePresenter delivers network results to the game screen, covering
 * trophies, machine details, video proof, pay data, balances and gift changes. It extends Mosby's
 * MvpView so it can be attached to that presenter.
 */
package com.ellatra.aoquwawa.games;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ellatra.aoquwawa.games.net_result.GetRoomTrophies;
import com.ellatra.aoquwawa.games.net_result.GetVideoProofBean;
import com.ellatra.aoquwawa.games.net_result.GetmacBymacid;
import com.ellatra.aoquwawa.ui.main.bean.ChangeMacGiftBean;
import com.ellatra.aoquwawa.ui.main.bean.OnePayBean;
import com.ellatra.aoquwawa.ui.my.bean.WxPayDataBean;

public interface WawaGameView  extends MvpView {

    void showTrophies(GetRoomTrophies getRoomTrophies);
    void showMacBymacid(GetmacBymacid getmacBymacid);
    void onGetVideoproofSuccess(GetVideoProofBean getVideoProofBean);
    /**
     * Called when the video proof reply has a non-zero errcode.
     */
    void onGetVideoProfError();
    void onGetPayUrl(OnePayBean obj);
    /**
     * The values are passed straight from the fetched UserInfoBean.
     */
    void onGetConis(int coins,int score,String daily_bonus,int coins_silver);
    void getChangemacGiftSuccess(ChangeMacGiftBean obj);
    void getwchatPaydata(WxPayDataBean obj);
    void getaliPaydata(String alipaydata);

}
