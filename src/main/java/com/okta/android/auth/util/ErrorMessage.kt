package com.okta.android.auth.util

data class ErrorMessage(val isKnowError: Boolean, val title: String, val details: String?, val exception: Throwable? = null)
