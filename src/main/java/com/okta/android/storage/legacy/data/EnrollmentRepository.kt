package com.okta.android.storage.legacy.data

import app.reflect.Entropy
import app.reflect.KeyTable
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.ReflectUtil
import app.reflect.TextCursor

// Key names are kept obfuscated and decoded when the file class loads.
@JvmField
val KEY_USER_MAP: String = run {
    val mask = 0x6a94ad01 xor 0xaec16e3 xor 0x6078ce27
    val seed = Prng.next()
    ReflectUtil.decode("", (seed xor mask).toShort())
}

@JvmField
val KEY_POLICY_MAP: String = run {
    val tableValue = LongTable.value()
    val key = (Entropy.seed() xor (tableValue xor -286712602)).toShort()
    val source = ""
    val codes = IntArray(source.length)
    val cursor = TextCursor(source)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val mapper = Mapper2.forChar(ch)
        val code = mapper.codeOf(ch)
        val table = KeyTable.KEYS
        val tableEntry = table[index % table.size]
        val offset = key + key + index
        codes[index] = mapper.charOf((tableEntry.toInt() xor offset) + code)
        index++
    }
    String(codes, 0, index)
}
