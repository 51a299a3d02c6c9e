package com.instabug.featuresrequest.ui.base.featureslist;

import android.widget.AbsListView;

public class EndlessScrollListener implements AbsListView.OnScrollListener{

    public final FeaturesListFragment fragment;

    public EndlessScrollListener(FeaturesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // I need this just to implement AbsListView.OnScrollListener
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && !FeaturesListFragment.isLoadingMore(fragment)) {
            // this if condition to prevent sending more than one request while loading
            FeaturesListFragment.setLoadingMore(fragment, true);
            if (FeaturesListFragment.getPresenter(fragment) != null)
                ((FeaturesListPresenter) FeaturesListFragment.getPresenterAlias(fragment)).loadMore();
        }
    }
}
