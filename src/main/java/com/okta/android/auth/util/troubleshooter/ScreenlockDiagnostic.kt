package com.okta.android.auth.util.troubleshooter

import com.okta.android.auth.activity.AccountErrorState
import com.okta.android.auth.activity.toAccountErrorState
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.IdType
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.Authenticator
import com.okta.devices.request.DeviceResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u90a_

class ScreenlockDiagnostic(
    private val enrollmentDisplayInfo: EnrollmentDisplayInfo,
    private val userVerificationUtil: UserVerificationUtil
) : TroubleshooterItemChecker {
    private val _itemState =
        MutableStateFlow(enrollmentDisplayInfo.accountErrorState.toTroubleshooterItemState())
    private val tag = ScreenlockDiagnostic::class.java.simpleName

    override val itemState: StateFlow<TroubleshooterItemState> = _itemState.asStateFlow()

    override suspend fun check(): TroubleshooterItemState {
        if (Timber.treeCount > 0) {
            Timber.tag(tag).i(null as Throwable?, u3c2_.亰("", (_u5d7.ח() xor 0x12d8).toShort()))
        }
        return getState().also {
            val message = u90a_.अ("", (u4eae.ח() xor 0x5043).toShort()) + it
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(null as Throwable?, message)
            }
            _itemState.value = it
        }
    }

    private suspend fun getState(): TroubleshooterItemState {
        require(enrollmentDisplayInfo.idType == IdType.IDX_AUTHENTICATOR_ENROLLMENT) {
            u13a0_.к("", (u4eb0u44a.ח() xor 0x54f1).toShort(), (u4eb0u44a.ח() xor 0xf2e).toShort())
        }

        val result = Authenticator.getAuthenticatorByEnrollmentId(
            enrollmentDisplayInfo.id
        )
        val authenticator = if (result is DeviceResult.Success) result.value as Authenticator else null

        if (authenticator == null) {
            if (Timber.treeCount > 0) {
                // Log message is decoded code point by code point
                val key = (u3c2u44a.ח() xor 0xffffa1cb.toInt()).toShort()
                val step = (u3c2u44a.ח() xor 0xffff996d.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[length] = decoder.п((length * step xor key.toInt()) + decoder.___18(codePoint))
                    length++
                }
                Timber.tag(tag).w(null as Throwable?, String(codePoints, 0, length))
            }
            return _itemState.value
        }

        val deviceAccountError = authenticator.lastKnownStatusForAccount.toAccountErrorState()
        if (deviceAccountError != AccountErrorState.NO_ERROR) {
            if (Timber.treeCount > 0) {
                val key = (u3c2u44a.ח() xor 0xffff95a2.toInt()).toShort()
                val step = (u3c2u44a.ח() xor 0xffffa4dc.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[length] = decoder.п(decoder.___18(codePoint) - (length * step xor key.toInt()))
                    length++
                }
                Timber.tag(tag).w(null as Throwable?, String(codePoints, 0, length))
            }
            val issue = ScreenlockIssue(deviceAccountError)
            return TroubleshooterItemState.CannotCheck(issue)
        }

        val requirements = authenticator.authenticatorPolicy
            ?.let(userVerificationUtil::checkUvPolicyAndDeviceCapability)
            ?: UserVerificationUtil.UserVerificationRequirements.Preferred(isBiometricOnly = false)

        val screenlockError = userVerificationUtil.checkUserVerificationErrorState(
            enrollmentDisplayInfo.id, requirements
        )
        return screenlockError.toTroubleshooterItemState()
    }

    private fun AccountErrorState.toTroubleshooterItemState(): TroubleshooterItemState {
        return when (this) {
            AccountErrorState.NO_ERROR -> TroubleshooterItemState.Passed
            AccountErrorState.ERROR_BIOMETRIC_REQUIRED,
            AccountErrorState.ERROR_SCREEN_LOCK_REQUIRED,
            AccountErrorState.ERROR_SCREEN_LOCK_SYNC -> TroubleshooterItemState.Warning(
                ScreenlockIssue(this)
            )
            AccountErrorState.ERROR_LIFECYCLE_CANNOT_REENROLL,
            AccountErrorState.ERROR_LIFECYCLE_CAN_REENROLL,
            AccountErrorState.ERROR_ENROLLMENT_NOT_FOUND -> TroubleshooterItemState.CannotCheck(
                ScreenlockIssue(this)
            )
        }
    }
}
