package com.instabug.library.sessionV3.sync

import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.V3SessionSyncResultEventBus
import com.instabug.library.model.v3Session.IBGSessionMapper
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.request.Request
import com.instabug.library.session.SessionBatcher
import com.instabug.library.session.SessionUploader
import com.instabug.library.sessionV3.di.SessionServiceLocator
import com.instabug.library.util.InstabugSDKLogger

/**
 * The v3 sessions syncer: the sessions that the batching filter picks go, as the SDK's common session
 * model, through the sessions batcher and uploader; when the upload went through, the sync result tells
 * the session manager to clear them.
 */
class c private constructor() : b {

    @Volatile
    private var batchingFilter: SessionBatchingFilter = SessionServiceLocator.getBatchingFilter()

    override fun setBatchingFilter(filter: SessionBatchingFilter) {
        batchingFilter = filter
    }

    override fun sync() {
        val context = Instabug.getApplicationContext() ?: return
        val sessions = batchingFilter.filter(SessionServiceLocator.getSessionCacheManager().querySessions())
        if (sessions.isEmpty()) return
        val batches = SessionBatcher().batch(sessions.map(IBGSessionMapper::toCoreSession), sessions.size)
        val uploader = SessionUploader.getInstance(context)
        batches.forEach { batch ->
            uploader.uploadSessions(batch, object : Request.Callbacks<Any?, Any?> {
                override fun onSucceeded(response: Any?) {
                    SessionServiceLocator.getSyncResultEventBus().post(true)
                }

                override fun onFailed(error: Any?) {
                    if (error !is RateLimitedException) {
                        InstabugSDKLogger.e(TAG, "v3 sessions sync failed", error as? Throwable)
                    }
                    V3SessionSyncResultEventBus.post(false)
                }
            })
        }
    }

    companion object {
        private const val TAG = "IBG-Core"

        @JvmField
        val a_4: c = c()
    }
}
