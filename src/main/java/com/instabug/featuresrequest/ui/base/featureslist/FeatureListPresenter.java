package com.instabug.featuresrequest.ui.base.featureslist;

/** A features list that the details screen asks to reload once the user changed a vote there. */
public interface FeatureListPresenter {
    void refreshOnVoteChange();
}
