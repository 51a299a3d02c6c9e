package sdk.pendo.io.network.guides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Request
import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.models.GuideModel
import sdk.pendo.io.models.GuideStatus
import sdk.pendo.io.network.interfaces.ApiClientManager

/**
 * Prepares one guide: fetches its content through the guide-content service, or its images through the SDK's
 * HTTP client, keeps them on the model and reports the guide's status on the model's status stream.
 */
class GuideActor(private val model: GuideModel, private val guidesManager: GuidesManager) {

    fun prepareGuideContent() {
        val url = model.contentUrl
        if (url.isNullOrEmpty()) {
            fail("no content URL for guide " + model.guideId)
            return
        }
        scope.launch {
            try {
                val service = ApiClientManager.getApiService()
                val response = service?.fetchGuideContent(url)
                val content = response?.body()
                if (response == null || !response.isSuccessful || content == null) {
                    fail("guide " + model.guideId + " content not fetched: " + response?.code())
                } else {
                    model.content = content
                    model.status.onNext(GuideStatus(GuideStatus.READY))
                }
            } catch (e: Exception) {
                PendoLogger.e(e, e.message)
                fail("guide " + model.guideId + " content not fetched")
            }
        }
    }

    fun prepareGuideImages() {
        val urls = model.imageUrls
        if (urls == null) {
            fail("no image URLs for guide " + model.guideId)
            return
        }
        scope.launch {
            try {
                val client = ApiClientManager.getOkHttpClient()
                if (client == null) {
                    fail("no HTTP client for guide " + model.guideId)
                    return@launch
                }
                for (url in urls) {
                    if (model.images.containsKey(url)) {
                        continue
                    }
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body
                        if (!response.isSuccessful || body == null) {
                            fail("guide " + model.guideId + " image not fetched: " + response.code)
                            return@launch
                        }
                        model.images[url] = body.bytes()
                    }
                }
                model.status.onNext(GuideStatus(GuideStatus.READY))
            } catch (e: Exception) {
                PendoLogger.e(e, e.message)
                fail("guide " + model.guideId + " images not fetched")
            }
        }
    }

    /** Reports the guide as failed and ends its status stream; a guide being shown without its content ends too. */
    private fun fail(reason: String) {
        PendoLogger.w(reason)
        if (guidesManager.currentGuide === model) {
            guidesManager.cancelCurrentGuide(false)
        }
        model.status.onNext(GuideStatus(GuideStatus.FAILED))
        model.status.onComplete()
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
