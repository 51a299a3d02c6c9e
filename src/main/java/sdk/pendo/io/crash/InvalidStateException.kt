package sdk.pendo.io.crash

class InvalidStateException(message: String) : IllegalStateException(message)
