package com.instabug.apm.uitrace.di

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.di.UiTraceManagerDependencies
import com.instabug.apm.uitrace.UiTraceDependenciesFactory
import com.instabug.apm.uitrace.UiTraceUpdaterFactory
import com.instabug.apm.uitrace.WebViewHandlerFactory
import com.instabug.apm.uitrace.activitycallbacks.ActivityCallbacks
import com.instabug.apm.uitrace.activitycallbacks.CompositeActivityCallbacks
import com.instabug.apm.uitrace.activitycallbacks.LegacyActivityCallbacks
import com.instabug.apm.uitrace.handler.ActivityTraceHandler
import com.instabug.apm.uitrace.handler.TraceCallback
import com.instabug.apm.uitrace.handler.UiTraceCacheHandler
import com.instabug.apm.uitrace.handler.UiTraceDispatcher
import com.instabug.apm.uitrace.handler.UiTraceHandler
import com.instabug.apm.uitrace.manager.DefaultUiTraceManager
import com.instabug.apm.uitrace.manager.UiTraceManager
import com.instabug.apm.uitrace.repo.TraceRepository
import com.instabug.apm.uitrace.repo.UiTraceRepositoryImpl
import com.instabug.apm.uitrace.uihangs.ChoreographerFrameDispatcher
import com.instabug.apm.uitrace.uihangs.FrameCallbackRegistry
import com.instabug.apm.uitrace.uihangs.FrameHangDetector
import com.instabug.apm.uitrace.uihangs.FrameHangMonitor
import com.instabug.apm.uitrace.uihangs.FrameTimeSampler
import com.instabug.apm.uitrace.uihangs.UiHangsDetectorFactory
import com.instabug.library.BuildFieldsProvider
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.settings.SettingsManager
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal object UiTraceDi {

    // Single-thread executor shared by the ui trace components
    private val executorLazy = lazy {
        val key = (u909u5d7.ח() xor 0x69e7).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var length = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val decoder = u13a0.ח(code)
            codes[length] = decoder.п((key.toInt() xor length) + decoder.___18(code))
            length++
        }
        PoolProvider.getSingleThreadExecutor(String(codes, 0, length))
    }

    @Volatile
    private var manager: UiTraceManager? = null

    @Volatile
    private var repository: TraceRepository? = null

    @Volatile
    private var uiHangsHandler: FrameCallbackRegistry? = null

    private var handlerRef: WeakReference<TraceCallback>? = null

    @Volatile
    private var activityCallbacks: CompositeActivityCallbacks? = null

    private var factoryRef: WeakReference<ParameterizedFactory>? = null

    @JvmStatic
    fun getManager(): UiTraceManager? = manager ?: synchronized(ServiceLocator.getLockClass()) {
        manager ?: run {
            if (isLegacyVersion()) {
                null
            } else {
                createManager()
            }
        }?.also {
            manager = it
        }
    }

    @JvmStatic
    fun getExecutor(): Executor {
        return executorLazy.value
    }

    @JvmStatic
    fun provideActivityCallbacks(): ActivityCallbacks {
        return if (isLegacyVersion()) {
            LegacyActivityCallbacks()
        } else {
            getActivityCallbacks()
        }
    }

    fun getActivityCallbacks(): CompositeActivityCallbacks {
        return activityCallbacks ?: synchronized(ServiceLocator.getLockClass()) {
            activityCallbacks ?: CompositeActivityCallbacks().also {
                activityCallbacks = it
            }
        }
    }

    private fun getRepository(): TraceRepository {
        return repository ?: synchronized(ServiceLocator.getLockClass()) {
            repository ?: createRepository().also {
                repository = it
            }
        }
    }

    private fun isLegacyVersion(): Boolean {
        return BuildFieldsProvider.provideBuildVersion() < Build.VERSION_CODES.JELLY_BEAN
    }

    fun createTrackingHandler(): UiTraceHandler {
        return UiTraceHandler(
            InstabugInternalTrackingDelegate.getInstance(),
            getExecutor(),
            ServiceLocator.getApmConfigurationProvider(),
            getRepository(),
            ServiceLocator.getApmLogger(),
            ServiceLocator.getDeviceStateProvider()
        )
    }

    fun getUiTraceHandler(): TraceCallback? {
        return handlerRef?.get() ?: synchronized(ServiceLocator.getLockClass()) {
            handlerRef?.get() ?: createUiTraceHandler()?.also {
                handlerRef = WeakReference(it)
            }
        }
    }

    private fun createUiTraceHandler(): TraceCallback? {
        val sessionCacheHandler = ServiceLocator.getSessionCacheHandler() ?: return null
        return UiTraceCacheHandler(
            ServiceLocator.getUiTraceCacheHandler(),
            sessionCacheHandler,
            ServiceLocator.getApmConfigurationProvider(),
            ServiceLocator.getApmLogger()
        )
    }

    fun getUiHangsHandler(): FrameCallbackRegistry {
        return uiHangsHandler ?: synchronized(ServiceLocator.getLockClass()) {
            uiHangsHandler ?: createUiHangsHandler().also {
                uiHangsHandler = it
            }
        }
    }

    private fun createUiHangsHandler(): ChoreographerFrameDispatcher {
        // The looper is obtained reflectively from names resolved at runtime
        val classKey = (_u5d7_4.ח() xor 0xffffd9b8.toInt()).toShort()
        val classCodes = IntArray("".length)
        val classCursor = u44f("")
        var classLength = 0
        while (classCursor.亲()) {
            val code = classCursor.___21()
            val decoder = u13a0.ח(code)
            classCodes[classLength] = decoder.п(decoder.___18(code) - (classKey.toInt() xor classLength))
            classLength++
        }
        val looperOwner = Class.forName(String(classCodes, 0, classLength))
        val methodKey = (___7.ח() xor 0xffff920e.toInt()).toShort()
        val methodStep = (___7.ח() xor 0xffffb3d6.toInt()).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = u44f("")
        var methodLength = 0
        while (methodCursor.亲()) {
            val code = methodCursor.___21()
            val decoder = u13a0.ח(code)
            val value = decoder.___18(code)
            methodCodes[methodLength] = decoder.п(
                (ue14u44a.ח[methodLength % ue14u44a.ח.size].toInt() xor
                    (methodKey + methodKey + methodLength * methodStep)) + value
            )
            methodLength++
        }
        val looperMethod = looperOwner.getDeclaredMethod(String(methodCodes, 0, methodLength))
        val looper = try {
            looperMethod.isAccessible = true
            looperMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Looper
        return ChoreographerFrameDispatcher(
            Handler(looper),
            getExecutor(),
            ServiceLocator.getApmLogger()
        )
    }

    private fun createRepository(): TraceRepository {
        return UiTraceRepositoryImpl(
            HandlerProvider(),
            CacheFactory(),
            ServiceLocator.getApmLogger(),
            createUiTraceDispatcher()
        )
    }

    private fun createUiTraceDispatcher(): UiTraceDispatcher {
        return UiTraceDispatcher(
            PowerListenerProvider(),
            ApiLevelPowerListenerProvider(),
            WebViewManagerProvider(),
            ServiceLocator.getSessionHandler()
        )
    }

    private fun createManager(): DefaultUiTraceManager {
        return DefaultUiTraceManager(
            getActivityCallbacks(),
            UiTraceHandlerProvider(),
            UiTraceFactoryProvider(),
            TraceListenerProvider(),
            ServiceLocator.getApmConfigurationProvider(),
            getExecutor(),
            getRepository(),
            InstabugInternalTrackingDelegate.getInstance(),
            ServiceLocator.getDeviceStateProvider(),
            SettingsManager.getInstance(),
            ServiceLocator.getApmLogger(),
            UiTraceManagerDependencies()
        )
    }

    fun getFactory(): ParameterizedFactory = factoryRef?.get() ?: synchronized(ServiceLocator.getLockClass()) {
        factoryRef?.get() ?: run {
            createFactory().also { factoryRef = WeakReference(it) }
        }
    }

    private fun createFactory(): ParameterizedFactory {
        return UiTraceDependenciesFactory(
            createPlatformFactory(),
            UiTraceUpdaterFactory(),
            UiHangsDetectorFactory()
        )
    }

    private fun createPlatformFactory(): ParameterizedFactory? {
        val context = ServiceLocator.getContext()
        return when (SettingsManager.getInstance().getEarlyCurrentPlatform(context)) {
            2 -> WebViewHandlerFactory(
                ServiceLocator.getPlatformUiTraceFactory(),
                WebViewConfigProvider(),
                WebViewManagerProvider()
            )

            else -> null
        }
    }

    fun createUiHangsController(): FrameHangMonitor = FrameHangDetector(
        ServiceLocator.getApmConfigurationProvider(),
        getUiHangsHandler(),
        FrameTimeSampler()
    )

    fun createCallbacksHandler(): ActivityCallbacks = ActivityTraceHandler(
        getExecutor(),
        getRepository(),
        ServiceLocator.getApmConfigurationProvider(),
        ServiceLocator.getApmLogger(),
        ServiceLocator.getDeviceStateProvider()
    )
}
