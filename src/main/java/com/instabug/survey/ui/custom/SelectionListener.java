package com.instabug.survey.ui.custom;

/** Told by the {@link NpsView} which score the user picked. */
public interface SelectionListener {
    void onScoreSelected(int score);
}
