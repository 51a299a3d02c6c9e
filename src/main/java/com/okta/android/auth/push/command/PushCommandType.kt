package com.okta.android.auth.push.command

/**
 * Kind of a command that the server sends by push (the payload names it by these names).
 */
enum class PushCommandType {
    PUSH_TRANSACTION_COMPLETE,
    SIGNAL_REQUEST,
    UNKNOWN_COMMAND_TYPE
}
