package com.instabug.library.util.threading;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.settings.SettingsStore;
import com.instabug.library.util.TimeUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.reflect.CodeUtils;
import app.reflect.Mapper2;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

/**
 * A monitor used to report task's queue statistics, like the time until a task is dequeued and until it completes, if it crossed defined threshold
 */
public final class TaskQueueMonitor {

    /**
     * The threshold for the time spent between enqueue and dequeue, 0 disables it
     */
    public final long dequeueThreshold;

    /**
     * The threshold for the time spent between enqueue and task completion, 0 disables it
     */
    public final long completeThreshold;

    /**
     * A report should be reported once every 24 hours, this value represents the duration between reports. (24 Hours)
     */
    public final long reportIntervalMillis;

    @NotNull
    public Map<String, Long> enqueuedTimes;

    public int pendingCount;

    /**
     * @param dequeueThreshold the threshold for the time spent between enqueue and dequeue
     * @param completeThreshold the threshold for the time spent between enqueue and task completion
     */
    public TaskQueueMonitor(long dequeueThreshold, long completeThreshold) {
        this.dequeueThreshold = dequeueThreshold;
        this.completeThreshold = completeThreshold;
        reportIntervalMillis = 86_400_000L;
        enqueuedTimes = new LinkedHashMap<>();
    }

    @NotNull
    public final Map<String, Long> getEnqueuedTimes() {
        return enqueuedTimes;
    }

    public final int getPendingCount() {
        return pendingCount;
    }

    public final void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    /**
     * Marks the time such job is enqueued
     * @param id the tag of the enqueued task, should be unique for each enqueue
     */
    public final void markEnqueued(@Nullable String id) {
        if (id != null) {
            getEnqueuedTimes().put(id, System.currentTimeMillis());
            setPendingCount(getPendingCount() + 1);
        }
    }

    /**
     * Marks the time such job is dequeued
     * @param id the tag of the dequeued task, should be unique for each enqueue
     */
    public final void markDequeued(@Nullable String id) {
        if (id != null) {
            checkThreshold(id, System.currentTimeMillis(), ThresholdEvent.DEQUEUED);
        }
    }

    /**
     * Marks the time such job has finished
     * @param id the tag of the finished task, should match the dequeued task tag
     */
    public final void markCompleted(@Nullable String id) {
        if (id != null) {
            checkThreshold(id, System.currentTimeMillis(), ThresholdEvent.COMPLETED);
            setPendingCount(getPendingCount() - 1);
            getEnqueuedTimes().remove(id);
        }
    }

    private final void checkThreshold(String id, long time, ThresholdEvent event) {
        SettingsStore settings = SettingsStore.getInstance();
        if (TimeUtils.hasXHoursPassed(settings == null ? 0L : settings.getLastThresholdReportTime(), reportIntervalMillis)) {
            Long enqueuedTime = enqueuedTimes.get(id);
            if (enqueuedTime != null) {
                long duration = time - enqueuedTime.longValue();

                short featureKey = (short) (RandomSource2.nextInt() ^ 0x21cc);
                int[] featureChars = new int["".length()];
                TextCursor featureCursor = new TextCursor("");
                int featureLength = 0;
                while (featureCursor.hasMore()) {
                    int codePoint = featureCursor.nextToken();
                    Mapper2 mapper = Mapper2.lookupType(codePoint);
                    featureChars[featureLength] = mapper.fromValue(mapper.toValue(codePoint) - (featureKey + featureKey + featureKey + featureLength));
                    featureLength++;
                }
                Feature.State featureState = InstabugCore.getFeatureState(new String(featureChars, 0, featureLength));

                short fourthKey = (short) (RandomSource2.nextInt() ^ 0x2706);
                int[] fourthChars = new int["".length()];
                TextCursor fourthCursor = new TextCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasMore()) {
                    int codePoint = fourthCursor.nextToken();
                    Mapper2 mapper = Mapper2.lookupType(codePoint);
                    fourthChars[fourthLength] = mapper.fromValue(fourthKey + fourthKey + fourthLength + mapper.toValue(codePoint));
                    fourthLength++;
                }
                String fourthPart = new String(fourthChars, 0, fourthLength);

                short thirdKey = (short) (SeedKeys.nextInt() ^ 0xfffffb2a);
                int[] thirdChars = new int["".length()];
                TextCursor thirdCursor = new TextCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasMore()) {
                    int codePoint = thirdCursor.nextToken();
                    Mapper2 mapper = Mapper2.lookupType(codePoint);
                    thirdChars[thirdLength] = mapper.fromValue(thirdKey + thirdLength + mapper.toValue(codePoint));
                    thirdLength++;
                }
                String thirdPart = new String(thirdChars, 0, thirdLength);

                String secondPart = CodeUtils.decodeName("",
                        (short) (RandomSource.nextInt() ^ 0xffff985c), (short) (RandomSource.nextInt() ^ 0xffffb9a7));
                String firstPart = CodeUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0x6e79));

                switch (event) {
                    case DEQUEUED:
                        if (dequeueThreshold != 0L && duration > dequeueThreshold) {
                            IBGDiagnostics.reportNonFatal(new ThresholdExceededException(),
                                    firstPart + duration + secondPart + event.name() + thirdPart + getPendingCount() + fourthPart + featureState);
                            SettingsStore currentSettings = SettingsStore.getInstance();
                            if (currentSettings != null) {
                                currentSettings.setLastThresholdReportTime(System.currentTimeMillis());
                            }
                        }
                        break;
                    case COMPLETED:
                        if (completeThreshold != 0L && duration > completeThreshold) {
                            IBGDiagnostics.reportNonFatal(new ThresholdExceededException(),
                                    firstPart + duration + secondPart + event.name() + thirdPart + getPendingCount() + fourthPart + featureState);
                            SettingsStore currentSettings = SettingsStore.getInstance();
                            if (currentSettings != null) {
                                currentSettings.setLastThresholdReportTime(System.currentTimeMillis());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
