package com.instabug.apm.handler.uitrace.automatictraces;

import com.instabug.apm.cache.handler.uitrace.UiTraceQuery;
import com.instabug.apm.cache.model.UiTrace;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.model.common.Session;

import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.TextCursor;
import app.reflect.ProbeUtils;
import app.reflect.Prng;

public class SessionTraceSaveTask implements Runnable {

    public final AutomaticTracesHandler handler;
    public final UiTrace trace;

    public SessionTraceSaveTask(AutomaticTracesHandler handler, UiTrace trace) {
        this.handler = handler;
        this.trace = trace;
    }

    @Override
    public void run() {
        UiTraceQuery uiTraceQuery = ServiceLocator.getUiTraceQuery();
        Session session = handler.getSessionHandler().getCurrentSession();
        String sessionId = null;
        if (session != null) {
            sessionId = session.getId();
        }
        if (sessionId != null) {
            trace.setSessionId(sessionId);
            if(uiTraceQuery.insertSnapshot(trace) != -1) {
                if(handler.getSessionCacheHandler() != null) {
                    handler.getSessionCacheHandler().markFailed(sessionId, 1);
                    int counts = uiTraceQuery.countEntries(sessionId,handler.getConfiguration().getUiTracesLimitPerSession());
                    if(counts > 0)
                        handler.getSessionCacheHandler().markSynced(sessionId, counts);
                }
                uiTraceQuery.deleteEntry(handler.getConfiguration().getUiTracesStoreLimit());
            }else{
                // message text is decoded at runtime
                short key = (short) (Prng.seed() ^ 0xf81);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[length] = mapper.toChar(mapper.toValue(codePoint) - (key + key + key + length));
                    length++;
                }
                handler.getLogger().logError(new String(codes, 0, length));
            }

        }else{
            handler.getLogger().logError(ProbeUtils.decode("", (short) (LongTable.seed() ^ 0x12d7)));
        }
    }
}
