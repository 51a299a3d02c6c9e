package com.instabug.survey;

import com.google.android.play.core.review.ReviewInfo;

/** Told the outcome of asking the store for an in-app review. */
public interface RequestReviewListener {
    void onSuccess(ReviewInfo reviewInfo);

    void onFailure(Exception exception);
}
