package com.okta.android.auth.activity

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.okta.android.auth.R
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * Handles the logic for running the two OIDC flows (setup and choose Okta option) and
 * publishes their results through [resultLiveData].
 */
abstract class OIDCFlowHandler(private val activity: ComponentActivity) {

    private val setupContract = object : ActivityResultContract<SetupActivityInput, OIDCResult>() {
        override fun createIntent(context: Context, input: SetupActivityInput): Intent {
            return SetupActivity.setupActivityIntent(
                    context,
                    input.isUpdateExistingEnrollment,
                    input.url,
                    input.user,
                    input.enrollmentId,
                    input.mayHaveTotp,
                    input.isInlineUpgrade,
                    input.skipSetupScreen,
                    input.enableBiometrics)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): OIDCResult {
            return commonParseResult(resultCode, intent)
        }
    }

    private val chooseOktaOptionContract = object :
            ActivityResultContract<ChooseOktaOptionActivityInput, OIDCResult>() {
        override fun createIntent(context: Context, input: ChooseOktaOptionActivityInput): Intent {
            return ChooseOktaOptionActivity.chooseOktaOptionFromManageAccount(
                    context,
                    input.isUpdateExistingEnrollment,
                    input.isInlineUpgrade,
                    input.url,
                    input.user,
                    input.enableBiometrics)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): OIDCResult {
            return commonParseResult(resultCode, intent)
        }
    }

    val resultLiveData = MutableLiveData<OIDCResult>()

    // Registry keys are scoped to the concrete handler class.
    internal val setupLauncher: ActivityResultLauncher<SetupActivityInput> =
            registerContract(
                javaClass.name + ue14u44a.ח(" ", (_u5d7_4.ח() xor 0xffffe69d.toInt()).toShort()) + SETUP_FLOW_KEY,
                setupContract,
                resultLiveData::setValue
            )
    internal val chooseOktaOptionLauncher: ActivityResultLauncher<ChooseOktaOptionActivityInput> =
        registerContract(
            javaClass.name + ue14u44a.ח(" ", (_u5d7_4.ח() xor 0xffffe69d.toInt()).toShort()) +
                CHOOSE_OKTA_OPTION_FLOW_KEY,
            chooseOktaOptionContract,
            resultLiveData::setValue
        )

    fun commonParseResult(resultCode: Int, intent: Intent?): OIDCResult {
        when (resultCode) {
            RESULT_OK -> {
                val (token, newEnrollmentInfo) =
                        ManageAccountActivity.parseIntentForAccessTokenAndEnrollInfo(intent)
                return when {
                    token.isNullOrBlank() -> OIDCResult.Error(R.string.oidc_no_access_token, intent)
                    newEnrollmentInfo == null -> OIDCResult.Error(R.string.oidc_no_id_token, intent)
                    else -> OIDCResult.Success(token, newEnrollmentInfo)
                }
            }
            RESULT_CANCELED -> return OIDCResult.Cancelled
            else -> return OIDCResult.Error(R.string.unknown_error, intent)
        }
    }

    private fun <T> registerContract(
        key: String,
        contract: ActivityResultContract<T, OIDCResult>,
        onResultCallback: (OIDCResult) -> Unit
    ): ActivityResultLauncher<T> =
        activity.activityResultRegistry.register(
            key,
            activity,
            contract
        ) { result -> onResultCallback(result) }

    sealed class OIDCResult {
        data class Success(
            val accessToken: String,
            val newEnrollmentInfo: NewEnrollmentInfo
        ) : OIDCResult()

        data class Error(
            @StringRes val errorStringRes: Int,
            val intent: Intent?
        ) : OIDCResult()

        data object Cancelled : OIDCResult()
    }

    data class SetupActivityInput(
        val isUpdateExistingEnrollment: Boolean,
        val isInlineUpgrade: Boolean,
        val url: String,
        val user: String,
        val enrollmentId: String,
        val mayHaveTotp: Boolean,
        val skipSetupScreen: Boolean,
        val enableBiometrics: Boolean
    )

    data class ChooseOktaOptionActivityInput(
        val isUpdateExistingEnrollment: Boolean,
        val isInlineUpgrade: Boolean,
        val url: String,
        val user: String,
        val enableBiometrics: Boolean
    )

    companion object {
        private val SETUP_FLOW_KEY: String = u4e4b_.ต(
            "",
            (u44au44a.ח() xor 0xffffb5fc.toInt()).toShort(),
            (u44au44a.ח() xor 0xffffe965.toInt()).toShort()
        )

        // Decoded at runtime from its obfuscated form.
        private val CHOOSE_OKTA_OPTION_FLOW_KEY: String = run {
            val first = (u909u5d7.ח() xor 0x18a7).toShort()
            val second = (u909u5d7.ח() xor 0x574c).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val mapper = u13a0.ח(code)
                codes[index] = mapper.п(mapper.___18(code) - (index * second xor first.toInt()))
                index++
            }
            String(codes, 0, index)
        }
    }
}
