package com.instabug.terminations.configuration

import com.instabug.crash.CrashPreferences
import com.instabug.crash.di.CrashesServiceLocator
import com.instabug.crash.utils.CrashReportingUtility
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue16

internal class TerminationsSettings : TerminationsConfig {

    companion object {
        private val properties = arrayOf<KProperty<*>>(
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    TerminationsSettings::class.java,
                    u13a5u41f.`_҃`(
                        "",
                        (u5d9u5d7.___23() xor 0x64c9).toShort(),
                        (u5d9u5d7.___23() xor 0x65f4).toShort()
                    ),
                    u3c2u41f.Ꭴ(
                        "",
                        (u3bf.ρ() xor 0xffffccf1.toInt()).toShort(),
                        (u3bf.ρ() xor 0xffffe35b.toInt()).toShort()
                    ),
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    TerminationsSettings::class.java,
                    u16du41f.ǔ(
                        "",
                        (u43fu5d7.___22() xor 0xffffd1f2.toInt()).toShort(),
                        (u43fu5d7.___22() xor 0xffffef1c.toInt()).toShort()
                    ),
                    u16du41f.Ҁ("", (ue16.亱() xor 0xffffaac4.toInt()).toShort()),
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    TerminationsSettings::class.java,
                    u90au41f.Ǘ("", (u42du5d7.י() xor 0x5da9).toShort()),
                    run {
                        val key = (u5da.乊() xor 0x2f37).toShort()
                        val codes = IntArray("".length)
                        val reader = u44a("")
                        var index = 0
                        while (reader.ҁ()) {
                            val codePoint = reader.Щ()
                            val mapper = u3bdu5d7.___12(codePoint)
                            codes[index] = mapper.П(mapper.щ(codePoint) - (key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    0
                )
            )
        )
    }

    private val enabledPref = CrashesServiceLocator.createPreferencesProperty(
        CrashPreferences.terminationsEnabledPref()
    )

    private val durationPref = CrashesServiceLocator.createPreferencesProperty(
        CrashPreferences.terminationsDurationPref()
    )

    private val ratioPref = CrashesServiceLocator.createPreferencesProperty(
        CrashPreferences.terminationsRatioPref()
    )

    override fun setEnabled(enabled: Boolean) {
        enabledPref.setValue(this, properties[0], enabled)
    }

    override fun getDuration(): Long {
        return durationPref.getValue(this, properties[1])
    }

    override fun setDuration(duration: Long) {
        durationPref.setValue(this, properties[1], duration)
    }

    override fun setRatio(ratio: Float) {
        ratioPref.setValue(this, properties[2], ratio)
    }

    fun getEnabled(): Boolean {
        return enabledPref.getValue(this, properties[0])
    }

    override fun isEnabled(): Boolean {
        return CrashReportingUtility.isCrashReportingEnabled() && getEnabled()
    }
}
