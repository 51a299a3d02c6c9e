package com.instabug.survey.ui;

/** The survey activity as its closing controls see it. */
public interface SurveyActivityHost {

    /** Dismisses the survey (the user closed it), animated or not. */
    void dismissSurvey(boolean animate);

    /** Closes the survey screen (after its end), animated or not. */
    void closeSurvey(boolean animate);
}
