package com.okta.android.auth.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.analytics.EnrollmentEvent
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import app.integrity.CharDecoder
import app.integrity.DecoderState
import app.integrity.KeyMask
import app.integrity.KeyOffset
import app.integrity.KeyPivot
import app.integrity.KeyShift
import app.integrity.PairKeyDecoder
import app.integrity.StringCursor
import app.integrity.TableDecoder

class VerifyYourIdentityController @Inject constructor() : TextUiController {

    lateinit var orgUrl: String

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        orgUrl = requireNotNull(bundle?.getString(TableDecoder.decodeKey("", (KeyOffset.seed() xor 0x61ba).toShort()))) {
            TableDecoder.decodeText("", (KeyMask.seed() xor 0xffffb55f.toInt()).toShort())
        }
        textUi.configure(
            titleRes = R.string.app_name_short,
            secondaryRes = R.string.verify_your_identity_title,
            bodyRes = R.string.verify_your_identity_body,
            primaryButtonRes = R.string.sign_in
        )
    }

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        if (!activity.intent.getBooleanExtra(
                PairKeyDecoder.decode("", (KeyShift.seed() xor 0x3ef0).toShort(), (KeyShift.seed() xor 0x5d95).toShort()),
                false
            )
        ) {
            val intent = LoginActivity.createLoginActivityIntent(
                activity, orgUrl, enrollmentMethod = EnrollmentEvent.EnrollmentMethod.IN_APP_OIDC
            )
            DecoderState.touch()
            // Starts the login screen through reflection; class and method names are decoded at runtime
            val activityClass = Class.forName(TableDecoder.decode("", (KeyPivot.seed() xor 0x12c8).toShort()))
            val typeKey = (KeyPivot.seed() xor 0x5260).toShort()
            val typeStep = (KeyPivot.seed() xor 0x4479).toShort()
            val typeCodes = IntArray("".length)
            val typeCursor = StringCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val code = typeCursor.next()
                val decoder = CharDecoder.of(code)
                typeCodes[typeLength] = decoder.write(typeKey + typeLength + decoder.read(code) + typeStep)
                typeLength++
            }
            val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeCodes, 0, typeLength)))
            val nameKey = (KeyShift.seed() xor 0x3940).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val decoder = CharDecoder.of(code)
                nameCodes[nameLength] = decoder.write((nameKey.toInt() xor nameLength) + decoder.read(code))
                nameLength++
            }
            val method = activityClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(activity, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}
