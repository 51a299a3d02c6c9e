package com.okta.android.auth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import app.integrity.TextDecoder

class BluetoothSetupHandler(activity: ComponentActivity) {
    private val launcher: ActivityResultLauncher<Boolean>
    private val _setupCompletedLiveData = MutableLiveData<Boolean>()
    val setupCompletedLiveData = _setupCompletedLiveData as LiveData<Boolean>

    private val contract = object : ActivityResultContract<Boolean, Boolean>() {
        override fun createIntent(context: Context, input: Boolean): Intent {
            // decodes the extra's key
            val key = (SeedKeyProviderB.seed() xor 0x32d1).toShort()
            val offset = (SeedKeyProviderB.seed() xor 0x2431).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.forChar(ch)
                codes[n] = decoder.charFrom(key + n + decoder.codeOf(ch) - offset)
                n++
            }
            return Intent(context, BluetoothSetupActivity::class.java).apply {
                putExtra(String(codes, 0, n), input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

    init {
        launcher = activity.activityResultRegistry.register(
            TextDecoder.decodeText("", (KeySource.seed() xor 0x1e2d).toShort()),
            activity,
            contract
        ) {
            _setupCompletedLiveData.value = it
        }
    }

    fun setupBluetooth(fromTrusted: Boolean) {
        launcher.launch(fromTrusted)
    }
}
