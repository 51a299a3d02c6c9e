package sdk.pendo.io.exception

class ValidationException(
    message: String
) : SdkException(message) {
    companion object
}
