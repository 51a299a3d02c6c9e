package com.instabug.survey.ui.survey;

public class ForwardScrollRunnable implements Runnable {
    public final BaseSurveyFragment fragment;

    public ForwardScrollRunnable(BaseSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.viewPager != null) {
            fragment.viewPager.scrollForward(true);
        }
    }
}
