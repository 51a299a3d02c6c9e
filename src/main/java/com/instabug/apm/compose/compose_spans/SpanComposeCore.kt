package com.instabug.apm.compose.compose_spans

import com.instabug.apm.common.concurrent.NamedExecutorService
import com.instabug.apm.compose.ComposeEventListener
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpanConfiguration
import com.instabug.apm.compose.compose_spans.configuration.a as ComposeSpansConfigParser
import com.instabug.apm.compose.compose_spans.configuration.c as PreferencesComposeSpansSettings
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanHandler
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanReporter
import com.instabug.apm.compose.compose_spans.handler.b as ComposeSpansCacheHandler
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansStorage
import com.instabug.apm.compose.compose_spans.e as ComposeSpanServiceImpl
import com.instabug.apm.compose.compose_spans.model.SpanRecord
import com.instabug.apm.compose.compose_spans.model.SpanTrace
import com.instabug.apm.compose.compose_spans.model.d as SpanParser
import com.instabug.apm.compose.compose_spans.model.transform.ComposeCaptureMapper
import com.instabug.apm.compose.compose_spans.model.transform.SpanContentValuesMapper
import com.instabug.apm.compose.compose_spans.model.transform.SpanJsonMapper
import com.instabug.apm.compose.compose_spans.model.transform.StringTruncatingMapper
import com.instabug.apm.configuration.ConfigPlugin
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.networking.mapping.sessions.SessionMappingStore
import com.instabug.apm.networking.mapping.sessions.SessionSubMapper
import com.instabug.library.factory.Factory
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser
import com.instabug.library.util.threading.PoolProvider
import android.content.ContentValues
import android.database.Cursor
import org.json.JSONArray
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * Provides the instances used by the compose spans feature.
 * Shared instances are created lazily on first access.
 */
object SpanComposeCore {

    /*
     * Singleton configuration
     */
    @Volatile
    private var config: ComposeSpanConfiguration? = null

    private fun createConfig(): PreferencesComposeSpansSettings? {
        val propertyFactory = ServiceLocator.propertyFactory() ?: return null
        val secondaryPropertyFactory = ServiceLocator.secondaryPropertyFactory() ?: return null
        return PreferencesComposeSpansSettings(
            ServiceLocator.getApmConfiguration(),
            ServiceLocator.constraintApplier(),
            propertyFactory,
            secondaryPropertyFactory
        ).also { config = it }
    }

    val configuration: ComposeSpanConfiguration?
        get() = config ?: synchronized(ServiceLocator.getLockClass()) {
            config ?: createConfig()
        }

    /*
     * Singleton controller: Ensure one controller instance
     */
    @Volatile
    private var controller: ComposeSpanService? = null

    private fun createController(): ComposeSpanService? {
        val listenerFactory = createFactory() ?: return null
        val configuration = configuration ?: return null
        val handler = handler ?: return null
        return ComposeSpanServiceImpl(
            ServiceLocator.getApmConfiguration(),
            executor,
            listenerFactory,
            configuration,
            handler
        ).also { controller = it }
    }

    /*
     * Creates the factory of compose event listeners.
     */
    fun createFactory(): Factory<ComposeEventListener>? = createCollector()?.let { ComposeListenerFactory(it) }

    val composeSpanController: ComposeSpanService?
        get() = controller ?: synchronized(ServiceLocator.getLockClass()) {
            controller ?: createController()
        }

    /*
     * Handler to access the cache
     */
    @Volatile
    private var cachedHandler: WeakReference<ComposeSpanReporter?>? = null

    private fun createHandler(): ComposeSpanHandler? {
        val cacheHandler = ServiceLocator.getSessionCache() ?: return null
        val databaseHandler = createDatabaseHandler() ?: return null
        val configuration = configuration ?: return null
        return ComposeSpanHandler(
            databaseHandler,
            cacheHandler,
            configuration,
            ServiceLocator.getInternalLogger()
        ).also { cachedHandler = WeakReference<ComposeSpanReporter?>(it) }
    }

    internal val handler: ComposeSpanReporter?
        get() {
            with(cachedHandler) {
                if (this != null) {
                    with(get()) {
                        if (this != null) return this
                    }
                }
            }
            return synchronized(ServiceLocator.getLockClass()) {
                cachedHandler?.get() ?: createHandler()
            }
        }

    /*
     * Database handler: a new instance on each call
     */
    internal fun createDatabaseHandler(): ComposeSpansStorage? =
        ServiceLocator.getDatabaseManager()?.let {
            ComposeSpansCacheHandler(it, detailMapper, parser, ServiceLocator.getInternalLogger())
        }

    fun createConfiguration(): ConfigPlugin? { return ComposeSpansConfigParser(configuration ?: return null) }

    /**
     * Creates a [ComposeSpanListener] that reports to the given event handler.
     */
    class ComposeListenerFactory(private val eventHandler: ComposeSpanEventHandler) :
        Factory<ComposeEventListener> {
        override fun create(): ComposeEventListener = ComposeSpanListener(eventHandler)
    }

    fun createCollector(): ComposeSpanEventHandler? {
        val handler = handler ?: return null
        val configuration = configuration ?: return null
        val sessionHandler = ServiceLocator.getSessionHandler() ?: return null
        return ComposeSpanTracker(
            handler,
            sessionHandler,
            eventMapper,
            spanCacheMapper,
            configuration
        )
    }

    fun createSessionsHandler(): SessionMappingStore? = handler?.let { SpanCacheWriter(it) }

    fun createSpanMapper(): Mapper<List<SpanRecord>?, JSONArray?> = SpanJsonMapper(SpanConfigProvider())

    fun createSessionWriter(): SessionSubMapper = SpanJsonWriter(createSpanMapper())

    /*
     * Named executor backed by the ordered executor of the pool
     */
    val executor: Executor
        get() {
            val orderedExecutor = PoolProvider.getInstance().orderedExecutor
            val key = (u909u5d7.ח() xor 0x6fdb).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(glyph.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + index)))
                index++
            }
            val name = String(codes, 0, index)
            return NamedExecutorService(name, orderedExecutor)
        }

    /*
     * Components that are used as arguments for other components in the scope.
     */
    private val spanCacheMapper: Mapper<String, String?>
        get() = StringTruncatingMapper(150, ServiceLocator.getInternalLogger())

    private val eventMapper: Mapper<SpanTrace, SpanRecord?>
        get() = ComposeCaptureMapper()

    private val detailMapper: Mapper<Pair<SpanRecord, String>, ContentValues>
        get() = SpanContentValuesMapper()

    @Suppress("UNCHECKED_CAST")
    private val parser: Parser<Cursor?, List<SpanRecord>>
        get() = SpanParser() as Parser<Cursor?, List<SpanRecord>>
}
