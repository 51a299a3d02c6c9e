package com.instabug.featuresrequest.ui.newfeature;

import com.instabug.library.core.ui.BaseContract;

public interface NewFeatureView extends BaseContract.View {

    void showProgress();

    String getTitle();

    String getDescription();

    String getEmail();

    void showError(String message);

    void setSubmitEnabled(boolean enable);

    void showSuccess(String message);

    void setTypeIndex(int index);

    void hideProgress();

    String getCategory();

    void close();

    void showEmptyState();

    void clearFields();

    String getPriority();
}
