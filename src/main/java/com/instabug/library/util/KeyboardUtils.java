package com.instabug.library.util;

import android.app.Activity;

/**
 * Hides the soft keyboard of the SDK's screens.
 */
public class KeyboardUtils {

    public static void hide(Activity activity) {
        SystemServiceUtils.hideInputMethod(activity);
    }

    public static void hideKeyboard(Activity activity) {
        SystemServiceUtils.hideInputMethod(activity);
    }
}
