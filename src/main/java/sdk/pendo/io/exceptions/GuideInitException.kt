package sdk.pendo.io.exceptions

/** A guide's view could not be set up for the shown activity. */
class GuideInitException(message: String?) : Exception(message)
