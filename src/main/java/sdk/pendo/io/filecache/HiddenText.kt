package sdk.pendo.io.filecache

// Hidden-string helpers of the file writer's log messages: no decoding, the text goes back as it came.
internal fun T(text: String): String = text

internal fun S(text: String): String = text
