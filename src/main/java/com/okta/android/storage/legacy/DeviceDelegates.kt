package com.okta.android.storage.legacy

const val oauthClientId: String = ""

const val authenticatorKey: String = ""

const val RS256: String = ""

const val ES256: String = ""

const val A256GCM: String = ""
