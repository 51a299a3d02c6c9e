package com.instabug.survey.ui.popup;

import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.FragmentNavigator;
import com.instabug.survey.ui.survey.text.partial.PartialSurveyFragment;

public abstract class SecondaryQuestionFragment extends SurveyPopupFragment {

    @Override
    public void showSecondaryQuestion(Survey survey, Question secondaryNegativeQuestion) {
        FragmentNavigator.replaceFragment(
                getFragmentManager(),
                PartialSurveyFragment.createWithQuestion(survey, secondaryNegativeQuestion),
                0,
                0);
    }

}
