package com.instabug.survey.ui.popup;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

import app.integrity.KeySource;
import app.integrity.KeyTable;

public class CustomRatingFragment extends SecondaryQuestionFragment {

    public static CustomRatingFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyTable.keyFor("", (short) (KeySource.nextKey() ^ 0x141a)), survey);
        CustomRatingFragment customRatingFragment = new CustomRatingFragment();
        customRatingFragment.setArguments(bundle);
        return customRatingFragment;
    }

    @Override
    public void showFeedbackDialog(String title, String message, String positiveBtn, String negativeBtn) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new PopupHelper.Builder(activity)
                    .setLayoutId(R.layout.instabug_custom_app_rating_feedback)
                    .setQuestion(message)
                    .setNegativeText(positiveBtn)
                    .setPositiveText(negativeBtn)
                    .setListener(new PopupHelper.PopupCallback() {
                        @Override
                        public void onPositiveClick() {
                            if (presenter != null) presenter.onSubmitClicked();
                        }

                        @Override
                        public void onNegativeClick() {
                            if (presenter != null) presenter.selectFirstQuestionSecondOption();
                        }

                        @Override
                        public void onCloseClick() {
                            if (presenter != null) presenter.onDismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showStoreDialog(String title, String message, String positiveBtn, String negativeBtn) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new PopupHelper.Builder(activity)
                    .setLayoutId(R.layout.instabug_custom_store_rating)
                    .setQuestion(message)
                    .setNegativeText(positiveBtn)
                    .setPositiveText(negativeBtn)
                    .setListener(new PopupHelper.PopupCallback() {
                        @Override
                        public void onPositiveClick() {
                            if (presenter != null) presenter.onSecondOptionSubmitted();
                        }

                        @Override
                        public void onNegativeClick() {
                            if (presenter != null) presenter.selectSecondOption();
                        }

                        @Override
                        public void onCloseClick() {
                            if (presenter != null) presenter.showStoreRating();
                        }
                    })
                    .show();
        }
    }
}
