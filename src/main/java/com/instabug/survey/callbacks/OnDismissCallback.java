package com.instabug.survey.callbacks;

public interface OnDismissCallback {
    void onDismiss();
}
