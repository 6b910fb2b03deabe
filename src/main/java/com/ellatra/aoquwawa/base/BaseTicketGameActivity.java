/*
 * Adds ticket-game handling to GameActivity through two EventBus subscribers delivered on the main
 * thread: coin-put results and room score updates. It counts balls bought, resetting the count to
 * the inherited ball value in initData and after every game result. Subclasses supply how coin
 * totals and scores are shown.
 */
package com.ellatra.aoquwawa.base;

import androidx.databinding.ViewDataBinding;

import appUtil.GameUtil;
import appUtil.GamesResult;

import com.ellatra.aoquwawa.ui.main.bean.UpdateRoomScoreBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quasalio.PutCoinsBean;

public abstract class BaseTicketGameActivity<T extends ViewDataBinding> extends GameActivity<T> {

    /**
     * Starts from ball and rises by one for each successful coin put.
     */
    protected int ballPurchased = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyBall(PutCoinsBean bean) {
        try {
            // Results that arrive while no game is being played are ignored entirely.
            if (isPlayingGame) {
                // The time update happens before the code is checked, so a positive time is
                // applied even alongside an error or limit code.
                if (bean.getTime() > 0) {
                    updateRemainingPlayTime(bean.getTime());
                }

                if (PutCoinsBean.ERROR_CODE == bean.getCode()) {
                    showInsufficientCoin();
                } else if (PutCoinsBean.LIMIT_PUT_COINS_CODE == bean.getCode()) {
                    showLimitPutCoinsAlert(bean);
                } else if (PutCoinsBean.SUCCESS_CODE == bean.getCode()) {
                    ballPurchased++;
                    onUpdateUserCoins(bean.getUserGoldCoins(), bean.getUserSilverCoins());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        ballPurchased = ball;
    }

    @Override
    protected void onGameResult(GamesResult gamesResult) {
        ballPurchased = ball;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRoomScore(UpdateRoomScoreBean scoreBean) {
        // Scores are forwarded only during play and only when classify is a ticket game.
        if (isPlayingGame && GameUtil.isTicketGame(classify)) {
            onUpdateScore(scoreBean.getScore());
        }
    }

    protected abstract void onUpdateUserCoins(int userGoldCoins, int userSilverCoins);

    protected abstract void onUpdateScore(int score);

}
