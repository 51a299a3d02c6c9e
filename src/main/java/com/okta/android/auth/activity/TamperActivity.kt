package com.okta.android.auth.activity

import android.os.Bundle
import android.widget.TextView
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.SeededRandom
import app.integrity.SingleKeyDecoder
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.logger.OkLog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * App tamper warning UI
 */
class TamperActivity : SecureActivity() {

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun shouldCheckForForcedUpgrade(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the log message from its encoded form
        val logKey = (KeySource.value() xor 0xffff8637.toInt()).toShort()
        val logChars = IntArray("".length)
        val logCursor = StringCursor("")
        var logLength = 0
        while (logCursor.hasNext()) {
            val codePoint = logCursor.next()
            val charDecoder = CharDecoder.of(codePoint)
            logChars[logLength] = charDecoder.encode(logKey + logKey + logKey + logLength + charDecoder.decode(codePoint))
            logLength++
        }
        OkLog.d(TAG, String(logChars, 0, logLength))

        setContentView(R.layout.app_tampered_warning)
        val appNameShort = resources.getString(R.string.app_name_short)

        val tamperWarningTitleText = findViewById<TextView>(R.id.app_tampering_warning_title)
        val warningMessageId = R.string.app_tampered_warning_msg_flexible
        val warningFormatArgs = arrayOf<Any>(appNameShort)
        // The formatting method is looked up and called reflectively
        val titleTargetClass = Class.forName(
            StringDecoder.decode(
                "",
                (RandomSource.value() xor 0xffffa896.toInt()).toShort(),
                (RandomSource.value() xor 0xffffd1b6.toInt()).toShort()
            )
        )
        val titleParameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
        val titleArguments = arrayOf<Any>(warningMessageId, warningFormatArgs)
        val titleMethod: Method = titleTargetClass.getMethod(
            TextDecoder.decode(
                "",
                (SeededRandom.value() xor 0x54a1).toShort(),
                (SeededRandom.value() xor 0x24ca).toShort()
            ),
            *titleParameterTypes
        )
        val warningTitle = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, *titleArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        tamperWarningTitleText.text = warningTitle as String

        val tamperWarningDescriptionText = findViewById<TextView>(R.id.app_tampering_warning_description)
        val resolutionMessageId = R.string.app_tampered_resolution_msg_flexible
        val resolutionFormatArgs = arrayOf<Any>(appNameShort)
        val descriptionTargetClass = Class.forName(
            SingleKeyDecoder.decode(
                "",
                (IntSource.value() xor 0xffff9dd0.toInt()).toShort()
            )
        )
        val descriptionParameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
        val descriptionArguments = arrayOf<Any>(resolutionMessageId, resolutionFormatArgs)
        // Builds the method name from its encoded form
        val nameKey = (KeyTable.value() xor 0x1708).toShort()
        val nameOffset = (KeyTable.value() xor 0x654).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val charDecoder = CharDecoder.of(codePoint)
            nameChars[nameLength] = charDecoder.encode(nameKey + nameLength + charDecoder.decode(codePoint) + nameOffset)
            nameLength++
        }
        val descriptionMethod: Method = descriptionTargetClass.getMethod(
            String(nameChars, 0, nameLength),
            *descriptionParameterTypes
        )
        val warningDescription = try {
            descriptionMethod.isAccessible = true
            descriptionMethod.invoke(this, *descriptionArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        tamperWarningDescriptionText.text = warningDescription as String
    }

    companion object {
        @JvmField
        val TAG: String = TamperActivity::class.java.simpleName
    }
}
