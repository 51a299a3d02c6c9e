package com.instabug.apm.handler.applaunch;

import com.instabug.apm.cache.handler.session.c;
import com.instabug.apm.di.i;

import java.util.List;

public class b implements a {
    public final com.instabug.apm.cache.handler.applaunch.a a = i.x();
    public final c b = i.v0();
    public final com.instabug.apm.configuration.c c = i.q();

    @Override
    public long a(String processTime, com.instabug.apm.cache.model.a appLaunch) {
        long id = a.a(processTime, appLaunch);
        c sessionCache = b;
        if (sessionCache != null && id != -1L) {
            sessionCache.l(processTime, 1);
        }
        a(processTime, appLaunch, id);
        return id;
    }

    @Override
    public List a(String processTime) {
        return a.a(processTime);
    }

    @Override
    public void a() {
        a.a();
        b();
    }

    @Override
    public void a(com.instabug.apm.cache.model.a appLaunch) {
        a.a(appLaunch);
    }

    @Override
    public void a(String id, boolean isSessionIncomplete) {
        a.b(id);
        if (isSessionIncomplete) {
            b();
        }
    }

    private int a(String processTime, long id, String nextExecutionTraceId) {
        return a.a(processTime, id, nextExecutionTraceId);
    }

    private void a(long id, String processTime) {
        a.a(id, processTime);
    }

    private void a(String processTime, com.instabug.apm.cache.model.a appLaunch, long id) {
        String traceId = appLaunch.f();
        if (id != -1L && traceId != null) {
            a(processTime, traceId);
            a(c.b(traceId), traceId);
        }
    }

    private void a(String processTime, String nextExecutionTraceId) {
        if (b != null) {
            int updatedCount = a(processTime, c.d(nextExecutionTraceId), nextExecutionTraceId);
            if (updatedCount > 0) {
                b.e(processTime, updatedCount);
            }
        }
    }

    private void b() {
        c sessionCache = b;
        if (sessionCache != null) {
            sessionCache.e();
        }
    }
}
