package com.okta.android.auth.security.idx

const val CERTIFICATE_VALIDITY_PERIOD = 20
