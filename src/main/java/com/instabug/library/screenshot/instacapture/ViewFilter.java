package com.instabug.library.screenshot.instacapture;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewFilter {

    @NotNull
    ViewFilterFactory FILTER_FACTORY = ViewFilterFactory.INSTANCE;

    boolean accepts(@NotNull View view);

}
