package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.activity.TextUi
import com.okta.android.auth.activity.TextUiController
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.StringCursor
import javax.inject.Inject

class InlineEnrollmentStartController @Inject constructor(private val resources: Resources) :
        TextUiController {

    lateinit var inlineEnrollmentInfo: InlineEnrollmentInfo
    var addNewAccountMode = true

    private val appName: String
        get() = resources.getString(R.string.app_name_short)

    private val fastpassName: String
        get() = resources.getString(R.string.okta_fastpass_2)

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        val errorMessage = KeyTable.decode("", (RandomSource.seed() xor 0xffff90a7.toInt()).toShort())
        checkNotNull(bundle) { errorMessage }

        // Decodes the bundle key of the add-account flag.
        val modeSeed = (RandomSource.seed() xor 0xffff9507.toInt()).toShort().toInt()
        val modeKeyCodes = IntArray("".length)
        val modeKeyCursor = StringCursor("")
        var modeKeyLength = 0
        while (modeKeyCursor.hasNext()) {
            val code = modeKeyCursor.nextChar()
            val decoder = CharDecoder.of(code)
            modeKeyCodes[modeKeyLength] =
                    decoder.fromCode(modeSeed + modeSeed + modeKeyLength + decoder.codeOf(code))
            modeKeyLength++
        }
        addNewAccountMode = bundle.getBoolean(String(modeKeyCodes, 0, modeKeyLength))

        // Decodes the bundle key of the enrollment info.
        val infoSeed = (RandomSource3.seed() xor 0xffffc486.toInt()).toShort().toInt()
        val infoKeyCodes = IntArray("".length)
        val infoKeyCursor = StringCursor("")
        var infoKeyLength = 0
        while (infoKeyCursor.hasNext()) {
            val code = infoKeyCursor.nextChar()
            val decoder = CharDecoder.of(code)
            infoKeyCodes[infoKeyLength] = decoder.fromCode(
                    decoder.codeOf(code) -
                            (KeyTable.table[infoKeyLength % KeyTable.table.size] xor (infoSeed + infoKeyLength))
            )
            infoKeyLength++
        }
        val inlineEnrollmentInfoBundleKey = String(infoKeyCodes, 0, infoKeyLength)

        val extractedData: InlineEnrollmentInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching<InlineEnrollmentInfo?> {
                bundle.getParcelable(
                    inlineEnrollmentInfoBundleKey,
                    InlineEnrollmentInfo::class.java
                )
            }.getOrNull()
                ?: run {
                    // Fall back to the legacy lookup with the class loader set.
                    bundle.classLoader = InlineEnrollmentInfo::class.java.classLoader
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(inlineEnrollmentInfoBundleKey)
                }
        } else {
            bundle.classLoader = InlineEnrollmentInfo::class.java.classLoader
            @Suppress("DEPRECATION")
            bundle.getParcelable(inlineEnrollmentInfoBundleKey)
        }

        inlineEnrollmentInfo = checkNotNull(extractedData) { errorMessage }

        if (!addNewAccountMode) {
            textUi.configure(
                    iconRes = R.drawable.ic_ov_logo_new,
                    toolbarRes = R.string.app_name_short,
                    titleRes = R.string.inline_enrollment_upgrade_account_title,
                    titleArgs = arrayOf(appName),
                    secondary = inlineEnrollmentInfo.userEmail,
                    bodyRes = R.string.inline_enrollment_upgrade_account_body,
                    bodyArgs = arrayOf(
                            inlineEnrollmentInfo.appInstanceName,
                            fastpassName
                    ),
                    primaryButtonRes = R.string.setup_button,
                    secondaryButtonRes = R.string.not_now
            )
        } else {
            textUi.configure(
                    iconRes = R.drawable.ic_ov_logo_new,
                    toolbarRes = R.string.app_name_short,
                    titleRes = R.string.inline_enrollment_add_account_title,
                    titleArgs = arrayOf(appName),
                    bodyRes = R.string.inline_enrollment_add_account_body,
                    bodyArgs = arrayOf(
                            inlineEnrollmentInfo.appInstanceName,
                            appName,
                            inlineEnrollmentInfo.orgName
                    ),
                    primaryButtonRes = R.string.add_account,
                    secondaryButtonRes = R.string.not_now
            )
        }
    }
}
