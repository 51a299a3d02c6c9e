package com.instabug.library.screenshot.instacapture;

import org.jetbrains.annotations.Nullable;

public final class ViewFilterFactory {

    public static final ViewFilterFactory INSTANCE = new ViewFilterFactory();

    @Nullable
    public final ViewFilter getFilter(int type) {
        return type != 2 ? type != 3 ? type != 4 ? type != 5 ? null : MediaViewMatcher.INSTANCE : TextViewFilter.INSTANCE : EditTextViewFilter.INSTANCE : PrivateViewMatcher.INSTANCE;
    }
}
