package com.okta.android.auth.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.UserVerificationUtil
import javax.inject.Inject
import app.integrity.BaseProvider
import app.integrity.CodePointIterator
import app.integrity.CodePointMapper
import app.integrity.DualKeyDecoder
import app.integrity.KeyedDecoder
import app.integrity.MaskProvider
import app.integrity.OffsetProvider
import app.integrity.PadProvider
import app.integrity.SaltProvider
import app.integrity.ShiftProvider

class EnableUVController @Inject constructor(
    private val userVerificationUtil: UserVerificationUtil
) : TextUiController {

    @Volatile
    @VisibleForTesting
    var uvEnabled: Boolean = false

    @Suppress("DEPRECATION")
    private fun sendResult(activity: Activity, enableUV: Boolean) {
        val enableUVIntent = Intent()
        val activityIntent = activity.intent

        val organizationSeed = (SaltProvider.value() xor 0xFFFFA46C.toInt()).toShort().toInt()
        val organizationKeyCodes = IntArray("".length)
        val organizationKeyCursor = CodePointIterator("")
        var organizationKeyLength = 0
        while (organizationKeyCursor.hasNext()) {
            val codePoint = organizationKeyCursor.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            organizationKeyCodes[organizationKeyLength] =
                mapper.fromOffset((organizationSeed xor organizationKeyLength) + mapper.toOffset(codePoint))
            organizationKeyLength++
        }
        val organizationKey = String(organizationKeyCodes, 0, organizationKeyLength)
        // Typed lookup first on API 33+, falling back to the class-loader based lookup
        val organizationValues: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                activityIntent.getParcelableExtra(organizationKey, OrganizationValues::class.java)
            }.getOrNull() ?: run {
                activityIntent.setExtrasClassLoader(OrganizationValues::class.java.classLoader)
                activityIntent.getParcelableExtra<OrganizationValues>(organizationKey)
            }
        } else {
            activityIntent.setExtrasClassLoader(OrganizationValues::class.java.classLoader)
            activityIntent.getParcelableExtra<OrganizationValues>(organizationKey)
        }
        enableUVIntent.putExtra(organizationKey, organizationValues)

        val stringExtraSeed = (OffsetProvider.value() xor 0x35a).toShort().toInt()
        val stringExtraKeyCodes = IntArray("".length)
        val stringExtraKeyCursor = CodePointIterator("")
        var stringExtraKeyLength = 0
        while (stringExtraKeyCursor.hasNext()) {
            val codePoint = stringExtraKeyCursor.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            stringExtraKeyCodes[stringExtraKeyLength] =
                mapper.fromOffset(mapper.toOffset(codePoint) - (stringExtraSeed xor stringExtraKeyLength))
            stringExtraKeyLength++
        }
        val stringExtraKey = String(stringExtraKeyCodes, 0, stringExtraKeyLength)
        enableUVIntent.putExtra(stringExtraKey, activityIntent.getStringExtra(stringExtraKey))

        val otherStringExtraKey = DualKeyDecoder.decode(
            "",
            (MaskProvider.value() xor 0xFFFFBF26.toInt()).toShort(),
            (MaskProvider.value() xor 0xFFFF92C5.toInt()).toShort()
        )
        enableUVIntent.putExtra(otherStringExtraKey, activityIntent.getStringExtra(otherStringExtraKey))

        val enrollmentInfoKey = KeyedDecoder.decode("", (ShiftProvider.value() xor 0x7199).toShort())
        val enrollmentInfo: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                activityIntent.getParcelableExtra(enrollmentInfoKey, NewEnrollmentInfo::class.java)
            }.getOrNull() ?: run {
                activityIntent.setExtrasClassLoader(NewEnrollmentInfo::class.java.classLoader)
                activityIntent.getParcelableExtra<NewEnrollmentInfo>(enrollmentInfoKey)
            }
        } else {
            activityIntent.setExtrasClassLoader(NewEnrollmentInfo::class.java.classLoader)
            activityIntent.getParcelableExtra<NewEnrollmentInfo>(enrollmentInfoKey)
        }
        enableUVIntent.putExtra(enrollmentInfoKey, enrollmentInfo)

        val requirementsSeed = (BaseProvider.value() xor 0x43).toShort().toInt()
        val requirementsKeyCodes = IntArray("".length)
        val requirementsKeyCursor = CodePointIterator("")
        var requirementsKeyLength = 0
        while (requirementsKeyCursor.hasNext()) {
            val codePoint = requirementsKeyCursor.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            requirementsKeyCodes[requirementsKeyLength] =
                mapper.fromOffset(requirementsSeed + requirementsSeed + requirementsKeyLength + mapper.toOffset(codePoint))
            requirementsKeyLength++
        }
        val requirementsKey = String(requirementsKeyCodes, 0, requirementsKeyLength)
        val requirements: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                activityIntent.getParcelableExtra(
                    requirementsKey,
                    UserVerificationUtil.UserVerificationRequirements::class.java
                )
            }.getOrNull() ?: run {
                activityIntent.setExtrasClassLoader(UserVerificationUtil.UserVerificationRequirements::class.java.classLoader)
                activityIntent.getParcelableExtra<UserVerificationUtil.UserVerificationRequirements>(requirementsKey)
            }
        } else {
            activityIntent.setExtrasClassLoader(UserVerificationUtil.UserVerificationRequirements::class.java.classLoader)
            activityIntent.getParcelableExtra<UserVerificationUtil.UserVerificationRequirements>(requirementsKey)
        }
        enableUVIntent.putExtra(requirementsKey, requirements)

        if (enableUV) {
            activity.setResult(Activity.RESULT_OK, enableUVIntent)
        } else {
            activity.setResult(Activity.RESULT_CANCELED, enableUVIntent)
        }
        activity.finish()
    }

    fun onAuthenticationVerificationSuccess(activity: AppCompatActivity) {
        sendResult(activity, true)
    }

    @Suppress("DEPRECATION")
    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)

        val intent = activity.intent
        val requirementsSeed = (PadProvider.value() xor 0x6dd6).toShort().toInt()
        val requirementsKeyCodes = IntArray("".length)
        val requirementsKeyCursor = CodePointIterator("")
        var requirementsKeyLength = 0
        while (requirementsKeyCursor.hasNext()) {
            val codePoint = requirementsKeyCursor.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            requirementsKeyCodes[requirementsKeyLength] = mapper.fromOffset(
                (KeyedDecoder.KEY[requirementsKeyLength % KeyedDecoder.KEY.size] xor
                    (requirementsSeed + requirementsSeed + requirementsKeyLength)) + offset
            )
            requirementsKeyLength++
        }
        val requirementsKey = String(requirementsKeyCodes, 0, requirementsKeyLength)

        val userVerificationRequirements = if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                intent.getParcelableExtra(
                    requirementsKey,
                    UserVerificationUtil.UserVerificationRequirements::class.java
                )
            }.getOrNull() ?: run {
                intent.setExtrasClassLoader(UserVerificationUtil.UserVerificationRequirements::class.java.classLoader)
                intent.getParcelableExtra<UserVerificationUtil.UserVerificationRequirements>(requirementsKey)
            }
        } else {
            intent.setExtrasClassLoader(UserVerificationUtil.UserVerificationRequirements::class.java.classLoader)
            intent.getParcelableExtra<UserVerificationUtil.UserVerificationRequirements>(requirementsKey)
        } ?: UserVerificationUtil.UserVerificationRequirements.Preferred(
            isBiometricOnly = true
        )

        val success = userVerificationUtil.handleUVPreCheckFlow(
            activity,
            userVerificationRequirements.allowUserVerificationWithPin
        )

        if (success) {
            onAuthenticationVerificationSuccess(activity)
        }
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        sendResult(activity, false)
    }

    @Suppress("DEPRECATION")
    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        val userVerificationRequirements = bundle?.let {
            val firstSeed = (OffsetProvider.value() xor 0x7db7).toShort().toInt()
            val secondSeed = (OffsetProvider.value() xor 0x193c).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyCursor = CodePointIterator("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val codePoint = keyCursor.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                keyCodes[keyLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (firstSeed + keyLength) - secondSeed)
                keyLength++
            }
            val key = String(keyCodes, 0, keyLength)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runCatching {
                    it.getParcelable(
                        key,
                        UserVerificationUtil.UserVerificationRequirements::class.java
                    )
                }.getOrNull() ?: run {
                    it.setClassLoader(UserVerificationUtil.UserVerificationRequirements::class.java.classLoader)
                    it.getParcelable<UserVerificationUtil.UserVerificationRequirements>(key)
                }
            } else {
                it.setClassLoader(UserVerificationUtil.UserVerificationRequirements::class.java.classLoader)
                it.getParcelable<UserVerificationUtil.UserVerificationRequirements>(key)
            }
        } ?: UserVerificationUtil.UserVerificationRequirements.Preferred(false)

        val (title, body) = when (userVerificationRequirements) {
            is UserVerificationUtil.UserVerificationRequirements.Required -> {
                if (userVerificationRequirements.allowUserVerificationWithPin) {
                    Pair(
                        R.string.prompt_uv_required_title,
                        R.string.prompt_uv_required_body
                    )
                } else {
                    Pair(
                        R.string.prompt_bio_required_title,
                        R.string.prompt_bio_required_body
                    )
                }
            }
            else -> {
                if (userVerificationRequirements.allowUserVerificationWithPin) {
                    Pair(
                        R.string.prompt_uv_preferred_title,
                        R.string.prompt_uv_body
                    )
                } else {
                    Pair(
                        R.string.prompt_bio_preferred_title,
                        R.string.prompt_bio_body
                    )
                }
            }
        }
        val skipButtonText = if (userVerificationRequirements is UserVerificationUtil.UserVerificationRequirements.Required) {
            0
        } else {
            R.string.not_now
        }

        val bodyArg = if (bundle != null) {
            val bodyArgSeed = (BaseProvider.value() xor 0x6eb).toShort().toInt()
            val bodyArgKeyCodes = IntArray("".length)
            val bodyArgKeyCursor = CodePointIterator("")
            var bodyArgKeyLength = 0
            while (bodyArgKeyCursor.hasNext()) {
                val codePoint = bodyArgKeyCursor.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                bodyArgKeyCodes[bodyArgKeyLength] =
                    mapper.fromOffset(bodyArgSeed + bodyArgSeed + bodyArgSeed + bodyArgKeyLength + mapper.toOffset(codePoint))
                bodyArgKeyLength++
            }
            bundle.getString(String(bodyArgKeyCodes, 0, bodyArgKeyLength))
        } else {
            null
        }

        textUi.configure(
            iconRes = R.drawable.ic_baseline_security_24,
            toolbarRes = R.string.app_name_short,
            titleRes = title,
            bodyRes = body,
            bodyArgs = arrayOf(bodyArg.orEmpty()),
            primaryButtonRes = R.string.enable,
            secondaryButtonRes = skipButtonText
        )
    }
}
