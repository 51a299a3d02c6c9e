package com.instabug.survey.ui.popup;

public class StoreRatingCallback implements PopupCallback {

    public final AppRatingDialogFragment dialogFragment;

    public StoreRatingCallback(AppRatingDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        if (dialogFragment.presenter != null)
            dialogFragment.presenter.submitRating();
    }

    @Override
    public void onNegativeClick() {
        if (dialogFragment.presenter != null)
            dialogFragment.presenter.displaySurvey();

    }

    @Override
    public void onDismiss() {
        if (dialogFragment.presenter != null)
            dialogFragment.presenter.selectSecondOption();
    }
}
