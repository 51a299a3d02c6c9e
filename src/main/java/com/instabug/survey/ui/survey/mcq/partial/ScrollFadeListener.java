package com.instabug.survey.ui.survey.mcq.partial;

import android.widget.AbsListView;

public class ScrollFadeListener implements AbsListView.OnScrollListener {

    public final PartialMcqFragment fragment;

    public ScrollFadeListener(PartialMcqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (PartialMcqFragment.getSurvey(fragment) == null) {
            return;
        }

        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            PartialMcqFragment.saveSurvey(fragment, PartialMcqFragment.getCurrentSurvey(fragment), false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // nothing to do here
    }
}
