package com.instabug.apm.sync;

import com.instabug.apm.appflow.di.h;
import com.instabug.apm.cache.model.d;
import com.instabug.apm.compose.compose_spans.g;
import com.instabug.apm.configuration.c;
import com.instabug.apm.configuration.j;
import com.instabug.apm.di.i;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import java.util.ArrayList;
import java.util.List;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.LiteralDecoder;
import app.integrity.MaskSource;
import app.integrity.MessageDecoder;
import app.integrity.OffsetSource;
import app.integrity.PairKeyDecoder;
import app.integrity.RandomSource;
import app.integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.ShiftSource;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.TextDecoder;
import app.integrity.TweakSource;

public class b implements a {
    public com.instabug.apm.logger.internal.a a = i.t();
    public c b_3 = i.q();
    public com.instabug.apm.handler.session.c c = i.t0();
    public boolean j = false;
    public Request.Callbacks k = new Request.Callbacks() {
        public void a(RequestResponse response) {
            b.this.c.a(0);
            b.this.b_3.e(0L);
            j configuration = i.v();
            if (configuration != null) {
                configuration.M();
            }
            b.this.n();
        }

        public void a(Throwable throwable) {
            if (throwable instanceof RateLimitedException) {
                b.this.a((RateLimitedException) throwable);
                return;
            }
            if (throwable != null && throwable.getMessage() != null) {
                b.this.a.b(throwable.getMessage());
            }
        }

        @Override
        public void onFailed(Object o) {
            a((Throwable) o);
        }

        @Override
        public void onSucceeded(Object o) {
            a((RequestResponse) o);
        }
    };
    public com.instabug.apm.cache.handler.session.c d = i.v0();
    public com.instabug.apm.handler.applaunch.a e = i.D();
    public com.instabug.apm.handler.networklog.a f = i.g0();
    public com.instabug.apm.cache.handler.uitrace.c g_3 = i.E0();
    public com.instabug.apm.networking.handler.a h_2 = i.z0();
    public com.instabug.apm.handler.fragment.a i_2 = i.W();

    @Override
    public void a() {
        if (b()) {
            o();
        }
    }

    @Override
    public void a(boolean force) {
        if (!force && !b()) {
            return;
        }
        o();
    }

    @Override
    public boolean b() {
        if (!b_3.r()) {
            return false;
        }
        return b_3.G() && l() || k();
    }

    private long a(String key) {
        return b_3.d(key);
    }

    private void a(d session) {
        if (session != null) {
            String id = session.getId();
            com.instabug.apm.cache.handler.session.c sessionCache = d;
            if (sessionCache != null) {
                session.a(sessionCache.a(id));
            }
            session.b(e.a(id));
            session.e(f.a(id));
            session.f(g_3.a(id));
            com.instabug.apm.compose.compose_spans.handler.c composeSpansHandler = g();
            if (composeSpansHandler != null) {
                session.c(composeSpansHandler.a(id));
            }
            com.instabug.apm.handler.fragment.a fragmentHandler = this.i_2;
            if (fragmentHandler != null) {
                session.d(fragmentHandler.a(id));
            }
            a(session, id);
        }
    }

    public static void a(d session, String id) {
        com.instabug.apm.networking.mapping.sessions.d sessionMapping = e();
        if (sessionMapping != null) {
            sessionMapping.a(id, session);
        }
    }

    private void a(RateLimitedException rateLimitedException) {
        b_3.a(rateLimitedException.getPeriod());
        j();
    }

    private void a(List sessions) {
        if (!sessions.isEmpty()) {
            j = true;
            List ids = new ArrayList<>();
            for (d session : (List<d>) sessions) {
                ids.add(session.getId());
            }
            c.a(ids, 0);
            if (b_3.r()) {
                a.d(TextDecoder.decode("",
                        (short) (TweakSource.nextInt() ^ 0xb16), (short) (TweakSource.nextInt() ^ 0x3f1f)));
            }
            if (b_3.w()) {
                j();
                return;
            }
            b_3.e(System.currentTimeMillis());
            h_2.a(sessions, k);
            return;
        }
        if (j) {
            b_3.setLastSyncTime(System.currentTimeMillis());
        }
    }

    private boolean a(int otherTypeLaunches, int secondaryTypeLaunches, int primaryTypeLaunches, int totalSpans,
                      int totalLogs, int totalFragments, int totalComposeSpans, int totalNetworkLogs,
                      int totalWebViews) {
        return otherTypeLaunches > a(MessageDecoder.decode("", (short) (IntSource.nextInt() ^ 0x61fb)))
                || secondaryTypeLaunches > a(MessageDecoder.unmask("", (short) (SeedSource.nextInt() ^ 0x3db0)))
                || primaryTypeLaunches > a(LiteralDecoder.decode("", (short) (SaltSource.nextInt() ^ 0xfffff5dc)))
                || totalSpans > b_3.a()
                || totalLogs > b_3.D() || totalFragments > b_3.v() || totalComposeSpans > h()
                || totalNetworkLogs > i() || totalWebViews > d();
    }

