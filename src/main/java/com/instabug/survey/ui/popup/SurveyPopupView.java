package com.instabug.survey.ui.popup;

import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

public interface SurveyPopupView extends BaseContract.View {

    void showFeedbackDialog(@Nullable String title, @Nullable String message, String positiveBtnText, String negativeBtnText);

    void showStoreRatingDialog(@Nullable String title, @Nullable String message, String positiveBtnText, String negativeBtnText);

    void checkSecondaryQuestion(Survey survey);

    void onSurveyDismissed(Survey survey);

    void onSurveyLater(Survey survey);

    void onSurveySubmitted(Survey survey);

    void onSurveyDeferred(Survey survey);

    void onSurveyCompleted(Survey survey);

}
