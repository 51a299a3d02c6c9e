package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.content.Context
import android.content.Intent
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.activity.TextActivity
import javax.inject.Inject
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.StringCursor
import app.integrity.XorSeed

/**
 * Activity that starts an inline upgrade enrollment.
 */
class InlineEnrollmentStartActivity : TextActivity() {

    @Inject
    override lateinit var controller: InlineEnrollmentStartController

    override fun onBackPressed() {
        super.onBackPressed()
        this.controller.onSecondaryButtonClick(this)
    }

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    companion object {
        /**
         * Create an intent for this activity.
         *
         * @param context context to create the intent from.
         * @param isAddNewAccount whether a new account is being added.
         * @param inlineEnrollmentInfo enrollment information passed on to the activity.
         */
        fun createInlineEnrollmentStartIntent(
            context: Context,
            isAddNewAccount: Boolean,
            inlineEnrollmentInfo: InlineEnrollmentInfo
        ): Intent {
            val intent = Intent(
                context,
                InlineEnrollmentStartActivity::class.java
            )
            val addNewAccountKey = run {
                val seed = (XorSeed.value() xor 0xffffc31a.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val value = decoder.toValue(codePoint)
                    codes[index] = decoder.fromValue(
                        (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + seed + index)) + value
                    )
                    index++
                }
                String(codes, 0, index)
            }
            intent.putExtra(addNewAccountKey, isAddNewAccount)
            val infoKey = run {
                val seed = (XorSeed.value() xor 0xfffff68b.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + seed + index))
                    index++
                }
                String(codes, 0, index)
            }
            intent.putExtra(infoKey, inlineEnrollmentInfo)
            return intent
        }
    }
}
