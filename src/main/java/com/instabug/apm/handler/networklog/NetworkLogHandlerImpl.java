package com.instabug.apm.handler.networklog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.networklog.NetworkLogCache;
import com.instabug.apm.cache.handler.networklog.NetworkLogWriter;
import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.Instabug;

import java.util.List;
import java.util.Map;

import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import decoder.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import decoder.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

@WorkerThread
public class NetworkLogHandlerImpl implements NetworkLogHandler {

    public final NetworkLogWriter cache ;
    public final NetworkLogCache diskCache ;
    public final InternalLogger logger;
    @Nullable
    public final SessionCache2 sessionCache;

    public NetworkLogHandlerImpl() {
        this.cache = ServiceLocator.getNetworkLogWriter();
        this.diskCache = ServiceLocator.getNetworkLogCache();
        logger = ServiceLocator.getLogger();
        sessionCache = ServiceLocator.getSessionCacheHandler();
    }

    @Override
    public long insertNetworkLog(@NonNull APMNetworkLog log) {
        String sessionId = log.getSessionId();
        long id = -1;
        if (Instabug.isBuilt()) {
            ApmConfiguration config = ServiceLocator.getApmConfiguration();
            if (config.isNetworkEnabled()) {
                if (sessionId == null) {
                    id = diskCache.insertLogAndGetId(log);
                    if (id != -1) {
                        // decode the log message prefix
                        short key = (short) (RandomSource.seedValue() ^ 0xffff88dc);
                        short step = (short) (RandomSource.seedValue() ^ 0xffffb0ad);
                        int[] codes = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                            codes[index] = mapper.fromCode((index * step ^ key) + mapper.toCode(codePoint));
                            index++;
                        }
                        logger.debug(new String(codes, 0, index) + log.getUrl());
                        diskCache.deleteLogsBefore(config.getNetworkLogsCacheLimit());
                    }
                } else {
                    id = cache.insertSessionLog(sessionId, log);
                    if (id != -1) {
                        // decode the log message prefix
                        short key = (short) (Prng.nextSeedInt() ^ 0xffffd800);
                        short step = (short) (Prng.nextSeedInt() ^ 0xffffe0a1);
                        int[] codes = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            short[] keys = KeyTable.keys;
                            codes[index] = mapper.fromCode((keys[index % keys.length] ^ key + key + index * step) + code);
                            index++;
                        }
                        logger.debug(new String(codes, 0, index) + log.getUrl());

                        if (sessionCache != null) {
                            sessionCache.markCrashed(sessionId, 1);

                            int count = cache.countLogs(sessionId, config.getSessionNetworkLogsLimit());
                            if (count > 0) {
                                // decode the log message prefix
                                short countKey = (short) (MersenneRandom.nextInt() ^ 0x3f23);
                                int[] countCodes = new int["".length()];
                                TextCursor countCursor = new TextCursor("");
                                int countIndex = 0;
                                while (countCursor.hasNext()) {
                                    int codePoint = countCursor.next();
                                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                                    countCodes[countIndex] = mapper.fromCode(countKey + countKey + countKey + countIndex + mapper.toCode(codePoint));
                                    countIndex++;
                                }
                                logger.debug(new String(countCodes, 0, countIndex) + count);
                                sessionCache.setDuration(sessionId, count);
                            }
                        }

                        cache.deleteLogsBefore(config.getNetworkLogsCacheLimit());
                    }
                }
            }
            logger.debug(CryptoHelper.decodeTwoKeys("", (short) (RandomSource2.nextInt() ^ 0x5abc), (short) (RandomSource2.nextInt() ^ 0x669d)) + id);
        }
        return id;
    }

    @Override
    public @Nullable List getLogs(String session) {
        return cache.getSessionLogs(session);
    }

    @Override
    public void deleteAllLogs() {
        // decode the executor name
        short key = (short) (SeedKeys.cachedClassHashInt() ^ 0x3893);
        short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0x5674);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + index) - offset);
            index++;
        }
        ServiceLocator.getExecutor(new String(codes, 0, index)).execute(this::flushCaches);
    }

    @Override
    public Map getLogsSince(long since) {
        return cache.getLogDetails(since);
    }

    @Override
    public void clearLogs() {
        // decode the log message
        short key = (short) (LongTable.initCursor() ^ 0xffff9fdf);
        short offset = (short) (LongTable.initCursor() ^ 0xffffb9ca);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + index) + offset);
            index++;
        }
        logger.debugWithSdk(new String(codes, 0, index));
        cache.clear();
        diskCache.clear();
        if (sessionCache != null) {
            sessionCache.clearSynced();
        }
    }

    @Override
    public void insertLog(long id, String name, boolean firstTransactionInSession, String url, String graphqlOperationType) {
        if (Instabug.isBuilt() && ServiceLocator.getApmConfiguration().isNetworkEnabled()) {
            if (firstTransactionInSession) {
                diskCache.updateLogResponse(id, name, url, graphqlOperationType);
            } else {
                cache.updateLogResponse(id, name, url, graphqlOperationType);
            }
        }
    }

    @Override
    public void updateLog(APMNetworkLog log) {
        if (Instabug.isBuilt() && ServiceLocator.getApmConfiguration().isNetworkEnabled()) {
            if (log.getExecutedInBackground()) {
                diskCache.insertLog(log);
            } else {
                cache.insertLog(log);
            }
        }
    }

    @Override
    public boolean existsLog(String id, String url, String graphqlOperationType) {
        if (url != null && !url.trim().isEmpty()) {
            String trimmedUrl = url.trim();
            int length = trimmedUrl.length();

            // decode the placeholder that stands for the id in the messages
            short idKey = (short) (LongTable.initCursor() ^ 0xffffbe85);
            int[] idCodes = new int["".length()];
            TextCursor idCursor = new TextCursor("");
            int idIndex = 0;
            while (idCursor.hasNext()) {
                int codePoint = idCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                short[] keys = KeyTable.keys;
                idCodes[idIndex] = mapper.fromCode(code - (keys[idIndex % keys.length] ^ idKey + idIndex));
                idIndex++;
            }
            String idPlaceholder = new String(idCodes, 0, idIndex);

            // decode the placeholder that stands for the url in the messages
            short urlKey = (short) (Prng.nextSeedInt() ^ 0xffffbb53);
            int[] urlCodes = new int["".length()];
            TextCursor urlCursor = new TextCursor("");
            int urlIndex = 0;
            while (urlCursor.hasNext()) {
                int codePoint = urlCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                short[] keys = KeyTable.keys;
                urlCodes[urlIndex] = mapper.fromCode((keys[urlIndex % keys.length] ^ urlKey + urlKey + urlIndex) + code);
                urlIndex++;
            }
            String urlPlaceholder = new String(urlCodes, 0, urlIndex);

            if (length > 30) {
                logger.errorWithSdk(CryptoHelper.decodeOneKey("", (short) (RandomSource2.nextInt() ^ 0x4551)).replace(urlPlaceholder, url).replace(idPlaceholder, id));
                return false;
            }

            if (graphqlOperationType != null) {
                String trimmedType = graphqlOperationType.trim();
                if (trimmedType.length() == 0) {
                    short key = (short) (SeedSource.seed() ^ 0xffffe106);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                        codes[index] = mapper.fromCode(key + key + index + mapper.toCode(codePoint));
                        index++;
                    }
                    logger.errorWithSdk(new String(codes, 0, index).replace(urlPlaceholder, trimmedUrl).replace(idPlaceholder, id));
                    return false;
                }
                if (trimmedType.length() > 60) {
                    short key = (short) (Prng.nextSeedInt() ^ 0xffff9074);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                        codes[index] = mapper.fromCode(key + index + mapper.toCode(codePoint));
                        index++;
                    }
                    logger.errorWithSdk(new String(codes, 0, index).replace(urlPlaceholder, url).replace(idPlaceholder, id));
                    return false;
                }
            }

            return true;
        }

        // decode the message for a missing url
        short key = (short) (SeedSource.seed() ^ 0xfffff258);
        short offset = (short) (SeedSource.seed() ^ 0xffffd04c);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.fromCode(key + index + mapper.toCode(codePoint) - offset);
            index++;
        }
        logger.errorWithSdk(new String(codes, 0, index).replace(CodeUtils.decodeWithKey("", (short) (LongTable.initCursor() ^ 0xffffac59)), id));
        return false;
    }

    private void flushCaches() {
        cache.deleteAll();
        diskCache.clear();
    }

    @Override
    public void flushLogs() {
        cache.flush();
        diskCache.flush();
    }

    @Override
    public void deleteOldLogs() {
        deleteAllLogs();
    }

    @Override
    public void resetLogs() {
        cache.clear();
        diskCache.clear();
    }

}
