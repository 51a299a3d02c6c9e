package com.instabug.survey.utils;

import androidx.annotation.NonNull;

import com.instabug.survey.models.Survey;

public interface SurveyListener {
    void onSurveyAvailable(@NonNull Survey survey);
    void onSurveyUnavailable(@NonNull Survey survey);
}
