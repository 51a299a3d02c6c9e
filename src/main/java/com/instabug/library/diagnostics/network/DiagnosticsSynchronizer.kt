package com.instabug.library.diagnostics.network

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.instabug.library.diagnostics.customtraces.di.CustomTracesDi
import com.instabug.library.diagnostics.di.DiagnosticsProvider
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.diagnostics.mappers.getRequestParameter
import com.instabug.library.diagnostics.mappers.isEmptyPayload
import com.instabug.library.diagnostics.nonfatals.di.NonFatalsDi
import com.instabug.library.diagnostics.nonfatals.networking.NetworkingException
import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsDependencies
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger

internal class DiagnosticsSynchronizer : DiagnosticsUrlCallback {

    private val mappers: List<DiagnosticsMapper> = listOf(
        NonFatalsDi.getResponseMapper(),
        SdkEventsDependencies.instance.createCursorMapper(),
        CustomTracesDi.instance.getTraceMapper()
    )

    override fun onUrlReady(listener: SyncListener?) {
        val mappers = mappers.takeIf { isSyncDue() } ?: return
        InstabugSDKLogger.d(
            KeyTable.decode("", (KeySource.seed() xor 0x228c).toShort()),
            StringDecoder.decode("", (SeedSource.seed() xor 0xffffdffd.toInt()).toShort())
        )
        try {
            mappers.syncMappedRequests(listener)
        } catch (t: Throwable) {
            listener?.onFailed(t)
        }
    }

    private fun createCallback(
        listener: SyncListener?,
        requests: List<RequestParameter<out Any?>>,
    ) = SyncCallback(listener, requests)

    private fun buildRequest(requestParams: List<RequestParameter<out Any?>>): Request {
        val builder = Request.Builder().url(getUrl())
        val first = (KeySource.seed() xor 0x1bd3).toShort()
        val second = (KeySource.seed() xor 0x5967).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val decoder = CharDecoder.of(current)
            codes[index] = decoder.charOf(first + index + decoder.codeOf(current) + second)
            index++
        }
        return builder
            .method(String(codes, 0, index))
            .apply { requestParams.forEach { addParameter(it) } }
            .shorten(false)
            .hasUuid(false)
            .disableDefaultParameters(true)
            .build()
    }

    private fun Request?.sendRequest(listener: SyncListener?) = this?.let {
        getNetworkManager().doRequestOnSameThread(
            1,
            it,
            createCallback(listener, it.requestBodyParameters)
        )
    } ?: listener?.let {
        val first = (KeySource.seed() xor 0x5b5).toShort()
        val second = (KeySource.seed() xor 0x5888).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val decoder = CharDecoder.of(current)
            val code = decoder.codeOf(current)
            codes[index] = decoder.charOf(
                (KeyTable.keys[index % KeyTable.keys.size] xor (first + first + index * second)) + code
            )
            index++
        }
        it.onFailed(NetworkingException(String(codes, 0, index)))
    }

    private fun List<DiagnosticsMapper>.syncMappedRequests(listener: SyncListener?) {
        val pairs = map {
            it.map()
        }
        val params = pairs.map {
            it.getRequestParameter()
        }

        // a request is only sent when at least one mapper has a non-empty payload
        if (!pairs.all { pair -> pair.isEmptyPayload() }) {
            buildRequest(params).sendRequest(listener)
        }
    }

    private fun getNetworkManager() = DiagnosticsProvider.createNetworkManager()

    private fun getSettingsManager(): SettingsManager = SettingsManager.getInstance()

    private fun isSyncDue(): Boolean {
        val currentInterval = getSettingsManager().diagnosticsSyncInterval
        val currentTime = System.currentTimeMillis()
        // synchronization shouldn't be delayed by more than the defined time interval
        return (currentTime - getSettingsManager().diagnosticsLastSyncTime) >= currentInterval * 60 * 1000L
    }

    /**
     * A [Request] callback used after completing the diagnostics request synchronization
     * process with the servers
     *
     * @property listener Optional user callback to notify when the sync process is either competed or failed
     * @property requests A list of the synchronized diagnostics requests
     *
     */
    class SyncCallback(
        private val listener: SyncListener?,
        private val requests: List<RequestParameter<out Any?>>
    ) : Request.Callbacks<RequestResponse, Throwable> {
        override fun onSucceeded(response: RequestResponse?) {
            listener?.onSynced(requests)
        }

        override fun onFailed(error: Throwable) {
            listener?.onFailed(error)
        }
    }
}
