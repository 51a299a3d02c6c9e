package com.instabug.library.diagnostics.sdkEvents.cache

import com.instabug.library.diagnostics.sdkEvents.EventValidator
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventItem
import com.instabug.library.util.InstabugSDKLogger
import app.integrity._u5d7
import app.integrity.u3c2_
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * An [EventCache] wrapper that validates against a set of constraints defined at an [EventValidator].
 */
class ValidatingEventCache(
    private val store: EventCacheStore,
    private val validator: EventValidator
) : EventCache {

    override fun add(sdkEvent: SdkEventItem) {
        // before storing assert that the event item is valid
        if (!validator.isValid(sdkEvent) || !validator.isAllowed(sdkEvent.name)) {
            val message = u3c2_.Й("", (u909u5d7.ח() xor 0xcd3).toShort(), (u909u5d7.ח() xor 0x50f).toShort()) +
                sdkEvent + ue14u44a.___13("", (_u5d7.ח() xor 0x6ea1).toShort())
            InstabugSDKLogger.d(ue14u44a.Љ("", (u909u5d7.ח() xor 0x6d68).toShort()), message)
            // if invalid, only log it and skip storing
            return
        }
        store.add(sdkEvent)
    }

    override fun addAll(sdkEvents: MutableCollection<SdkEventItem>?) {
        store.addAll(sdkEvents)
    }

    override fun flush() {
        store.flush()
    }

    override fun addList(sdkEvents: MutableList<SdkEventItem>) {
        var sdkEventsReduced: MutableList<SdkEventItem>? = sdkEvents
        // the list is stored only if every event in it is allowed
        for (sdkEvent in sdkEvents) {
            if(!validator.isAllowed(sdkEvent.name)){
                sdkEventsReduced = null
                break
            }
        }
        if(sdkEventsReduced==null)
            return
        store.addList(sdkEventsReduced)
    }

    override fun getAll(): List<SdkEventItem> {
        return store.getAll()
    }

    override fun clearCache() {
        store.clearCache()
    }

}
