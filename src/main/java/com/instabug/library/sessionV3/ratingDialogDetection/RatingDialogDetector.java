package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RatingDialogDetector {
    @RequiresApi(Build.VERSION_CODES.R)
    void detectRatingDialog(@NotNull Activity activity);

    @RequiresApi(Build.VERSION_CODES.R)
    void reset();

    @RequiresApi(Build.VERSION_CODES.R)
    @Nullable
    Long getDetectedTime();
}
