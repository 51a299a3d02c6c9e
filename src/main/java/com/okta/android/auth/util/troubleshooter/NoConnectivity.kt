package com.okta.android.auth.util.troubleshooter

import app.integrity.u3c2_
import app.integrity.u909u5d7

object NoConnectivity : TroubleshooterIssueType {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NoConnectivity) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 1560607316

    override fun toString(): String = u3c2_.Й(
        "",
        (u909u5d7.ח() xor 0x4560).toShort(),
        (u909u5d7.ח() xor 0x85).toShort()
    )
}
