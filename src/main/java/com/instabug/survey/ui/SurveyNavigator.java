package com.instabug.survey.ui;

import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.survey.StepSurveyFragment;

/** Puts the whole survey (its question pages) into the survey activity's container. */
public class SurveyNavigator {

    public static void navigateToSurvey(FragmentManager fragmentManager, Survey survey) {
        navigateToSurvey(fragmentManager, survey, false);
    }

    public static void navigateToSurvey(FragmentManager fragmentManager, Survey survey, boolean focusAnswer) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(0, 0)
                .replace(R.id.instabug_fragment_container, StepSurveyFragment.newInstance(survey, focusAnswer))
                .commitAllowingStateLoss();
    }
}
