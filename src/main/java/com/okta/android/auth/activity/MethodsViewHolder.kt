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

    // Invokes a method looked up by name, rethrowing whatever the invoked method threw.
    private fun invokeReflectively(method: Method, target: Any, args: Array<out Any?>): Any? {
        try {
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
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
            val context = itemView.context
            val targetClass = Class.forName(NameDecoder.decode("", (SaltSource.seed() xor 0x7d98).toShort()))
            val nameKey = (IntSource.seed() xor 0xffffc065.toInt()).toShort().toInt()
            val targetMethod = targetClass.getMethod(
                decodeInline("") { index, code -> code - (nameKey xor index) },
                Int::class.javaPrimitiveType
            )
            val enabledText = invokeReflectively(targetMethod, context, arrayOf(R.string.enabled)) as String
            separator + AccessibilityUtil.adjustStringWithPeriod(enabledText)
        } else {
            ""
        }
        val context = itemView.context
        val classKey = (KeySource.seed() xor 0x603d).toShort().toInt()
        val classStep = (KeySource.seed() xor 0x6a54).toShort().toInt()
        val indexingClass = Class.forName(
            decodeInline("") { index, code ->
                (KeyTable.keys[index % KeyTable.keys.size] xor (classKey + classKey + index * classStep)) + code
            }
        )
        val indexingMethod = indexingClass.getMethod(
            KeyTable.unscramble("", (MaskSource.seed() xor 0xffff9dd4.toInt()).toShort()),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        val indexing: String = invokeReflectively(
            indexingMethod,
            context,
            arrayOf(R.string.item_x_in_list_of_y, arrayOf<Any>(indexInList, totalInList))
        ) as String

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

        val totpTitleClassKey = (ShiftSource.seed() xor 0x5800).toShort().toInt()
        val totpTitleClass = Class.forName(
            decodeInline("") { index, code -> code - (totpTitleClassKey + totpTitleClassKey + index) }
        )
        val totpTitleMethodKey = (IntSource.seed() xor 0xffffb1d7.toInt()).toShort().toInt()
        val totpTitleMethod = totpTitleClass.getMethod(
            decodeInline("") { index, code ->
                (KeyTable.keys[index % KeyTable.keys.size] xor (totpTitleMethodKey + totpTitleMethodKey + index)) + code
            },
            Int::class.javaPrimitiveType
        )
        manageAccountWaysSignInBinding.manageAccountTotp.manageAccountMethodTitle.text =
            invokeReflectively(totpTitleMethod, context, arrayOf(R.string.okta_totp)) as CharSequence?

        val appNameClassKey = (SeedSource.seed() xor 0xffffea8e.toInt()).toShort().toInt()
        val appNameClass = Class.forName(
            decodeInline("") { index, code -> code - (appNameClassKey + appNameClassKey + appNameClassKey + index) }
        )
        val appNameMethodKey = (KeySource.seed() xor 0x3582).toShort().toInt()
        val appNameMethodOffset = (KeySource.seed() xor 0x7ff0).toShort().toInt()
        val appNameMethodName = decodeInline("") { index, code -> code - (appNameMethodKey + index) + appNameMethodOffset }
        val appNameMethod = appNameClass.getMethod(appNameMethodName, Int::class.javaPrimitiveType)
        val appName = invokeReflectively(appNameMethod, context, arrayOf(R.string.app_name_short)) as CharSequence?
        val totpDescriptionClassKey = (KeySource.seed() xor 0x6698).toShort().toInt()
        val totpDescriptionClassOffset = (KeySource.seed() xor 0xf43).toShort().toInt()
        val totpDescriptionClass = Class.forName(
            decodeInline("") { index, code -> code - (totpDescriptionClassKey + index) - totpDescriptionClassOffset }
        )
        val totpDescriptionMethodKey = (SaltSource.seed() xor 0x3ccf).toShort().toInt()
        val totpDescriptionMethod = totpDescriptionClass.getMethod(
            decodeInline("") { index, code ->
                totpDescriptionMethodKey + totpDescriptionMethodKey + totpDescriptionMethodKey + index + code
            },
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        manageAccountWaysSignInBinding.manageAccountTotp.manageAccountMethodDescription.text =
            invokeReflectively(
                totpDescriptionMethod,
                context,
                arrayOf(R.string.okta_totp_description, arrayOf<Any?>(appName))
            ) as String?

        val pushTitleClass = Class.forName(
            TextDecoder.decode(
                "",
                (KeySource.seed() xor 0x230e).toShort(),
                (KeySource.seed() xor 0x4820).toShort()
            )
        )
        val pushTitleMethodKey = (SaltSource.seed() xor 0x2a84).toShort().toInt()
        val pushTitleMethodStep = (SaltSource.seed() xor 0x3250).toShort().toInt()
        val pushTitleMethod = pushTitleClass.getMethod(
            decodeInline("") { index, code -> ((index * pushTitleMethodStep) xor pushTitleMethodKey) + code },
            Int::class.javaPrimitiveType
        )
        manageAccountWaysSignInBinding.manageAccountPush.manageAccountMethodTitle.text =
            invokeReflectively(pushTitleMethod, context, arrayOf(R.string.okta_push)) as CharSequence?

        val pushDescriptionClass = Class.forName(
            StringDecoder.decodeString(
                "",
                (IntSource.seed() xor 0xffff9c28.toInt()).toShort(),
                (IntSource.seed() xor 0xffffa127.toInt()).toShort()
            )
        )
        val pushDescriptionMethod = pushDescriptionClass.getMethod(
            KeyTable.decode("", (XorSource.seed() xor 0xffffb763.toInt()).toShort()),
            Int::class.javaPrimitiveType
        )
        manageAccountWaysSignInBinding.manageAccountPush.manageAccountMethodDescription.text =
            invokeReflectively(pushDescriptionMethod, context, arrayOf(R.string.okta_push_description)) as CharSequence?

        val fastPassTitleClassKey = (KeySource.seed() xor 0x1669).toShort().toInt()
        val fastPassTitleClassOffset = (KeySource.seed() xor 0x4736).toShort().toInt()
        val fastPassTitleClass = Class.forName(
            decodeInline("") { index, code -> fastPassTitleClassKey + index + code + fastPassTitleClassOffset }
        )
        val fastPassTitleMethodKey = (ShiftSource.seed() xor 0xdde).toShort().toInt()
        val fastPassTitleMethod = fastPassTitleClass.getMethod(
            decodeInline("") { index, code -> (fastPassTitleMethodKey xor index) + code },
            Int::class.javaPrimitiveType
        )
        manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountMethodTitle.text =
            invokeReflectively(fastPassTitleMethod, context, arrayOf(R.string.okta_fastpass_2)) as CharSequence?

        val fastPassOptionClassKey = (MaskSource.seed() xor 0xffff8430.toInt()).toShort().toInt()
        val fastPassOptionClass = Class.forName(
            decodeInline("") { index, code -> code - (fastPassOptionClassKey xor index) }
        )
        val fastPassOptionMethodKey = (SeedSource.seed() xor 0xffffb6a3.toInt()).toShort().toInt()
        val fastPassOptionMethodStep = (SeedSource.seed() xor 0xffffdb7b.toInt()).toShort().toInt()
        val fastPassOptionMethodName = decodeInline("") { index, code ->
            (KeyTable.keys[index % KeyTable.keys.size] xor
                (fastPassOptionMethodKey + fastPassOptionMethodKey + index * fastPassOptionMethodStep)) + code
        }
        val fastPassOptionMethod = fastPassOptionClass.getMethod(fastPassOptionMethodName, Int::class.javaPrimitiveType)
        val fastPassOption = invokeReflectively(fastPassOptionMethod, context, arrayOf(R.string.siw_fastpass_option)) as String?
        val fastPassDescriptionClassKey = (XorSource.seed() xor 0xffff8f0e.toInt()).toShort().toInt()
        val fastPassDescriptionClass = Class.forName(
            decodeInline("") { index, code -> fastPassDescriptionClassKey + index + code }
        )
        val fastPassDescriptionMethod = fastPassDescriptionClass.getMethod(
            KeyTable.unmask("", (OffsetSource.seed() xor 0x2dcb).toShort()),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        manageAccountWaysSignInBinding.manageAccountSignedNonce.manageAccountMethodDescription.text =
            invokeReflectively(
                fastPassDescriptionMethod,
                context,
                arrayOf(R.string.okta_fastpass_description_2, arrayOf<Any?>(fastPassOption))
            ) as String?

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
