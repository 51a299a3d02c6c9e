package sdk.pendo.io.models

/** One step of a guide: the id that its events report. */
data class StepContentModel(val guideStepId: String? = null)
