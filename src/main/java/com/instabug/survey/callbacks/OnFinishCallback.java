package com.instabug.survey.callbacks;

public interface OnFinishCallback {
    void onFinish();
}
