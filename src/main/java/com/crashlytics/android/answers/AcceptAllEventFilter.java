package com.crashlytics.android.answers;

public class AcceptAllEventFilter implements EventFilter {
    @Override // com.crashlytics.android.answers.EventFilter
    public boolean shouldDrop(SessionEvent event) {
        return false;
    }
}
