package sdk.pendo.io.crash

class UnexpectedStateException(message: String) : IllegalStateException(message)
