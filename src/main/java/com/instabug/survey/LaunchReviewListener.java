package com.instabug.survey;

import com.google.android.gms.tasks.Task;

/** Told when the in-app review flow has run, or why it could not start. */
public interface LaunchReviewListener {
    void onComplete(Task<Void> task);

    void onFailure(Exception exception);
}
