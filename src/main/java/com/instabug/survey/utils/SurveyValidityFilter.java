package com.instabug.survey.utils;

import com.instabug.library.util.filters.Filter;
import com.instabug.survey.common.models.SurveyCacheEntry;

import java.util.ArrayList;

public class SurveyValidityFilter implements Filter {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ArrayList filterSurveys(ArrayList surveytoCheck) {
        ArrayList<SurveyCacheEntry> surveys = new ArrayList<>();
        for (SurveyCacheEntry survey : (ArrayList<SurveyCacheEntry>) surveytoCheck) {
            if (isSurveyValid(survey)) {
                surveys.add(survey);
            }
        }
        return surveys;
    }

    private boolean isSurveyValid(SurveyCacheEntry survey) {
        return SurveyUtils.isKnownSurveyKey(survey.getTitle());
    }

    @Override
    public Object apply(Object filterable) {
        return filterSurveys((ArrayList) filterable);
    }
}
