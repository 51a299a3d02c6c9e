package sdk.pendo.io.crash

class InitException(message: String) : Exception(message)
