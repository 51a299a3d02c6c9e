package com.instabug.survey.ui;

/** How the survey activity shows its survey: its first question alone (partial) or the whole survey. */
public enum SurveyActivityState {
    PARTIAL,
    FULL
}
