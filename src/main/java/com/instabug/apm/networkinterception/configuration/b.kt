package com.instabug.apm.networkinterception.configuration

import com.instabug.apm.configuration.h
import com.instabug.apm.di.g
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.MiscUtil
import app.integrity.RandomSource3
import app.integrity.SeededRandom
import app.integrity.StringCursor

internal class b(
    private val a: com.instabug.apm.configuration.c,
    propertyFactory: h,
    private val b: g<Boolean>
) : a {

    private var w3cCaptured: Boolean by propertyFactory.a(MiscUtil.decodeText("", (RandomSource3.nextInt2() xor 0xffffb924.toInt()).toShort()) , true )
    private var ignoredUrls: Set<String> by run {
        val defaultUrls = c.a()
        // Decodes the preference key character by character
        val seed = (IntSource.nextInt() xor 0x383f).toShort()
        val offset = (IntSource.nextInt() xor 0x45e2).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[count] = decoder.charOf(seed + count + decoder.codeOf(codePoint) - offset)
            count++
        }
        propertyFactory.a(String(codes, 0, count), defaultUrls)
    }
    private var logsEnabled: Boolean by run {
        // Decodes the preference key character by character
        val seed = (SeededRandom.nextInt3() xor 0x5fe9).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[count] = decoder.charOf(decoder.codeOf(codePoint) - (seed + seed + count))
            count++
        }
        propertyFactory.a(String(codes, 0, count), false)
    }
    private var networkEnabled: Boolean by propertyFactory.a(FileCacheUtilKt.decodeKey("", ((KeySource.nextKey() xor 0x525a).toShort())) , true )

    override fun a(): Boolean {
        return g() && a.d()
    }

    override fun a(set: Set<String>) {
        ignoredUrls = set
    }

    override fun a(z: Boolean) {
        w3cCaptured = z
    }

    override fun b(z: Boolean) {
        networkEnabled = z
    }

    override fun c(z: Boolean) {
        logsEnabled = z
    }

    override fun b() {
        a(c.a())
    }

    override fun c(): Boolean {
        return l() && !b.invoke()
    }

    override fun d(): Boolean {
        return l() && i()
    }

    private fun d(z: Boolean): Boolean {
        return l() && (!b.invoke() || z)
    }

    override fun e(): Boolean {
        return d(i() && k())
    }

    override fun f(): Boolean {
        return a.G() && j()
    }

    override fun g(): Boolean {
        return d(i())
    }

    override fun h(): Set<String> {
        return ignoredUrls
    }

    fun i(): Boolean {
        return networkEnabled
    }

    fun j(): Boolean {
        return w3cCaptured
    }

    fun k(): Boolean {
        return logsEnabled
    }

    private fun l(): Boolean {
        return a.E()
    }

    fun m() {
        a(true)
        b()
    }

    override fun reset() {
        m()
        c(false)
        b(true)
    }
}
