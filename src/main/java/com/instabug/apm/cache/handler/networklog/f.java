package com.instabug.apm.cache.handler.networklog;

import com.instabug.apm.di.i;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.model.common.Session;

import java.util.List;

import app.integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.ReflectiveInvoker3;

public class f implements e {
    public final c a;
    public final a b;
    public final com.instabug.apm.configuration.c c;
    public final com.instabug.apm.cache.handler.session.c d;
    public com.instabug.apm.logger.internal.a e = i.t();

    public f(c cache, a dao, com.instabug.apm.configuration.c configuration, com.instabug.apm.cache.handler.session.c sessionCache) {
        this.a = cache;
        this.b = dao;
        this.c = configuration;
        this.d = sessionCache;
    }

    public List a(long lastId) {
        return b.c(lastId);
    }

    public void a(APMNetworkLog log, Session session) {
        if (d == null) return;

        long newLogId = a.a(session.getId(), log);
        if (newLogId != -1) {
            // Decode the text placed before the method.
            short prefixKey = (short) (RandomSource.nextInt() ^ 0xffffb804);
            short prefixShift = (short) (RandomSource.nextInt() ^ 0xffff8667);
            int[] prefixCodes = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                prefixCodes[prefixLength] = decoder.fromValue(decoder.toValue(codePoint) - (prefixKey + prefixLength) - prefixShift);
                prefixLength++;
            }
            // Decode the text placed between the method and the URL.
            short separatorKey = (short) (RandomSource3.nextInt2() ^ 0xfffff206);
            int[] separatorCodes = new int["".length()];
            StringCursor separatorCursor = new StringCursor("");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int codePoint = separatorCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                separatorCodes[separatorLength] = decoder.fromValue(separatorKey + separatorKey + separatorKey + separatorLength + decoder.toValue(codePoint));
                separatorLength++;
            }
            String hash = new String(prefixCodes, 0, prefixLength) + log.getMethod() + new String(separatorCodes, 0, separatorLength) + log.getUrl();

            a.a(newLogId, hash, b.a(log.getId()));
        }

        e.a(ReflectiveInvoker3.decode("", (short) (SeededRandom.nextInt3() ^ 0x6dac), (short) (SeededRandom.nextInt3() ^ 0x7a1c)) + log.getUrl());
        if (newLogId > 0) {
            d.g(session.getId(), 1);

            int networkLogsCount = a.a(session.getId(), c.a());
            if (networkLogsCount > 0) d.f(session.getId(), networkLogsCount);

            a.b(c.T());
        }
    }

    @Override
    public void a(Session sessionV1, Session sessionV2) {
        long lastId = c.a();
        List<APMNetworkLog> logs;
        do {
            logs = this.a(lastId);
            if (logs != null) {
                for (APMNetworkLog log : logs) {
                    if (a(log)) {
                        a(log, sessionV2);
                    } else {
                        a(log, sessionV1);
                    }
                }
                a(logs);
            }
        } while (logs != null && logs.size() > 0);
    }

    public void a(List logs) {
        b.a(logs.size());
    }

    public boolean a(APMNetworkLog log) {
        return !log.getExecutedInBackground();
    }
}
