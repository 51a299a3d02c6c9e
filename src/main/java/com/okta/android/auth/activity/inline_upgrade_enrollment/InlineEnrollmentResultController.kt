package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.activity.TextUi
import com.okta.android.auth.activity.TextUiController
import javax.inject.Inject
import app.integrity.CharDecoder
import app.integrity.DualKeyCipher
import app.integrity.KeySeed
import app.integrity.SaltSeed
import app.integrity.StepSeed
import app.integrity.StringCursor
import app.integrity.TextCipher
import app.integrity.XorSeed

/**
 * Handles the success onboarding message. Several behaviors depending on the context.
 */
class InlineEnrollmentResultController @Inject constructor(@JvmField val resources: Resources) : TextUiController {

    public override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        activity.finishAndRemoveTask()
    }

    public override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        super.onSecondaryButtonClick(activity)
    }

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        val isAddAccount = bundle?.getBoolean(
            run {
                val seed = (StepSeed.value() xor 0xffff9cda.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            }, false
        ) ?: false

        val email = bundle?.getString(
            DualKeyCipher.decode("", (KeySeed.value() xor 0x4913).toShort(), (KeySeed.value() xor 0x2db).toShort())
        ) ?: throw IllegalArgumentException(TextCipher.decode("", (KeySeed.value() xor 0x4274).toShort()))

        val message = bundle.getString(
            run {
                val seed = (SaltSeed.value() xor 0xffffe3c7.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
        )
            ?: if (isAddAccount) {
                ""
            } else {
                throw(IllegalArgumentException(run {
                    val seed = (XorSeed.value() xor 0xffffae82.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.fromValue(seed + seed + index + decoder.toValue(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }))
            }

        if (isAddAccount) {
            textUi.configure(
                R.drawable.ic_baseline_check_circle_24,
                R.string.okta_verify_setup,
                arrayOf(resources.getString(R.string.app_name_short)),
                R.string.account_added_title,
                secondary = email,
                bodyRes = R.string.inline_enrollment_account_added_body,
                primaryButtonRes = R.string.next
            )
        } else {
            textUi.configure(
                R.drawable.ic_baseline_check_circle_24,
                R.string.okta_verify_setup,
                arrayOf(resources.getString(R.string.app_name_short)),
                R.string.setup_complete_title,
                secondary = email,
                body = message,
                primaryButtonRes = R.string.next
            )
        }
    }

}
