package com.instabug.survey.ui.survey;

import android.text.TextUtils;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.survey.models.Survey;

import app.reflect.u3bfu5d7;
import app.reflect.u90au41f;

public class SurveyPresenter extends BasePresenter {
    public Survey survey;

    public SurveyPresenter(SurveyView view, Survey survey) {
        super(view);
        this.survey = survey;
    }

    public void refreshView() {
        if (view != null) {
            SurveyView view = (SurveyView) this.view.get();
            if (view != null) {
                view.handlePoweredByFooter();
            }
        }
    }

    public boolean isAppRatingSurvey(Survey survey) {
        return survey.getType() == 2;
    }

    public boolean hasAnswer(Survey survey, int page) {
        if (isAppRatingSurvey(survey)) {
            page = survey.isGooglePlayAppRating() ? 1 : 2;
        }

        if (page < survey.getQuestions().size()) {
            try {
                String answer = survey.getQuestions().get(page).getAnswer();
                return !TextUtils.isEmpty(answer);
            } catch (Exception ex) {
                IBGDiagnostics.reportNonFatal(ex, u90au41f.___16("", (short) (u3bfu5d7.亰() ^ 0x6528)));
            }
        }
        return false;
    }

    public void showSurvey() {
        if (view != null && view.get() != null) {
            SurveyView view = (SurveyView) this.view.get();
            if (view != null) {
                view.bindSurvey(survey);
            }
        }
    }
}
