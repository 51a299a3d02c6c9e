package sdk.pendo.io.crash

import java.io.IOException

class IoFailureException(message: String) : IOException(message)
