package com.instabug.library.instacapture.screenshot;

import android.app.Activity;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inspector.WindowInspector;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The root views of the windows that show an activity (its own window and the dialogs and popups over it), in
 * window order, read through the platform's window inspector.
 */
public abstract class FieldHelper {

    @NonNull
    public static List<RootViewInfo> getRootViews(@NonNull Activity activity, @Nullable int[] ignoredViewsIds) {
        List<RootViewInfo> rootViews = new ArrayList<>();
        View decorView = activity.getWindow() == null ? null : activity.getWindow().peekDecorView();
        // dialogs carry the activity window's own token; popups and panels the decor view's window token
        IBinder appToken = activity.getWindow() == null ? null : activity.getWindow().getAttributes().token;
        IBinder decorToken = decorView == null ? null : decorView.getWindowToken();
        for (View view : WindowInspector.getGlobalWindowViews()) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!(params instanceof WindowManager.LayoutParams) || !view.isShown() || isIgnored(view, ignoredViewsIds)) {
                continue;
            }
            WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
            boolean ownWindow = view == decorView
                    || (windowParams.token != null && (windowParams.token == appToken || windowParams.token == decorToken));
            if (!ownWindow) {
                continue;
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
            rootViews.add(new RootViewInfo(view, rect, windowParams));
        }
        return rootViews;
    }

    private static boolean isIgnored(@NonNull View view, @Nullable int[] ignoredViewsIds) {
        if (ignoredViewsIds == null) return false;
        for (int id : ignoredViewsIds) {
            if (id == view.getId()) return true;
        }
        return false;
    }
}
