package com.instabug.library.internal.servicelocator

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.library.internal.sharedpreferences.corePreferences
import com.instabug.library.util.threading.OrderedExecutorService
import com.instabug.library.util.LimitConstraintApplier
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Executor
import kotlin.properties.ReadWriteProperty
import com.instabug.library.core.eventbus.ActivityLifecycleSubscriber
import com.instabug.library.core.eventbus.DefaultActivityLifeCycleEventHandler
import com.instabug.library.logscollection.DataWatcher
import com.instabug.library.logscollection.HubDataWatcher

object CoreServiceLocator {
    // screenshots (core9f): the SDK's own views are left out of a screenshot; the nodes of the private views
    // and of the kinds the app asked to mask are covered
    @JvmStatic
    fun getIgnoredViewsIds(): IntArray = intArrayOf(
        com.instabug.library.R.id.instabug_floating_button,
        com.instabug.library.R.id.instabug_extra_screenshot_button,
        com.instabug.library.R.id.instabug_in_app_notification
    )

    @JvmStatic
    fun getComposedViewsFilter(): com.instabug.library.screenshot.instacapture.NodeFilter =
        com.instabug.library.screenshot.instacapture.CompositeNodeFilter(
            listOf(com.instabug.library.screenshot.instacapture.PrivateNodeFilter.INSTANCE) +
                com.instabug.library.screenshot.instacapture.ScreenshotTypes.modes
        )

    @JvmStatic
    fun getUiNodesTransformer(): com.instabug.library.interactionstracking.UINodeTransformer =
        com.instabug.library.interactionstracking.ViewUINodeTransformer
    private const val LOGS_FILE_EXECUTOR = "logs-file-executor"

    private val constraintApplier by lazy { LimitConstraintApplier() }

    private val hubDataWatcher by lazy { HubDataWatcher() }

    private val commonAnalyticsCollector by lazy { com.instabug.library.screenshot.analytics.CommonAnalyticsCollector() }

    // tasks that wait over 10 s to start or 20 s to end are reported (once a day)
    // the cross-platform layer's features-updated listener
    private val onFeaturesUpdatedHandler by lazy { com.instabug.library.internal.crossplatform.FeaturesListenerHolder() }

    // the screenshot captor that the cross-platform layer sets
    @Volatile
    private var screenshotCaptor: com.instabug.library.screenshot.ScreenshotCaptor? = null

    private val queueMonitor by lazy { com.instabug.library.util.threading.TaskQueueMonitor(10_000L, 20_000L) }

    @JvmStatic
    fun getInstabugSharedPreferences(context: Context, name: String): SharedPreferences? =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun <T> corePref(pair: Pair<String, T>): ReadWriteProperty<Any?, T> =
        object : PreferencesProperty<T>(pair.first, pair.second) {
            override fun getPref(): SharedPreferences? = corePreferences
        }

    // counts the app's started activities (the v3 sessions end when it drops to 0)
    @JvmStatic
    fun getStartedActivitiesCounter(): com.instabug.library.tracking.ActivityCounter =
        com.instabug.library.tracking.ActivityCounter.getInstance()

    @JvmStatic
    fun getOrderedExecutor(): OrderedExecutorService = PoolProvider.getInstance().orderedExecutor

    @JvmStatic
    fun getLogsFileExecutor(): Executor = PoolProvider.getSingleThreadExecutor(LOGS_FILE_EXECUTOR)

    @JvmStatic
    fun getLimitConstraintApplier(): LimitConstraintApplier = constraintApplier

    @JvmStatic
    fun getHubDataWatcher(): DataWatcher = hubDataWatcher

    @JvmStatic
    fun createActivityLifecycleSubscriber(handler: DefaultActivityLifeCycleEventHandler): ActivityLifecycleSubscriber =
        ActivityLifecycleSubscriber(handler)

    @JvmStatic
    fun getReproScreenshotsCacheDir(): com.instabug.library.WatchableSpansCacheDirectory =
        com.instabug.commons.di.CommonsLocator.getReproScreenshotsCacheDir()

    @JvmStatic
    fun getQueueMonitoringHelper(): com.instabug.library.util.threading.TaskQueueMonitor = queueMonitor

    // the screenshots' analytics common to every product (each product's collector adds its own errors)
    @JvmStatic
    @JvmName("getCommonAnalyticsCollector")
    internal fun getCommonAnalyticsCollector(): com.instabug.library.screenshot.analytics.ScreenshotsAnalyticsHolder =
        commonAnalyticsCollector

    @JvmStatic
    fun getReproCompositeProxy(): com.instabug.library.visualusersteps.ReproCapturingProxy =
        com.instabug.commons.di.CommonsLocator.getReproProxy()

    @JvmStatic
    fun getOnFeaturesUpdatedHandler(): com.instabug.library.internal.crossplatform.FeaturesListenerProvider =
        onFeaturesUpdatedHandler

    @JvmStatic
    fun setScreenshotCaptor(captor: com.instabug.library.screenshot.ScreenshotCaptor) {
        screenshotCaptor = captor
    }

    // the disk log's file operator: writes the log lines to the log files on the logs executor
    @JvmStatic
    fun getFileDiskOperator(): com.instabug.library.logging.disklogs.LogWriter {
        val context = checkNotNull(com.instabug.library.Instabug.getApplicationContext()) { "no application context" }
        return com.instabug.library.logging.disklogs.AsyncLogWriter(
            getLogsFileExecutor(),
            com.instabug.library.logging.disklogs.LogFileManager(context),
            context
        )
    }
}
