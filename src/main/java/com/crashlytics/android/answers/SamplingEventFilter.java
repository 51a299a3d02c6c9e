package com.crashlytics.android.answers;

import java.util.HashSet;
import java.util.Set;

public class SamplingEventFilter implements EventFilter {
    public static final Set<SessionEvent.ActivityEventType> SAMPLED_EVENT_TYPES = new HashSet<SessionEvent.ActivityEventType>() {
        {
            add(SessionEvent.ActivityEventType.START);
            add(SessionEvent.ActivityEventType.RESUME);
            add(SessionEvent.ActivityEventType.PAUSE);
            add(SessionEvent.ActivityEventType.STOP);
        }
    };
    public final int sampleRate;

    public SamplingEventFilter(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override // com.crashlytics.android.answers.EventFilter
    public boolean shouldDrop(SessionEvent event) {
        boolean isSampledType = SAMPLED_EVENT_TYPES.contains(event.type) && event.metadata.betaDeviceToken == null;
        boolean isOutsideSample = Math.abs(event.metadata.installationId.hashCode() % this.sampleRate) != 0;
        return isSampledType && isOutsideSample;
    }
}
