package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RatingDialogCallback {
    void onActivityChanged(@NotNull Activity activity);

    void onPromptShown(@Nullable String activityName);

    void onPromptDismissed(@Nullable String activityName);
}
