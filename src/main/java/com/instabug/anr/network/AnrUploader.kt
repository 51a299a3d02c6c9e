package com.instabug.anr.network

import com.instabug.anr.cache.AnrRecordDao
import com.instabug.anr.model.AnrIncident
import com.instabug.commons.logging.logVerbose
import com.instabug.crash.settings.RateLimitationManager
import com.instabug.library.Instabug
import com.instabug.library.InstabugNetworkJob
import com.instabug.commons.logging.logError
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.TimeUtils
import org.json.JSONObject

/**
 * Sends the ANR incidents stored in [AnrRecordDao], one request each, and drops each stored incident once the
 * backend has taken it. No file shows how an ANR is sent, so the request is built like the crash report's (the
 * early crash request: the incident as one JSON body, the app token as the token, the crash API's rate limit
 * honoured through [RateLimitationManager]); its endpoint, which no file shows, is left empty as the hidden
 * endpoints are, and the body's keys are the incident's member names. It is the ANR feature's network job.
 */
internal class AnrUploader private constructor(
    private val networkManager: NetworkManager,
    private val settings: RateLimitationManager,
) : InstabugNetworkJob() {

    /** Sends the stored incidents on the job's networking thread. */
    override fun start() {
        enqueueJob(JOB_TAG, Runnable { uploadStored() })
    }

    private fun uploadStored() {
        val context = Instabug.getApplicationContext() ?: return
        if (settings.isRateLimited) {
            logVerbose("ANR upload rate limited")
            return
        }
        AnrRecordDao.getAllAnrs(context).filterIsInstance<AnrIncident>().forEach { upload(it) }
    }

    private fun upload(incident: AnrIncident) {
        val request = buildRequest(incident) ?: return
        settings.setLastRequestStartedAt(TimeUtils.currentTimeMillis())
        networkManager.doRequestOnSameThread(1, request, true, object : Request.Callbacks<RequestResponse, Throwable> {
            override fun onSucceeded(response: RequestResponse?) {
                settings.setLastRequestStartedAt(0)
                AnrRecordDao.deleteByUuid(incident.incidentId)
            }

            override fun onFailed(error: Throwable?) {
                if (error is RateLimitedException) {
                    settings.setLimitedUntil(error.period)
                } else {
                    logError("ANR upload failed", error)
                }
            }
        })
    }

    private fun buildRequest(incident: AnrIncident): Request? {
        val appToken = SettingsManager.getInstance()?.appToken ?: return null
        val body = JSONObject()
            .put("title", incident.title)
            .put("message", incident.message)
            .put("category", incident.category)
            .put("sessionId", incident.sessionId)
            .put("occurrences", incident.occurrences)
            .put("background", incident.isBackground)
            .put("type", incident.type.name)
            .put("uuid", incident.metadata?.uuid)
            .put("state", incident.state?.toJson()?.let { JSONObject(it) })
        return Request.Builder()
            .endpoint(ENDPOINT)
            .method(METHOD)
            .tokenProvider { appToken }
            .setRequestBodyJsonObject(body)
            .build()
    }

    companion object {
        // not shown by any file (the crash request's endpoint is hidden)
        private const val ENDPOINT = ""
        private const val METHOD = "POST"
        private const val JOB_TAG = "AnrUploader"

        private val uploader: AnrUploader by lazy {
            AnrUploader(
                NetworkManager(),
                RateLimitationManager.getInstance(),
            )
        }

        @JvmStatic
        fun getInstance(): AnrUploader = uploader
    }
}
