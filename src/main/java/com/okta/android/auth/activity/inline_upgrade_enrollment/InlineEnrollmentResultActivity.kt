package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.activity.TextActivity
import javax.inject.Inject
import app.integrity.CertUtils
import app.integrity.CharDecoder
import app.integrity.EntryCipher
import app.integrity.KeySeed
import app.integrity.KeyTable
import app.integrity.MaskSeed
import app.integrity.OffsetSeed
import app.integrity.PadSeed
import app.integrity.SaltSeed
import app.integrity.ShiftSeed
import app.integrity.StringCursor

/**
 * Activity that handles the result of a successful enrollment. It shows a success or add account confirmation
 * message depending on the context.
 */
class InlineEnrollmentResultActivity : TextActivity() {

    @Inject
    override lateinit var controller: InlineEnrollmentResultController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val addAccountKey = run {
            val seed = (OffsetSeed.value() xor 0xffffc6e6.toInt()).toShort()
            val step = (OffsetSeed.value() xor 0xffffcdb9.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue((index * step xor seed.toInt()) + decoder.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        if (!intent.getBooleanExtra(addAccountKey, false)) {
            textActivityBinding.textBody.gravity = Gravity.START
        }
    }

    companion object {
        @JvmField
        val INLINE_ENROLLMENT_RESULT_MESSAGE_KEY: String = run {
            val seed = (KeySeed.value() xor 0x6583).toShort()
            val step = (KeySeed.value() xor 0x6daa).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + index) + step)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val INLINE_ENROLLMENT_RESULT_EMAIL_KEY: String = CertUtils.decodeStringWithKeys(
            "",
            (MaskSeed.value() xor 0x70f4).toShort(),
            (MaskSeed.value() xor 0x308a).toShort()
        )

        fun createInlineEnrollmentAddAccountResultActivity(context: Context, email: String?): Intent {
            val intent = Intent(context, InlineEnrollmentResultActivity::class.java)
            intent.putExtra(KeyTable.decodeKey("", (PadSeed.value() xor 0x5917).toShort()), true)
            val emailKey = run {
                val seed = (OffsetSeed.value() xor 0xffff91b3.toInt()).toShort()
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
            }
            intent.putExtra(emailKey, email)
            return intent
        }

        fun createInlineEnrollmentSetupCompleteResultActivity(context: Context, message: String, email: String?): Intent {
            val intent = Intent(context, InlineEnrollmentResultActivity::class.java)
            intent.putExtra(KeyTable.decodeEntry("", (OffsetSeed.value() xor 0xffffe083.toInt()).toShort()), false)
            intent.putExtra(EntryCipher.decode("", (ShiftSeed.value() xor 0x6d5d).toShort()), email)
            intent.putExtra(KeyTable.decodeExtraKey("", (SaltSeed.value() xor 0xffff8434.toInt()).toShort()), message)
            return intent
        }
    }
}
