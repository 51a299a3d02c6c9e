package com.instabug.library.screenshot.instacapture

/**
 * A custom exception used to represent capture-related issues.
 *
 * Extends [Exception], allowing it to be caught and handled in standard exception-handling blocks.
 *
 * @param message a descriptive error message explaining the cause of the exception.
 * @param cause an optional cause of the exception, typically another [Throwable].
 */
internal class CaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)
