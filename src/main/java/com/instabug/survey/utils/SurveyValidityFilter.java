package com.instabug.survey.utils;

import com.instabug.library.util.filters.Filter;
import com.instabug.survey.common.models.c;

import java.util.ArrayList;

public class SurveyValidityFilter implements Filter {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ArrayList filterSurveys(ArrayList surveytoCheck) {
        ArrayList<c> surveys = new ArrayList<>();
        for (c survey : (ArrayList<c>) surveytoCheck) {
            if (isSurveyValid(survey)) {
                surveys.add(survey);
            }
        }
        return surveys;
    }

    private boolean isSurveyValid(c survey) {
        return SurveyUtils.isKnownSurveyKey(survey.a());
    }

    @Override
    public Object apply(Object filterable) {
        return filterSurveys((ArrayList) filterable);
    }
}
