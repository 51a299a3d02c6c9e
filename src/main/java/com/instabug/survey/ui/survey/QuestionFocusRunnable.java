package com.instabug.survey.ui.survey;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.survey.adapter.SurveyPagerAdapter;
import com.instabug.survey.ui.survey.text.TextSurveyFragment;
import com.instabug.survey.utils.KeyboardUtils2;

/**
 * Puts the focus on a survey page: the answer of a text page (unless a screen reader runs), the first text
 * answer of a store-rating survey once, else no keyboard.
 */
public class QuestionFocusRunnable implements Runnable {
    public final BaseSurveyFragment fragment;
    public final int position;

    public QuestionFocusRunnable(BaseSurveyFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        SurveyPagerAdapter adapter = BaseSurveyFragment.getPagerAdapter(fragment);
        Survey survey = fragment.survey;
        if (adapter == null || survey == null || adapter.getCount() <= position) {
            return;
        }
        boolean talkback = AccessibilityUtils.isAccessibilityServiceEnabled();
        SurveyPartialFragment page = adapter.getItem(position);
        if (page instanceof TextSurveyFragment && !talkback) {
            ((TextSurveyFragment) page).focusAnswer();
        } else if (survey.isStoreRatingSurvey() && survey.getQuestions().size() > position
                && survey.getQuestions().get(position).getQuestionType() == 0
                && BaseSurveyFragment.getStoreRatingFlag(fragment) && !talkback
                && page instanceof TextSurveyFragment) {
            ((TextSurveyFragment) page).focusAnswer();
            BaseSurveyFragment.setStoreRatingFlag(fragment, false);
        } else if (fragment.getActivity() != null) {
            KeyboardUtils2.hideKeyboard(fragment.getActivity());
        }
    }
}
