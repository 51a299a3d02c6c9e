package com.instabug.survey.ui.survey.rateus;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.ui.SurveyActivity;

public class b extends a {

    private void a(ImageView dismissView) {
        if (!AccessibilityUtils.isTalkbackEnabled()) {
            dismissView.setOnClickListener(null);
            dismissView.setVisibility(8);
            return;
        }
        dismissView.setOnClickListener(v -> b(v));
        dismissView.setVisibility(0);
    }

    private void b(View v) {
        com.instabug.survey.ui.a surveyActivity = (SurveyActivity) getActivity();
        if (surveyActivity != null) {
            surveyActivity.c(true);
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        if (g_3 != null) {
            a(g_3);
            if (e != null && f != null && !f.isDismissible()) {
                e.setOnTouchListener(this);
                e.setOnClickListener(null);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (f == null) {
            return true;
        }
        if (!com.instabug.survey.settings.c_2.l() || !f.isAppStoreRatingEnabled()) {
            return true;
        }
        return super.onTouch(view, motionEvent);
    }
}
