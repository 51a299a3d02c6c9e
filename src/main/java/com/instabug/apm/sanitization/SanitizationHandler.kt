package com.instabug.apm.sanitization

fun interface SanitizationHandler<T> {
    fun validate(data: T): Boolean

    fun isValid(data: T): Boolean = validate(data)
}
