package com.instabug.apm.webview.vital

import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.util.DeviceStateProvider
import java.lang.reflect.InvocationTargetException
import app.integrity.CharDecoder
import app.integrity.DualKeyDecoder
import app.integrity.KeyTable
import app.integrity.LiteralDecoder
import app.integrity.MaskSource
import app.integrity.MixSource
import app.integrity.NameDecoder
import app.integrity.NonceSource
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringMask
import app.integrity.TextCipher

// Class names, method names and other strings are kept encoded and decoded at runtime.
class WebVitalsBridge : WebVitalsListener {

    companion object {
        @JvmField
        val monitoringArgument: String =
            TextCipher.reveal("", (SaltSource.value() xor 0xffffdcee.toInt()).toShort())
    }

    @JvmField
    var listener: WebVitalsListener? = null

    /**
     * Passes this bridge to the web view through reflection when the settings check
     * succeeds on API 26 and above.
     * @return true when the bridge was passed to the web view
     */
    fun registerJsInterface(webView: WebView): Boolean {
        val viewKey = (SeedSource.value() xor 0x11ab).toShort()
        val viewStep = (SeedSource.value() xor 0x4176).toShort()
        val viewTypeCodes = IntArray("".length)
        val viewTypeCursor = StringCursor("")
        var viewTypeLength = 0
        while (viewTypeCursor.hasNext()) {
            val codePoint = viewTypeCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            val code = decoder.toCode(codePoint)
            viewTypeCodes[viewTypeLength] = decoder.fromCode(
                (KeyTable.keys[viewTypeLength % KeyTable.keys.size] xor (viewKey + viewKey + viewTypeLength * viewStep)) + code
            )
            viewTypeLength++
        }
        val viewType = Class.forName(String(viewTypeCodes, 0, viewTypeLength))
        val settingsMethod = viewType.getMethod(
            KeyTable.decode("", (SeedSource.value() xor 0x521d).toShort()),
            *arrayOf<Class<*>>()
        )
        val settingsResult = try {
            settingsMethod.isAccessible = true
            settingsMethod.invoke(webView, *arrayOf<Any?>())
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val webSettings = settingsResult as WebSettings

        val settingsKey = (NonceSource.value() xor 0xffff9dc3.toInt()).toShort()
        val settingsTypeCodes = IntArray("".length)
        val settingsTypeCursor = StringCursor("")
        var settingsTypeLength = 0
        while (settingsTypeCursor.hasNext()) {
            val codePoint = settingsTypeCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            settingsTypeCodes[settingsTypeLength] =
                decoder.fromCode(settingsKey + settingsKey + settingsTypeLength + decoder.toCode(codePoint))
            settingsTypeLength++
        }
        val settingsType = Class.forName(String(settingsTypeCodes, 0, settingsTypeLength))
        val flagMethod = settingsType.getMethod(
            NameDecoder.decode("", (OffsetSource.value() xor 0x3de8).toShort()),
            *arrayOf<Class<*>>()
        )
        val flagResult = try {
            flagMethod.isAccessible = true
            flagMethod.invoke(webSettings, *arrayOf<Any?>())
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val isSettingEnabled = flagResult as Boolean
        if (isSettingEnabled && DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.O) {
            val argumentKey = (OffsetSource.value() xor 0x5701).toShort()
            val argumentOffset = (OffsetSource.value() xor 0x4934).toShort()
            val argumentCodes = IntArray("".length)
            val argumentCursor = StringCursor("")
            var argumentLength = 0
            while (argumentCursor.hasNext()) {
                val codePoint = argumentCursor.next()
                val decoder = CharDecoder.forChar(codePoint)
                argumentCodes[argumentLength] =
                    decoder.fromCode(argumentKey + argumentLength + decoder.toCode(codePoint) - argumentOffset)
                argumentLength++
            }
            val registrationArgument = String(argumentCodes, 0, argumentLength)
            val callType = Class.forName(
                KeyTable.unscramble("", (ShiftSource.value() xor 0xffffff97.toInt()).toShort())
            )
            val parameterTypes = arrayOfNulls<Class<*>>(2)

            val firstParamKey = (MixSource.value() xor 0xad1).toShort()
            val firstParamCodes = IntArray("".length)
            val firstParamCursor = StringCursor("")
            var firstParamLength = 0
            while (firstParamCursor.hasNext()) {
                val codePoint = firstParamCursor.next()
                val decoder = CharDecoder.forChar(codePoint)
                val code = decoder.toCode(codePoint)
                firstParamCodes[firstParamLength] = decoder.fromCode(
                    (KeyTable.keys[firstParamLength % KeyTable.keys.size] xor (firstParamKey + firstParamKey + firstParamLength)) + code
                )
                firstParamLength++
            }
            parameterTypes[0] = Class.forName(String(firstParamCodes, 0, firstParamLength))

            val secondParamKey = (MixSource.value() xor 0x388a).toShort()
            val secondParamCodes = IntArray("".length)
            val secondParamCursor = StringCursor("")
            var secondParamLength = 0
            while (secondParamCursor.hasNext()) {
                val codePoint = secondParamCursor.next()
                val decoder = CharDecoder.forChar(codePoint)
                secondParamCodes[secondParamLength] = decoder.fromCode(
                    decoder.toCode(codePoint) - (secondParamKey + secondParamKey + secondParamKey + secondParamLength)
                )
                secondParamLength++
            }
            parameterTypes[1] = Class.forName(String(secondParamCodes, 0, secondParamLength))

            val arguments = arrayOf<Any?>(this, registrationArgument)
            val nameKey = (MixSource.value() xor 0x3efe).toShort()
            val nameOffset = (MixSource.value() xor 0x90c).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val decoder = CharDecoder.forChar(codePoint)
                nameCodes[nameLength] = decoder.fromCode(decoder.toCode(codePoint) - (nameKey + nameLength) + nameOffset)
                nameLength++
            }
            val callMethod = callType.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            try {
                callMethod.isAccessible = true
                callMethod.invoke(webView, *arguments)
                return true
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        return false
    }

    /**
     * Stores the listener and passes [monitoringArgument] to the web view through reflection
     * when the settings check succeeds on API 26 and above.
     */
    fun startMonitoring(webView: WebView, listener: WebVitalsListener) {
        val viewType = Class.forName(
            StringMask.decodePair(
                "",
                (ShiftSource.value() xor 0xfffff7b8.toInt()).toShort(),
                (ShiftSource.value() xor 0xfffff7cb.toInt()).toShort()
            )
        )
        val settingsMethod = viewType.getMethod(
            TextCipher.unmask("", (MaskSource.value() xor 0x1fcd).toShort()),
            *arrayOf<Class<*>>()
        )
        val settingsResult = try {
            settingsMethod.isAccessible = true
            settingsMethod.invoke(webView, *arrayOf<Any?>())
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val webSettings = settingsResult as WebSettings

        val settingsKey = (MaskSource.value() xor 0x7aae).toShort()
        val settingsStep = (MaskSource.value() xor 0x5b83).toShort()
        val settingsTypeCodes = IntArray("".length)
        val settingsTypeCursor = StringCursor("")
        var settingsTypeLength = 0
        while (settingsTypeCursor.hasNext()) {
            val codePoint = settingsTypeCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            settingsTypeCodes[settingsTypeLength] =
                decoder.fromCode(decoder.toCode(codePoint) - ((settingsTypeLength * settingsStep) xor settingsKey.toInt()))
            settingsTypeLength++
        }
        val settingsType = Class.forName(String(settingsTypeCodes, 0, settingsTypeLength))
        val flagMethod = settingsType.getMethod(
            DualKeyDecoder.decode(
                "",
                (NonceSource.value() xor 0xffff9e7e.toInt()).toShort(),
                (NonceSource.value() xor 0xffff86a6.toInt()).toShort()
            ),
            *arrayOf<Class<*>>()
        )
        val flagResult = try {
            flagMethod.isAccessible = true
            flagMethod.invoke(webSettings, *arrayOf<Any?>())
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val isSettingEnabled = flagResult as Boolean

        if (isSettingEnabled && DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.O) {
            this.listener = listener

            val argument = monitoringArgument
            val callKey = (SaltSource.value() xor 0xffffc03b.toInt()).toShort()
            val callStep = (SaltSource.value() xor 0xffffad46.toInt()).toShort()
            val callTypeCodes = IntArray("".length)
            val callTypeCursor = StringCursor("")
            var callTypeLength = 0
            while (callTypeCursor.hasNext()) {
                val codePoint = callTypeCursor.next()
                val decoder = CharDecoder.forChar(codePoint)
                callTypeCodes[callTypeLength] = decoder.fromCode(
                    decoder.toCode(codePoint) - (KeyTable.keys[callTypeLength % KeyTable.keys.size] xor (callTypeLength * callStep + callKey))
                )
                callTypeLength++
            }
            val callType = Class.forName(String(callTypeCodes, 0, callTypeLength))
            val parameterTypes = arrayOfNulls<Class<*>>(2)

            val firstParamKey = (SeedSource.value() xor 0x1768).toShort()
            val firstParamCodes = IntArray("".length)
            val firstParamCursor = StringCursor("")
            var firstParamLength = 0
            while (firstParamCursor.hasNext()) {
                val codePoint = firstParamCursor.next()
                val decoder = CharDecoder.forChar(codePoint)
                firstParamCodes[firstParamLength] =
                    decoder.fromCode(decoder.toCode(codePoint) - (firstParamKey + firstParamLength))
                firstParamLength++
            }
            parameterTypes[0] = Class.forName(String(firstParamCodes, 0, firstParamLength))
            parameterTypes[1] = Class.forName(
                LiteralDecoder.decode(
                    "",
                    (MaskSource.value() xor 0x5ca9).toShort(),
                    (MaskSource.value() xor 0x5443).toShort()
                )
            )

            val arguments = arrayOf<Any?>(argument, null)
            val nameKey = (NonceSource.value() xor 0xfffff181.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val decoder = CharDecoder.forChar(codePoint)
                nameCodes[nameLength] = decoder.fromCode((nameKey.toInt() xor nameLength) + decoder.toCode(codePoint))
                nameLength++
            }
            val callMethod = callType.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            try {
                callMethod.isAccessible = true
                callMethod.invoke(webView, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    /**
     * called by JavaScript when it reports the cls
     * @param cls the cls value
     */
    @JavascriptInterface
    override fun onCls(cls: Double) {
        listener?.onCls(cls)
    }

    /**
     * called by JavaScript when it reports the first input delay
     * @param fid the fid value
     */
    @JavascriptInterface
    override fun onFid(fid: Double) {
        listener?.onFid(fid)
    }

    /**
     * called by JavaScript when it reports the largest contentful paint
     * @param lcp the lcp value
     */
    @JavascriptInterface
    override fun onLCP(lcp: Double) {
        listener?.onLCP(lcp)
    }

    /**
     * called by JavaScript to report an error, which is reported as a non-fatal
     */
    @JavascriptInterface
    fun onError(errorString: String) {
        IBGDiagnostics.reportNonFatalAndLog(
            Exception(errorString),
            errorString,
            TextCipher.unmask("", (SaltSource.value() xor 0xffffd32a.toInt()).toShort())
        )
    }

}
