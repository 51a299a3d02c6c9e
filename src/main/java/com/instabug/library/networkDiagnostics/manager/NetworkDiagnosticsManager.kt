package com.instabug.library.networkDiagnostics.manager

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsCallback
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsSnapshot
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.OrderedExecutorService
import com.instabug.library.networkDiagnostics.caching.NetworkDiagnosticsCache
import com.instabug.library.networkDiagnostics.configuration.NetworkDiagnosticsConfigurationProvider
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsBatchFields
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsEndpoint
import com.instabug.library.util.SessionStore
import com.instabug.library.util.StringUtils
import decoding.CodePointCursor
import decoding.Glyph
import decoding.LabelDecoder
import decoding.MaskProvider
import decoding.MessageDecoder
import decoding.NameDecoder
import decoding.NonceProvider
import decoding.NoticeDecoder
import decoding.OffsetProvider
import decoding.PhraseDecoder
import decoding.SaltProvider
import decoding.SeedProvider
import decoding.ShiftProvider
import decoding.StringVault
import decoding.TagDecoder
import decoding.TextDecoder
import decoding.TokenDecoder
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Coordinates capturing and batching of network diagnostics for the current session.
 *
 * It reads configuration values, aggregates failure statistics, and updates the cache so that
 * diagnostics can be flushed in batches.
 */
