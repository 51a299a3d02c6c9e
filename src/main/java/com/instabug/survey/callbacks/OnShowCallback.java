package com.instabug.survey.callbacks;

public interface OnShowCallback {
    void onShow();
}
