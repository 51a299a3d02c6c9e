package com.google.android.gms.internal.amapi

import android.content.Context
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a
import java.lang.reflect.InvocationTargetException

class zzaby(@JvmField val zza: Context) {
    @JvmField
    val zzb: Transport<zzbmy>

    init {
        val targetClass = Class.forName(ue14u44a.ח("", (u909u5d7.ח() xor 0x307e).toShort()))

        // Decodes the name of the no-argument method called on the given context.
        val methodKey = (u4eb0u44a.ח() xor 0x3b1e).toShort()
        val methodShift = (u4eb0u44a.ח() xor 0x5035).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = u44f("")
        var methodLength = 0
        while (methodCursor.亲()) {
            val codePoint = methodCursor.___21()
            val decoder = u13a0.ח(codePoint)
            methodChars[methodLength] = decoder.п(methodKey + methodLength + decoder.___18(codePoint) + methodShift)
            methodLength++
        }

        val targetMethod = targetClass.getMethod(String(methodChars, 0, methodLength))
        val runtimeContext: Any? = try {
            targetMethod.isAccessible = true
            targetMethod.invoke(zza)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        TransportRuntime.initialize(runtimeContext as Context)

        val factory: TransportFactory = TransportRuntime.getInstance()
            .newFactory(CCTDestination.INSTANCE)

        val encoding = Encoding.of(u90a_.अ("", (u44au44a.ח() xor 0xffff84de.toInt()).toShort()))
        val transformer = Transformer<zzbmy, ByteArray>(zzahx::zzak)

        // Decodes the transport name.
        val nameKey = (_u5d7.ח() xor 0x6229).toShort()
        val nameStep = (_u5d7.ח() xor 0x678).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = u44f("")
        var nameLength = 0
        while (nameCursor.亲()) {
            val codePoint = nameCursor.___21()
            val decoder = u13a0.ח(codePoint)
            val shift = decoder.___18(codePoint)
            nameChars[nameLength] = decoder.п(
                (ue14u44a.ח[nameLength % ue14u44a.ח.size] xor (nameKey + nameKey + nameLength * nameStep)) + shift
            )
            nameLength++
        }

        val transport: Transport<zzbmy> = factory.getTransport(
            String(nameChars, 0, nameLength),
            zzbmy::class.java,
            encoding,
            transformer
        )

        this.zzb = transport
    }

    fun zza(serviceConfig: zzbmy) {
        zzb.send(Event.ofData(serviceConfig))
    }
}
