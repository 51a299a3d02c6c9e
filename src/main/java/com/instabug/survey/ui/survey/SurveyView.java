package com.instabug.survey.ui.survey;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

/** The survey screen as its presenter drives it. */
public interface SurveyView extends BaseContract.View {
    void handlePoweredByFooter();

    void bindSurvey(Survey survey);
}
