package com.instabug.apm.logger.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.library.util.InstabugSDKLogger;

import app.reflect.CodeUtils;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.ProbeUtils;
import app.reflect.Prng;
import app.reflect.SeedKeys;

public class InternalLogger {

    @NonNull
    public final ApmConfiguration settings;

    public InternalLogger(@NonNull ApmConfiguration settings) {
        this.settings = settings;
    }

    public void debug(String message) {
        if (isLevelEnabled(4)) {
            Log.d(CodeUtils.decode("", (short) (SeedKeys.key() ^ 0xffff8603),
                    (short) (SeedKeys.key() ^ 0xffffbcc2)), message);
        }
    }

    public void error(String message) {
        if (isLevelEnabled(1)) {
            Log.e(ProbeUtils.decode("", (short) (Prng.key() ^ 0x2ac0), (short) (Prng.key() ^ 0x391e)), message);
        }
    }

    public void info(String message) {
        if (isLevelEnabled(3)) {
            // decode the log tag
            short key = (short) (SeedKeys.key() ^ 0xffffa65e);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint));
                index++;
            }
            Log.i(new String(codes, 0, index), message);
        }
    }

    public void debugWithSdk(@NonNull final String message) {
        debug(message);
        logToSdk(message);
    }

    public void error(String message, Throwable tr) {
        if (isLevelEnabled(1)) {
            // decode the log tag
            short key = (short) (SeedSource.key() ^ 0xffffb269);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
                index++;
            }
            Log.e(new String(codes, 0, index), message, tr);

        }
    }

    public void errorWithSdk(@NonNull String message, @NonNull Throwable tr) {
        String separator = ReflectiveCalls.decode("", (short) (LongTable.key() ^ 0x1a93), (short) (LongTable.key() ^ 0x747b));
        message = message + separator + tr.toString();
        error(message);
        logToSdk(message);
    }

    public void sdkError(@NonNull String message, Throwable tr) {
        // decode the log tag
        short key = (short) (RandomSource.key() ^ 0xffffcb15);
        short step = (short) (RandomSource.key() ^ 0xffff9694);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        InstabugSDKLogger.e(new String(codes, 0, index), message, tr);
    }

    public void debugWithSdk(@NonNull String message, @NonNull Throwable tr) {
        error(message, tr);
        sdkError(message, tr);
    }

    @VisibleForTesting
    public boolean isLevelEnabled(final int level) {
        final int allowedLevel = settings.getLogLevel();

        return allowedLevel != 0 && level <= allowedLevel;
    }

    public void errorWithSdk(@NonNull final String message) {
        error(message);
        logToSdk(message);
    }

    public void infoWithSdk(@NonNull final String message) {
        info(message);
        logToSdk(message);
    }

    public void verbose(String message) {
        if (isLevelEnabled(5)) {
            Log.v(ProtocolUtils.decode("", (short) (RandomSource2.key() ^ 0x131f), (short) (RandomSource2.key() ^ 0x5567)), message);
        }
    }

    public void warn(String message) {
        if (isLevelEnabled(2)) {
            Log.w(ProtocolUtils.decodeWithKey("", (short) (LongTable.key() ^ 0x34c1)), message);

        }
    }

    public void logToSdk(@NonNull final String message) {
        // decode the log tag
        short key = (short) (SeedSource.key() ^ 0xffffad9c);
        short offset = (short) (SeedSource.key() ^ 0xffff84d6);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - offset);
            index++;
        }
        InstabugSDKLogger.p(new String(codes, 0, index), message);
    }

    public void verboseWithSdk(@NonNull final String message) {
        verbose(message);
        logToSdk(message);
    }

    public void warnWithSdk(@NonNull final String message) {
        warn(message);
        logToSdk(message);
    }

    // The level calls under the names that the APM classes use.
    public void log(@NonNull String message) {
        logToSdk(message);
    }

    public void log(@NonNull String message, @NonNull Throwable tr) {
        errorWithSdk(message, tr);
    }

    public void logSdkMessage(@NonNull String message) {
        logToSdk(message);
    }

    public void logError(String message) {
        error(message);
    }

    public void logError(String message, Throwable tr) {
        error(message, tr);
    }

    public void logDebug(String message) {
        debug(message);
    }

    public void logMessage(String message) {
        debug(message);
    }

    public void logVerbose(String message) {
        verbose(message);
    }

    public void logTrace(String message) {
        verbose(message);
    }

    public void logWarning(String message) {
        warn(message);
    }

    public void logInfo(String message) {
        info(message);
    }

    public void logNotice(String message) {
        info(message);
    }

    public void e(String message) {
        error(message);
    }

    public void i(String message) {
        info(message);
    }

    public void d(String message) {
        debug(message);
    }
}
