package com.instabug.library.screenshot.instacapture;

import android.graphics.Rect;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewBoundsProvider {
    @NotNull
    Rect getBounds(@NotNull View view);
}
