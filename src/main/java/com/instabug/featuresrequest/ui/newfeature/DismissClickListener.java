package com.instabug.featuresrequest.ui.newfeature;

import com.instabug.featuresrequest.ui.custom.ButtonAction;

/**
 * Helper class to handle dismiss click event
 */
public class DismissClickListener implements ButtonAction {
    public final NewFeatureFragment presenterRef;

    public DismissClickListener(NewFeatureFragment presenter) {
        presenterRef = presenter;
    }

    @Override
    public void onClick() {
        if (presenterRef.getPresenter() != null) {
            presenterRef.getPresenter().submitIfValid();
        }
    }
}
