package com.instabug.library.crash;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.e0;
import com.instabug.library.internal.video.InternalAutoScreenRecorderHelper;
import com.instabug.library.model.v3Session.n;
import com.instabug.library.session.h;
import com.instabug.library.sessionV3.di.d_2;
import com.instabug.library.sessionV3.manager.i;
import com.instabug.library.sessionV3.sync.SessionBatchingFilterKt;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectiveCalls;
import app.reflect.TextCursor;

/**
 * Instabug global exception handler which intercepts all crashes, records the crash state
 * and then hands them to the previously installed handler
 */
public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Nullable
    public final Thread.UncaughtExceptionHandler previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();


    private String getStackTraceString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        throwable.printStackTrace(printWriter);
        return stringWriter.getBuffer().toString();
    }

    /**
     * Checks whether the given stack trace belongs to a crash that should be ignored.
     */
    private boolean isIgnoredCrash(String stackTrace) {
        return stackTrace.contains(CryptoHelper.decodeWithKeys("",
                (short) (Entropy.seed() ^ 0x62a3), (short) (Entropy.seed() ^ 0x3c86)));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        String errorMessage = ReflectiveCalls.decodeWithKeys("",
                (short) (RandomSource.seed() ^ 0xffffbb58), (short) (RandomSource.seed() ^ 0xffffa024)) + e.getClass().getCanonicalName();
        String tag = ProtocolUtils.decodeWithKeys("", (short) (MersenneRandom.seed() ^ 0xffffff87),
                (short) (MersenneRandom.seed() ^ 0xffffb7cd));
        InstabugSDKLogger.e(tag, errorMessage, e);

        try {
            if (InternalAutoScreenRecorderHelper.getInstance().isEnabled()) {
                InternalAutoScreenRecorderHelper.getInstance().setCrashOccurred(true);
            }

            SettingsManager.getInstance().setCrashedSession(true);
            if (!isIgnoredCrash(getStackTraceString(e))) {
                e0.e().b();
                i.a.a(new n(), true);
            }
            if (Instabug.getApplicationContext() != null) {
                h sessionsMapper = new h();
                sessionsMapper.a();
                d_2.b().
                        a(SessionBatchingFilterKt.getNoneFilter());
            }

        } catch (OutOfMemoryError | Exception ex) {
            // Decodes the obfuscated log message
            short key = (short) (RandomSource2.seed() ^ 0xa15);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length));
                length++;
            }
            InstabugSDKLogger.e(tag, new String(chars, 0, length), ex);
        }

        // Forward the crash to the previously installed handler
        if (previousExceptionHandler != null) {
            previousExceptionHandler.uncaughtException(t, e);
        }
    }
}
