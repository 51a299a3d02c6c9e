package com.instabug.survey.ui;

import com.instabug.survey.models.Survey;

/** What the survey pages tell their activity: the user dismissed the survey, submitted it, or it finished unanswered. */
public interface SurveyEventListener {

    void dismissSurvey(Survey survey);

    void submitSurvey(Survey survey);

    void finishSurvey(Survey survey);
}
