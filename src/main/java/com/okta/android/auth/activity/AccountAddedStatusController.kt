package com.okta.android.auth.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import javax.inject.Inject
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.LiteralDecoder
import app.integrity.LiteralUnmasker
import app.integrity.RandomSource
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

class AccountAddedStatusController @Inject constructor() : TextUiController {

    override fun takeUi(
        textUi: TextUi,
        bundle: Bundle?,
    ) {
        val enrolledEmail = bundle?.getString(
            LiteralUnmasker.unmask(
                "",
                (IntSource.nextInt() xor 0x1dad).toShort(),
                (IntSource.nextInt() xor 0x4787).toShort(),
            ),
            null,
        )
        val appBarSubTitleArg = bundle?.let { savedState ->
            // decode the key of the app bar subtitle argument
            val keySeed = (IntSource.nextInt() xor 0x4250).toShort().toInt()
            val key = IntArray("".length)
            val cursor = StringCursor("")
            var keyLength = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charDecoder = CharDecoder.forCode(code)
                key[keyLength] = charDecoder.encode((keySeed xor keyLength) + charDecoder.decode(code))
                keyLength++
            }
            savedState.getString(String(key, 0, keyLength))
        }
        textUi.configure(
            iconRes = R.drawable.ic_baseline_check_circle_24,
            toolbarRes = R.string.okta_verify_setup,
            toolbarArgs = arrayOf(appBarSubTitleArg.orEmpty()),
            titleRes = R.string.account_added_title,
            bodyRes = R.string.account_added_body,
            bodyArgs = arrayOf(enrolledEmail.orEmpty()),
            primaryButtonRes = R.string.done,
        )
    }

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        val intent = activity.intent
        // decode the extra key for terminating the app on completion
        val keySeed = (RandomSource.nextInt() xor 0xffffc7e0.toInt()).toShort().toInt()
        val keyStep = (RandomSource.nextInt() xor 0xffffe4c3.toInt()).toShort().toInt()
        val terminateKey = IntArray("".length)
        val cursor = StringCursor("")
        var keyLength = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val charDecoder = CharDecoder.forCode(code)
            terminateKey[keyLength] = charDecoder.encode(
                charDecoder.decode(code) - (KeyTable.keys[keyLength % KeyTable.keys.size].toInt() xor (keyLength * keyStep + keySeed))
            )
            keyLength++
        }
        val terminate = intent.getBooleanExtra(
            String(terminateKey, 0, keyLength),
            false,
        )
        if (terminate) {
            activity.finishAndRemoveTask()
        } else {
            setResultAndClose(activity)
        }
    }

    private fun setResultAndClose(activity: Activity) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                val key = LiteralDecoder.decode(
                    "",
                    (SeedKeyProviderB.nextInt() xor 0x3fed).toShort(),
                    (SeedKeyProviderB.nextInt() xor 0x260).toShort(),
                )
                putExtra(key, activity.intent.getStringExtra(key))
            },
        )
        activity.finish()
    }
}
