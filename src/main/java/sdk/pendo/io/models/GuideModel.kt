package sdk.pendo.io.models

/** A guide that the guides manager holds: its id and its steps. */
data class GuideModel(
    val guideId: String,
    val steps: List<StepContentModel> = emptyList()
) {
    /** The tracker that reports this guide's events. */
    var tracker: sdk.pendo.io.buffer.EventTracker? = null

    fun getStepContentModel(index: Int): StepContentModel? = steps.getOrNull(index)
}
