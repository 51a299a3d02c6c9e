/*
 * Caches one IV for the process. getIv fills it on first use from KeyStoreCipher, falling back to
 * StaticIVProvider when that returns an empty array, and requireIv throws when nothing has been
 * set.
 */
package com.instabug.library.encryption.iv

import integrity.MaskSource
import integrity.TextDecoder

object IvStore {
    @JvmField
    var iv: ByteArray? = null

    fun setIv(iv: ByteArray) {
        this.iv = iv
    }

    @JvmStatic
    fun getIv(): ByteArray {
        if (iv == null) {
            setIv(KeyStoreCipher.getIv().takeIf { it.isNotEmpty() } ?: StaticIVProvider.staticIv())
        }
        return requireIv()
    }

    fun requireIv(): ByteArray = iv ?: throw UninitializedPropertyAccessException(
        "lateinit property " + TextDecoder.decode(
            "",
            (MaskSource.get() xor 0xffffe84d.toInt()).toShort(),
            (MaskSource.get() xor 0xffffcda6.toInt()).toShort()
        ) + " has not been initialized"
    )
}
