package com.instabug.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Calls on the platform's system services from the SDK's screens.
 */
public class SystemServiceUtils {

    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    public static void hideInputMethod(Activity activity) {
        if (activity == null) return;
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        View focused = activity.getCurrentFocus();
        if (focused == null) focused = activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
