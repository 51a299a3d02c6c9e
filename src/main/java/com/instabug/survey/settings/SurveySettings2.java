package com.instabug.survey.settings;

/**
 * The surveys' fetch bookkeeping: when the surveys were last fetched (the fetcher throttles on it).
 */
public class SurveySettings2 {

    private static long lastSurveysFetchTime;

    public static synchronized long getLastSurveysFetchTime() {
        return lastSurveysFetchTime;
    }

    public static synchronized void setLastSurveysFetchTime(long time) {
        lastSurveysFetchTime = time;
    }
}
