package com.instabug.survey.ui.popup;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.instabug.library.ui.custom.InstabugAlertDialog;
import com.instabug.survey.models.Survey;

import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;

public class AlertRatingFragment extends SecondaryQuestionFragment {

    @Override
    public void showFeedbackDialog(String title, String message, String positiveBtn, String negativeBtn) {

        FragmentActivity activity = getActivity();

        if (activity != null) {
            new InstabugAlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancellable(false)
                    .setPositiveButton(positiveBtn, this::onRateLater)
                    .setNegativeButton(negativeBtn, this::onFeedbackSubmit)
                    .show();
        }
    }

    @Override
    public void showStoreDialog(String title, String message, String positiveBtn, String negativeBtn) {

        FragmentActivity activity = getActivity();

        if (activity != null) {
            new InstabugAlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancellable(false)
                    .setPositiveButton(positiveBtn, this::onRateSubmit)
                    .setNegativeButton(negativeBtn, this::onFeedbackSkip)
                    .show();
        }
    }

    private void onRateSubmit(DialogInterface dialog, int which) {
        if(presenter != null) {
            presenter.onSecondOptionSubmitted();
        }
    }

    private void onRateLater(DialogInterface dialog, int which) {
        if(presenter != null) {
            presenter.onSubmitClicked();
        }
    }

    private void onFeedbackSkip(DialogInterface dialog, int which) {
        if(presenter != null) {
            presenter.selectSecondOption();
        }
    }

    private void onFeedbackSubmit(DialogInterface dialog, int which) {
        if(presenter != null) {
            presenter.selectFirstQuestionSecondOption();
        }
    }

    public static AlertRatingFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FileCacheUtilKt.decodeText("", (short) (KeySource.nextKey() ^ 0x7bd3)), survey);

        AlertRatingFragment alertRatingFragment = new AlertRatingFragment();
        alertRatingFragment.setArguments(bundle);
        return alertRatingFragment;
    }
}
