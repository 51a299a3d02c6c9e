package com.instabug.survey.ui.survey;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.instabug.survey.ui.survey.rateus.AbstractRateUsFragment;

/** Puts the survey's thank-you text into the rate-us page when it comes up. */
public class RateUsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final BaseSurveyFragment fragment;

    public RateUsPageChangeListener(BaseSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        Fragment page = fragment.fragments.get(position);
        if (page instanceof AbstractRateUsFragment) {
            ((AbstractRateUsFragment) page).updateThankYouText();
        }
        super.onPageSelected(position);
    }
}
