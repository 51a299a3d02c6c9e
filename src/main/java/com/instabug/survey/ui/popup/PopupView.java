package com.instabug.survey.ui.popup;

import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

/** The rating popup's view as SurveyPresenter drives it: its two dialogs and where the survey goes next. */
public interface PopupView extends BaseContract.View {

    void showFeedbackDialog(@Nullable String title, @Nullable String message, String positiveBtn, String negativeBtn);

    void showStoreDialog(@Nullable String title, @Nullable String message, String positiveBtn, String negativeBtn);

    void onSurveyCancelled(Survey survey);

    void onSecondaryQuestionRequested(Survey survey);

    void onSurveyRated(Survey survey);

    void onSurveyStoreRatingRequested(Survey survey);

    void onRedirectToStore(Survey survey);

    void onSurveyCompleted(Survey survey);
}
