package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.diagnostics.sdkEvents.cache.EventCache
import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsDependencies
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventItem
import java.util.concurrent.ThreadPoolExecutor
import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7

/**
 * Runs SDK event cache operations on the SDK events executor.
 */
internal class SessionStore : SdkEventCache {

    override fun addAll(events: MutableCollection<SdkEventItem>?) {
        getExecutor().execute { addCollectionLocked(events) }
    }

    override fun addList(events: MutableList<SdkEventItem>) {
        getExecutor().execute { addListLocked(events) }
    }

    override fun addEvent(event: SdkEventItem) {
        val first = (_u5d7.ח() xor 0x736f).toShort()
        val second = (_u5d7.ח() xor 0x1279).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var length = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[length] = decoder.п(first + length + decoder.___18(codePoint) - second)
            length++
        }
        synchronized(String(codePoints, 0, length)) {
            getCache().add(event)
        }
    }

    override fun clearCache() {
        getExecutor().execute { clearCacheLocked() }
    }

    override fun add(sdkEvent: SdkEventItem) {
        getExecutor().execute {
            addEventLocked(sdkEvent)
        }
    }

    override fun flush() {
        getExecutor().execute { flushLocked() }
    }

    private fun clearCacheLocked() {
        synchronized(u4ead_.ด("", (_u5d7.ח() xor 0x2fbb).toShort(), (_u5d7.ח() xor 0x4b84).toShort())) {
            getCache().clearCache()
        }
    }

    private fun addEventLocked(event: SdkEventItem) {
        synchronized(u5d8_.ǔ("", (___7.ח() xor 0xffffc26d.toInt()).toShort(), (___7.ח() xor 0xffff9099.toInt()).toShort())) {
            getCache().add(event)
        }
    }

    private fun addCollectionLocked(events: MutableCollection<SdkEventItem>?) {
        synchronized(u13a0_.к("", (u909u5d7.ח() xor 0x5ab6).toShort(), (u909u5d7.ח() xor 0x5a2c).toShort())) {
            getCache().addAll(events)
        }
    }

    private fun addListLocked(events: MutableList<SdkEventItem>) {
        val key = (u4eae.ח() xor 0x2730).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var length = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[length] = decoder.п((key.toInt() xor length) + decoder.___18(codePoint))
            length++
        }
        synchronized(String(codePoints, 0, length)) {
            getCache().addList(events)
        }
    }

    private fun flushLocked() {
        synchronized(u3c2_.Й("", (u4eb0u44a.ח() xor 0x74c5).toShort(), (u4eb0u44a.ח() xor 0x7ab7).toShort())) {
            getCache().flush()
        }
    }

    private fun getCache(): EventCache {
        return SdkEventsDependencies.sdkEventsCacheStore
    }

    private fun getExecutor(): ThreadPoolExecutor {
        return SdkEventsDependencies.ioExecutor
    }
}
