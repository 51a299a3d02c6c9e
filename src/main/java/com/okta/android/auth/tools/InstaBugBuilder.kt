package com.okta.android.auth.tools

import android.content.Context
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.StringCursor
import com.instabug.library.Instabug
import com.okta.android.auth.OktaApp
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

class InstaBugBuilder @Inject constructor() {
    fun create(context: Context): Instabug.Builder {
        // Decode the obfuscated class name
        val classKey = (IntSource.next() xor 0x3252).toShort()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var i = 0
        while (classCursor.hasNext()) {
            val c = classCursor.next()
            val decoder = CharDecoder.forChar(c)
            classCodes[i] = decoder.encode(classKey + i + decoder.decode(c))
            i++
        }
        val clazz = Class.forName(String(classCodes, 0, i))
        val method = clazz.getMethod(
            KeyTable.decode("", (RegisterBank.next() xor 0xfffff328.toInt()).toShort())
        )
        val applicationContext = try {
            method.isAccessible = true
            method.invoke(context) as Context?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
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
