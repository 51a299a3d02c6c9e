package com.instabug.survey.utils;

import androidx.annotation.NonNull;

import com.instabug.library.util.TimeUtils;
import com.instabug.survey.common.models.SurveyDisplayRules;
import com.instabug.survey.models.Survey;

import java.util.concurrent.TimeUnit;

/**
 * Holds the logic for checking if the survey is allowed to be shown or not
 */
public class SurveyVisibilityChecker {

    public int daysBetween(long startTime, long endTime) {
        return (int) TimeUnit.DAYS.convert(endTime - startTime, TimeUnit.MILLISECONDS);
    }

    public boolean shouldShowSurvey(@NonNull Survey survey) {
        SurveyDisplayRules displayRules = survey.getTarget().getDisplayRules();
        int showCount = displayRules.getCount();

        boolean shouldReshowAfterDismiss = survey.shouldReshowAfterDismiss();
        if (showCount == 1) {
            return shouldReshowAfterDismiss || !(survey.isPaused() || survey.isAnswered() ||
                    survey.isCancelled() || survey.isLastEventDismiss());
        } else {
            int timeBetweenIntervals = displayRules.getTimeout();
            int daysBetween = daysBetween(survey.getShownAt() * 1000L, TimeUtils.currentTimeMillis());
            boolean recurring = displayRules.getCount() == 0;
            return shouldReshowAfterDismiss || (recurring && daysBetween >= timeBetweenIntervals);
        }
    }

    public boolean canShowSurvey(@NonNull Survey survey) {
        return shouldShowSurvey(survey);
    }

}
