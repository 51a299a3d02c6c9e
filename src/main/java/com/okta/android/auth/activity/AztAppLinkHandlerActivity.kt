package com.okta.android.auth.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlow
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory
import com.okta.android.auth.util.AppLinksUtil
import com.okta.android.auth.util.getTAG
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MessageDecoder
import app.integrity.NameDecoder
import app.integrity.PathDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.SeedKeySource
import app.integrity.StringCursor

class AztAppLinkHandlerActivity : SecureActivity() {

    @Inject
    lateinit var appLinksUtil: AppLinksUtil

    @Inject
    lateinit var aztBottomSheetRemediationFlowFactory: AztBottomSheetRemediationFlowFactory

    private val aztBottomSheetRemediationFlow: AztBottomSheetRemediationFlow by lazy {
        aztBottomSheetRemediationFlowFactory.create(
            lifecycleScope,
            AmapiHandler.RemediationType.Applink,
            supportFragmentManager,
            {
                finishAndRemoveTask()
            }
        )
    }


    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ov_applinks_activity)
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                processIntent(intent)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch {
            processIntent(intent)
        }
    }

    private suspend fun processIntent(intent: Intent) {
        val intentUri = intent.data
        if (intentUri == null) {
            val tag = this.getTAG()
            if (Timber.treeCount > 0) {
                // Decode the obfuscated warning message code point by code point
                val firstKey = (SeedKeySource.nextInt() xor 0xffffea99.toInt()).toShort()
                val secondKey = (SeedKeySource.nextInt() xor 0xffffcaad.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[index] = decoder.encode(firstKey + index + decoder.decode(codePoint) + secondKey)
                    index++
                }
                Timber.tag(tag).w(null as Throwable?, String(codePoints, 0, index))
            }
            finishAndRemoveTask()
            return
        }
        try {
            appLinksUtil.validateAuthority(intentUri)
            handleUriPath(intentUri)
        } catch (appLinkException: ParseException) {
            val tag = this.getTAG()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).e(
                    appLinkException,
                    KeyTable.decodeWithTable("", (KeySource.nextInt() xor 0xffffb958.toInt()).toShort())
                )
            }
            finishAndRemoveTask()
        }
    }

    private suspend fun handleUriPath(intentUri: Uri) {
        val uriPath = intentUri.encodedPath
        when {
            uriPath.equals(PathDecoder.decode("", (KeySource.nextInt() xor 0xfffff6fd.toInt()).toShort())) -> {
                aztBottomSheetRemediationFlow.start()
            }
            else -> {
                throw ParseException(
                    MessageDecoder.decode(
                        "",
                        (KeySource.nextInt() xor 0xffffd3f9.toInt()).toShort(),
                        (KeySource.nextInt() xor 0xffffd745.toInt()).toShort()
                    ) + intentUri + LabelDecoder.decode(
                        "",
                        (RandomSource2.nextInt() xor 0xbb).toShort(),
                        (RandomSource2.nextInt() xor 0xd4f).toShort()
                    ),
                    0
                )
            }
        }
    }

    companion object {
        @JvmField
        val APPLINK_AZT_INSTALL_ANDROID_POLICY_MANAGER: String = NameDecoder.decodeName(
                "",
                (RandomSource.nextInt() xor 0x7621).toShort(),
                (RandomSource.nextInt() xor 0x5c6c).toShort()
        )
    }
}
