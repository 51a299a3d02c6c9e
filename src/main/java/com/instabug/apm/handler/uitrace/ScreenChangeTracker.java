package com.instabug.apm.handler.uitrace;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.instabug.apm.logger.APMLogger;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import app.reflect.ApkUtil;
import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public class ScreenChangeTracker implements UiTraceListener {


    public final UiTraceTracker tracker;
    public String lastScreenName = "";
    public String currentScreenName = "";


    public ScreenChangeTracker(@NonNull final UiTraceTracker tracker) {
        this.tracker = tracker;
    }

    private void logWarning() {
        // decodes the log message character by character
        short key = (short) (RandomSource2.nextInt() ^ 8274);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(next);
            codePoints[index] = mapper.toCodePoint(mapper.toValue(next) - (key + index));
            index++;
        }
        APMLogger.d(new String(codePoints, 0, index));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityChanged(Activity activity) {
        if (currentScreenName != null && !currentScreenName.isEmpty() && tracker != null) {
            tracker.onScreenTraceStart(activity, System.nanoTime(), currentScreenName);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onScreenNameChanged(@NonNull final String newScreenName) {
        Activity currentActivity;
        long screenVisibleTime;
        long screenStopTime;
        if (!lastScreenName.equals("") || !currentScreenName.equals("")) {
            currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
            screenStopTime = System.nanoTime();
            if (currentActivity != null && tracker != null) {
                tracker.onScreenTraceStart(currentActivity, screenStopTime, currentScreenName);
            } else {
                APMLogger.d(ApkUtil.decodeString("", (short) (Entropy.nextInt() ^ 7798)));
            }
            lastScreenName = currentScreenName;
            screenVisibleTime = System.currentTimeMillis();
            screenStopTime = System.nanoTime();
            currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                logWarning();
            } else if (tracker != null) {
                tracker.onScreenTraceEnd(currentActivity, newScreenName, screenVisibleTime, screenStopTime);
            } else {
                logWarning();
            }
        } else {
            screenVisibleTime = System.currentTimeMillis();
            screenStopTime = System.nanoTime();
            currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                logWarning();
            } else if (tracker != null) {
                tracker.onScreenTraceEnd(currentActivity, newScreenName, screenVisibleTime, screenStopTime);
            } else {
                logWarning();
            }
        }
        currentScreenName = newScreenName;
    }
}
