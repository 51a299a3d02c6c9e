package com.okta.android.auth.activity.totp_verification

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.activity.TextUi
import com.okta.android.auth.activity.TextUiController
import app.integrity.CharDecoder
import integrity.NameDecoder
import integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.StringCursor
import app.integrity.TaskRegistry
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

class PreTotpVerificationController @Inject constructor() : TextUiController {

    lateinit var bundle: Bundle

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        val intent = Intent(activity, TotpVerificationActivity::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                putExtras(bundle)
            }

        TaskRegistry.purgeExpired()

        // Decodes the name of the class that declares the launch method.
        val classSeed = (RandomSource.seed() xor 0xffffa4ee.toInt()).toShort().toInt()
        val classOffset = (RandomSource.seed() xor 0xffffff08.toInt()).toShort().toInt()
        val classNameCodes = IntArray("".length)
        val classNameCursor = StringCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val code = classNameCursor.nextChar()
            val decoder = CharDecoder.of(code)
            classNameCodes[classNameLength] =
                decoder.fromCode(decoder.codeOf(code) - (classSeed + classNameLength) - classOffset)
            classNameLength++
        }
        val clazz = Class.forName(String(classNameCodes, 0, classNameLength))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(NameDecoder.decode("", (RandomSource3.seed() xor 0xffffa6e9.toInt()).toShort()))
        )

        // Decodes the name of the launch method.
        val methodSeed = (RegisterBank.seed() xor 0xffffa754.toInt()).toShort().toInt()
        val methodStep = (RegisterBank.seed() xor 0xfffff0e6.toInt()).toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = StringCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val code = methodNameCursor.nextChar()
            val decoder = CharDecoder.of(code)
            methodNameCodes[methodNameLength] =
                decoder.fromCode(decoder.codeOf(code) - ((methodNameLength * methodStep) xor methodSeed))
            methodNameLength++
        }
        val m = clazz.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
        try {
            m.isAccessible = true
            m.invoke(activity, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        activity.finish()
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        super.onSecondaryButtonClick(activity)
    }

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        this.bundle = bundle!!

        textUi.configure(
            toolbarRes = R.string.app_name_short,
            titleRes = R.string.verify_your_identity_title,
            bodyRes = R.string.verify_your_identity_body,
            primaryButtonRes = R.string.next
        )
    }
}
