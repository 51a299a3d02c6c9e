package com.instabug.library.diagnostics.sdkEvents.cache

import com.instabug.library.diagnostics.sdkEvents.EventValidator
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord
import com.instabug.library.util.InstabugSDKLogger
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u4e4bu41f

internal class SdkEventCacheImpl(
    private val cache: SdkEventsPersistentCache,
    private val validator: EventValidator
) : SdkEventsCache {

    override fun addEvent(event: SdkEventRecord) {
        if (!validator.isValid(event) || !validator.isAllowed(event.label)) {
            // Decodes the start of the log message
            val prefixKey = (u1d4.亰() xor 0xfffff741.toInt()).toShort()
            val prefixChars = IntArray("".length)
            val prefixCursor = u44a("")
            var prefixLength = 0
            while (prefixCursor.ҁ()) {
                val codePoint = prefixCursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                prefixChars[prefixLength] = mapper.П(mapper.щ(codePoint) - (prefixKey + prefixKey + prefixLength))
                prefixLength++
            }
            val message = String(prefixChars, 0, prefixLength) + event +
                u4e4bu41f.乍(
                    "",
                    (u3bf.ρ() xor 0xffffb0cd.toInt()).toShort(),
                    (u3bf.ρ() xor 0xffff8570.toInt()).toShort()
                )
            // Decodes the log tag
            val tagKey = (u43fu5d7.___22() xor 0xffffc3be.toInt()).toShort()
            val tagOffset = (u43fu5d7.___22() xor 0xfffff0a2.toInt()).toShort()
            val tagChars = IntArray("".length)
            val tagCursor = u44a("")
            var tagLength = 0
            while (tagCursor.ҁ()) {
                val codePoint = tagCursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                tagChars[tagLength] = mapper.П(mapper.щ(codePoint) - (tagKey + tagLength) + tagOffset)
                tagLength++
            }
            InstabugSDKLogger.d(String(tagChars, 0, tagLength), message)
            return
        }
        cache.addEvent(event)
    }

    override fun addAll(events: Collection<String>?) {
        cache.addAll(events)
    }

    override fun flush() {
        cache.flush()
    }

    override fun addEvents(events: List<SdkEventRecord>) {
        if (events.all { validator.isAllowed(it.label) })
            cache.addEvents(events)
    }

    override fun getEvents() = cache.getEvents()

    override fun clearCache() = cache.persist()
}
