package sdk.pendo.io.crash

class SdkStateException(message: String) : IllegalStateException(message)
