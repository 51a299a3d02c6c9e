package com.okta.android.auth.util

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.okta.android.auth.R
import com.okta.android.auth.activity.AccountErrorState
import com.okta.android.auth.activity.AlertDialogBuilderCreator
import com.okta.android.auth.constants.OsVersion
import com.okta.android.auth.core.NotificationGenerator
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.util.UserVerificationMethod
import dagger.Lazy
import javax.inject.Provider
import kotlinx.parcelize.Parcelize
import androidx.appcompat.app.AppCompatActivity

import com.okta.android.auth.activity.bioRequiredPromptInfo
import com.okta.android.auth.activity.fallbackAllowedPromptInfo
import com.okta.android.auth.auth.AuthenticatorEventListener

import timber.log.Timber

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.PairDecoder
import app.integrity.SeedKeyProvider
import app.integrity.SeedSource
import app.integrity.StringCursor

/**
 * Wrap a bio prompt with crypto if needed and display the specified prompt information
 */
fun BiometricPrompt.cryptoAuthenticate(activity: AppCompatActivity, fallbackAllowed: Boolean = false) {
    val promptInfo = if (fallbackAllowed) activity.fallbackAllowedPromptInfo() else activity.bioRequiredPromptInfo()
    val cryptoSignature = AuthenticatorEventListener.cryptoSignature
    // Decode the obfuscated log tag
    val tagKey = (SeedSource.key() xor 0xffffbe47.toInt()).toShort()
    val tagCodePoints = IntArray("".length)
    val tagCursor = StringCursor("")
    var tagIndex = 0
    while (tagCursor.hasNext()) {
        val c = tagCursor.next()
        val decoder = CharDecoder.forCodePoint(c)
        tagCodePoints[tagIndex] = decoder.fromValue(tagKey + tagKey + tagKey + tagIndex + decoder.toValue(c))
        tagIndex++
    }
    val tag = String(tagCodePoints, 0, tagIndex)
    if (cryptoSignature != null) {
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(
                null as Throwable?,
                PairDecoder.decode(
                    "",
                    (SeedKeyProvider.key() xor 0x6a5d).toShort(),
                    (SeedKeyProvider.key() xor 0x4255).toShort()
                )
            )
        }
        authenticate(promptInfo, BiometricPrompt.CryptoObject(cryptoSignature))
        return
    }
    val cryptoCipher = AuthenticatorEventListener.cryptoCipher
    if (cryptoCipher != null) {
        if (Timber.treeCount > 0) {
            // Decode the obfuscated log message
            val keyA = (KeySource.key() xor 0x77b0).toShort()
            val keyB = (KeySource.key() xor 0x40bc).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codePoints[index] = decoder.fromValue(((index * keyB) xor keyA.toInt()) + decoder.toValue(c))
                index++
            }
            Timber.tag(tag).d(null as Throwable?, String(codePoints, 0, index))
        }
        authenticate(promptInfo, BiometricPrompt.CryptoObject(cryptoCipher))
        return
    }
    authenticate(promptInfo)
}

