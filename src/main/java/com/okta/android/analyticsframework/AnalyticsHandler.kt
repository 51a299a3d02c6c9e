package com.okta.android.analyticsframework

import android.app.Application
import android.content.Context
import app.reflect.CharMapper
import app.reflect.CodeUtils
import app.reflect.CryptoHelper
import app.reflect.Entropy
import app.reflect.KeyTable
import app.reflect.NoiseSource
import app.reflect.Prng
import app.reflect.RandomSource
import app.reflect.SaltSource
import app.reflect.SecureUtils
import app.reflect.SeedKeys
import app.reflect.SeedSource
import app.reflect.TextCursor
import com.okta.android.analyticsframework.log.Log
import com.okta.android.analyticsframework.storage.AnalyticsDatabase
import com.okta.android.analyticsframework.storage.AnalyticsRepository
import com.okta.android.analyticsframework.storage.entities.Property
import com.okta.android.analyticsframework.storage.entities.Scenario
import com.okta.android.analyticsframework.storage.entities.ScenarioWithProperties
import com.okta.android.analyticsframework.util.TimeUtil
import com.okta.android.analyticsframework.util.getTAG
import com.okta.devices.api.log.DeviceLog
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

/**
 * Analytics handler class, it maintains a collection of scenarios.
 * A scenario can be started by calling [startScenario]/[startScenarioWithId], some properties can be
 * added by using [addProperties], all the scenarios can be found in [getScenariosByType]/[getScenarioById].
 * When the scenario is finished, you can call [endScenarioByEventType] or [endScenarioById], which
 * will track the collected properties together with the scenario duration through the providers.
 */
