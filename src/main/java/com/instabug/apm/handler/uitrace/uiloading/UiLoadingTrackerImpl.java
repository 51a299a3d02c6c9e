package com.instabug.apm.handler.uitrace.uiloading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingMetric;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.model.PlaceholderCapture;

import java.util.Arrays;

import stringcodec.CharCodec;
import stringcodec.CodePointCursor;
import stringcodec.KeyMask;
import stringcodec.KeyStep;

public class UiLoadingTrackerImpl implements UiLoadingTracker {
    public final EventTimeMetricCapture[] captures = new EventTimeMetricCapture[11];
    public final UiLoadingAssembler assembler;
    public final InternalLogger logger;
    public boolean started = false;

    public UiLoadingTrackerImpl(
            @NonNull UiLoadingAssembler assembler,
            @NonNull InternalLogger logger
    ) {
        this.assembler = assembler;
        this.logger = logger;

        Arrays.fill(captures, new PlaceholderCapture());
    }

    @Override
    public void start(){
        if (!canStart()) return;
        started = true;
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(this::fillPlaceholders);
    }

    // Stores a capture taken when the posted task runs on the main looper
    private void fillPlaceholders() {
        this.setCapture(9, new EventTimeMetricCapture());
    }

    @Nullable
    @Override
    public UiLoadingMetric getMetric() {
        if (assembler == null) return null;

        final UiLoadingMetric uiLoadingMetric = assembler.build(captures);
        if (uiLoadingMetric == null || !uiLoadingMetric.isValid()) {
            return null;
        }
        return uiLoadingMetric;
    }

    private boolean isPlaceholderAt(final int idx) {
        return captures[idx] instanceof PlaceholderCapture;
    }

    private boolean isPlaceholder(final int idx) {
        if (idx < 0 || idx >= captures.length) return false;
        return isPlaceholderAt(idx);
    }

    private boolean isAfter(final int idx, final long timeInNs) {
        return captures[idx].getNanoTime() > timeInNs;
    }

    private boolean isNotPlaceholder(final int idx) {
        return !isPlaceholderAt(idx);
    }

    private boolean isPlaceholderOrAfter(final int idx, final long timeInNs) {
        return isPlaceholderAt(idx) || isAfter(idx, timeInNs);
    }

    @Override
    public void setCapture(final int idx, @NonNull final EventTimeMetricCapture capture) {
        if (!isPlaceholder(idx)) return;
        captures[idx] = capture;
    }

    @Override
    public void addCapture(EventTimeMetricCapture capture) {
        if (!isPlaceholderAt(10)) {
            if (logger != null) {
                // decode the log message
                short key = (short) (KeyStep.value() ^ 0xffffd92f);
                int[] codePoints = new int[""
                        .length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.encode(key + index + codec.decode(codePoint));
                    index++;
                }
                logger.warnWithSdk(new String(codePoints, 0, index));
            }
        } else {
            if (isSequenceReady(capture.getNanoTime())) {
                if (logger != null) {
                    // decode the log message
                    short key = (short) (KeyMask.value() ^ 0xffff9cef);
                    short offset = (short) (KeyMask.value() ^ 0xfffff99d);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
                        index++;
                    }
                    logger.errorWithSdk(new String(codePoints, 0, index));
                }
            }
            captures[10] = capture;
        }
    }

    private boolean isSequenceReady(long newCaptureAtInNs) {
        return isPlaceholderOrAfter(8, newCaptureAtInNs)
                && isPlaceholderOrAfter(9, newCaptureAtInNs);
    }

    private boolean canStart() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && isNotPlaceholder(1) && !started;
    }
}
