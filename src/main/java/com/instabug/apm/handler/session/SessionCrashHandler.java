package com.instabug.apm.handler.session;

import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public class SessionCrashHandler implements Thread.UncaughtExceptionHandler {
    public ApmConfiguration configuration = ServiceLocator.getApmConfiguration();
    public SessionHandler sessionController = ServiceLocator.getSessionHandler();
    public Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable e) {
        if (this.configuration.isApmEnabled()) {
            SettingsManager.getInstance().setCrashedSession(true);
            // Decodes the first log argument at runtime.
            short key = (short) (RandomSource.nextInt() ^ 0xffffbe16);
            short step = (short) (RandomSource.nextInt() ^ 0xffff9a72);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int offset = decoder.decode(codePoint);
                codes[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index * step) + offset);
                index++;
            }
            InstabugSDKLogger.d(new String(codes, 0, index), KeyTable.decipher("", (short) (RandomSource3.nextInt2() ^ 0xffffeab3)));
            this.sessionController.endSession(1);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, e);
        }
    }
}
