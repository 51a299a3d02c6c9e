package com.instabug.survey.ui.survey.welcomepage;

import com.instabug.library.core.InstabugCore;

/** The survey's welcome page; its button takes the SDK's primary colour. */
public class SurveyWelcomeDialogFragment extends SurveyWelcomeFragment {

    @Override
    public int getButtonColor() {
        return InstabugCore.getPrimaryColor();
    }
}
