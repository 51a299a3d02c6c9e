package com.instabug.library.util;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.instabug.library.Instabug;

public class AccessibilityUtils {
    private static AccessibilityManager manager() {
        Context context = Instabug.getApplicationContext();
        return context == null ? null : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static boolean isAccessibilityServiceEnabled() {
        AccessibilityManager manager = manager();
        return manager != null && manager.isEnabled();
    }

    public static boolean isTalkbackEnabled() {
        AccessibilityManager manager = manager();
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    public static void sendTextEvent(String text) {
        AccessibilityManager manager = manager();
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }
}
