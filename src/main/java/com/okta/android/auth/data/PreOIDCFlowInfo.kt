package com.okta.android.auth.data

data class PreOIDCFlowInfo(
    val mayNeedTotp: Boolean,
    val signInUrlWithProtocol: String
)
