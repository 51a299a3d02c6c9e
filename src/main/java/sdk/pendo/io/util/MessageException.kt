package sdk.pendo.io.util

/**
 * An Exception whose message is the given text.
 */
class MessageException constructor (override val message: String) : Exception(message)
