/*
 * Declares the coin screen's MVP roles; only the view defines a method, which receives the coin
 * balance as text.
 */
package com.ellatra.aoquwawa.games.mvp.contract;

public interface CoinFactoryContract {
    interface Model {

    }

    interface View {
        void onGetConis(String cion);

    }

    interface Presenter {
    }
}
