package com.instabug.survey.ui.survey.text;

/** The text question page. */
public class BaseTextSurveyFragment extends TextSurveyFragment {
}
