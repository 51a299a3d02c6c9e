package com.instabug.survey.ui;

import com.instabug.survey.models.Survey;

/** The activity that shows a survey: told when its pages move, and when the survey ends or is cancelled. */
public interface SurveyHost {

    void onPageSelected(int position);

    void onBackFromFirstPage(Survey survey);

    void onSurveyCompleted(Survey survey);

    void onSurveyCancelled(Survey survey);
}
