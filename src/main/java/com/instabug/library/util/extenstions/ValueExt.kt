package com.instabug.library.util.extenstions

/** Whether a value holds nothing: null or empty. */
fun isEmptyValue(value: String?): Boolean = value.isNullOrEmpty()
