package com.instabug.survey.ui.survey.welcomepage;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class WelcomePresenter extends BasePresenter implements BaseContract.Presenter {

    public WelcomePresenter(WelcomeView view) {
        super(view);
    }

    public void notifyViewReady() {
        final WelcomeView welcomeView = view != null ? (WelcomeView) view.get() : null;

        if (welcomeView != null)
            welcomeView.handleFooter();
    }
}