    private d b(String afterId) {
        d session = c.a(afterId);
        if (session != null) {
            a(session);
        }
        return session;
    }

    public static com.instabug.apm.appflow.configuration.b c() {
        return h.a.A();
    }

    private int d() {
        com.instabug.apm.appflow.configuration.b configuration = c();
        if (configuration != null) {
            return configuration.a();
        }
        return 200;
    }

    public static com.instabug.apm.networking.mapping.sessions.d e() {
        return h.a.M();
    }

    public static com.instabug.apm.compose.compose_spans.configuration.b f() {
        return g.a.n();
    }

    public static com.instabug.apm.compose.compose_spans.handler.c g() {
        return g.a.p();
    }

    private int h() {
        com.instabug.apm.compose.compose_spans.configuration.b configuration = f();
        if (configuration != null) {
            return configuration.a();
        }
        return 200;
    }

    private int i() {
        com.instabug.apm.webview.webview_trace.configuration.b configuration = i.O0();
        if (configuration != null) {
            return configuration.a();
        }
        return 200;
    }

    private void j() {
        m();
        c.a(0);
        n();
    }

    private boolean k() {
        return b_3.isDebugModeEnabled() && i.P().a();
    }

    private boolean l() {
        return System.currentTimeMillis() - b_3.getLastSyncTime() >= b_3.getSyncInterval() * 1000L;
    }

    private void m() {
        com.instabug.apm.logger.internal.a logger = a;
        short key = (short) (RandomSource.nextInt() ^ 0xffffe7cf);
        short offset = (short) (RandomSource.nextInt() ^ 0xfffff256);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharDecoder decoder = CharDecoder.of(current);
            codePoints[length] = decoder.encode(key + length + decoder.decode(current) - offset);
            length++;
        }
        Object[] formatArgs = {new String(codePoints, 0, length)};
        logger.a(String.format(MessageDecoder.reveal("",
                (short) (RandomSource.nextInt() ^ 0xffffe08d)), formatArgs));
    }

    // collects cached sessions one after another until a per-type limit would be exceeded
    private void n() {
        List sessions = new ArrayList<>();
        String afterId = StringDecoder.decode("", (short) (SeedSource.nextInt() ^ 0x767a));
        int totalSpans = 0;
        int totalNetworkLogs = 0;
        int totalLogs = 0;
        int secondaryTypeLaunches = 0;
        int primaryTypeLaunches = 0;
        int otherTypeLaunches = 0;
        int totalFragments = 0;
        int totalComposeSpans = 0;
        int totalWebViews = 0;
        d session;
        do {
            session = b(afterId);
            if (session != null) {
                List launches = session.b();
                if (launches != null) {
                    for (com.instabug.apm.cache.model.a launch : (List<com.instabug.apm.cache.model.a>) launches) {
                        String launchType = launch.f();
                        short key = (short) (OffsetSource.nextInt() ^ 0x4bf2);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.next();
                            CharDecoder decoder = CharDecoder.of(current);
                            codePoints[length] = decoder.encode(decoder.decode(current) - (key + key + key + length));
                            length++;
                        }
                        if (new String(codePoints, 0, length).equals(launchType)) {
                            primaryTypeLaunches++;
                            continue;
                        }
                        String otherLaunchType = launch.f();
                        if (ApkSignatureUtils.decodeString("", (short) (ShiftSource.nextInt() ^ 0xffff82a6),
                                (short) (ShiftSource.nextInt() ^ 0xffffe87a)).equals(otherLaunchType)) {
                            secondaryTypeLaunches++;
                            continue;
                        }
                        otherTypeLaunches++;
                    }
                }
                List spans = session.g();
                totalSpans += spans != null ? spans.size() : 0;
                List logs = session.j();
                totalLogs += logs != null ? logs.size() : 0;
                totalNetworkLogs += session.k();
                List fragments = session.f();
                totalFragments += fragments != null ? fragments.size() : 0;
                List composeSpans = session.c();
                totalComposeSpans = (composeSpans != null ? composeSpans.size() : 0) + totalComposeSpans;
                List webViews = session.a();
                totalWebViews = (webViews != null ? webViews.size() : 0) + totalWebViews;
                if (a(otherTypeLaunches, secondaryTypeLaunches, primaryTypeLaunches, totalSpans, totalLogs,
                        totalFragments, totalComposeSpans, totalNetworkLogs, totalWebViews)) {
                    break;
                }
                sessions.add(session);
                afterId = session.getId();
            }
        } while (session != null);
        a(sessions);
        a.d(PairKeyDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffe3dc),
                (short) (MaskSource.nextInt() ^ 0xffff9f9a)) + sessions.size());
    }

    public void o() {
        List pendingSessions = c.a();
        if (!pendingSessions.isEmpty()) {
            for (d session : (List<d>) pendingSessions) {
                a(session);
            }
            a(pendingSessions);
            return;
        }
        n();
    }
}
