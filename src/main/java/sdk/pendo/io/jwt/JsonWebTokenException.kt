package sdk.pendo.io.jwt

/** A signed token that is malformed or whose signature doesn't hold. */
class JsonWebTokenException(message: String?, cause: Throwable? = null) : Exception(message, cause)
