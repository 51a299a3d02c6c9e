package com.instabug.survey.ui.survey;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.ui.custom.MaterialMenuDrawable;
import com.instabug.library.util.LocaleHelper;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyAnimations;

import app.reflect.ue16;
import app.reflect.ue19u41f;

public class StepSurveyFragment extends BaseSurveyFragment {

    // header
    @Nullable
    public ProgressBar progressBar;
    @Nullable
    public ImageView closeButton;

    public static StepSurveyFragment newInstance(Survey survey, boolean shouldShowWelcomeScreen) {
        Bundle bundle = BaseSurveyFragment.buildArguments(survey, shouldShowWelcomeScreen);
        StepSurveyFragment surveyFragment = new StepSurveyFragment();
        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }

    private void updateCloseButton(int visibility) {
        if (closeButton == null) {
            return;
        }

        if (visibility == View.VISIBLE && closeButton.getVisibility() != View.VISIBLE) {
            SurveyAnimations.animateIn(closeButton);
        } else if (visibility != View.VISIBLE) {
            SurveyAnimations.animateOut(closeButton);
        }
    }

    private void setupCloseButton() {
        closeButton = (ImageView) findViewById(R.id.instabug_ic_survey_close);
        if (closeButton == null) {
            return;
        }

        if (getActivity() != null) {
            MaterialMenuDrawable materialMenu = new MaterialMenuDrawable(getActivity(), ContextCompat.getColor(getActivity(), android.R.color.white), MaterialMenuDrawable.Stroke.THIN);
            closeButton.setImageDrawable(materialMenu.getCurrent());
            closeButton.setOnClickListener(this);
            closeButton.setVisibility(View.INVISIBLE);
            closeButton.setContentDescription(getString(R.string.feature_request_go_back));

            if (LocaleHelper.isRTL(getActivity())) {
                materialMenu.setRTLEnabled(true);
            }

            materialMenu.setIconState(MaterialMenuDrawable.IconState.ARROW);
        }
    }

    @Override
    public void refreshNavigation() {
        updateCloseButton(View.INVISIBLE);
    }

    @Override
    public void updateButtonForPage(int position, Survey survey) {
        super.updateButtonForPage(position, survey);

        if (closeButton == null) {
            return;
        }

        if (survey.isNPSSurvey()) {
            if (survey.isNPSSurvey()) {
                if (isLastPage()) {
                    updateCloseButton(View.INVISIBLE);
                } else if (isFirstPage()) {
                    closeButton.setVisibility(View.INVISIBLE);
                } else {
                    updateCloseButton(View.VISIBLE);
                }
            }
        } else if (isFirstPage()) {
            updateCloseButton(View.INVISIBLE);
        } else {
            isLastPage();
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRateUs() {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /*
     * region header
     */
    private void setupProgressBar() {
        progressBar = (ProgressBar) findViewById(R.id.survey_step_progressbar);
        if (progressBar == null) {
            return;
        }
        LayerDrawable background = (LayerDrawable) progressBar.getProgressDrawable();
        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            background.setDrawableByLayerId(android.R.id.background, getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_light));
        } else {
            background.setDrawableByLayerId(android.R.id.background, getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_dark));
        }
        background.getDrawable(1).setColorFilter(InstabugCore.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        progressBar.setProgressDrawable(background);
    }

    @Override
    public int getThemeColor() {
        return InstabugCore.getPrimaryColor();
    }

    @Override
    public void setNavigationVisibility(int visibility) {
        if (progressBar == null) {
            return;
        }

        progressBar.setVisibility(visibility);
    }

    /*
     * endregion
     */

    @Override
    public boolean shouldRestorePage() {
        return true;
    }

    @Override
    @VisibleForTesting
    public void updateProgress(int currentPage, int count) {
        if (progressBar == null) {
            return;
        }
        progressBar.setMax((count * 100));
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, ue19u41f.я("", (short) (ue16.亱() ^ 0xffffc05a)), progressBar.getProgress(), (currentPage + 1) * 100);
        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        setupCloseButton();
        setupProgressBar();
    }
}
