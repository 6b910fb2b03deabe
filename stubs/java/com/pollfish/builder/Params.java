// Stand-in for the Pollfish SDK (not served by any registry here): only the members this app calls.
package com.pollfish.builder;

import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;

public class Params {

    private final Builder builder;

    private Params(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {

        private final String apiKey;
        private boolean releaseMode;
        private boolean offerwallMode;
        private boolean rewardMode;
        private String requestUUID;
        private PollfishOpenedListener openedListener;
        private PollfishClosedListener closedListener;
        private PollfishSurveyCompletedListener surveyCompletedListener;
        private PollfishSurveyReceivedListener surveyReceivedListener;
        private PollfishSurveyNotAvailableListener surveyNotAvailableListener;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder releaseMode(boolean value) {
            releaseMode = value;
            return this;
        }

        public Builder offerwallMode(boolean value) {
            offerwallMode = value;
            return this;
        }

        public Builder rewardMode(boolean value) {
            rewardMode = value;
            return this;
        }

        public Builder requestUUID(String value) {
            requestUUID = value;
            return this;
        }

        public Builder pollfishOpenedListener(PollfishOpenedListener listener) {
            openedListener = listener;
            return this;
        }

        public Builder pollfishClosedListener(PollfishClosedListener listener) {
            closedListener = listener;
            return this;
        }

        public Builder pollfishSurveyCompletedListener(PollfishSurveyCompletedListener listener) {
            surveyCompletedListener = listener;
            return this;
        }

        public Builder pollfishSurveyReceivedListener(PollfishSurveyReceivedListener listener) {
            surveyReceivedListener = listener;
            return this;
        }

        public Builder pollfishSurveyNotAvailableListener(PollfishSurveyNotAvailableListener listener) {
            surveyNotAvailableListener = listener;
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
