package sdk.pendo.io.actions

import sdk.pendo.io.models.GuideModel

/** The app's guides by id, and the guide that is being shown. */
object GuidesManager {

    private val guides = java.util.concurrent.ConcurrentHashMap<String, GuideModel>()

    @Volatile
    var currentGuide: GuideModel? = null
        private set

    fun getGuide(guideId: String?): GuideModel? = guideId?.let { guides[it] }

    /** Ends the guide being shown; [dismissed] when the user or the SDK closed it. */
    fun cancelCurrentGuide(dismissed: Boolean) {
        currentGuide = null
    }

    fun clear() {
        guides.clear()
        currentGuide = null
    }
}
