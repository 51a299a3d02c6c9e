package sdk.pendo.io.models

/** One step's guide as the guide-content response carries it (read by Gson; no caller reads its fields yet). */
class StepGuideModel
