package com.instabug.featuresrequest.ui.base.featureslist;

import androidx.annotation.StringRes;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.core.ui.BaseContract;

public interface FeaturesListView extends BaseContract.View {

    void showMessage(@StringRes int message);

    void refreshList();

    void hideList();

    void showError();

    void showVoteError();

    void hideError();

    void showFeatureDetails(FeatureRequest featureRequest);

    void showProgress();

    void hideProgress();

    boolean isLoading();

    void setRefreshing(boolean refreshing);

    void hideLoadMore();

    void showLoadMore();

    void showEmptyView();

    void hideEmptyView();

    void openAddFeature();

    void dismissDialog();
}
