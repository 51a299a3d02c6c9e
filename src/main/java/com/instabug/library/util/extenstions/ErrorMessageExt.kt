package com.instabug.library.util.extenstions

fun String?.constructErrorMessage(throwable: Throwable?): String = constructErrorMessage(this, throwable)
