package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface RatingDialogDetectorFactory {
    @NotNull
    KeyboardVisibilityDetector create(@NotNull Activity activity, @NotNull DataCollectionChecker amendmentVersions);
}
