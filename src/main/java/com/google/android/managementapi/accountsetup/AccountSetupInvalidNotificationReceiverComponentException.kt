package com.google.android.managementapi.accountsetup

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.SeededRandom
import app.integrity.StringCursor

class AccountSetupInvalidNotificationReceiverComponentException(
    message: String = decodeDefaultMessage(),
    cause: Throwable? = null,
) : AccountSetupException(message, cause) {
    companion object {
        private fun decodeDefaultMessage(): String {
            val salt = (SeededRandom.nextInt() xor 0x3c42).toShort()
            val encoded = ""
            val buf = IntArray(encoded.length)
            var len = 0
            val cursor = StringCursor(encoded)
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val decoder = CharDecoder.forChar(ch)
                val raw = decoder.offset(ch)
                val key = KeyTable.keys[len % KeyTable.keys.size]
                val transkey = key xor (salt + salt + len)
                buf[len] = decoder.mapCode(transkey + raw)
                len++
            }
            return String(buf, 0, len)
        }
    }
}
