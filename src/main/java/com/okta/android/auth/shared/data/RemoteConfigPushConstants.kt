package com.okta.android.auth.shared.data

object RemoteConfigPushConstants {

    const val PUSH_REMOTE_CONFIG_ENABLED_KEY = ""
    const val PUSH_REMOTE_CONFIG_PAYLOAD_TYPE = ""
    const val FCM_PUSH_REMOTE_CONFIG_TOPIC_NAME = ""
    const val FCM_PUSH_REMOTE_CONFIG_SENDER_ID = ""
    const val REMOTE_CONFIG_STATE_KEY = ""
}
