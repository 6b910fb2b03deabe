/*
 * Links the catch-list screen in model-view-presenter form: the view asks the presenter for a
 * page, the presenter asks the model, and results come back through the view's success or failure
 * callback.
 */
package com.ellatra.aoquwawa.ui.playerinfo.totalcatches;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.playerinfo.model.PlayRecordCatches;

import java.util.List;

public interface TotalCatchesContract {

    interface Model {
        void getPlayRecordCatchesGuest(LifecycleOwner owner, String playerId, String type, int page, int limit, ApiCallBack<List<PlayRecordCatches>> callBack);

        void getPlayRecordCatches(LifecycleOwner owner, String userId, String playerId, String type, int page, int limit, ApiCallBack<List<PlayRecordCatches>> callBack);
    }

    interface View {
        void onGetPlayRecordCatchesSuccess(List<PlayRecordCatches> playRecordCatches);

        void onGetPlayRecordCatchesFailure(String message);

    }

    /**
     * The two overloads differ only by parameter count; the shorter one, without a user id, is the
     * guest path, and the longer one carries the account.
     */
    interface Presenter {
        void getPlayRecordCatches(LifecycleOwner owner, String playerId, String type, int page, int limit);

        void getPlayRecordCatches(LifecycleOwner owner, String userId, String playerId, String type, int page, int limit);
    }
}
