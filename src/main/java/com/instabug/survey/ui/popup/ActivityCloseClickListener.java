package com.instabug.survey.ui.popup;

import android.app.Activity;
import android.view.View;

public class ActivityCloseClickListener implements View.OnClickListener {

    public final Activity activity;

    public ActivityCloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
