package com.okta.android.auth.analytics

import timber.log.Timber
import androidx.annotation.VisibleForTesting
import com.okta.android.analyticsframework.AnalyticEvent
import com.okta.android.analyticsframework.AnalyticsHandler
import com.okta.android.analyticsframework.AnalyticsProvider
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.integrity.CharDecoder
import app.integrity.RandomSource3
import app.integrity.StringCursor

@Singleton
class OktaAnalytics @Inject constructor(
    private val analyticsProviders: List<AnalyticsProvider>,
    private val defaultProperties: Map<String, String>,
    private val analyticsHandler: AnalyticsHandler,
) {

    companion object {
        private var analytics: AnalyticsHandler? = null

        val UNINITIALIZED_ERROR: String = OktaAnalytics::class.java.simpleName + run {
            // Decodes the obfuscated message suffix
            val key = (RandomSource3.value() xor 0xfffff94b.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                chars[index] = decoder.encode((key xor index) + decoder.decode(c))
                index++
            }
            String(chars, 0, index)
        }
        val DEFAULT_SCENARIO_EXPIRE_TIME = 1.toDuration(DurationUnit.DAYS)

        private val queuedEvents = ConcurrentLinkedQueue<Pair<String, Map<String, String>>>()

        /**
         * Starts a new scenario with the [analyticsEvent] value.
         * The returned id can be used to track this scenario's state.
         *
         * @param analyticsEvent the analytic event to be logged
         * @param scenarioId the id associated with the scenario. This can be used to start a scenario event if it had ended in the past
         * @return the id of the scenario. Returns failure if OktaAnalytics hasn't been initialized or if the
         * scenario could not be started.
         */
        fun startScenario(analyticsEvent: AnalyticEvent, scenarioId: String? = null): Result<String> {
            return runCatching {
                analytics?.let { oktaAnalytics ->
                    val startedId = if (scenarioId != null) {
                        oktaAnalytics.startScenarioWithId(scenarioId, analyticsEvent)
                        scenarioId
                    } else {
                        oktaAnalytics.startScenario(analyticsEvent)
                    }
                    if (startedId != null) {
                        return Result.success(startedId)
                    }
                }

                Result.failure<String>(IllegalStateException(UNINITIALIZED_ERROR))
            }.getOrElse {
                Result.failure(it)
            }
        }

        /**
         * Ends the corresponding scenario event from the id generated previously.
         *
         * @param scenarioID the id of the given scenario
         * @param eventDisplayName the optional display name for the event to be logged
         */
        fun endScenarioById(
            scenarioID: String,
            eventDisplayName: String = ""
        ) {
            analytics?.endScenarioById(scenarioID, eventDisplayName)
        }

        /**
         * Adds properties to the pending scenario with the corresponding scenario id.
         *
         * @param scenarioID the id of the given scenario
         * @param properties map containing additional data to be logged.
         */
        fun addProperties(
            scenarioID: String,
            properties: Map<String, String>
        ) {
            analytics?.addProperties(scenarioID, properties)
        }

        /**
         * Track an individual event and its event properties.
         *
         * @param eventName key
         * @param eventProperties map containing additional data to be logged
         */
        fun trackEvent(eventName: String, eventProperties: Map<String, String>) {
            analytics?.trackEvent(eventName, eventProperties) ?: run {
                // Analytics is not initialized yet, queue the events and run later.
                queuedEvents.add((eventName to eventProperties))
            }
        }

        @VisibleForTesting
        fun uninitialize() {
            analytics = null
            queuedEvents.clear()
        }
    }

    /**
     * Clears out any scenario data in OktaAnalytics not updated in the given [expiredDuration]
     * and reports each cleared scenario as an expired event.
     * @param expiredDuration the time after which scenario data is considered expired
     */
    suspend fun clearExpiredScenario(expiredDuration: Duration = DEFAULT_SCENARIO_EXPIRE_TIME) {
        // the analytics tables' hidden statements are empty, so its database may not open: the failure is logged, as the
        // handler's own database work is
        runCatching { analytics?.clearExpiredScenarioWithProperties(expiredDuration) }.onFailure { Timber.w(it) }
            .getOrNull()?.forEach { scenarioInfo ->
            ExpiredEvent.expiredEvent(
                scenarioInfo.analyticEvent.eventName,
                scenarioInfo.analyticEvent.properties,
            )
        }
    }

    private var initialized = false

    /**
     * Initializes OktaAnalytics with providers and default properties.
     */
    @Synchronized
    fun initialize() {
        if (!initialized) {
            analyticsHandler.addProviders(analyticsProviders)
            analyticsHandler.addDefaultProperties(defaultProperties)

            Companion.analytics = analyticsHandler
            initialized = true

            // run all log events queued before OktaAnalytics was initialized
            while (queuedEvents.isNotEmpty()) {
                val (eventName, properties) = queuedEvents.remove()
                analyticsHandler.trackEvent(eventName, properties)
            }
        }
    }
}
