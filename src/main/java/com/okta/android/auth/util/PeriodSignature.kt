package com.okta.android.auth.util

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

data class PeriodSignature(private val currentPeriod : Long) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ByteBuffer.allocate(java.lang.Long.SIZE).putLong(currentPeriod).array())
    }
}
