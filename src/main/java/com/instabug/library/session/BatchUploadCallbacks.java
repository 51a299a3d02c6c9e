package com.instabug.library.session;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import java.util.List;

import app.reflect.CryptoHelper;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;

public class BatchUploadCallbacks implements Request.Callbacks {

    public final SessionSyncManager owner;
    public final SessionsBatchDTO batch;
    public final List sessions;

    public void handleSuccess(RequestResponse response) {
        SessionSyncManager.log(
                owner,
                ReflectUtil.decodeStringOffset("", (short) (LongTable.initCursor() ^ 0x2050), (short) (LongTable.initCursor() ^ 0x3142)) + batch.getSessions().size() + ReflectUtil.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff84fc))
        );
        SessionSyncManager.getRateLimiter(owner).snooze(0);
        SessionSyncManager.getSessionStore(owner)
                .updateSessionsState(sessions)
                .deleteSessions(sessions);
    }

    public void handleFailure(Throwable t) {
        if (t instanceof RateLimitedException) {
            SessionSyncManager.onRateLimited(owner, (RateLimitedException) t, batch);
        } else {
            IBGDiagnostics.reportNonFatalAndLog(
                    t,
                    SecureUtils.decodeLabel("", (short) (LongTable.initCursor() ^ 0xe37)) + t.getMessage(),
                    CryptoHelper.decodeString("", (short) (RandomSource2.nextInt() ^ 0x6e8d))
            );
        }
    }

    public BatchUploadCallbacks(SessionSyncManager owner, SessionsBatchDTO batch, List sessions) {
        this.owner = owner;
        this.batch = batch;
        this.sessions = sessions;
    }

    @Override
    public void onFailed(Object throwable) {
        this.handleFailure((Throwable) throwable);
    }

    @Override
    public void onSucceeded(Object requestResponse) {
        this.handleSuccess((RequestResponse) requestResponse);
    }
}