class NetworkDiagnosticsManager(
    private val orderedExecutor: OrderedExecutorService,
    private val configuration: NetworkDiagnosticsConfigurationProvider,
    private val cache: NetworkDiagnosticsCache,
    private val scheduler: ScheduledExecutorService,
    private val workerExecutor: Executor,
) : SessionBatcher {

    private var diagnostics: NetworkDiagnosticsSnapshot? = null
    private var attempts = 0
    private var scheduledFuture: ScheduledFuture<*>? = null
    private var subscription: IBGDisposable? = null

    override fun requestDiagnostics(callback: NetworkDiagnosticsCallback) {
        val snapshot = diagnostics ?: return
        val endpoint = snapshot.endpoint
        val totalCount = NetworkDiagnosticsBatchFields.successRate(endpoint)

        if (!exceedsThreshold(totalCount, endpoint.failureCount)) {
            return
        }

        val formattedUrl = StringUtils.format(
            endpoint.url,
            TextDecoder.decode("", (SeedProvider.value() xor 0x14b0).toShort()),
        )

        // Each obfuscated text is rebuilt code point by code point with its own key.
        val templateShiftA = (MaskProvider.value() xor 0xffffb854.toInt()).toShort().toInt()
        val templateShiftB = (MaskProvider.value() xor 0xffffa3e1.toInt()).toShort().toInt()
        val templateCodePoints = IntArray("".length)
        val templateCursor = CodePointCursor("")
        var templateLength = 0
        while (templateCursor.hasNext()) {
            val codePoint = templateCursor.next()
            val glyph = Glyph.of(codePoint)
            templateCodePoints[templateLength] =
                glyph.encode(templateShiftA + templateLength + glyph.decode(codePoint) - templateShiftB)
            templateLength++
        }
        val withUrl = String(templateCodePoints, 0, templateLength)
            .replace(StringVault.reveal("", (SeedProvider.value() xor 0x52d8).toShort()), formattedUrl)

        val totalText = totalCount.toString()
        val placeholderOffset = (OffsetProvider.value() xor 0x69b).toShort().toInt()
        val placeholderCodePoints = IntArray("".length)
        val placeholderCursor = CodePointCursor("")
        var placeholderLength = 0
        while (placeholderCursor.hasNext()) {
            val codePoint = placeholderCursor.next()
            val glyph = Glyph.of(codePoint)
            val decoded = glyph.decode(codePoint)
            placeholderCodePoints[placeholderLength] = glyph.encode(
                (StringVault.keyTable[placeholderLength % StringVault.keyTable.size] xor
                    (placeholderOffset + placeholderOffset + placeholderLength)) + decoded,
            )
            placeholderLength++
        }
        val withTotal = withUrl.replace(String(placeholderCodePoints, 0, placeholderLength), totalText)

        val failureText = endpoint.failureCount.toString()
        val message = withTotal.replace(
            StringVault.unmask("", (MaskProvider.value() xor 0xffff99dc.toInt()).toShort()),
            failureText,
        )
        InstabugSDKLogger.v(
            LabelDecoder.decode(
                "",
                (SeedProvider.value() xor 0x247d).toShort(),
                (SeedProvider.value() xor 0x23dd).toShort(),
            ),
            message,
        )

        workerExecutor.execute {
            callback.onReady(formattedUrl, totalCount, snapshot.endpoint.failureCount)
        }

        diagnostics = snapshot.copy(endpoint = endpoint.copy(successCount = 0, failureCount = 0))
    }

    fun flushDiagnostics(isCrashedSession: Boolean) {
        val flush = {
            cancelTimeout()
            flushPending()
        }

        val message = MessageDecoder.decode(
            "",
            (ShiftProvider.value() xor 0x435a).toShort(),
            (ShiftProvider.value() xor 0x69fe).toShort(),
        )
        val tag = TagDecoder.decode("", (MaskProvider.value() xor 0xffffa93e.toInt()).toShort())
        InstabugSDKLogger.v(tag, message)
        InstabugSDKLogger.d(
            tag,
            PhraseDecoder.decode(
                "",
                (ShiftProvider.value() xor 0xf74).toShort(),
                (ShiftProvider.value() xor 0x3730).toShort(),
            ) + diagnostics,
        )
        if (isCrashedSession) {
            flush()
        } else {
            executeAsync { flush() }
        }
    }

    override fun reportFailure() {
        executeAsync(::recordFailure)
    }

    override fun start() {
        executeAsync(::onStart)
    }

    override fun recordSuccess() {
        executeAsync(::registerSuccess)
    }

    override fun clear() {
        cache.clear()
    }

    private fun onStart() {
        if (!configuration.isEnabled()) {
            return
        }

        InstabugSDKLogger.v(
            TokenDecoder.decode(
                "",
                (NonceProvider.value() xor 0xffffbcb6.toInt()).toShort(),
                (NonceProvider.value() xor 0xffffc98a.toInt()).toShort(),
            ),
            StringVault.reveal("", (MaskProvider.value() xor 0xffffe08e.toInt()).toShort()),
        )
        diagnostics = cache.retrieve()
        subscribeToEvents()
        resetIfSessionChanged()
    }

    private fun recordFailure() {
        if (!configuration.isEnabled()) {
            return
        }
        val snapshot = diagnostics ?: return

        attempts++

        val stats = snapshot.stats
        val updatedFailureCount = snapshot.stats.failureCount + 1
        diagnostics = snapshot.copy(stats = stats.copy(failureCount = updatedFailureCount))

        val prefixShift = (SeedProvider.value() xor 0x6761).toShort().toInt()
        val prefixCodePoints = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val glyph = Glyph.of(codePoint)
            prefixCodePoints[prefixLength] =
                glyph.encode(glyph.decode(codePoint) - (prefixShift + prefixShift + prefixShift + prefixLength))
            prefixLength++
        }
        val message = String(prefixCodePoints, 0, prefixLength) + diagnostics?.stats

        val tagShiftA = (ShiftProvider.value() xor 0x7ddf).toShort().toInt()
        val tagShiftB = (ShiftProvider.value() xor 0x391a).toShort().toInt()
        val tagCodePoints = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val glyph = Glyph.of(codePoint)
            tagCodePoints[tagLength] = glyph.encode(glyph.decode(codePoint) - (tagShiftA + tagLength) + tagShiftB)
            tagLength++
        }
        InstabugSDKLogger.d(String(tagCodePoints, 0, tagLength), message)

        flushIfNeeded()
    }

    private fun registerSuccess() {
        if (!configuration.isEnabled()) {
            return
        }
        val snapshot = diagnostics ?: return

        attempts++

        val stats = snapshot.stats
        val updatedSuccessCount = snapshot.stats.successCount + 1
        diagnostics = snapshot.copy(stats = stats.copy(successCount = updatedSuccessCount))

        val prefixShift = (OffsetProvider.value() xor 0x8fc).toShort().toInt()
        val prefixCodePoints = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val glyph = Glyph.of(codePoint)
            prefixCodePoints[prefixLength] =
                glyph.encode(prefixShift + prefixShift + prefixShift + prefixLength + glyph.decode(codePoint))
            prefixLength++
        }
        val message = String(prefixCodePoints, 0, prefixLength) + diagnostics?.stats

        val tagShiftA = (MaskProvider.value() xor 0xffffb0ee.toInt()).toShort().toInt()
        val tagShiftB = (MaskProvider.value() xor 0xffffbf46.toInt()).toShort().toInt()
        val tagCodePoints = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val glyph = Glyph.of(codePoint)
            tagCodePoints[tagLength] = glyph.encode(glyph.decode(codePoint) - (tagLength * tagShiftB xor tagShiftA))
            tagLength++
        }
        InstabugSDKLogger.d(String(tagCodePoints, 0, tagLength), message)

        flushIfNeeded()
    }

    /**
     * Schedules a delayed flush so that diagnostics eventually get persisted even if new reports
     * do not arrive quickly enough to trigger [flushPending].
     */
    fun scheduleTimeout() {
        scheduledFuture = scheduler.schedule(Runnable { onTimeout() }, TIMEOUT_MS, TimeUnit.MILLISECONDS)
    }

    /**
     * Subscribes to session lifecycle events so the manager can cleanly finalize diagnostics
     * when the session ends.
     */
    fun subscribeToEvents() {
        subscription = IBGCoreEventSubscriber.subscribe(::onCoreEvent)
    }

    private fun onCoreEvent(event: IBGSdkCoreEvent) {
        if (event == IBGSdkCoreEvent.V3Session.V3SessionFinished) {
            val isCrashedSession =
                SettingsManager.getInstance().isCrashedSession()
            flushDiagnostics(isCrashedSession)
        }
    }

    private fun cancelTimeout() {
        scheduledFuture?.cancel(false)
        scheduledFuture = null
    }

    // Flushes right away once enough reports piled up, otherwise waits for the timeout.
    private fun flushIfNeeded() {
        cancelTimeout()
        if (attempts >= MAX_ATTEMPTS) {
            val message = NoticeDecoder.decode(
                "",
                (ShiftProvider.value() xor 0x3d88).toShort(),
                (ShiftProvider.value() xor 0x23).toShort(),
            )
            val tag = NameDecoder.decode(
                "",
                (ShiftProvider.value() xor 0x3e4c).toShort(),
                (ShiftProvider.value() xor 0x7a01).toShort(),
            )
            InstabugSDKLogger.v(tag, message)
            InstabugSDKLogger.d(
                tag,
                StringVault.decrypt("", (SeedProvider.value() xor 0x3259).toShort()) + diagnostics,
            )
            flushPending()
            return
        }
        scheduleTimeout()
    }

    private fun onTimeout() {
        executeAsync {
            val messageShift = (SaltProvider.value() xor 0x77c1).toShort().toInt()
            val messageCodePoints = IntArray("".length)
            val messageCursor = CodePointCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val glyph = Glyph.of(codePoint)
                messageCodePoints[messageLength] =
                    glyph.encode(glyph.decode(codePoint) - (messageShift xor messageLength))
                messageLength++
            }
            val message = String(messageCodePoints, 0, messageLength)
            val tag = TokenDecoder.decipher(
                "",
                (OffsetProvider.value() xor 0x177c).toShort(),
                (OffsetProvider.value() xor 0x2b05).toShort(),
            )
            InstabugSDKLogger.v(tag, message)
            InstabugSDKLogger.d(
                tag,
                StringVault.decode("", (ShiftProvider.value() xor 0x4270).toShort()) + diagnostics,
            )
            flushPending()
        }
    }

    private fun flushPending() {
        if (attempts <= 0) {
            return
        }

        diagnostics?.let {
            cache.store(it)
            resetCounter()
        }
    }

    // When the stored stats belong to another url, they move to the endpoint slot and fresh stats start.
    private fun resetIfSessionChanged() {
        val snapshot = diagnostics ?: return
        if (snapshot.stats.url != SessionStore.currentUrl) {
            diagnostics = NetworkDiagnosticsSnapshot(NetworkDiagnosticsEndpoint(), snapshot.stats)
        }
    }

    private fun resetCounter() {
        attempts = 0
    }

    // Diagnostics are reported once at least 70% of the counted requests failed.
    private fun exceedsThreshold(totalCount: Int, failureCount: Int): Boolean =
        totalCount > 0 && failureCount.toFloat() / totalCount >= 0.7f

    private fun executeAsync(runnable: Runnable) {
        orderedExecutor.execute(StringVault.decode("", (SaltProvider.value() xor 0x59c8).toShort()), runnable)
    }

    companion object {
        private const val MAX_ATTEMPTS = 5
        private const val TIMEOUT_MS = 10_000L
    }
}
