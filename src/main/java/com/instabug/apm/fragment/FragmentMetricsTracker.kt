package com.instabug.apm.fragment

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.fragment.model.FragmentSummary
import com.instabug.apm.fragment.model.FragmentTiming
import com.instabug.apm.handler.fragment.FragmentHandler
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.util.ApmMetricUtils
import com.instabug.library.diagnostics.IBGDiagnostics
import stringcodec.BaseSeed
import stringcodec.CharShifter
import stringcodec.CodePointCursor
import stringcodec.MaskSeed
import stringcodec.OffsetSeed
import stringcodec.PadSeed
import stringcodec.RoundSeed
import stringcodec.SaltSeed
import stringcodec.ShiftSeed
import stringcodec.StringDecoder
import stringcodec.StringRestorer
import stringcodec.StringUnmasker
import stringcodec.StringUnscrambler
import stringcodec.StringUnshifter
import stringcodec.XorTable

class FragmentMetricsTracker : FragmentListener {
    @JvmField
    val fragments: HashMap<Int, FragmentSummary> = HashMap()
    private fun getHandler(): FragmentHandler? {
        return ServiceLocator.provideFragmentHandler()
    }

    override fun onAppLaunchEnd() {
        synchronized(this) {
            getFragments().clear()
        }
    }

