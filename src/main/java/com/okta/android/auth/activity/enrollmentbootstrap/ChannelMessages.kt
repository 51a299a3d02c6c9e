package com.okta.android.auth.activity.enrollmentbootstrap

import com.okta.android.securedevicetransport.IOChannel
import com.okta.android.securedevicetransport.encodeToByteArray

/**
 * Sends a plain message (a request or confirmation text) over the bootstrap channel, as the bonding
 * messages go.
 */
internal suspend fun IOChannel.send(data: ByteArray) {
    write(data).getOrThrow()
}

/**
 * Sends a bootstrap model over the channel in the channel's encoding.
 */
internal suspend inline fun <reified T : Any> IOChannel.send(data: T) {
    write(encodeToByteArray(data)).getOrThrow()
}

/**
 * Waits for the next message of the channel.
 */
internal suspend fun IOChannel.recv(): ByteArray = read().getOrThrow()
