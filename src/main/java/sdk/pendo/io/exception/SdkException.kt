package sdk.pendo.io.exception

open class SdkException(
    message: String
) : RuntimeException(message) {
    companion object
}
