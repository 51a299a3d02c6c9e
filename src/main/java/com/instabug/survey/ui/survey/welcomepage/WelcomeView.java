package com.instabug.survey.ui.survey.welcomepage;

import com.instabug.library.core.ui.BaseContract;

/** The survey welcome page as its presenter drives it. */
public interface WelcomeView extends BaseContract.View {
    void handleFooter();
}
