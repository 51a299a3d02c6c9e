package com.instabug.library;

/**
 * Told by the SDK when the user opens one of its flows (bug report, feedback, question ...).
 */
public interface OnSdkInvokedCallback {
    void onSdkInvoked();
}