    override fun onAppLaunchStart() {
        val iterator = fragments.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val shouldRemove = canSync(entry.key)
            if (shouldRemove) {
                iterator.remove()
            }
        }
    }

    fun getFragments():HashMap<Int,FragmentSummary>{
        return fragments
    }

    @VisibleForTesting
    fun registerFragment(fragment: Fragment) {
        if (fragment is InstabugSpannableFragment) {
            if(!getFragments().containsKey(fragment.hashCode())){
                getFragments()[fragment.hashCode()] = FragmentSummary(name = fragment.instabugName)
            }
        } else {
            val s1 = (MaskSeed.value() xor 0x5ac2).toShort()
            val s2 = (MaskSeed.value() xor 0x5caa).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                codePoints[i] = shifter.write((i * s2 xor s1.toInt()) + shifter.read(c))
                i++
            }
            val message = String(codePoints, 0, i)
            IBGDiagnostics.reportNonFatal(
                Throwable(message
                ), StringUnmasker.unmask("", (SaltSeed.value() xor 0xffffb598.toInt()).toShort(), (SaltSeed.value() xor 0xffff9904.toInt()).toShort())
            )
        }
    }

    override fun onFragmentPreAttached(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            recordCapture(
                fragment, StringUnscrambler.unscramblePair("", (ShiftSeed.value() xor 0x301f).toShort(), (ShiftSeed.value() xor 0x7be6).toShort())
                , eventTimeMetricCapture)
        }
    }

    override fun onFragmentAttached(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            recordCapture(
                fragment, StringRestorer.restore("", (OffsetSeed.value() xor 0xffffd78f.toInt()).toShort())
                , eventTimeMetricCapture)
        }
    }

    override fun onFragmentPreCreated(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            recordCapture(
                fragment, StringUnscrambler.unscramble("", (MaskSeed.value() xor 0x48ad).toShort())
                , eventTimeMetricCapture)
        }
    }

    override fun onFragmentCreated(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            if(canSync(fragment.hashCode()))
                getFragments().remove(fragment.hashCode())
        }
    }

    @VisibleForTesting
    fun recordCapture(fragment: Fragment,metricName:String,capture:EventTimeMetricCapture){
        val stepData = FragmentTiming(name = metricName, startTime = capture.timeStampMicro, duration = capture.nanoTime)
        registerFragment(fragment)
        fragments.getOrDefault(fragment.hashCode(), null)?.steps?.add(stepData)
    }

    // Stores the collected steps of the fragment for the current session; true only when the handler saved them
    @VisibleForTesting
    fun canSync(key : Int):Boolean {
        val sessionId: String? = ServiceLocator.getSessionHandler().currentSession?.id
        if(sessionId == null)
            return false
        val fragmentSummary : FragmentSummary? = getFragments()[key]
        if(fragmentSummary == null)
            return false
        val collectedMetrics = ApmMetricUtils.collectMetrics(fragmentSummary.steps)
        val finalMetrics = if(collectedMetrics.isEmpty()){
            null
        }else{
            collectedMetrics
        }
        if(finalMetrics == null)
            return false
        val handler = getHandler()
        if(handler == null)
            return false
        val isSaved = handler.addFragment(
            FragmentSummary(
                name = fragmentSummary.name,
                sessionId = sessionId,
                steps = finalMetrics
            )
        )

        if(isSaved!=null && isSaved){
            return true
        }
        return false
    }

    override fun onFragmentActivityCreated(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            val s1 = (RoundSeed.value() xor 0xffff8f03.toInt()).toShort()
            val s2 = (RoundSeed.value() xor 0xffffce5c.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                codePoints[i] = shifter.write((i * s2 xor s1.toInt()) + shifter.read(c))
                i++
            }
            recordCapture(fragment, String(codePoints, 0, i), eventTimeMetricCapture)
        }
    }

    override fun onFragmentPreViewCreated(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            val s1 = (MaskSeed.value() xor 0x740e).toShort()
            val s2 = (MaskSeed.value() xor 0x51a9).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                codePoints[i] = shifter.write(shifter.read(c) - (i * s2 xor s1.toInt()))
                i++
            }
            recordCapture(fragment, String(codePoints, 0, i), eventTimeMetricCapture)
        }
    }

    override fun onFragmentViewCreated(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            val s3 = (OffsetSeed.value() xor 0xfffffa65.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                codePoints[i] = shifter.write(shifter.read(c) - (s3 + i))
                i++
            }
            recordCapture(fragment, String(codePoints, 0, i), eventTimeMetricCapture)
        }
    }

    override fun onFragmentPreStarted(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            val s1 = (OffsetSeed.value() xor 0xffffe285.toInt()).toShort()
            val s2 = (OffsetSeed.value() xor 0xffffb767.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                val value = shifter.read(c)
                val table = XorTable.VALUES
                codePoints[i] = shifter.write(value - (table[i % table.size].toInt() xor i * s2 + s1))
                i++
            }
            recordCapture(fragment, String(codePoints, 0, i), eventTimeMetricCapture)
        }
    }

    override fun onFragmentStarted(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            val s2 = (BaseSeed.value() xor 0xffffedd0.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                val value = shifter.read(c)
                val table = XorTable.VALUES
                codePoints[i] = shifter.write((table[i % table.size].toInt() xor s2 + s2 + i) + value)
                i++
            }
            recordCapture(fragment, String(codePoints, 0, i), eventTimeMetricCapture)
        }
    }

    override fun onFragmentDetached(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            if(canSync(fragment.hashCode()))
                getFragments().remove(fragment.hashCode())
        }
    }

    override fun onFragmentPreResumed(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            recordCapture(
                fragment, StringDecoder.decode("", (OffsetSeed.value() xor 0xffff9807.toInt()).toShort())
                , eventTimeMetricCapture)
        }
    }

    override fun onFragmentResumed(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            recordCapture(
                fragment, StringRestorer.recover("", (MaskSeed.value() xor 0x2386).toShort())
                , eventTimeMetricCapture)
        }
    }

    override fun onFragmentPaused(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            recordCapture(fragment, StringUnshifter.unshift("", (MaskSeed.value() xor 0x1d1c).toShort(), (MaskSeed.value() xor 0x4500).toShort()), eventTimeMetricCapture)
        }
    }

    override fun onFragmentStopped(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            val s2 = (MaskSeed.value() xor 0x4cba).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                codePoints[i] = shifter.write(shifter.read(c) - (s2 + s2 + i))
                i++
            }
            recordCapture(fragment, String(codePoints, 0, i), eventTimeMetricCapture)
        }
    }

    override fun onFragmentDestroyed(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this){
            val s3 = (OffsetSeed.value() xor 0xffffafc4.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                val value = shifter.read(c)
                val table = XorTable.VALUES
                codePoints[i] = shifter.write(value - (table[i % table.size].toInt() xor s3 + i))
                i++
            }
            recordCapture(fragment, String(codePoints, 0, i), eventTimeMetricCapture)
            if(canSync(fragment.hashCode()))
                getFragments().remove(fragment.hashCode())
        }
    }

    override fun onFragmentViewDestroyed(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            val s2 = (RoundSeed.value() xor 0xffffccd9.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val shifter = CharShifter.forCodePoint(c)
                codePoints[i] = shifter.write(s2 + s2 + i + shifter.read(c))
                i++
            }
            recordCapture(fragment, String(codePoints, 0, i), eventTimeMetricCapture)
        }
    }

    override fun onFragmentPreDestroyed(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            recordCapture(
                fragment, StringDecoder.decode("", (MaskSeed.value() xor 0x35c).toShort())
                ,eventTimeMetricCapture)
        }
    }

    override fun onFragmentPreDetached(fragment: Fragment, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(this) {
            recordCapture(
                fragment, StringRestorer.recover("", (PadSeed.value() xor 0x1a4).toShort())
                ,eventTimeMetricCapture)
        }
    }
}
