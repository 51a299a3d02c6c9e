package com.instabug.survey.ui.survey.nps;

/** The NPS (0-10 score) question page. */
public class NpsBaseFragment extends NpsFragment {
}
