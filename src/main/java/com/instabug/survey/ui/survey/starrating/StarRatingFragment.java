package com.instabug.survey.ui.survey.starrating;

/** The star-rating question page. */
public class StarRatingFragment extends AbstractStarRatingFragment {
}
