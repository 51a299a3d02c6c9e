package com.instabug.survey;

/**
 * A survey as the app sees it: its id and title (the eligible surveys that
 * {@code SurveyManager.getEligibleSurveys} hands out).
 */
public class Survey {

    public final long id;
    public final String title;

    public Survey(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
