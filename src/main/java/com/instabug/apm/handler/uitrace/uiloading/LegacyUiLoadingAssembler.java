package com.instabug.apm.handler.uitrace.uiloading;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingMetric;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.model.PlaceholderCapture;
import com.instabug.apm.util.ArrayUtils;

import java.util.concurrent.TimeUnit;

import stringcodec.CharCodec;
import stringcodec.CodePointCursor;
import stringcodec.KeyBase;
import stringcodec.KeyOffset;
import stringcodec.KeySeed;
import stringcodec.KeyShift;
import stringcodec.KeyStep;
import stringcodec.ShiftDecoder;
import stringcodec.ShortTable;
import stringcodec.SplitDecoder;

public class LegacyUiLoadingAssembler implements UiLoadingAssembler {

    private long getFirstStageDuration(EventTimeMetricCapture[] sequence) {
        return sequence[4].getNanoTime()
                - sequence[1].getNanoTime();
    }

    private long getFirstStageStart(EventTimeMetricCapture[] sequence) {
        return sequence[1].getTimeStampMicro();
    }

    private long getLastStageDuration(EventTimeMetricCapture[] sequence) {
        if (isLastCaptureLater(sequence)) {
            return sequence[10].getNanoTime()
                    - sequence[9].getNanoTime();
        }
        return 0;
    }

    private long getLastStageStart(EventTimeMetricCapture[] sequence) {
        return sequence[9].getTimeStampMicro();
    }

    private long getThirdStageDuration(EventTimeMetricCapture[] sequence) {
        return sequence[9].getNanoTime() - sequence[7].getNanoTime();
    }

    private long getThirdStageStart(EventTimeMetricCapture[] sequence) {
        return sequence[7].getTimeStampMicro();
    }

    private long getStartTimestamp(EventTimeMetricCapture[] sequence) {
        return sequence[1].getTimeStampMicro();
    }

    private long getSecondStageDuration(EventTimeMetricCapture[] sequence) {
        return sequence[7].getNanoTime() - sequence[4].getNanoTime();
    }

    private long getSecondStageStart(EventTimeMetricCapture[] sequence) {
        return sequence[4].getTimeStampMicro();
    }

    private long getTotalDuration(EventTimeMetricCapture[] sequence) {
        final long foregroundAtNs = hasLastCapture(sequence) && isLastCaptureLater(sequence) ? sequence[10].getNanoTime() : sequence[9].getNanoTime();
        final long firstDrawAtNs = sequence[1].getNanoTime();
        return foregroundAtNs - firstDrawAtNs;
    }

    private boolean hasLastCapture(EventTimeMetricCapture[] sequence) {
        return !(sequence[10] instanceof PlaceholderCapture);
    }

    private boolean isLastCaptureLater(EventTimeMetricCapture[] sequence) {
        return sequence[10].getNanoTime() > sequence[9].getNanoTime();
    }

    @Nullable
    @Override
    public UiLoadingMetric build(EventTimeMetricCapture[] sequence) {
        ArrayUtils.fillNulls(sequence, new PlaceholderCapture());
        if (sequence.length != 11) return null;

        UiLoadingMetric metric = new UiLoadingMetric();

        metric.setStartTimestampMicros(getStartTimestamp(sequence));

        TimeUnit toMicrosecond = TimeUnit.NANOSECONDS;

        metric.setDurationMicros(toMicrosecond.toMicros(getTotalDuration(sequence)));

        {
            Long timeToLaunchInMicro = toMicrosecond.toMicros(getFirstStageDuration(sequence));
            // decode the stage name
            short key = (short) (KeySeed.value() ^ 0x5369);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                index++;
            }
            metric.addStage(new String(codePoints, 0, index), timeToLaunchInMicro);
        }

        {
            Long sysUiAtInMicro = getFirstStageStart(sequence);
            // decode the stage name
            short key = (short) (KeyOffset.value() ^ 0x185b);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                index++;
            }
            metric.addStage(new String(codePoints, 0, index), sysUiAtInMicro);
        }

        {
            Long initializedTimeInMicro = toMicrosecond.toMicros(getSecondStageDuration(sequence));
            metric.addStage(
                    ShiftDecoder.decode("", (short) (KeyShift.value() ^ 0x2876), (short) (KeyShift.value() ^ 0x2d69)),
                    initializedTimeInMicro);

            Long initializedAtInMicro = getSecondStageStart(sequence);
            // decode the stage name
            short key = (short) (KeyBase.value() ^ 0xffffbf43);
            short offset = (short) (KeyBase.value() ^ 0xffffde70);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) + offset);
                index++;
            }
            metric.addStage(new String(codePoints, 0, index), initializedAtInMicro);
        }

        {
            Long createdTimeInMicro = toMicrosecond.toMicros(getThirdStageDuration(sequence));
            // decode the stage name
            short key = (short) (KeyStep.value() ^ 0xfffffe11);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = ShortTable.table;
                codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ key + index));
                index++;
            }
            metric.addStage(new String(codePoints, 0, index), createdTimeInMicro);

            Long createdAtInMicro = getThirdStageStart(sequence);
            // decode the stage name
            short atKey = (short) (KeyShift.value() ^ 0x3a7b);
            int[] atCodePoints = new int["".length()];
            CodePointCursor atCursor = new CodePointCursor("");
            int atIndex = 0;
            while (atCursor.hasNext()) {
                int codePoint = atCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = ShortTable.table;
                atCodePoints[atIndex] = codec.encode((table[atIndex % table.length] ^ atKey + atKey + atIndex) + decoded);
                atIndex++;
            }
            metric.addStage(new String(atCodePoints, 0, atIndex), createdAtInMicro);
        }

        if (hasLastCapture(sequence)) {
            long topAppMicros = toMicrosecond.toMicros(getLastStageDuration(sequence));
            Long topAppInMicro = topAppMicros;
            metric.addStage(SplitDecoder.decodeWithKey("", (short) (KeyStep.value() ^ 0xffffeff4)), topAppInMicro);
            if (topAppMicros != 0L) {
                Long topAppAtInMicro = getLastStageStart(sequence);
                // decode the stage name
                short key = (short) (KeyOffset.value() ^ 0x6090);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.encode(key + key + index + codec.decode(codePoint));
                    index++;
                }
                metric.addStage(new String(codePoints, 0, index), topAppAtInMicro);
            }
        }

        return metric;
    }
}
