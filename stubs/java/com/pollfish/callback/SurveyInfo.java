// Stand-in for the Pollfish SDK (not served by any registry here): only the members this app calls.
package com.pollfish.callback;

public class SurveyInfo {

    private final Integer surveyCPA;

    public SurveyInfo(Integer surveyCPA) {
        this.surveyCPA = surveyCPA;
    }

    public Integer getSurveyCPA() {
        return surveyCPA;
    }
}
