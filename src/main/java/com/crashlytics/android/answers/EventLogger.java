package com.crashlytics.android.answers;

import android.os.Bundle;

/** Where the handler (AnswersEventHandler) logs a mapped event: its name and parameters. */
public interface EventLogger {
    void logEvent(String name, Bundle params);
}
