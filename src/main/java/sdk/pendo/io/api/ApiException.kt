package sdk.pendo.io.api

/** A failed call of the SDK's server API. */
class ApiException(message: String?) : Exception(message)
