package com.instabug.apm.handler.session;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.CharShifter;
import app.reflect.CodePointReader;
import app.reflect.KeyTable;
import app.reflect.SaltSource;
import app.reflect.SeedSource;

public class CrashSessionHandler implements Thread.UncaughtExceptionHandler {

    public ApmConfiguration configuration = ServiceLocator.getApmConfiguration();
    public SessionHandler sessionHandler = ServiceLocator.getSessionHandler();

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        if (configuration.isCrashTrackingEnabled()) {
            SettingsManager.getInstance().setCrashedSession(true);

            // decode the log tag
            short tagKey = (short) (SeedSource.value() ^ 0x42cb);
            short tagShift = (short) (SeedSource.value() ^ 0x4133);
            int[] tagChars = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                tagChars[tagLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (tagKey + tagLength) + tagShift);
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);

            // decode the log message
            short messageKey = (short) (SaltSource.value() ^ 0x21e3);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short[] keys = KeyTable.KEYS;
                messageChars[messageLength] = shifter.fromOffset(offset - (keys[messageLength % keys.length] ^ messageKey + messageLength));
                messageLength++;
            }
            InstabugSDKLogger.d(tag, new String(messageChars, 0, messageLength));
            sessionHandler.endSession(1);
        }

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    @Nullable
    public Thread.UncaughtExceptionHandler defaultHandler;

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public CrashSessionHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }
}
