package com.instabug.apm.handler.session;

import com.instabug.apm.cache.model.CachedSession;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.utils.stability.execution.Executable;

import java.util.concurrent.TimeUnit;

import app.reflect.CharShifter;
import app.reflect.CodePointReader;
import app.reflect.Entropy;
import app.reflect.KeyTable;
import app.reflect.SeedSource;

public class SessionFinishTask implements Executable {
    public final SessionHandlerImpl handler;
    public final int sessionType;

    public SessionFinishTask(SessionHandlerImpl handler, int state) {
        this.handler = handler;
        this.sessionType = state;
    }

    @Override
    public void execute() {
        SessionHandlerImpl.setPendingTask(handler, null);
        CachedSession currentMemrySession = handler.getCurrentSession();
        if (currentMemrySession != null) {
            long elapsedNs = System.nanoTime() - currentMemrySession.getStartNanoTime();
            long durationMicros = TimeUnit.NANOSECONDS.toMicros(elapsedNs);

            CachedSession finalEntry = new CachedSession(
                    currentMemrySession.getId(),
                    currentMemrySession.getCoreId(),
                    currentMemrySession.getOs(),
                    currentMemrySession.getAppVersion(),
                    currentMemrySession.getUuid(),
                    durationMicros,
                    currentMemrySession.getStartTimestampMicros(),
                    currentMemrySession.getStartNanoTime(),
                    currentMemrySession.getVersion(),
                    sessionType,
                    -1
            );

            SessionHandlerImpl.setCurrentEntry(handler, null);
            SessionHandlerImpl.getExecutor(handler).execute(new CacheEntryInsertTask(this, finalEntry));
            SessionHandlerImpl.reportExperiment(handler, finalEntry);

            // decode the log message prefix
            short key = (short) (SeedSource.value() ^ 0x7e44);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short[] keys = KeyTable.KEYS;
                chars[length] = shifter.fromOffset(offset - (keys[length % keys.length] ^ key + length));
                length++;
            }
            SessionHandlerImpl.getLogger(handler).debugWithSdk(new String(chars, 0, length) + finalEntry.getId());
        } else {
            // decode the log message
            short key = (short) (Entropy.value() ^ 0xfffff5f5);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short[] keys = KeyTable.KEYS;
                chars[length] = shifter.fromOffset((keys[length % keys.length] ^ key + key + length) + offset);
                length++;
            }
            SessionHandlerImpl.getLogger(handler).logToSdk(new String(chars, 0, length));
        }

        SessionHandlerImpl.getConfig(handler).setV3SessionEnabled(InstabugCore.isV3SessionEnabled());
    }

}
