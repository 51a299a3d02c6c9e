package com.instabug.survey.ui.custom;

/** Told by the {@link CustomRatingBar} when its rating changes. */
public interface RatingBarListener {
    void onRatingChanged(CustomRatingBar ratingBar, float rating, boolean fromUser);
}
