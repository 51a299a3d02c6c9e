package com.okta.android.auth.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.activity.totp_verification.PreTotpVerificationActivity
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import app.integrity.CharDecoder
import app.integrity.OffsetSeed
import app.integrity.RuntimeHook
import app.integrity.SaltSeed
import app.integrity.ShiftSeed
import app.integrity.StringCursor
import app.integrity.StringUnmasker

class SetupController @Inject constructor(
    val resources: Resources
) : TextUiController {
    var intentExtras = Bundle()

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        val keySeed = (ShiftSeed.value() xor 0xffffad32.toInt()).toShort()
        val keyChars = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            keyChars[keyLength] = decoder.encode(keySeed + keyLength + decoder.decode(codePoint))
            keyLength++
        }
        val intent = Intent(
            activity,
            if (intentExtras.getBoolean(String(keyChars, 0, keyLength))) {
                PreTotpVerificationActivity::class.java
            } else {
                ChooseOktaOptionActivity::class.java
            }
        )
        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        intent.putExtras(intentExtras)
        RuntimeHook.run()

        // The target class, its parameter type and the method name are decoded at run time
        // and the method is called reflectively with the intent.
        val classSeed = (SaltSeed.value() xor 0x840).toShort()
        val classChars = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            classChars[classLength] = decoder.encode(classSeed + classSeed + classLength + decoder.decode(codePoint))
            classLength++
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))
        val parameterType = Class.forName(
            StringUnmasker.unmask("", (OffsetSeed.value() xor 0xffff8a6f.toInt()).toShort())
        )
        val nameSeed = (ShiftSeed.value() xor 0xffffcb63.toInt()).toShort()
        val nameOffset = (ShiftSeed.value() xor 0xffffd0a3.toInt()).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            nameChars[nameLength] = decoder.encode(nameSeed + nameLength + decoder.decode(codePoint) - nameOffset)
            nameLength++
        }
        val targetMethod = targetClass.getMethod(String(nameChars, 0, nameLength), parameterType)
        try {
            targetMethod.isAccessible = true
            targetMethod.invoke(activity, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        activity.finish()
    }

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        bundle?.let { intentExtras = it }

        val fastPassOption: String = resources.getString(R.string.siw_fastpass_option)
        textUi.configure(
            primaryButtonRes = R.string.setup_button

            // Badge
            , titleRes = R.string.app_name_short
            , secondaryRes = R.string.set_up_fastpass_sign_in_title

            , bodyRes = R.string.set_up_fastpass_sign_in_body, bodyArgs = arrayOf(fastPassOption)
        )
    }
}
