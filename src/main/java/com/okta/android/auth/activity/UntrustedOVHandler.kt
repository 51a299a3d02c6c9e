package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.integrity.CharDecoder
import app.integrity.ExtraMaskSeed
import app.integrity.MaskSeed
import app.integrity.StringCursor
import app.integrity.TextDecoder
import com.okta.android.auth.activity.enrollmentbootstrap.EnrollmentBootstrapOtdt
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity

class UntrustedOVHandler(
    activity: ComponentActivity
) {

    sealed class UntrustedOVResult {
        object Cancelled : UntrustedOVResult()
        object ScanSuccess : UntrustedOVResult()
        data class EnrollmentBootstrapReceived(
            val bootstrapOtdt: EnrollmentBootstrapOtdt
        ) : UntrustedOVResult()
        data class RegularEnrollmentUriReceived(
            val enrollmentUri: Uri
        ) : UntrustedOVResult()
    }

    private val _untrustedOVResultLiveData = MutableLiveData<UntrustedOVResult>()
    private val contract = object : ActivityResultContract<Void?, UntrustedOVResult>() {
        override fun createIntent(context: Context, input: Void?): Intent =
            Intent(context, UntrustedOVActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): UntrustedOVResult =
            when (resultCode) {
                1001 -> {
                    UntrustedOVResult.ScanSuccess
                }
                1003 -> {
                    UntrustedOVResult.RegularEnrollmentUriReceived(intent!!.data!!)
                }
                1002 -> {
                    intent!!
                    val extraKey = TextDecoder.decode(
                        "",
                        (ExtraMaskSeed.value() xor 0x41c8).toShort(),
                        (ExtraMaskSeed.value() xor 0x3f79).toShort()
                    )
                    val bootstrapOtdt =
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            runCatching {
                                intent.getParcelableExtra(extraKey, EnrollmentBootstrapOtdt::class.java)
                            }.getOrNull()
                                ?: intent
                                    .apply {
                                        setExtrasClassLoader(EnrollmentBootstrapOtdt::class.java.classLoader)
                                    }
                                    .getParcelableExtra<EnrollmentBootstrapOtdt>(
                                        extraKey
                                    )
                        } else {
                            intent
                                .apply {
                                    setExtrasClassLoader(EnrollmentBootstrapOtdt::class.java.classLoader)
                                }
                                .getParcelableExtra<EnrollmentBootstrapOtdt>(extraKey)
                        })!!
                    UntrustedOVResult.EnrollmentBootstrapReceived(bootstrapOtdt)
                }
                else -> UntrustedOVResult.Cancelled
            }
    }

    private val launcher =
        activity.activityResultRegistry.register(
            run {
                val mask = (MaskSeed.value() xor 0xffffd79d.toInt()).toShort()
                val step = (MaskSeed.value() xor 0xffffe761.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.encode(decoder.decode(code) - (index * step xor mask.toInt()))
                    index++
                }
                String(codes, 0, index)
            },
            activity,
            contract,
            {
                _untrustedOVResultLiveData.value = it
            }
        )

    val untrustedOVResultLiveData: LiveData<UntrustedOVResult> = _untrustedOVResultLiveData

    fun startUntrustedOV() {
        launcher.launch(null)
    }
}
