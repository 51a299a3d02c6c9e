package com.okta.android.auth.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.integrity.CharDecoder
import app.integrity.SeededRandom
import app.integrity.StringCursor

class BluetoothEnableHandler(activity: ComponentActivity) {
    private val launcher: ActivityResultLauncher<Intent>
    private val _enableResultLiveData = MutableLiveData<Boolean>()
    val enableResultLiveData = _enableResultLiveData as LiveData<Boolean>

    init {
        // decodes the registry key
        val key = (SeededRandom.seed() xor 0x1cfa).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[n] = decoder.charFrom(key + n + decoder.codeOf(ch))
            n++
        }
        launcher = activity.activityResultRegistry.register(
            String(codes, 0, n),
            activity,
            ActivityResultContracts.StartActivityForResult()
        ) {
            _enableResultLiveData.value = it.resultCode == Activity.RESULT_OK
        }
    }

    fun requestEnable() {
        // decodes the intent action
        val key = (SeededRandom.seed() xor 0x375).toShort()
        val offset = (SeededRandom.seed() xor 0xa5).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[n] = decoder.charFrom(key + n + decoder.codeOf(ch) - offset)
            n++
        }
        launcher.launch(Intent(String(codes, 0, n)))
    }
}
