package com.instabug.survey.ui.popup;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.instabug.library.ui.custom.InstabugAlertDialog;
import com.instabug.survey.models.Survey;

import app.reflect.LongTable;
import app.reflect.ProbeUtils;

public class SurveyAlertDialogFragment extends SecondaryQuestionFragment {

    @Override public void showFeedbackDialog(@Nullable String title, @Nullable String message, String positiveBtnText, String negativeBtnText) {
        FragmentActivity activity = getActivity();
        if (activity != null)
            new InstabugAlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancellable(false)
                    .setPositiveButton(positiveBtnText, (dialogInterface, i) -> {
                        if (presenter != null)
                            presenter.proceedToNext();
                    })
                    .setNegativeButton(negativeBtnText, (dialogInterface, i) -> {
                        if (presenter != null)
                            presenter.setFirstQuestionSecondOption();
                    })
                    .show();
    }

    @Override public void showStoreRatingDialog(@Nullable String title, @Nullable String message, String positiveBtnText, String negativeBtnText) {
        FragmentActivity activity = getActivity();
        if (activity != null)
            new InstabugAlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancellable(false)
                    .setPositiveButton(positiveBtnText, (dialogInterface, i) -> {
                        if (presenter != null)
                            presenter.submitRating();
                    })
                    .setNegativeButton(negativeBtnText, (dialogInterface, i) -> {
                        if (presenter != null)
                            presenter.selectSecondOption();
                    })
                    .show();
    }

    public static SurveyAlertDialogFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable(ProbeUtils.decodeLabel("", (short) (LongTable.initCursor() ^ 0x3394)), survey);
        SurveyAlertDialogFragment fragment = new SurveyAlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
