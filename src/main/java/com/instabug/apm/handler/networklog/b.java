package com.instabug.apm.handler.networklog;

import com.instabug.apm.cache.handler.networklog.c;
import com.instabug.apm.di.i;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.Instabug;

import java.util.List;
import java.util.Map;

import app.integrity.CharDecoder;
import integrity.CharMapDecoder;
import integrity.CipherDecoder;
import integrity.EntropySource;
import integrity.HashSeedSource;
import app.integrity.IntSource;
import app.integrity.KeySource;
import integrity.KeyedDecoder;
import integrity.NonceDecoder;
import integrity.NonceSource;
import integrity.PlaceholderDecoder;
import integrity.SaltSource;
import integrity.SeedSource;
import integrity.ShiftDecoder;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public class b implements a {
    public final c a = i.f0();
    public final com.instabug.apm.cache.handler.networklog.a b = i.N();
    public final com.instabug.apm.logger.internal.a c = i.t();
    public final com.instabug.apm.cache.handler.session.c d = i.v0();

    @Override
    public List a(String sessionId) {
        return a.a(sessionId);
    }

    @Override
    public Map a(long size) {
        return a.a(size);
    }

    @Override
    public void a() {
        com.instabug.apm.logger.internal.a logger = c;
        short key = (short) (KeySource.nextInt() ^ 0xffffa739);
        short offset = (short) (KeySource.nextInt() ^ 0xffff8c42);
        int[] decoded = new int["".length()];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextChar();
            CharDecoder decoder = CharDecoder.forChar(codePoint);
            decoded[index] = decoder.fromValue(key + index + decoder.toValue(codePoint) - offset);
            index++;
        }
        logger.d(new String(decoded, 0, index));
        a.a();
        b.a();
        com.instabug.apm.cache.handler.session.c sessionCache = this.d;
        if (sessionCache != null) {
            sessionCache.a();
        }
    }

    @Override
    public void a(long id, String requestBody, boolean requestBodyTruncated, String responseBody, String responseBodyTruncated) {
        if (!Instabug.isBuilt() || !i.q().E()) {
            return;
        }
        if (requestBodyTruncated) {
            b.a(id, requestBody, responseBody, responseBodyTruncated);
        } else {
            a.a(id, requestBody, responseBody, responseBodyTruncated);
        }
    }

    @Override
    public void a(APMNetworkLog apmNetworkLog) {
        if (!Instabug.isBuilt() || !i.q().E()) {
            return;
        }
        if (apmNetworkLog.getExecutedInBackground()) {
            b.a(apmNetworkLog);
        } else {
            a.a(apmNetworkLog);
        }
    }

    @Override
    public boolean a(String url, String method, String traceId) {
        if (method == null || method.trim().isEmpty()) {
            c.e(TextDecoder.reveal("", (short) (KeySource.nextInt() ^ 0xffff8251))
                    .replace(PlaceholderDecoder.decode("", (short) (SeedSource.nextInt() ^ 0x4561), (short) (SeedSource.nextInt() ^ 0x4987)), url));
            return false;
        }
        String trimmedMethod = method.trim();
        int length = trimmedMethod.length();
        short urlKey = (short) (EntropySource.nextInt() ^ 0xffffd77b);
        int[] decoded = new int["".length()];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextChar();
            CharDecoder decoder = CharDecoder.forChar(codePoint);
            decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (urlKey + urlKey + index));
            index++;
        }
        String urlPlaceholder = new String(decoded, 0, index);
        String methodPlaceholder = TextDecoder.decode("", (short) (IntSource.nextInt() ^ 0x547a));
        if (length > 30) {
            c.e(KeyedDecoder.unmask("", (short) (SaltSource.nextInt() ^ 0x201b)).replace(methodPlaceholder, method).replace(urlPlaceholder, url));
            return false;
        }
        if (traceId != null) {
            String trimmedTraceId = traceId.trim();
            if (trimmedTraceId.length() == 0) {
                com.instabug.apm.logger.internal.a logger = c;
                short messageKey = (short) (HashSeedSource.nextInt() ^ 0xffffc607);
                short messageOffset = (short) (HashSeedSource.nextInt() ^ 0xffffff60);
                int[] messageChars = new int["".length()];
                StringCursor messageReader = new StringCursor("");
                int messageLength = 0;
                while (messageReader.hasMore()) {
                    int codePoint = messageReader.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageLength) + messageOffset);
                    messageLength++;
                }
                logger.e(new String(messageChars, 0, messageLength).replace(methodPlaceholder, trimmedMethod).replace(urlPlaceholder, url));
                return false;
            }
            if (trimmedTraceId.length() > 60) {
                c.e(CipherDecoder.decode("", (short) (NonceSource.nextInt() ^ 0x1fa3), (short) (NonceSource.nextInt() ^ 0x48fc)).replace(methodPlaceholder, method).replace(urlPlaceholder, url));
                return false;
            }
        }
        return true;
    }

    @Override
    public long b(APMNetworkLog apmNetworkLog) {
        String sessionId = apmNetworkLog.getSessionId();
        if (Instabug.isBuilt()) {
            com.instabug.apm.configuration.c configuration = i.q();
            if (configuration.E()) {
                long id;
                if (sessionId == null) {
                    id = b.b(apmNetworkLog);
                    if (id != -1L) {
                        c.a(NonceDecoder.decode("", (short) (HashSeedSource.nextInt() ^ 0xffffde67), (short) (HashSeedSource.nextInt() ^ 0xffff85e0)) + apmNetworkLog.getUrl());
                        b.b(configuration.T());
                    }
                } else {
                    id = a.a(sessionId, apmNetworkLog);
                    if (id != -1L) {
                        c.a(CharMapDecoder.decode("", (short) (HashSeedSource.nextInt() ^ 0xffffa667), (short) (HashSeedSource.nextInt() ^ 0xffffd598)) + apmNetworkLog.getUrl());
                        com.instabug.apm.cache.handler.session.c sessionCache = this.d;
                        if (sessionCache != null) {
                            sessionCache.g(sessionId, 1);
                            int droppedCount = a.a(sessionId, configuration.a());
                            if (droppedCount > 0) {
                                c.a(KeyedDecoder.unscramble("", (short) (SeedSource.nextInt() ^ 0x3879)) + droppedCount);
                                this.d.f(sessionId, droppedCount);
                            }
                        }
                        a.b(configuration.T());
                    }
                }
                com.instabug.apm.logger.internal.a logger = c;
                StringBuilder builder = new StringBuilder();
                short key = (short) (EntropySource.nextInt() ^ 0xffffe0e2);
                short offset = (short) (EntropySource.nextInt() ^ 0xffff9355);
                int[] decoded = new int["".length()];
                StringCursor reader = new StringCursor("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    decoded[index] = decoder.fromValue(key + index + decoder.toValue(codePoint) + offset);
                    index++;
                }
                logger.a(builder.append(new String(decoded, 0, index)).append(id).toString());
                return id;
            }
            c.a(ShiftDecoder.unshift("", (short) (SeedSource.nextInt() ^ 0x2e9b)));
        }
        return -1L;
    }

    @Override
    public void b() {
        i.c(CipherDecoder.decodeKeyed("", (short) (SeedSource.nextInt() ^ 0x4d8a))).execute(() -> j());
    }

    private void j() {
        a.b();
        b.b();
    }

    @Override
    public void c() {
        a.c();
        b.c();
    }

    @Override
    public void d() {
        a.d();
        b.d();
    }

    @Override
    public void e() {
        a.e();
        b.e();
    }

    @Override
    public void f() {
        a.f();
        b.f();
    }

    @Override
    public void g() {
        a.g();
        b.g();
    }

    @Override
    public void h() {
        a.h();
        b.h();
    }

    @Override
    public void i() {
        b();
    }
}
