package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface RatingDialogDetectorFactory {
    @NotNull
    b_2 create(@NotNull Activity activity, @NotNull a_2 amendmentVersions);
}
