package com.okta.android.auth.tools

import android.content.Context
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor
import com.instabug.library.Instabug
import com.okta.android.auth.OktaApp
import javax.inject.Inject

class InstaBugBuilder @Inject constructor() {
    fun create(context: Context): Instabug.Builder {
        // its hidden class and method names are empty: the direct call they name
        val applicationContext = context.applicationContext
        val app = applicationContext as OktaApp

        // Decode the obfuscated Instabug token
        val first = (IntSource.next() xor 0x69f4).toShort()
        val second = (IntSource.next() xor 0x4990).toShort()
        val tokenCodes = IntArray("".length)
        val tokenCursor = StringCursor("")
        var j = 0
        while (tokenCursor.hasNext()) {
            val c = tokenCursor.next()
            val decoder = CharDecoder.forChar(c)
            tokenCodes[j] = decoder.encode(first + j + decoder.decode(c) - second)
            j++
        }
        return Instabug.Builder(
            app,
            String(tokenCodes, 0, j)
        )
    }
}
