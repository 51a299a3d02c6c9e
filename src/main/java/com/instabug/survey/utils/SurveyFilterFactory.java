package com.instabug.survey.utils;

import androidx.annotation.NonNull;

import com.instabug.library.util.filters.Filter;

public abstract class SurveyFilterFactory {

    @NonNull
    public static Filter createFilter() {
        return new SurveyValidityFilter();
    }
}
