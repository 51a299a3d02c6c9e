package com.okta.android.auth.activity

import android.view.View
import com.okta.android.auth.R
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.IdType
import com.okta.android.auth.data.OrgSettingsRepository
import com.okta.android.auth.databinding.ManageAccountMethodBinding
import com.okta.android.auth.databinding.ManageAccountWaysSignInBinding
import com.okta.android.auth.util.AccessibilityUtil
import com.okta.devices.data.repository.MethodType
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.MiscUtil
import app.integrity.NameDecoder
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import app.integrity.XorSource
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.runBlocking

class MethodsViewHolder(
    private val manageAccountWaysSignInBinding: ManageAccountWaysSignInBinding,
    private val viewModel: ManageAccountViewModel,
    private val setupMethod: (requestCode: Int, starActivityForResult: Boolean) -> Unit
) : ManageAccountViewHolder(manageAccountWaysSignInBinding.root) {

    // Rebuilds an encoded string one character at a time, shifting each code by the given transform.
    private fun decodeInline(encoded: String, transform: (index: Int, code: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val character = cursor.next()
            val decoder = CharDecoder.of(character)
            codes[index] = decoder.fromCode(transform(index, decoder.toCode(character)))
            index++
        }
        return String(codes, 0, index)
    }

    private fun setContentDescription(methodType: MethodType, isEnabled: Boolean, indexInList: Int, totalInList: Int) {
        val binding: ManageAccountMethodBinding = when (methodType) {
            MethodType.TOTP -> manageAccountWaysSignInBinding.manageAccountTotp
            MethodType.PUSH -> manageAccountWaysSignInBinding.manageAccountPush
            MethodType.SIGNED_NONCE -> manageAccountWaysSignInBinding.manageAccountSignedNonce
            else -> throw IllegalArgumentException(
                StringDecoder.decodeString(
                    "",
                    (MaskSource.seed() xor 0xffffed3b.toInt()).toShort(),
                    (MaskSource.seed() xor 0xffffe240.toInt()).toShort()
                )
            )
        }

        val methodTitle = AccessibilityUtil.adjustStringWithPeriod(binding.manageAccountMethodTitle.text.toString())
        val methodDescription = AccessibilityUtil.adjustStringWithPeriod(
            binding.manageAccountMethodDescription.text.toString()
        )
        val separatorKey = (ShiftSource.seed() xor 0x533e).toShort().toInt()
        val separatorOffset = (ShiftSource.seed() xor 0x169d).toShort().toInt()
        val separator = decodeInline("") { index, code -> separatorKey + index + code + separatorOffset }
        val enabledStatus: String = if (isEnabled) {
            val enabledText = itemView.context.getString(R.string.enabled)
            separator + AccessibilityUtil.adjustStringWithPeriod(enabledText)
        } else {
            ""
        }
        val context = itemView.context
        val indexing: String = context.getString(R.string.item_x_in_list_of_y, indexInList, totalInList)

        binding.root.contentDescription = methodTitle +
            separator +
            methodDescription +
            enabledStatus +
            separator +
            AccessibilityUtil.adjustStringWithPeriod(indexing)
    }

    private fun setContentDescriptions(displayListAndStatus: List<Pair<MethodType, Boolean>>) {
        val totalInList = displayListAndStatus.size

        displayListAndStatus.forEachIndexed { index, methodTypeEnrollmentStatePair ->
            setContentDescription(
                methodTypeEnrollmentStatePair.first,
                methodTypeEnrollmentStatePair.second,
                index + 1,
                totalInList
            )
        }
    }

    private suspend fun setIdxEnrollmentStatus(isOrgOnIdx: Boolean) {
        val totpEnabled = viewModel.isMethodEnabled(MethodType.TOTP)
        val pushEnabled = viewModel.isMethodEnabled(MethodType.PUSH)
        val pushEnrolled = viewModel.isIdxMethodEnrolled(MethodType.PUSH)
        val signedNonceEnabled = viewModel.isMethodEnabled(MethodType.SIGNED_NONCE)
        val signedNonceEnrolled = viewModel.isIdxMethodEnrolled(MethodType.SIGNED_NONCE)

        if (!totpEnabled) {
            manageAccountWaysSignInBinding.manageAccountTotp.root.visibility = View.GONE
        }

        val pushView = manageAccountWaysSignInBinding.manageAccountPush
        val pushShouldBeVisible = pushEnabled
        if (!pushShouldBeVisible) {
            pushView.root.visibility = View.GONE
        } else if (!pushEnrolled) {
            pushView.manageAccountCheckIcon.visibility = View.INVISIBLE
            pushView.manageAccountSetupButton.visibility = View.VISIBLE
            pushView.manageAccountSetupButton.setOnClickListener {
                setupMethod(ManageAccountActivity.RequestCode.IDX_PUSH_REQUEST_CODE.value, false)
            }
        }

        val signedNonceShouldBeVisible = isOrgOnIdx && signedNonceEnabled
        if (!signedNonceShouldBeVisible) {
            manageAccountWaysSignInBinding.manageAccountSignedNonce.root.visibility = View.GONE
        } else if (!signedNonceEnrolled) {
            manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountCheckIcon.visibility = View.INVISIBLE
            manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountSetupButton.visibility =
                View.VISIBLE
            manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountSetupButton.setOnClickListener {
                setupMethod(ManageAccountActivity.RequestCode.IDX_SIGNED_NONCE_REQUEST_CODE.value, true)
            }
        }

        val totpEnrolled = true
        val contentDescriptionList = mutableListOf<Pair<MethodType, Boolean>>()
        if (totpEnabled) contentDescriptionList.add(MethodType.TOTP to totpEnrolled)
        if (pushEnabled) contentDescriptionList.add(MethodType.PUSH to pushEnrolled)
        if (signedNonceShouldBeVisible) contentDescriptionList.add(MethodType.SIGNED_NONCE to signedNonceEnrolled)
        setContentDescriptions(contentDescriptionList.toList())
    }

    private fun setLegacyOktaStatus(isOrgOnIdx: Boolean) {
        val pushEnrolled = viewModel.isLegacyPushEnrolled()

        val pushViewShouldBeVisible = pushEnrolled
        if (!pushViewShouldBeVisible) {
            manageAccountWaysSignInBinding.manageAccountPush.root.visibility = View.GONE
        }

        val signedNonceEnrolled = false
        val signedNonceViewShouldBeVisible = isOrgOnIdx
        if (!signedNonceViewShouldBeVisible) {
            manageAccountWaysSignInBinding.manageAccountSignedNonce.root.visibility = View.GONE
        } else {
            manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountCheckIcon
                .visibility = View.INVISIBLE
            manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountSetupButton.visibility =
                View.VISIBLE
            manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountSetupButton.setOnClickListener {
                setupMethod(ManageAccountActivity.RequestCode.V1_REQUEST_CODE.value, true)
            }
        }

        val totpEnabled = true
        val totpEnrolled = true
        val pushEnabled = pushEnrolled
        val contentDescriptionList = mutableListOf<Pair<MethodType, Boolean>>()
        if (totpEnabled) contentDescriptionList.add(MethodType.TOTP to totpEnrolled)
        if (pushEnabled) contentDescriptionList.add(MethodType.PUSH to true)
        if (signedNonceViewShouldBeVisible) contentDescriptionList.add(MethodType.SIGNED_NONCE to signedNonceEnrolled)
        setContentDescriptions(contentDescriptionList.toList())
    }

    private fun setUnknownTotpStatus(isOktaOrg: Boolean, isOrgOnIdx: Boolean) {
        val hasSignedNonce = isOktaOrg && isOrgOnIdx
        manageAccountWaysSignInBinding.manageAccountPush.root.visibility = View.GONE
        val signedNonceView = manageAccountWaysSignInBinding.manageAccountSignedNonce
        if (hasSignedNonce) {
            signedNonceView.manageAccountCheckIcon.visibility = View.INVISIBLE
            signedNonceView.manageAccountSetupButton.visibility = View.VISIBLE
            signedNonceView.manageAccountSetupButton.setOnClickListener {
                setupMethod(ManageAccountActivity.RequestCode.V1_REQUEST_CODE.value, true)
            }
            signedNonceView.root.contentDescription =
                AccessibilityUtil.adjustStringWithPeriod(signedNonceView.manageAccountMethodTitle.text.toString()) +
                    MiscUtil.decodeText("\u000c", (SaltSource.seed() xor 0x39cb).toShort()) +
                    AccessibilityUtil.adjustStringWithPeriod(
                        signedNonceView.manageAccountMethodDescription.text.toString()
                    )
        } else {
            signedNonceView.root.visibility = View.GONE
        }

        val totpEnabled = true
        val totpEnrolled = true
        val signedNonceEnabled = hasSignedNonce
        val signedNonceEnrolled = false
        val contentDescriptionList = mutableListOf<Pair<MethodType, Boolean>>()
        if (totpEnabled) contentDescriptionList.add(MethodType.TOTP to totpEnrolled)
        if (signedNonceEnabled) contentDescriptionList.add(MethodType.SIGNED_NONCE to signedNonceEnrolled)
        setContentDescriptions(contentDescriptionList.toList())
    }

    fun setMethodState(info: EnrollmentDisplayInfo) {
        val context = itemView.context

        manageAccountWaysSignInBinding.manageAccountTotp.manageAccountMethodTitle.text =
            context.getString(R.string.okta_totp)

        val appName = context.getString(R.string.app_name_short)
        manageAccountWaysSignInBinding.manageAccountTotp.manageAccountMethodDescription.text =
            context.getString(R.string.okta_totp_description, appName)

        manageAccountWaysSignInBinding.manageAccountPush.manageAccountMethodTitle.text =
            context.getString(R.string.okta_push)

        manageAccountWaysSignInBinding.manageAccountPush.manageAccountMethodDescription.text =
            context.getString(R.string.okta_push_description)

        manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountMethodTitle.text =
            context.getString(R.string.okta_fastpass_2)

        val fastPassOption = context.getString(R.string.siw_fastpass_option)
        manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountMethodDescription.text =
            context.getString(R.string.okta_fastpass_description_2, fastPassOption)

        val orgSettings = viewModel.orgSettingsLiveData.value
        val isOktaOrg: Boolean
        val isOrgOnIdx: Boolean
        if (orgSettings != null) {
            isOktaOrg = true
            isOrgOnIdx = orgSettings.pipeline == OrgSettingsRepository.OrgPipeline.IDX.value
        } else {
            isOktaOrg = false
            isOrgOnIdx = false
        }

        when (info.idType) {
            IdType.IDX_AUTHENTICATOR_ENROLLMENT -> runBlocking { setIdxEnrollmentStatus(isOrgOnIdx) }
            IdType.LEGACY_OKTA_TOTP -> setLegacyOktaStatus(isOrgOnIdx)
            IdType.SYNC_PENDING, IdType.UNKNOWN_TOTP, IdType.THIRD_PARTY ->
                setUnknownTotpStatus(isOktaOrg, isOrgOnIdx)
        }
    }
}
