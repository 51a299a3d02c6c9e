package com.instabug.survey.ui.survey.thankspage;

/** The survey's thanks page, as {@link SurveyThanksFragment#newInstance} makes it. */
public class PostEmbeddedDataConstructorMarker extends SurveyThanksFragment {
}
