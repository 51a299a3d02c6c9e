package com.instabug.apm.handler.uitrace.uiloading;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.instabug.apm.cache.model.UiLoadingMetric;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.model.PlaceholderCapture;
import com.instabug.apm.util.ArrayUtils;

import java.util.concurrent.TimeUnit;

import stringcodec.CharCodec;
import stringcodec.CodePointCursor;
import stringcodec.DualDecoder;
import stringcodec.KeyBase;
import stringcodec.KeyMask;
import stringcodec.KeyOffset;
import stringcodec.KeySalt;
import stringcodec.KeySeed;
import stringcodec.KeyShift;
import stringcodec.MixDecoder;
import stringcodec.PairDecoder;
import stringcodec.SplitDecoder;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class Api29UiLoadingAssembler implements UiLoadingAssembler {
    private long getFirstStageDuration(EventTimeMetricCapture[] sequence) {
        return sequence[2].getNanoTime()
                - sequence[0].getNanoTime();
    }

    private long getFirstStageStart(EventTimeMetricCapture[] sequence) {
        return sequence[0].getTimeStampMicro();
    }

    private long getLastStageDuration(EventTimeMetricCapture[] sequence) {
        if (isLastCaptureLater(sequence)) {
            return sequence[10].getNanoTime()
                    - sequence[8].getNanoTime();
        }
        return 0;
    }

    private long getLastStageStart(EventTimeMetricCapture[] sequence) {
        return sequence[8].getTimeStampMicro();
    }

    private long getThirdStageDuration(EventTimeMetricCapture[] sequence) {
        return sequence[8].getNanoTime() - sequence[6].getNanoTime();
    }

    private long getThirdStageStart(EventTimeMetricCapture[] sequence) {
        return sequence[6].getTimeStampMicro();
    }

    private long getStartTimestamp(EventTimeMetricCapture[] sequence) {
        return sequence[0].getTimeStampMicro();
    }

    private long getSecondStageDuration(EventTimeMetricCapture[] sequence) {
        return sequence[5].getNanoTime() - sequence[3].getNanoTime();
    }

    private long getSecondStageStart(EventTimeMetricCapture[] sequence) {
        return sequence[3].getTimeStampMicro();
    }

    private long getTotalDuration(EventTimeMetricCapture[] sequence) {
        final long foregroundAtNs = hasLastCapture(sequence) && isLastCaptureLater(sequence) ? sequence[10].getNanoTime() : sequence[8].getNanoTime();
        final long firstDrawAtNs = sequence[0].getNanoTime();
        return foregroundAtNs - firstDrawAtNs;
    }

    private boolean hasLastCapture(EventTimeMetricCapture[] sequence) {
        return !(sequence[10] instanceof PlaceholderCapture);
    }

    private boolean isLastCaptureLater(EventTimeMetricCapture[] sequence) {
        return sequence[10].getNanoTime() > sequence[8].getNanoTime();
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
            short key = (short) (KeyMask.value() ^ 0xffffc5e1);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                index++;
            }
            metric.addStage(new String(codePoints, 0, index), timeToLaunchInMicro);
        }

        {
            Long sysUiAtInMicro = getFirstStageStart(sequence);
            metric.addStage(
                    PairDecoder.decode("", (short) (KeyMask.value() ^ 0xffffa25e),
                            (short) (KeyMask.value() ^ 0xffff9313)),
                    sysUiAtInMicro
            );
        }

        {
            Long initializedTimeInMicro = toMicrosecond.toMicros(getSecondStageDuration(sequence));
            metric.addStage(
                    DualDecoder.decode("", (short) (KeyShift.value() ^ 0x157f),
                            (short) (KeyShift.value() ^ 0x48bd)),
                    initializedTimeInMicro);

            Long initializedAtInMicro = getSecondStageStart(sequence);
            // decode the stage name
            short key = (short) (KeyOffset.value() ^ 0x4907);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                index++;
            }
            metric.addStage(new String(codePoints, 0, index), initializedAtInMicro);
        }

        {
            Long createdTimeInMicro = toMicrosecond.toMicros(getThirdStageDuration(sequence));
            metric.addStage(
                    SplitDecoder.decode("", (short) (KeySalt.value() ^ 0xffff8d0e),
                            (short) (KeySalt.value() ^ 0xffff889b)),
                    createdTimeInMicro);

            Long createdAtInMicro = getThirdStageStart(sequence);
            metric.addStage(
                    DualDecoder.decodeAlternate("", (short) (KeySeed.value() ^ 0x3972),
                            (short) (KeySeed.value() ^ 0x3555)),
                    createdAtInMicro);
        }

        if (hasLastCapture(sequence)) {
            long topAppMicros = toMicrosecond.toMicros(getLastStageDuration(sequence));
            Long topAppInMicro = topAppMicros;
            metric.addStage(
                    MixDecoder.decode("", (short) (KeyBase.value() ^ 0xffffba3d), (short) (KeyBase.value() ^ 0xffffff71)),
                    topAppInMicro);
            if (topAppMicros != 0L) {
                Long topAppAtInMicro = getLastStageStart(sequence);
                metric.addStage(
                        MixDecoder.decodeWithKey("", (short) (KeyShift.value() ^ 0x617f)),
                        topAppAtInMicro);
            }
        }

        return metric;
    }
}
