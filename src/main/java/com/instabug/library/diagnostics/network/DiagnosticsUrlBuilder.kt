package com.instabug.library.diagnostics.network

import app.reflect.Entropy
import app.reflect.Mapper2
import app.reflect.TextCursor

object DiagnosticsUrlBuilder {

    @JvmStatic
    fun buildUrl(fetcher: DiagnosticsFetcher): String {
        val key = (Entropy.seed() xor 0x596a).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = Mapper2.of(code)
            codes[index] = mapper.write(key + key + key + index + mapper.read(code))
            index++
        }
        return String(codes, 0, index)
    }
}
