package com.instabug.survey.ui;

import android.view.View;

/** Fades a survey control in or out. */
public class SurveyAnimations {

    private static final long DURATION = 200L;

    public static void animateIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void animateOut(View view) {
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.INVISIBLE)).start();
    }
}