/** Checks the device's biometrics and screen lock against an account's user verification policy. */
class UserVerificationUtil(
    private val biometricManager: BiometricManager,
    private val keyguardManager: KeyguardManager,
    private val context: Context,
    private val alertDialogBuilderCreator: AlertDialogBuilderCreator,
    private val notificationGenerator: NotificationGenerator,
    private val androidSystemActions: AndroidSystemActions,
    @param:OsVersion private val osVersion: Provider<Int>,
    private val authenticatorSdkUtil: Lazy<AuthenticatorSdkUtil>
) {

    /** What an account's policy asks of user verification; [isBiometricOnly] when a screen lock PIN doesn't do. */
    sealed class UserVerificationRequirements : Parcelable {
        abstract val isBiometricOnly: Boolean
        val allowUserVerificationWithPin: Boolean get() = !isBiometricOnly
        val isUvBiometricsRequired: Boolean get() = this is Required && isBiometricOnly

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isBiometricOnly) 1 else 0)
        }

        @Parcelize
        data class Preferred(override val isBiometricOnly: Boolean) : UserVerificationRequirements() {
            companion object CREATOR : Parcelable.Creator<Preferred> {
                override fun createFromParcel(source: Parcel): Preferred = Preferred(source.readInt() != 0)

                override fun newArray(size: Int): Array<Preferred?> = arrayOfNulls(size)
            }
        }

        @Parcelize
        data class Required(override val isBiometricOnly: Boolean) : UserVerificationRequirements() {
            companion object CREATOR : Parcelable.Creator<Required> {
                override fun createFromParcel(source: Parcel): Required = Required(source.readInt() != 0)

                override fun newArray(size: Int): Array<Required?> = arrayOfNulls(size)
            }
        }
    }

    fun canAuthenticateWithBiometric(): Int =
        biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

    fun isSupportBiometricHardware(): Boolean = when (canAuthenticateWithBiometric()) {
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
        BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> false
        else -> true
    }

    val isSupportDeviceCredential: Boolean
        get() = keyguardManager.isDeviceSecure

    fun checkUvPolicyAndDeviceCapability(policy: PolicyInformation): UserVerificationRequirements {
        val requirement = SettingRequirement.entries.firstOrNull { it.name.equals(policy.userVerification, true) }
        val methods = policy.userVerificationMethods.mapNotNull { method ->
            UserVerificationMethod.entries.firstOrNull { it.name.equals(method, true) }
        }.toSet()
        val biometricOnly = methods == UserVerificationMethod.bioOnlySet
        return if (requirement == SettingRequirement.REQUIRED) {
            UserVerificationRequirements.Required(biometricOnly)
        } else {
            UserVerificationRequirements.Preferred(biometricOnly)
        }
    }

    /** The account's error state from the device's capability and the state of its user verification keys. */
    suspend fun checkUserVerificationErrorState(
        enrollmentId: String,
        requirements: UserVerificationRequirements
    ): AccountErrorState {
        if (requirements is UserVerificationRequirements.Required) {
            if (requirements.isUvBiometricsRequired &&
                canAuthenticateWithBiometric() != BiometricManager.BIOMETRIC_SUCCESS
            ) return AccountErrorState.ERROR_BIOMETRIC_REQUIRED
            if (!isSupportDeviceCredential) return AccountErrorState.ERROR_SCREEN_LOCK_REQUIRED
        }
        val statuses = authenticatorSdkUtil.get().userVerificationStatusMap(enrollmentId).values
        return if (statuses.any { it is UserVerificationKeysStatus.NotAllValid }) {
            AccountErrorState.ERROR_SCREEN_LOCK_SYNC
        } else {
            AccountErrorState.NO_ERROR
        }
    }

    /** True when user verification can go ahead; otherwise shows what the user must set up first. */
    fun handleUVPreCheckFlow(activity: Activity, allowPin: Boolean): Boolean {
        when (canAuthenticateWithBiometric()) {
            BiometricManager.BIOMETRIC_SUCCESS -> return true
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> if (!allowPin || !isSupportDeviceCredential) {
                if (isSupportDeviceCredential) showDialogToEnableBiometric(activity) else showDialogToOpenLockScreen(activity)
                return false
            }
        }
        if (allowPin && isSupportDeviceCredential) return true
        showDialogToOpenLockScreen(activity)
        return false
    }

    /** Handles a biometric prompt error the user can act on; false when the caller must report it. */
    fun handleBiometricErrorCode(context: Context, errorCode: Int): Boolean = when (errorCode) {
        BiometricPrompt.ERROR_NO_BIOMETRICS -> {
            showDialogToEnableBiometric(context)
            true
        }
        BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
            showDialogToOpenLockScreen(context)
            true
        }
        BiometricPrompt.ERROR_USER_CANCELED,
        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
        BiometricPrompt.ERROR_CANCELED -> true
        else -> false
    }

    fun showDialogToEnableBiometric(context: Context) {
        alertDialogBuilderCreator.create(context)
            .setTitle(R.string.enable_biometric_title)
            .setMessage(R.string.enable_biometric_body)
            .setPositiveButton(R.string.action_settings) { _, _ ->
                context.startActivity(androidSystemActions.generateBiometricSetupSettingsIntent())
            }
            .setNegativeButton(R.string.cancel_button, null)
            .show()
    }

    fun showDialogToOpenLockScreen(context: Context) {
        alertDialogBuilderCreator.create(context)
            .setTitle(R.string.enable_screen_lock_title)
            .setMessage(R.string.enable_screen_lock_body)
            .setPositiveButton(R.string.action_settings) { _, _ ->
                context.startActivity(androidSystemActions.generateSecuritySettingsIntent(true))
            }
            .setNegativeButton(R.string.cancel_button, null)
            .show()
    }
}
