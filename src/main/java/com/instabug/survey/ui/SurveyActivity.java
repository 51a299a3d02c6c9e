package com.instabug.survey.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.settings.SurveyManager;
import com.instabug.survey.settings.SurveySettings;
import com.instabug.survey.ui.popup.AlertRatingFragment;
import com.instabug.survey.ui.popup.CustomRatingFragment;
import com.instabug.survey.ui.survey.mcq.partial.PartialMcqFragment;
import com.instabug.survey.ui.survey.nps.partial.PartialNpsFragment;
import com.instabug.survey.ui.survey.starrating.partial.PartialStarRatingFragment;
import com.instabug.survey.ui.survey.text.partial.PartialSurveyFragment;
import com.instabug.survey.ui.survey.thankspage.SurveyThanksFragment;

/**
 * The survey screen. It is started with the survey to show as its extra; it first shows the survey's first
 * question alone (a partial page that opens the whole survey once answered) and, for a survey without a
 * question page of that kind, the whole survey at once; a store-rating survey shows as the rating popup (the custom
 * one where the custom app-rating look is on). The pages tell it when the survey is dismissed,
 * submitted or finished: it records the event on the survey, runs the app's survey callbacks, shows the thanks
 * page after a submission and closes.
 */
public class SurveyActivity extends FragmentActivity implements SurveyEventListener, SurveyActivityHost, SurveyHost {

    /** The intent extra that carries the {@link Survey} to show. */
    public static final String EXTRA_SURVEY = "survey";

    private static final long THANKS_PAGE_DURATION = 2000L;

    @Nullable
    private Survey survey;
    @Nullable
    private SurveyActivityState state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        survey = (Survey) getIntent().getSerializableExtra(EXTRA_SURVEY);
        if (survey == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            SurveySettings settings = SurveySettings.getInstance();
            settings.markShown();
            survey.addShowEvent();
            if (settings.getShowCallback() != null) {
                settings.getShowCallback().onShow();
            }
            Fragment first = firstPage(survey);
            if (first == null) {
                SurveyNavigator.navigateToSurvey(getSupportFragmentManager(), survey);
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.instabug_fragment_container, first)
                        .commitNow();
            }
        }
    }

    /** The partial page for the survey's first question, or null where the survey shows whole. */
    @Nullable
    private static Fragment firstPage(Survey survey) {
        if (survey.getQuestions().isEmpty()) {
            return null;
        }
        if (survey.isStoreRatingSurvey()) {
            return SurveyManager.isCustomizationEnabled()
                    ? CustomRatingFragment.newInstance(survey) : AlertRatingFragment.newInstance(survey);
        }
        Question question = survey.getQuestions().get(0);
        switch (question.getType()) {
            case 0:
                return PartialSurveyFragment.createForFirstQuestion(survey);
            case 1:
                return PartialMcqFragment.newInstance(survey);
            case 2:
                return PartialStarRatingFragment.newInstance(survey);
            case 3:
                return PartialNpsFragment.newInstance(survey);
            default:
                return null;
        }
    }

    /** Whether the screen shows the survey's first question alone (a partial page) or the whole survey. */
    public void setPartialMode(boolean partial) {
        state = partial ? SurveyActivityState.PARTIAL : SurveyActivityState.FULL;
    }

    @Nullable
    public SurveyActivityState getState() {
        return state;
    }

    @Override
    public void dismissSurvey(Survey survey) {
        survey.addDismissEvent();
        SurveySettings settings = SurveySettings.getInstance();
        settings.markCancelled();
        if (settings.getDismissCallback() != null) {
            settings.getDismissCallback().onDismiss();
        }
        finish();
    }

    @Override
    public void submitSurvey(Survey survey) {
        survey.addSubmitEvent();
        setPartialMode(false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.instabug_fragment_container, SurveyThanksFragment.newInstance(survey))
                .commitAllowingStateLoss();
        getWindow().getDecorView().postDelayed(() -> finishSurvey(survey), THANKS_PAGE_DURATION);
    }

    @Override
    public void finishSurvey(Survey survey) {
        if (isFinishing()) {
            return;
        }
        if (SurveySettings.getInstance().getFinishCallback() != null) {
            SurveySettings.getInstance().getFinishCallback().onFinish();
        }
        finish();
    }

    /** Closes the screen from a page that ends the survey without its thanks page. */
    public void closeSurvey(Survey survey) {
        finishSurvey(survey);
    }

    @Override
    public void dismissSurvey(boolean animate) {
        if (survey != null) {
            dismissSurvey(survey);
        } else {
            finish();
        }
        if (!animate) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void closeSurvey(boolean animate) {
        if (survey != null) {
            finishSurvey(survey);
        } else {
            finish();
        }
        if (!animate) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setPartialMode(false);
    }

    @Override
    public void onBackFromFirstPage(Survey survey) {
        dismissSurvey(survey);
    }

    @Override
    public void onSurveyCompleted(Survey survey) {
        survey.addSubmitEvent();
        finishSurvey(survey);
    }

    @Override
    public void onSurveyCancelled(Survey survey) {
        dismissSurvey(survey);
    }
}
