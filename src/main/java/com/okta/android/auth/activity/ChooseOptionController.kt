package com.okta.android.auth.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import codec.RandomSource
import app.integrity.RandomSource3
import codec.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import com.okta.android.auth.R
import com.okta.android.auth.util.TAG
import timber.log.Timber
import javax.inject.Inject

class ChooseOptionController @Inject constructor() : TextUiController {

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        textUi.configure(
            toolbarRes = R.string.app_name_short,
            titleRes = R.string.choose_option_title,
            bodyRes = R.string.choose_option_body,
            primaryButtonRes = R.string.option_scan_qr_code,
            secondaryButtonRes = R.string.enter_key_manually
        )
    }

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        val tag = this.TAG
        if (Timber.treeCount > 0) {
            val tree = Timber.tag(tag)
            val key = (SeedSource.nextSeed() xor 0x56b2).toShort()
            val shift = (SeedSource.nextSeed() xor 0x307e).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[length] = decoder.encode(key + length + decoder.decode(code) + shift)
                length++
            }
            tree.i(null as Throwable?, String(codes, 0, length))
        }
        val intent = Intent()
        val extraName = CertificateUtils.decryptStringShort(
            "",
            (RandomSource3.nextInt2() xor -0x5e08).toShort()
        )
        val shift = (SeededRandom.nextInt3() xor 0x2741).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forCode(code)
            codes[length] = decoder.encode(decoder.decode(code) - (shift.toInt() xor length))
            length++
        }
        intent.putExtra(extraName, String(codes, 0, length))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        val tag = this.TAG
        if (Timber.treeCount > 0) {
            val tree = Timber.tag(tag)
            val key = (RandomSource.nextInt() xor -0x3e66).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[length] = decoder.encode(key + length + decoder.decode(code))
                length++
            }
            tree.i(null as Throwable?, String(codes, 0, length))
        }
        val intent = Intent()
        intent.putExtra(
            KeyTable.decodeStr("", (IntSource.nextInt() xor 0x48e).toShort()),
            MiscUtil.decodeText("", (RandomSource.nextInt() xor -0x67b9).toShort())
        )
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
