package com.instabug.survey.ui.survey;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.library.util.LocaleHelper;

public class PagerForwardRunnable implements Runnable {
    public final BaseSurveyFragment fragment;
    public final InstabugViewPager pager;

    public PagerForwardRunnable(BaseSurveyFragment fragment, InstabugViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public void run() {
        if (fragment.survey != null && fragment.getContext() != null) {
            if (LocaleHelper.isRTL(fragment.getContext())) {
                pager.scrollBackward(true);
            } else {
                if (fragment.survey.getQuestions().get(fragment.currentPage).getAnswer() != null
                        && !TextUtils.isEmpty(
                        fragment.survey.getQuestions().get(fragment.currentPage).getAnswer())) {
                    pager.scrollForward(true);
                }
            }
        }
    }
}
