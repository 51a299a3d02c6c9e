package com.instabug.commons.session

import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.models.Incident
import com.instabug.library.core.InstabugCore
import com.instabug.library.sessionV3.configurations.IBGSessionCrashesConfigurations
import app.reflect.___7
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3c2u41f
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u5d9u5d7
import app.reflect.u90au41f
import app.reflect.ue16

/**
 * Links incidents to the current V3 session and applies the per-type store limits.
 */
internal class IncidentSessionManager : SessionLinker {
    /**
     * Links the incident to the current session
     * @param incident the incident to handle
     * @param attempts the attempts recorded for the incident
     */
    override fun handleIncident(incident: Incident, attempts: Int) {
        val incidentUuid = incident.metadata.uuid
        if (incidentUuid == null) {
            val key = (u1d4.亰() xor 0xffffbafa.toInt()).toShort()
            val step = (u1d4.亰() xor 0xffffdf78.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                chars[index] = mapper.П(mapper.щ(codePoint) - (index * step xor key.toInt()))
                index++
            }
            logVerbose(String(chars, 0, index))
            return
        }

        val currentSessionId = InstabugCore.getLatestV3SessionId()
        if (currentSessionId == null) {
            logVerbose(
                u3c2u41f.Ꭴ(
                    "",
                    (u5d9u5d7.___23() xor 0x11c6).toShort(),
                    (u5d9u5d7.___23() xor 0x387).toShort()
                )
            )
            return
        }

        val sessionRecord = SessionRecord(
            sessionId = currentSessionId,
            incidentUuid = incidentUuid,
            type = incident.type,
            attempts = attempts
        )

        cachingHandler.insert(sessionRecord)
        storeSessionByType(sessionRecord)
    }
    /**
     * Links a session-level incident to the current session when it was raised in it
     * @param previousSessionId the session id the incident was raised in
     * @param type the type of the incident
     */
    override fun markWaiting(previousSessionId: String, type: Incident.Type) {
        val currentSessionId = InstabugCore.getLatestV3SessionId()
        if (currentSessionId == null) {
            val key = (u3bf.ρ() xor 0xffffc3f9.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                chars[index] = mapper.П(mapper.щ(codePoint) - (key.toInt() xor index))
                index++
            }
            logVerbose(String(chars, 0, index))
            return
        }
        if (previousSessionId != currentSessionId) {
            logVerbose(u90au41f.___16("", (u43fu5d7.___22() xor 0xffffa453.toInt()).toShort()))
            return
        }
        val sessionRecord = SessionRecord(
            sessionId = currentSessionId,
            incidentUuid = null,
            type = type,
            attempts = 0
        )

        cachingHandler.insert(sessionRecord)

        storeSessionByType(sessionRecord)
        val key = (ue16.亱() xor 0xffffdfc1.toInt()).toShort()
        val step = (ue16.亱() xor 0xffffce0e.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val mapper = u3bdu5d7.___12(codePoint)
            val value = mapper.щ(codePoint)
            val table = ___7.Ҁ
            chars[index] = mapper.П(value - (table[index % table.size].toInt() xor (index * step + key)))
            index++
        }
        logVerbose(String(chars, 0, index) + previousSessionId)

    }

    override fun linkIncident(previousSessionId: String?, incidentUuid: String?, type: Incident.Type) {
        if(previousSessionId == null){
            val key = (u5d9u5d7.___23() xor 0x4da1).toShort()
            val chars = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                val value = mapper.щ(codePoint)
                val table = ___7.Ҁ
                chars[index] = mapper.П(value - (table[index % table.size].toInt() xor (key + index)))
                index++
            }
            logVerbose(String(chars, 0, index))
            return
        }
        cachingHandler.storeIncident(previousSessionId, incidentUuid, type, 1)
    }

    /**
     * Gets the state of linked sessions based on incident attempts
     * @param sessionIds List of session IDs to check
     * @return Map of session IDs to their linked state (true if every incident has attempts or there are none, false otherwise)
     */
    override fun getSessionsStoreState(sessionIds: List<String>): Map<String, Boolean> {
        return cachingHandler.queryBySessionIds(sessionIds)
            .groupBy { it.sessionId }
            .mapValues { (_, incidents) ->
                incidents.all { it.hasAttempts() }
            }
            .toMutableMap().apply {
                sessionIds
                    .minus(keys)
                    .associateWith { true }
                    .also { putAll(it) }
            }
    }

    /**
     * Applies the store limit of the record's incident type to its session:
     * NonFatalCrash, ANR and FatalHang each use their own limit, other types are left untouched.
     */
    private fun storeSessionByType(record: SessionRecord) {
        when (record.type) {
            Incident.Type.NonFatalCrash -> {
                cachingHandler.trimToLimit(
                    sessionId = record.sessionId,
                    targetType = record.type,
                    maxCount = crashesConfigurations.nonFatalStoreLimit,
                )
            }

            Incident.Type.ANR -> {
                cachingHandler.trimToLimit(
                    sessionId = record.sessionId,
                    targetType = record.type,
                    maxCount = crashesConfigurations.anrStoreLimit,
                )
            }
            Incident.Type.FatalHang -> {
                cachingHandler.trimToLimit(
                    sessionId = record.sessionId,
                    targetType = record.type,
                    maxCount = crashesConfigurations.fatalHangStoreLimit,
                )
            }

            else -> {
                // No storing logic for other incident types
            }
        }
    }
    private val cachingHandler: IncidentSourceContract
        get() = CommonsLocator.sessionIncidentCachingHandler

    private val crashesConfigurations: IBGSessionCrashesConfigurations
        get() = CommonsLocator.sessionCrashesConfigurations
}
