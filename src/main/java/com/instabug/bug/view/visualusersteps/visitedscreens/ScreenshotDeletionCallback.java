package com.instabug.bug.view.visualusersteps.visitedscreens;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.InstabugSDKLogger;

/**
 * The end of a removed step's screenshot deletion (the step is already off the presenter's list): a failure is
 * logged.
 */
public class ScreenshotDeletionCallback implements DiskOperationCallback<Boolean> {

    private static final String TAG = "VisualUserStepsPresenter";

    private final VisualUserStepsPresenter presenter;

    public ScreenshotDeletionCallback(VisualUserStepsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable Boolean result) {
    }

    @Override
    public void onFailure(Throwable throwable) {
        InstabugSDKLogger.e(TAG, "screenshot deletion", throwable);
    }
}
