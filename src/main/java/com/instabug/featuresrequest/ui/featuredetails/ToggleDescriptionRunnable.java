package com.instabug.featuresrequest.ui.featuredetails;

public class ToggleDescriptionRunnable implements Runnable {
    public final FeatureDetailsFragment fragment;

    public ToggleDescriptionRunnable(FeatureDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FeatureDetailsFragment.setDescriptionExpanded(fragment, !FeatureDetailsFragment.isDescriptionExpanded(fragment));
    }
}
