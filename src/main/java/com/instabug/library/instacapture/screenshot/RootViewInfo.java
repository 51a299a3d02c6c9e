package com.instabug.library.instacapture.screenshot;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * One window's root view, with its place on the screen and its window's layout parameters.
 */
public final class RootViewInfo {

    @NonNull
    private final View view;
    @NonNull
    private final Rect rect;
    @NonNull
    private final WindowManager.LayoutParams layoutParams;

    public RootViewInfo(@NonNull View view, @NonNull Rect rect, @NonNull WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.rect = rect;
        this.layoutParams = layoutParams;
    }

    @NonNull
    public View getView() {
        return view;
    }

    @NonNull
    public Rect getRect() {
        return rect;
    }

    /** The window's left edge on the screen. */
    public int getLeft() {
        return rect.left;
    }

    /** The window's top edge on the screen. */
    public int getTop() {
        return rect.top;
    }

    @NonNull
    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /** A dialog's window (an application window over the activity's). */
    public boolean isDialog() {
        return layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    /** Any window over the activity's own (dialogs, popups, panels). */
    public boolean isOverlayViews() {
        return layoutParams.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }
}
