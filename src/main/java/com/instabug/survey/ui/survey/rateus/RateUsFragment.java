package com.instabug.survey.ui.survey.rateus;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.settings.SurveyManager;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyActivityHost;

public class RateUsFragment extends AbstractRateUsFragment {

    private void updateCloseButtonVisibility(@NonNull ImageView closeBtn) {
        boolean accessibilityServiceEnabled = AccessibilityUtils.isAccessibilityServiceEnabled();
        closeBtn.setOnClickListener(accessibilityServiceEnabled ? view -> onCloseClicked(view) : null);
        closeBtn.setVisibility(accessibilityServiceEnabled ? View.VISIBLE : View.GONE);
    }

    private void onCloseClicked(View v) {
        SurveyActivityHost activity = (SurveyActivity) getActivity();
        if (activity != null) {
            activity.dismissSurvey(true);
        }
    }

    @Override
    public void initViews(View rootView, @Nullable final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        if (closeButton == null) {
            return;
        }

        updateCloseButtonVisibility(closeButton);

        if (dialogContainer == null || survey == null) {
            return;
        }

        if (!survey.isDismissible()) {
            dialogContainer.setOnTouchListener(this);
            dialogContainer.setOnClickListener(null);
        }
    }

    /**
     * interface intercepting the touch events and setting and intercepting the touch events on the
     * root view and preventing dismissing
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (survey == null)
            return true;
        if (SurveyManager.shouldShowSurvey() && survey.isAppStoreRatingEnabled())
            return super.onTouch(view, motionEvent);
        else return true;
    }

}
