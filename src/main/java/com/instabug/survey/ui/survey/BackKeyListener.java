package com.instabug.survey.ui.survey;

import android.view.KeyEvent;
import android.view.View;

/** Keeps the back key inside the survey page: the survey is left through its own controls. */
public class BackKeyListener implements View.OnKeyListener {
    public final BaseSurveyFragment fragment;

    public BackKeyListener(BaseSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
