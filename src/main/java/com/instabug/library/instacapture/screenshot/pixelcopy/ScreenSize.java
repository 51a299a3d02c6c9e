package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import androidx.annotation.NonNull;

import com.instabug.library.util.ScreenUtility;

public class ScreenSize {

    public int width = 0;
    public int height = 0;

    public ScreenSize(@NonNull Activity activity) {
        if (activity == null) {
            return;
        }

        if (activity.getWindowManager().getDefaultDisplay() == null) {
            return;
        }

        if (activity.getResources() == null) {
            return;
        }

        if (activity.getResources().getDisplayMetrics() == null) {
            return;
        }

        Point point = getRealDisplaySize(activity.getWindowManager().getDefaultDisplay());

        width = point.x - ScreenUtility.getLeftCutoutIfApplicable(activity);
        height = point.y;
    }

    private Point getRealDisplaySize(@NonNull Display display) {
        Point point = new Point();
        if (display == null) {
            return point;
        }

        display.getRealSize(point);
        return point;
    }
}
