package com.instabug.featuresrequest.ui.featuredetails;

import com.instabug.featuresrequest.models.FeatureRequestResponse;

public class CommentsLoadRunnable implements Runnable {
    public final FeatureDetailsPresenter presenter;
    public final FeatureRequestResponse response;

    public CommentsLoadRunnable(FeatureDetailsPresenter presenter, FeatureRequestResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void run() {
        if (presenter.view == null) {
            return;
        }
        if (response.getComments() != null && response.getComments().size() > 0) {
            presenter.view.showComments(response);
            presenter.view.updateCommentsVisibility();
        } else {
            presenter.view.showNoComments();
        }
    }
}
