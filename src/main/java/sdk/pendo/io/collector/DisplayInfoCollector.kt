package sdk.pendo.io.collector

import android.annotation.TargetApi
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import codec.CodePointCursor
import codec.GlyphMapper
import codec.KeyBase
import codec.KeyBias
import codec.KeyDecoder
import codec.KeyMask
import codec.KeyOffset
import codec.KeyPivot
import codec.KeySalt
import codec.KeyShift
import codec.KeyStep
import codec.NameDecoder
import codec.ShiftTable
import codec.SymbolDecoder
import codec.TextDecoder
import org.json.JSONArray
import org.json.JSONObject
import sdk.pendo.io.deviceinfo.BaseInfoCollector
import sdk.pendo.io.util.putValue
import java.util.Locale

class DisplayInfoCollector: BaseInfoCollector() {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun getRealHeight(dm : DisplayMetrics, display: Display): Int {
        display.getRealMetrics(dm)
        return dm.heightPixels
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun addRefreshRates(display: Display, displayJson : JSONObject) {
        val refreshRates = JSONArray()
        val supportedRefreshRates = display.supportedRefreshRates
        
        for (supportedRefreshRate in supportedRefreshRates) {
            refreshRates.putValue(supportedRefreshRate.toDouble())
        }
        
        displayJson.putValue(NameDecoder.decode("", (KeyStep.value() xor 0x6b35).toShort()), refreshRates)
    }

    private fun addDisplayInfo(info: JSONObject) {
        val metrics = DisplayMetrics()
        val context = context!!
        // the system service name is stored obfuscated
        val serviceName = run {
            val seed = (KeyShift.value() xor 0xdd7).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val decoded = mapper.decode(codePoint)
                val table = ShiftTable.VALUES
                codes[index] = mapper.encode((table[index % table.size].toInt() xor (seed + seed + index)) + decoded)
                index++
            }
            String(codes, 0, index)
        }
        // the service name is hidden (empty): the service is looked up by its class
        val windowManager = context.getSystemService(WindowManager::class.java)!!
        val wmDisplay = windowManager.defaultDisplay

        val height = getRealHeight(metrics, wmDisplay)
        val width = metrics.widthPixels
        val densityDpi = metrics.densityDpi

        val wi = width / densityDpi.toDouble()
        val hi = height / densityDpi.toDouble()

        val x = Math.pow(wi, 2.0)
        val y = Math.pow(hi, 2.0)

        val displayInches = Math.sqrt(x + y)
        val displayJson = JSONObject()
        displayJson.putValue(TextDecoder.decode("", (KeySalt.value() xor 0xffffd99c.toInt()).toShort()), width)
        val heightKey = run {
            val seed = (KeyBase.value() xor 0xffffe22f.toInt()).toShort()
            val offset = (KeyBase.value() xor 0xffffa368.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(seed + index + mapper.decode(codePoint) - offset)
                index++
            }
            String(codes, 0, index)
        }
        displayJson.putValue(heightKey, height)
        val densityKey = run {
            val seed = (KeyOffset.value() xor 0x7600).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode((seed.toInt() xor index) + mapper.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        displayJson.putValue(densityKey, densityDpi)
        val inchesPattern = run {
            val base = (KeyBias.value() xor 0x6bf3).toShort()
            val step = (KeyBias.value() xor 0x23d8).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(((index * step) xor base.toInt()) + mapper.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        displayJson.putValue(
            KeyDecoder.decodePair("", (KeyStep.value() xor 0x2507).toShort(), (KeyStep.value() xor 0x2bae).toShort()),
            String.format(Locale.US, inchesPattern, displayInches).toDouble())

        addRefreshRates(wmDisplay, displayJson)
        displayJson.putValue(
            SymbolDecoder.decodeAlternate("", (KeyPivot.value() xor 0xffff993e.toInt()).toShort(), (KeyPivot.value() xor 0xffffc718.toInt()).toShort()),
            wmDisplay.refreshRate.toDouble())
        val displayKey = run {
            val seed = (KeyMask.value() xor 0xffff960f.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(seed + seed + index + mapper.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        info.putValue(displayKey, displayJson)
    }

    override fun fillInfo(json: JSONObject) {
        addDisplayInfo(json)
    }
}
