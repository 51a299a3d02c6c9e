package sdk.pendo.io.models

import io.reactivex.subjects.BehaviorSubject
import sdk.pendo.io.models.networkReponses.GuideContentResponse

/** A guide that the guides manager holds: its id and its steps. */
data class GuideModel(
    val guideId: String,
    val steps: List<StepContentModel> = emptyList()
) {
    /** The tracker that reports this guide's events. */
    var tracker: sdk.pendo.io.buffer.EventTracker? = null

    /** Where the guide's content is fetched from (nothing loads guides yet, so nothing sets it). */
    var contentUrl: String? = null

    /** The guide's content once fetched. */
    var content: GuideContentResponse? = null

    /** The guide's images' URLs (nothing sets them yet). */
    var imageUrls: List<String>? = null

    /** The guide's images once fetched, by URL. */
    val images: MutableMap<String, ByteArray> = java.util.concurrent.ConcurrentHashMap()

    /** The guide's status as its content and images are prepared. */
    val status: BehaviorSubject<GuideStatus> = BehaviorSubject.create()

    fun getStepContentModel(index: Int): StepContentModel? = steps.getOrNull(index)
}
