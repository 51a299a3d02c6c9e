package com.instabug.featuresrequest.ui.featuredetails;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.models.FeatureRequestResponse;
import com.instabug.library.core.ui.BaseContract;

/** The feature details screen as its presenter, comments list and loaders drive it. */
public interface FeatureDetailsView extends BaseContract.View {
    void goBack();

    void updateVoteButton(FeatureRequest featureRequest);

    void showComments(FeatureRequestResponse response);

    void updateCommentsVisibility();

    void showNoComments();

    void refreshCommentsList();
}
