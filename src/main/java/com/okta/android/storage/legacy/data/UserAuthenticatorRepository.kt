package com.okta.android.storage.legacy.data

import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.StringCursor

@JvmField
val KEY_ALIAS_INFO_LIST: String = run {
    val key = (RandomSource.nextInt() xor (0x13ba7b5f xor 0xec45a27e.toInt())).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codes[length] = decoder.toChar(
            decoder.offset(codePoint) - (KeyTable.keys[length % KeyTable.keys.size].toInt() xor key + length)
        )
        length++
    }
    String(codes, 0, length)
}

@JvmField
val ENROLLED_USER_LIST: String = CertificateUtils.decryptString(
    "",
    (RandomSource2.nextInt() xor (0x17e3abf8 xor 0x6790bfda xor 0x8f8cd5a7.toInt())).toShort(),
    (RandomSource2.nextInt() xor (0x4658188f xor 0x71b204e5 xor 0xc8159726.toInt())).toShort()
)
