@file:JvmName("IBGCoreEventBusKt")

package com.instabug.library.core.eventbus.coreeventbus

import app.integrity.ApkSignatureUtils
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor

// Event type keys; each one is decoded once, in declaration order, when the file class is initialized.

@JvmField
val TYPE_V3_SESSION: String = run {
    val seed = RegisterBank.getHashSeed() xor (0xde17fa1d.toInt() xor 0x67ab0439)
    val key = (IntSource.next() xor seed).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar(decoder.shift(ch) - (i xor key.toInt()))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_USER: String = run {
    val first = 0x6e1cae5c xor 0x649fa0ec xor 0xf57cf6bf.toInt()
    val second = RegisterBank.getHashSeed() xor (0x24472cc4 xor 0x62041f26)
    CertificateUtils.decryptString(""
        , (RandomSource3.nextInt2() xor first).toShort()
        , (RandomSource3.nextInt2() xor second).toShort()
    )
}

@JvmField
val TYPE_SESSION: String = run {
    val key = (IntSource.next() xor 0x695da604 xor RandomSource3.nextInt2()).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar(key + i + decoder.shift(ch))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_SDK_VERSION: String = run {
    val seed = RandomSource.nextInt() xor (0x158a91a9 xor 0x5d5fe730)
    KeyTable.decodeA(""
        , (RandomSource3.nextInt2() xor seed).toShort()
    )
}

@JvmField
val TYPE_REPRO_STATE: String = run {
    val key = ((0x190003f3 xor 0x40875f1d xor 0xa678abe7.toInt()) xor RandomSource.nextInt()).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar(decoder.shift(ch) - ((key + i) xor KeyTable.keys[i % KeyTable.keys.size].toInt()))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_OVER_AIR_VERSION: String = run {
    val first = RandomSource.nextInt() xor (0x6a31d115 xor 0x22e4f7fe)
    val second = 0x218e3f5d xor 0xde71abe5.toInt()
    CertificateUtils.decryptStringAlt(""
        , (first xor RegisterBank.getHashSeed()).toShort()
        , (RegisterBank.getHashSeed() xor second).toShort()
    )
}

@JvmField
val TYPE_OS_VERSION: String = run {
    val key = (SeedKeyProviderB.nextSeed() xor (0x22825fd2 xor 0x14f76511 xor 0x3675606f)).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar(decoder.shift(ch) - (key + key + i))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_NETWORK: String = run {
    val key = ((0x72a957b0 xor 0x3ddad59b xor 0xb08c5b23.toInt()) xor RandomSource3.nextInt2()).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar((KeyTable.keys[i % KeyTable.keys.size].toInt() xor (key + key + i)) + decoder.shift(ch))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_FOREGROUNDS_STATUS: String = run {
    val seed = IntSource.next() xor 0x96a24420.toInt()
    KeyTable.decodeC(""
        , (IntSource.next() xor seed).toShort()
    )
}

@JvmField
val TYPE_FEATURES_FETCHED: String = run {
    val first = IntSource.next() xor 0x96a23df9.toInt()
    val second = 0x3b521957 xor 0x59249458 xor 0x6276c12e
    ApkSignatureUtils.decodeString(""
        , (first xor IntSource.next()).toShort()
        , (second xor IntSource.next()).toShort()
    )
}

@JvmField
val TYPE_FEATURES: String = run {
    val seed = IntSource.next() xor 0x695dc510
    val first = (RegisterBank.getHashSeed() xor seed).toShort()
    val second = 0x53f0e28b xor 0x49419da2 xor 0xe54eeb2b.toInt()
    CertUtils.decodeStringWithKeys(""
        , first
        , (second xor RegisterBank.getHashSeed()).toShort()
    )
}

@JvmField
val TYPE_ENCRYPTION_STATE: String = run {
    val key = (SeedKeyProviderB.nextSeed() xor (0x7e8a0a47 xor 0x7e8a204b)).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar(key + key + key + i + decoder.shift(ch))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_CP_STATE_SCREEN_CHANGED: String = run {
    val seed = IntSource.next() xor 0x96a246e9.toInt()
    val key = (IntSource.next() xor seed).toShort()
    val step = (IntSource.next() xor (0x2338a6cf xor 0x2338c55c)).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar(decoder.shift(ch) - ((i * step) xor key.toInt()))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_CP_CRASH: String = run {
    val seed = RandomSource3.nextInt2() xor 0x8b7d8fd6.toInt()
    val offset = 0x420f61fa xor 0x5301949f xor 0x110e9f95
    val key = (SeedKeyProviderB.nextSeed() xor seed).toShort()
    val step = (offset xor SeedKeyProviderB.nextSeed()).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar(((i * step) xor key.toInt()) + decoder.shift(ch))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_CACHE_DUMP: String = run {
    val first = RegisterBank.getHashSeed() xor (0x325ae0 xor 0x4671636b)
    val second = SeededRandom.nextInt3() xor 0x1116ddbe
    val key = (RandomSource.nextInt() xor first).toShort()
    val step = (second xor RandomSource.nextInt()).toShort()
    val buffer = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextChar()
        val decoder = CharDecoder.of(ch)
        buffer[i] = decoder.toChar(decoder.shift(ch) - ((i * step + key) xor KeyTable.keys[i % KeyTable.keys.size].toInt()))
        i++
    }
    String(buffer, 0, i)
}

@JvmField
val TYPE_APP_TOKEN: String = run {
    val seed = (0xce55df56.toInt() xor 0x6dbac608) xor RandomSource2.getEntropyInt()
    KeyTable.decodeB(""
        , (RegisterBank.getHashSeed() xor seed).toShort()
    )
}
