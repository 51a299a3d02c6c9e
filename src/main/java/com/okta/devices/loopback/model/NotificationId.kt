package com.okta.devices.loopback.model

import kotlin.jvm.JvmInline
import app.integrity.u3c2_
import app.integrity.u4eae
import app.integrity.u90a_

/**
 * Class representing unique notification id for web server notifications.
 * Value for the id cannot be <=0.
 */
@JvmInline
value class NotificationId(val value: Int) {
    init {
        require(value > 0) {
            u3c2_.亰("", (u4eae.ח() xor 0x637f).toShort()) + value +
                u90a_.अ("", (u4eae.ח() xor 0x7853).toShort())
        }
    }
}
