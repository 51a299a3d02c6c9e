package com.instabug.survey.ui.survey.mcq;

/** The multiple-choice question page. */
public class McqFragment extends McqSurveyFragment {
}
