package com.instabug.featuresrequest.ui.newfeature;

import com.instabug.featuresrequest.ui.custom.ButtonAction;

/**
 * Helper class to handle submit click event
 */
public class SubmitClickListener implements ButtonAction {
    public final NewFeatureFragment presenterRef;

    public SubmitClickListener(NewFeatureFragment presenter) {
        presenterRef = presenter;
    }

    @Override
    public void onClick() {
        presenterRef.handleBackPress();
    }
}
