package com.okta.android.auth.util.troubleshooter

import app.integrity.u3c2u44a
import app.integrity.ue14u44a

object NotificationsNotEnabled : TroubleshooterIssueType {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationsNotEnabled) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -1651876038

    override fun toString(): String = ue14u44a.ъ("", (u3c2u44a.ח() xor 0xffffaf83.toInt()).toShort())
}
