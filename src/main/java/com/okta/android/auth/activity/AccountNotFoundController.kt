package com.okta.android.auth.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.util.getTAG
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import app.integrity.AlphaSeed
import app.integrity.BetaSeed
import app.integrity.CharDecoder
import app.integrity.DeltaSeed
import app.integrity.EpsilonSeed
import app.integrity.GammaSeed
import app.integrity.KeyTable
import app.integrity.LabelCipher
import app.integrity.MessageCipher
import app.integrity.NameCipher
import app.integrity.RuntimeGuard
import app.integrity.StringCursor
import app.integrity.TextCipher
import app.integrity.TokenCipher
import app.integrity.ZetaSeed

class AccountNotFoundController @Inject constructor(
    @Named(value = "oktaVerifyDefaultSharedPrefs") var commonPreferences: CommonPreferences
) : TextUiController {

    private lateinit var orgUrl: String

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        // Strings are decoded at runtime from their encoded form.
        val keyBase = (AlphaSeed.value() xor 0xffff8d36.toInt()).toShort().toInt()
        val keyStep = (AlphaSeed.value() xor 0xffffbecc.toInt()).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val ch = keyCursor.next()
            val decoder = CharDecoder.of(ch)
            keyCodes[keyLength] = decoder.charOf((keyLength * keyStep xor keyBase) + decoder.codeOf(ch))
            keyLength++
        }
        val useToGo = commonPreferences.getBoolean(String(keyCodes, 0, keyLength), false)
        val nextActivityIntent = if (useToGo) {
            val tag = this.getTAG()
            if (Timber.treeCount > 0) {
                val logBase = (BetaSeed.value() xor 0x4ed0).toShort().toInt()
                val logCodes = IntArray("".length)
                val logCursor = StringCursor("")
                var logLength = 0
                while (logCursor.hasNext()) {
                    val ch = logCursor.next()
                    val decoder = CharDecoder.of(ch)
                    logCodes[logLength] = decoder.charOf(decoder.codeOf(ch) - (logBase + logLength))
                    logLength++
                }
                Timber.tag(tag).i(null as Throwable?, String(logCodes, 0, logLength))
            }
            VerifyYourIdentityActivity.createVerifyYourIdentityIntent(activity, orgUrl)
        } else {
            val tag = this.getTAG()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(
                    null as Throwable?,
                    TextCipher.decode(
                        "",
                        (GammaSeed.value() xor 0xffffad95.toInt()).toShort(),
                        (GammaSeed.value() xor 0xffffb66d.toInt()).toShort()
                    )
                )
            }
            IntroActivity.createIntroActivityIntent(activity, orgUrl)
        }
        RuntimeGuard.check()
        // Resolve the target method reflectively and invoke it with the intent.
        val classBase = (DeltaSeed.value() xor 0x2886).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val decoder = CharDecoder.of(ch)
            classCodes[classLength] = decoder.charOf((classBase xor classLength) + decoder.codeOf(ch))
            classLength++
        }
        activity.startActivity(nextActivityIntent)
        activity.finish()
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        val intent = FactorListActivity.createFactorListEmptyIntent(activity)
        RuntimeGuard.check()
        // Resolve the target method reflectively and invoke it with the intent.
        activity.startActivity(intent)
        activity.finish()
    }

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        if (bundle != null) {
            val keyBase = (DeltaSeed.value() xor 0x19f3).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyCursor = StringCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val ch = keyCursor.next()
                val decoder = CharDecoder.of(ch)
                keyCodes[keyLength] = decoder.charOf(decoder.codeOf(ch) - (keyBase + keyBase + keyBase + keyLength))
                keyLength++
            }
            bundle.getString(String(keyCodes, 0, keyLength))?.let {
                orgUrl = it
                textUi.configure(
                    iconRes = R.drawable.ico_info_auth_blue,
                    toolbarRes = R.string.app_name_short,
                    titleRes = R.string.account_not_found_title,
                    bodyRes = R.string.account_not_found_body,
                    primaryButtonRes = R.string.add_account,
                    bodyArgs = arrayOf(
                        bundle.getString(
                            LabelCipher.decode(
                                "",
                                (AlphaSeed.value() xor 0xffffaf54.toInt()).toShort(),
                                (AlphaSeed.value() xor 0xffffad97.toInt()).toShort()
                            )
                        ).orEmpty(),
                        orgUrl,
                        bundle.getString(TokenCipher.decode("", (AlphaSeed.value() xor 0xffff9b21.toInt()).toShort())).orEmpty()
                    ),
                    secondaryButtonRes = R.string.back_to_app
                )
                return
            }
        }
        throw IllegalArgumentException(
            MessageCipher.decode(
                "",
                (ZetaSeed.value() xor 0xfffffb95.toInt()).toShort(),
                (ZetaSeed.value() xor 0xffffe0c7.toInt()).toShort()
            )
        )
    }
}
