package com.instabug.survey.ui.survey;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyEventListener;
import com.instabug.survey.ui.SurveyNavigator;

/**
 * A survey question page: one question, as a page of the whole survey (its answers go to the survey's
 * {@link SurveyListener}) or, with its survey, as the partial first page that opens the whole survey. Its close
 * control dismisses the survey; a touch outside a dismissible page dismisses it too.
 */
public abstract class SurveyPartialFragment extends InstabugBaseFragment implements View.OnClickListener, View.OnTouchListener {

    @Nullable
    public Survey survey;
    @Nullable
    public Question question;
    @Nullable
    public TextView questionTextView;
    @Nullable
    public ImageView closeButton;
    @Nullable
    public View dialogContainer;
    @Nullable
    public View shadowView;
    @Nullable
    public SurveyListener pageState;

    public void setPageState(SurveyListener pageState) {
        this.pageState = pageState;
    }

    /** The page's answer, or null where it has none. */
    @Nullable
    public abstract String getFragmentTag();

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        questionTextView = rootView.findViewById(R.id.instabug_text_view_question);
        closeButton = rootView.findViewById(R.id.survey_partial_close_btn);
        dialogContainer = rootView.findViewById(R.id.survey_dialog_container);
        shadowView = rootView.findViewById(R.id.survey_shadow_view);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
            // a page that holds its survey is the partial first page: it can be closed by itself
            closeButton.setVisibility(survey != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.survey_partial_close_btn && survey != null
                && getActivity() instanceof SurveyEventListener) {
            ((SurveyEventListener) getActivity()).dismissSurvey(survey);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && survey != null
                && getActivity() instanceof SurveyEventListener) {
            ((SurveyEventListener) getActivity()).dismissSurvey(survey);
        }
        return true;
    }

    /** Opens the whole survey from this partial page; {@code focusAnswer} puts the focus in the answer. */
    public void openSurvey(Survey survey, boolean focusAnswer) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).setPartialMode(false);
        }
        SurveyNavigator.navigateToSurvey(getActivity().getSupportFragmentManager(), survey, focusAnswer);
    }

    /** Submits the survey from this page (a page that answers it alone). */
    public void submitAnswer() {
        if (survey != null && getActivity() instanceof SurveyEventListener) {
            ((SurveyEventListener) getActivity()).submitSurvey(survey);
        }
    }

    /** Closes the survey from this page. */
    public void closeSurvey(Survey survey) {
        if (getActivity() instanceof SurveyEventListener) {
            ((SurveyEventListener) getActivity()).finishSurvey(survey);
        }
    }

    /** A screen reader reads the page's close control after the view with that id. */
    public void setAccessibilityTraversalAfter(int viewId) {
        if (closeButton != null) {
            closeButton.setAccessibilityTraversalAfter(viewId);
        }
    }

    /** Moves a screen reader's focus to the view. */
    public void requestAccessibilityFocus(@Nullable View view) {
        if (view != null && AccessibilityUtils.isAccessibilityServiceEnabled()) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /** Readies the page's views once a page has found them: the question reads as the page's heading. */
    public void setupViews() {
        if (questionTextView != null) {
            ViewCompat.setAccessibilityHeading(questionTextView, true);
        }
    }

    /** Lets a long question take the lines that it needs. */
    public void adjustQuestionLines() {
        if (questionTextView != null) {
            questionTextView.setMaxLines(Integer.MAX_VALUE);
        }
    }
}
