package com.okta.android.auth.analytics

import com.okta.android.auth.util.NonfatalException
import timber.log.Timber
import app.integrity.CertificateUtils
import app.integrity.KeySource
import app.integrity.MiscUtil

object DeviceHealthEvent {

    fun screenViewedDiscoverabilityButton() {
        val s = run {
            val key = (KeySource.nextKey() xor 0x3571).toShort()
            MiscUtil.decodeText(
                "",
                key
            )
        }
        val e = NonfatalException(s)
        if (Timber.treeCount > 0) {
            Timber.w(e, s)
        }
    }

    fun screenViewedSettings() {
        val s = run {
            val key = (KeySource.nextKey() xor 0x641b).toShort()
            val key2 = (KeySource.nextKey() xor 0x65b).toShort()
            CertificateUtils.decryptStringAlt(
                "",
                key,
                key2
            )
        }
        val e = NonfatalException(s)
        if (Timber.treeCount > 0) {
            Timber.w(e, s)
        }
    }
}
