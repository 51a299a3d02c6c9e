package sdk.pendo.io.crash

class NullValueException(message: String) : java.lang.NullPointerException(message)
