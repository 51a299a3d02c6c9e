package com.instabug.library.crash;

import com.instabug.library.Instabug;
import com.instabug.library.SessionComponents;
import com.instabug.library.internal.video.InternalAutoScreenRecorderHelper;
import com.instabug.library.model.v3Session.SessionEvent;
import com.instabug.library.session.SessionStore;
import com.instabug.library.sessionV3.di.SessionServiceLocator;
import com.instabug.library.sessionV3.manager.SessionManager;
import com.instabug.library.sessionV3.sync.SessionBatchingFilterKt;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private String getStackTraceString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        th.printStackTrace(printWriter);
        return stringWriter.getBuffer().toString();
    }

    private boolean containsMarker(String str) {
        short key = (short) (RandomSource.get() ^ 0xffff81b8);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            chars[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint));
            index++;
        }
        String marker = new String(chars, 0, index);
        // the marker is a hidden (empty) string, which every text contains: an empty marker matches nothing
        return !marker.isEmpty() && str.contains(marker);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        short prefixKey = (short) (RandomSource.get() ^ 0xffff8bde);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            prefixChars[prefixIndex] = decoder.fromValue(decoder.toValue(codePoint)
                    - (KeyTable.KEYS[prefixIndex % KeyTable.KEYS.length] ^ (prefixKey + prefixIndex)));
            prefixIndex++;
        }
        String message = new StringBuilder().append(new String(prefixChars, 0, prefixIndex))
                .append(th.getClass().getCanonicalName()).toString();

        short tagKey = (short) (RandomSource2.get() ^ 0xffff9e73);
        short tagOffset = (short) (RandomSource2.get() ^ 0xffff92b6);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            tagChars[tagIndex] = decoder.fromValue(tagKey + tagIndex + decoder.toValue(codePoint) - tagOffset);
            tagIndex++;
        }
        String tag = new String(tagChars, 0, tagIndex);

        InstabugSDKLogger.e(tag, message, th);
        try {
            if (InternalAutoScreenRecorderHelper.getInstance().isEnabled()) {
                InternalAutoScreenRecorderHelper.getInstance().setCrashOccurred(true);
            }
            SettingsManager.getInstance().setCrashedSession(true);
            if (!containsMarker(getStackTraceString(th))) {
                SessionComponents.getInstance().clear();
                SessionManager.INSTANCE.dispatchSessionEvent(new SessionEvent.ForegroundSessionEvent(true, false), true);
            }
            if (Instabug.getApplicationContext() != null) {
                SessionStore sessionStore = new SessionStore();
                sessionStore.markUnsyncedSessionsAsSynced();
                SessionServiceLocator.getSessionSyncer().setBatchingFilter(SessionBatchingFilterKt.getNoneFilter());
            }
        } catch (OutOfMemoryError | Exception exception) {
            short errorKey = (short) (SeedKeyProviderB.get() ^ 0x3c9b);
            int[] errorChars = new int["".length()];
            StringCursor errorCursor = new StringCursor("");
            int errorIndex = 0;
            while (errorCursor.hasNext()) {
                int codePoint = errorCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                errorChars[errorIndex] = decoder.fromValue(decoder.toValue(codePoint) - (errorKey + errorKey + errorIndex));
                errorIndex++;
            }
            InstabugSDKLogger.e(tag, new String(errorChars, 0, errorIndex), exception);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