class AnalyticsHandler @JvmOverloads constructor(
    context: Context,
    log: DeviceLog = object : DeviceLog {},
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + newSingleThreadContext(run {
        val seed = (Prng.seed() xor 0xc8d).toShort()
        val step = (Prng.seed() xor 0x6758).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            val value = mapper.charValue(codePoint)
            val keys = KeyTable.keys
            codePoints[index] = mapper.toCodePoint((keys[index % keys.size].toInt() xor (seed + seed + index * step)) + value)
            index++
        }
        String(codePoints, 0, index)
    }) + AnalyticsExceptionHandler())
) {

    private var analyticsProviders: MutableList<AnalyticsProvider> = mutableListOf()
    private var analyticsDefaultProperties = mutableMapOf<String, String>()

    private var appContext = if (context is Application) {
        context
    } else {
        context.applicationContext
    }

    init {
        /**
         * pass down logger to framework
         */
        Log.logger = log
    }

    private val dbCoroutineScope: CoroutineScope = scope

    private var analyticsRepository: AnalyticsRepository =
        AnalyticsRepository(AnalyticsDatabase.getDatabase(context))

    /**
     * data class for callers to hold the information.
     * @property scenarioId the id of scenario, you can find it by using scenario event type
     * [getScenariosByType]
     * @property analyticEvent analytic event of a scenario
     * @property startTime start timestamp of a scenario
     */
    data class ScenarioInfo(
        val scenarioId: String,
        val analyticEvent: AnalyticEvent,
        val startTime: Long
    )

    /**
     * Track event with name and properties.
     * @param eventName target event name
     * @param eventProperties properties
     */
    fun trackEvent(eventName: String, eventProperties: Map<String, String>) {
        analyticsProviders.forEach {
            it.trackEvent(eventName,  eventProperties + analyticsDefaultProperties)
        }
    }

    /**
     * Track event with data class.
     * @param analyticsEvent target event
     */
    fun trackEvent(analyticsEvent: AnalyticEvent) {
        trackEvent(analyticsEvent.eventName, analyticsEvent.properties)
    }

    /**
     * Convert scenario to analyticEvent, its properties contain the duration information
     * @param scenarioWithProperties target scenario item with its properties
     * @param eventDisplayName if this param is provided, return analyticEvent will use it as the
     * event name instead of the scenario's event name.
     * @return Converted analytics event, property contains the event duration, uses the scenario's
     * event name if eventDisplayName is empty.
     */
    private fun convertScenarioToAnalyticsEvent(
        scenarioWithProperties: ScenarioWithProperties,
        eventDisplayName: String = ""
    ): AnalyticEvent {
        with(scenarioWithProperties) {
            val eventType = scenario.eventType
            val duration = (TimeUtil.getNow() - scenario.startTime).toString()
            val seed = (SaltSource.seed() xor 0xffff9ecd.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                codePoints[index] = mapper.toCodePoint(seed + seed + seed + index + mapper.charValue(codePoint))
                index++
            }
            val durationKey = String(codePoints, 0, index)
            val properties = properties.associate {
                it.key to it.value
            }.plus(
                durationKey to duration
            )
            val eventName = eventDisplayName.ifEmpty { scenario.eventName }
            return AnalyticEvent(eventType, properties, eventName)
        }
    }

    private fun generateScenarioId() = UUID.randomUUID().toString()

    private fun getEventProperty(analyticsEvent: AnalyticEvent, scenarioId: String = generateScenarioId()): Pair<Scenario, List<Property>>  {
        val now = TimeUtil.getNow()
        val scenario = Scenario(
            scenarioId = scenarioId,
            eventType = analyticsEvent.eventType,
            eventName = analyticsEvent.eventName,
            startTime = now
        )
        val properties = analyticsEvent.properties.entries.map {
            Property(0, it.key, it.value, scenarioId)
        }
        return Pair(scenario, properties)
    }

    private fun startScenarioWithEventPair(eventPropertyPair: Pair<Scenario, List<Property>>): String {
        dbCoroutineScope.launch {
            Log.d(
                getTAG(),
                CryptoHelper.decode("", (Entropy.seed() xor 0x4f1a).toShort()) +
                    analyticsRepository.getOnGoingScenarioCount()
            )
            if (eventPropertyPair.second.isEmpty()) {
                analyticsRepository.insertScenario(eventPropertyPair.first)
            } else {
                analyticsRepository.insertScenarioWithProperties(eventPropertyPair.first, eventPropertyPair.second)
            }
        }
        return eventPropertyPair.first.scenarioId
    }

    /**
     * Set sdk default properties to track
     * @param defaultProperties default properties
     */
    fun addDefaultProperties(defaultProperties: Map<String, String>) {
        synchronized(analyticsDefaultProperties) {
            analyticsDefaultProperties.putAll(defaultProperties)
        }
    }

    /**
     * add properties to a scenario, they are added to the final event when the scenario is ended.
     * @param scenarioID target scenario id
     * @param properties properties to add
     */
    fun addProperties(scenarioID: String, properties: Map<String, String>) {
        val propertyList = properties.map {
            Property(0, it.key, it.value, scenarioID)
        }
        dbCoroutineScope.launch {
            analyticsRepository.insertProperties(propertyList)
        }
    }

    /**
     * Add external providers to this framework.
     * @param providers providers that implement [AnalyticsProvider] interface.
     */
    fun addProviders(providers: List<AnalyticsProvider>) {
        val seed = (Entropy.seed() xor 0x1f76).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            codePoints[index] = mapper.toCodePoint(mapper.charValue(codePoint) - (seed + seed + index))
            index++
        }
        Log.d(getTAG(), String(codePoints, 0, index) + providers.size)
        synchronized(analyticsProviders) {
            analyticsProviders.addAll(providers)
        }
    }

    /**
     * clear all flows and it's properties in the internal db
     */
    fun clearAllScenario() {
        dbCoroutineScope.launch {
            analyticsRepository.deleteAllScenarios()
        }
    }

    /**
     * Clear all default defaultProperties including some self-defined defaultProperties.
     */
    fun clearDefaultProperties() {
        synchronized(analyticsDefaultProperties) {
            analyticsDefaultProperties.clear()
        }
    }

    /**
     * clear all providers added.
     */
    fun clearProviders() {
        synchronized(analyticsProviders) {
            analyticsProviders.clear()
        }
    }

    /**
     * remove all the scenario with specific event type from internal db
     * @param eventType event type to delete
     */
    fun clearScenariosByEventType(eventType: String) {
        dbCoroutineScope.launch {
            analyticsRepository.deleteScenarioByEventType(eventType)
        }
    }

    /**
     * End the scenarios by event type,
     * every stored scenario with this event type is tracked through the [analyticsProviders] and
     * then removed from the internal db.
     * The event sent to [analyticsProviders] will include all the properties collected and a
     * property with the time duration from the scenario start until now.
     * @param eventType event type for this scenario.
     */
    fun endScenarioByEventType(eventType: String) {
        Log.d(getTAG(), SecureUtils.decode("", (SeedSource.seed() xor 0xffff8ba6.toInt()).toShort()) + eventType)
        dbCoroutineScope.launch {
            with(analyticsRepository) {
                val scenarioInfoList = getScenarioWithPropertiesByType(eventType)
                if (scenarioInfoList.isNotEmpty()) {
                    scenarioInfoList.forEach {
                        val analyticEvent = convertScenarioToAnalyticsEvent(it)
                        trackEvent(analyticEvent)
                    }

                    // clean all scenario with this event type.
                    deleteScenarioByEventType(eventType)
                }
            }
        }
    }

    /**
     * End a specific scenario by scenario id,
     * the stored scenario is tracked through the [analyticsProviders] and then removed from the
     * internal db.
     * The event sent to [analyticsProviders] will include all the properties collected and a
     * property with the time duration from the scenario start until now.
     * @param scenarioID the target scenario id.
     * @param eventDisplayName the displayed event name in flow result, if not set, the scenario's
     * event name is used.
     */
    fun endScenarioById(scenarioID: String, eventDisplayName: String = "") {
        Log.d(getTAG(), CryptoHelper.decode("", (NoiseSource.seed() xor 0x538a).toShort()) + scenarioID)
        dbCoroutineScope.launch {
            with(analyticsRepository) {
                val scenarioInfo = getScenarioWithPropertiesById(scenarioID)
                if (scenarioInfo.isNotEmpty()) {
                    val analyticEvent = convertScenarioToAnalyticsEvent(scenarioInfo[0], eventDisplayName)
                    trackEvent(analyticEvent)

                    //clean all the scenarios with this id
                    deleteScenarioById(scenarioID)
                }
            }
        }
    }

    /**
     * Query a scenario by id
     * @param scenarioID target scenario id
     * @return Internally stored scenario information, which is the combination of
     * scenario and properties, or null if there is none.
     */
    suspend fun getScenarioById(scenarioID: String): ScenarioInfo? {
        val completableDeferred = CompletableDeferred<ScenarioInfo?>()
        val scenarioWithPropertiesList = analyticsRepository.getScenarioWithPropertiesById(scenarioID)
        completableDeferred.complete(
            if (scenarioWithPropertiesList.isNotEmpty()) {
                ScenarioInfo(
                    scenarioId = scenarioWithPropertiesList[0].scenario.scenarioId,
                    analyticEvent = convertScenarioToAnalyticsEvent(scenarioWithPropertiesList[0]),
                    startTime = (scenarioWithPropertiesList[0].scenario.startTime)
                )
            } else {
                null
            }
        )
        return completableDeferred.await()
    }

    /**
     * Removes from the internal db the scenarios that started longer than [expiredDuration] ago.
     * @param expiredDuration the time after which a scenario is considered expired
     * @return the removed scenarios, each with its properties
     */
    suspend fun clearExpiredScenarioWithProperties(expiredDuration: Duration): List<ScenarioInfo> =
        analyticsRepository.getExpiredScenarioWithProperties(expiredDuration).distinctBy { it.scenario.scenarioId }.map {
            analyticsRepository.deleteScenarioById(it.scenario.scenarioId)
            ScenarioInfo(
                scenarioId = it.scenario.scenarioId,
                analyticEvent = convertScenarioToAnalyticsEvent(it),
                startTime = it.scenario.startTime
            )
        }

    /**
     * Query a list of scenarios by event type
     * @param eventType target event type
     * @return List of stored scenarios with a specific event type.
     */
    suspend fun getScenariosByType(eventType: String): List<ScenarioInfo> {
        val completableDeferred = CompletableDeferred<List<ScenarioInfo>>()
        val scenarioWithPropertiesList = analyticsRepository.getScenarioWithPropertiesByType(eventType)
        completableDeferred.complete(
            if (scenarioWithPropertiesList.isNotEmpty()) {
                scenarioWithPropertiesList.map {
                     ScenarioInfo(
                        scenarioId = it.scenario.scenarioId,
                        analyticEvent = convertScenarioToAnalyticsEvent(it),
                        startTime = it.scenario.startTime
                    )
                }
            }
           else {
               emptyList()
           }
        )
        return completableDeferred.await()
    }

    /**
     * Start a scenario for the given event with a generated scenario id.
     * The scenario and the event's properties are stored until the scenario is ended by
     * [endScenarioByEventType] or [endScenarioById].
     * @param analyticsEvent provides event type, default properties and event name
     * @return return the UUID of this scenario
     */
    fun startScenario(analyticsEvent: AnalyticEvent): String {
        val seed = (SeedKeys.seed() xor 0xffffd305.toInt()).toShort()
        val step = (SeedKeys.seed() xor 0xffffe396.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            codePoints[index] = mapper.toCodePoint(((index * step) xor seed.toInt()) + mapper.charValue(codePoint))
            index++
        }
        Log.d(getTAG(), String(codePoints, 0, index) + analyticsEvent.eventType)
        return startScenarioWithEventPair(getEventProperty(analyticsEvent))
    }

    /**
     * Start a scenario for the given event with the given scenario id.
     * The scenario and the event's properties are stored until the scenario is ended by
     * [endScenarioByEventType] or [endScenarioById].
     * @param scenarioId scenario id for this scenario
     * @param analyticsEvent provides event type, default properties and event name
     */
    fun startScenarioWithId(scenarioId: String, analyticsEvent: AnalyticEvent) {
        Log.d(
            getTAG(),
            CodeUtils.decode(
                "",
                (SeedKeys.seed() xor 0xffff8b9f.toInt()).toShort(),
                (SeedKeys.seed() xor 0xffff83f1.toInt()).toShort()
            ) + scenarioId
        )
        startScenarioWithEventPair(getEventProperty(analyticsEvent, scenarioId))
    }

    private class AnalyticsExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val seed = (RandomSource.seed() xor 0x8e3).toShort()
            val step = (RandomSource.seed() xor 0x5db3).toShort()
            val codePoints = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val value = mapper.charValue(codePoint)
                val keys = KeyTable.keys
                codePoints[index] = mapper.toCodePoint((keys[index % keys.size].toInt() xor (seed + seed + index * step)) + value)
                index++
            }
            Log.e(AnalyticsHandler::class.java.simpleName, String(codePoints, 0, index), exception)
        }
    }
}
