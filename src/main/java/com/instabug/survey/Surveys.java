package com.instabug.survey;

import com.instabug.library.Feature;
import com.instabug.survey.settings.SurveySettings;

public class Surveys {

    public static void setState(Feature.State state) {
        SurveySettings.getInstance().setEnabled(state == Feature.State.ENABLED);
    }
}
