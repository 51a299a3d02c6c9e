package sdk.pendo.io.crash

class PendoException(message: String) : Exception(message)
