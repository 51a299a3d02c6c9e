package com.instabug.survey.ui.survey;

import androidx.viewpager.widget.ViewPager;

import com.instabug.survey.models.Survey;

/** Follows the survey's pages: the current page, its button and progress, its focus and its announcement. */
public class SurveyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final BaseSurveyFragment fragment;
    public final Survey survey;

    public SurveyPageChangeListener(BaseSurveyFragment fragment, Survey survey) {
        this.fragment = fragment;
        this.survey = survey;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
        fragment.updateButtonForPage(position, survey);
        BaseSurveyFragment.scrollPageOf(fragment, position);
        fragment.onPageChanged(position);
        fragment.announcePage(position);
    }
}
