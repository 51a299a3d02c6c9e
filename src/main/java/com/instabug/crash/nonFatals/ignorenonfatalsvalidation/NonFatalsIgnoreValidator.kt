package com.instabug.crash.nonFatals.ignorenonfatalsvalidation

/**
 * Gives the one non-fatals ignore validator.
 */
internal object NonFatalsIgnoreValidator {

    private val validator = object : IgnoreNonFatalsValidator {}

    @JvmStatic
    fun getValidator(): IgnoreNonFatalsValidator = validator
}
