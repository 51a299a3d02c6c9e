package com.okta.android.auth.util

@Suppress("DEPRECATION")
class DefaultDispatcherProvider : DispatcherProvider
