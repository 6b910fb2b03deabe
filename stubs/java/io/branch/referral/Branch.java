// Stand-in for the Branch SDK (not served by any registry here): no Branch service is reachable, so every session init reports an error.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public static class InitSessionBuilder {

        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            if (callback == null) {
                return;
            }
            BranchReferralInitListener listener = callback;
            String link = data != null ? data.toString() : "no link";
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(null,
                    new BranchError("Branch service unreachable, session not opened (" + link + ")")));
        }

        public void reInit() {
            if (data == null && activity.getIntent() != null) {
                data = activity.getIntent().getData();
            }
            init();
        }
    }
}
