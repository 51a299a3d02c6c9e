package com.instabug.survey.ui.popup;

public class AppRatingFeedbackCallback implements PopupCallback {

    public final AppRatingDialogFragment dialogFragment;

    public AppRatingFeedbackCallback(AppRatingDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        if (dialogFragment.presenter != null)
            dialogFragment.presenter.setFirstQuestionSecondOption();
    }

    @Override
    public void onNegativeClick() {
        if (dialogFragment.presenter != null)
            dialogFragment.presenter.showSurvey();

    }

    @Override
    public void onDismiss() {
        if (dialogFragment.presenter != null)
            dialogFragment.presenter.proceedToNext();
    }
}
