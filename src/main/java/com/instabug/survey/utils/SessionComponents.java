package com.instabug.survey.utils;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.instabug.library.util.AccessibilityUtils;

/** Readies a survey page's title for a screen reader when the page comes up. */
public class SessionComponents {

    public static void prepare(View view) {
        if (AccessibilityUtils.isAccessibilityServiceEnabled()) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
