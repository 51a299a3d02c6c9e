package com.instabug.survey.ui.survey;

import com.instabug.library.ui.custom.InstabugViewPager;

/** Moves the survey's pager one page on. */
public class ScrollForwardRunnable implements Runnable {
    public final BaseSurveyFragment fragment;
    public final InstabugViewPager pager;

    public ScrollForwardRunnable(BaseSurveyFragment fragment, InstabugViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.scrollForward(true);
    }
}
