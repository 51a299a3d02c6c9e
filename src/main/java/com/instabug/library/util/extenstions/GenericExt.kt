package com.instabug.library.util.extenstions

fun constructErrorMessage(message: String? = null, throwable: Throwable?): String =
    "${message ?: ""}${throwable?.message ?: ""}"

// a label or name is valid when it holds more than blanks
fun String.isValid(): Boolean = isNotBlank()
