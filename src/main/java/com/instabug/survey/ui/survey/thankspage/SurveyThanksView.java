package com.instabug.survey.ui.survey.thankspage;

import androidx.annotation.StringRes;

import com.instabug.library.core.ui.BaseContract;

/**
 * This interface includes contract method between
 * thanks fragment and presenter.
 */
public interface SurveyThanksView extends BaseContract.View {

    String getLocalizedString(@StringRes int stringResId);

    void setupPbiFooter();
}
