package com.instabug.apm.cache.handler.networklog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.model.common.Session;

import java.util.Iterator;
import java.util.List;

import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public class NetworkLogSessionHandler implements NetworkLogSessionMigrator {

    @NonNull
    public final NetworkLogCache logReader;

    @NonNull
    public final NetworkLogWriter logWriter;

    @NonNull
    public final ApmConfiguration configuration;
    
    public InternalLogger logger = ServiceLocator.getInternalLogger();

    @Nullable
    public final SessionCache2 sessionCache;

    public NetworkLogSessionHandler(
            @NonNull NetworkLogWriter logWriter,
            @NonNull NetworkLogCache logReader,
            @NonNull ApmConfiguration configuration,
            @Nullable SessionCache2 sessionCache
    ) {
        this.logWriter = logWriter;
        this.logReader = logReader;
        this.configuration = configuration;
        this.sessionCache = sessionCache;
    }

    @VisibleForTesting
    @Nullable
    public List getLogs(long fromTimestamp) {
        return logReader.getLogs(fromTimestamp);
    }

    @VisibleForTesting
    public void deleteLogs(@NonNull List logs) {
        logReader.deleteLogs(logs.size());
    }

    @VisibleForTesting
    public boolean isForeground(@NonNull APMNetworkLog log) {
        return !log.getExecutedInBackground();
    }

    @VisibleForTesting
    public void saveLog(
            @NonNull APMNetworkLog log,
            @NonNull Session session
    ) {
        if (sessionCache == null) {
            return;
        }
        long currentId = logWriter.insertSessionLog(session.getId(), log);
        if (currentId != -1) {
            StringBuilder builder = new StringBuilder();
            // decode obfuscated string
            short key = (short) (RandomSource2.seed() ^ 0x7919);
            int[] codePoints = new int["".length()];
            TextCursor textCursor = new TextCursor("");
            int length = 0;
            while (textCursor.hasNext()) {
                int codePoint = textCursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                codePoints[length] = mapper.fromValue(key + key + length + mapper.toValue(codePoint));
                length++;
            }
            String quickValue = builder.append(new String(codePoints, 0, length)).append(log.getMethod())
                    .append(ApkUtils.decodeWithKey("", (short) (RandomSource2.seed() ^ 0xdf2))).append(log.getUrl())
                    .toString();
            logWriter.updateLogHeaders(currentId, quickValue, logReader.getLogDetails(log.getId()));
        }
        logger.debug(CodeUtils.decodeWithKeys("", (short) (Entropy.seed() ^ 0x2a39),
                (short) (Entropy.seed() ^ 0x1a7a)) + log.getUrl());

        if (currentId > 0) {
            sessionCache.markCrashed(session.getId(), 1);
            int logSize = logWriter.countLogs(session.getId(), configuration.getLogRetentionStart());
            if (logSize > 0) {
                sessionCache.setDuration(session.getId(), logSize);
            }

            logWriter.deleteLogsBefore(configuration.getLogRetentionCutoff());
        }
    }

    @Override
    public void migrateSession(@NonNull Session oldSession, @NonNull Session currentSession) {
        long fromTimestamp = configuration.getLogRetentionStart();

        while (true) {
            List logs = getLogs(fromTimestamp);

            if (logs != null) {
                Iterator it = logs.iterator();

                while (it.hasNext()) {
                    APMNetworkLog logModel = (APMNetworkLog) it.next();

                    if (isForeground(logModel)) {
                        saveLog(logModel, currentSession);
                    } else {
                        saveLog(logModel, oldSession);
                    }
                }
                deleteLogs(logs);
            }

            if (logs == null) {
                return;
            }
            if (logs.size() <= 0) {
                return;
            }
        }
    }
}
