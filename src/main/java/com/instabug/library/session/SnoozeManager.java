package com.instabug.library.session;

import com.instabug.library.internal.utils.PreferencesUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import app.reflect.CodePointMapper;
import app.reflect.CodePointReader;
import app.reflect.KeyTable;
import app.reflect.KeyedStringDecoder;
import app.reflect.MaskProvider;
import app.reflect.OffsetProvider;
import app.reflect.ShiftProvider;

/**
 * Keeps the snooze start time ({@link #setStartTime(long)}) and end time ({@link #snooze(int)}),
 * and checks whether we're currently snoozed ({@link #isSnoozed()}).
 **/
public final class SnoozeManager implements SnoozeController {

    @NotNull
    public static final SnoozeManager INSTANCE = new SnoozeManager();

    @NotNull
    public static final Lazy preferencesLazy = LazyKt.lazy(SessionPreferencesProvider.INSTANCE);

    private final long getStartTime() {
        PreferencesUtils preferences = getPreferences();
        long startTime = 0L;
        if (preferences != null) {
            short mask = (short) (OffsetProvider.offset() ^ 0xffffe0b6);
            short step = (short) (OffsetProvider.offset() ^ 0xffffd23d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[count] = mapper.fromIndex((keys[count % keys.length] ^ mask + mask + count * step) + index);
                count++;
            }
            startTime = preferences.getLong(new String(codes, 0, count), 0L);
        }
        return startTime;
    }

    private final long getEndTime() {
        PreferencesUtils preferences = getPreferences();
        long endTime = 0L;
        if (preferences != null) {
            short mask = (short) (OffsetProvider.offset() ^ 0xffff9f81);
            short step = (short) (OffsetProvider.offset() ^ 0xffff9a78);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (count * step ^ mask));
                count++;
            }
            endTime = preferences.getLong(new String(codes, 0, count), 0L);
        }
        return endTime;
    }

    @Override
    public void setStartTime(long startTime) {
        saveStartTime(startTime);
    }

    private final void saveStartTime(long startTime) {
        PreferencesUtils preferences = getPreferences();
        if (preferences != null)
            preferences.saveOrUpdateLong(KeyedStringDecoder.decode("", (short) (ShiftProvider.shift() ^ 0x3764)), startTime);
    }

    private final void saveEndTime(long endTime) {
        PreferencesUtils preferences = getPreferences();
        if (preferences != null) {
            short mask = (short) (MaskProvider.mask() ^ 0x4f1f);
            short offset = (short) (MaskProvider.mask() ^ 0x1dac);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (mask + count) - offset);
                count++;
            }
            preferences.saveOrUpdateLong(new String(codes, 0, count), endTime);
        }
    }

    @Override
    public void snooze(int durationInSeconds) {
        long durationInMs = (long) durationInSeconds * 1000;
        saveEndTime(durationInMs + getStartTime());
    }

    /**
     * Check if we're snoozed or not
     *
     * @return {@code true} if snoozed, {@code false} if not
     */
    @Override
    public boolean isSnoozed() {
        long startTimeValue = getStartTime();
        long endTimeValue = getEndTime();
        long currentTimeMillis = System.currentTimeMillis();

        return startTimeValue != 0 && endTimeValue != 0 && currentTimeMillis > startTimeValue && currentTimeMillis < endTimeValue;
    }

    private final PreferencesUtils getPreferences() {
        return (PreferencesUtils) preferencesLazy.getValue();
    }
}
