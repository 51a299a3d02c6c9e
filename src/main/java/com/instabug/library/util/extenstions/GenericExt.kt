package com.instabug.library.util.extenstions

fun constructErrorMessage(message: String? = null, throwable: Throwable?): String =
    "${message ?: ""}${throwable?.message ?: ""}"
