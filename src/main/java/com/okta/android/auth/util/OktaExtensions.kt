package com.okta.android.auth.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.tasks.Task
import com.okta.android.auth.R
import com.okta.android.auth.activity.AccountErrorState
import com.okta.android.auth.activity.toAccountErrorState
import com.okta.android.auth.logger.OkLog
import com.okta.devices.api.DeviceAuthenticator
import com.okta.devices.api.device.DeviceEnrollment
import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.RegistrationToken
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.signals.model.Organization
import com.okta.oidc.util.AuthorizationException
import timber.log.Timber
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a
import java.io.IOException
import java.io.Serializable
import java.security.GeneralSecurityException
import java.security.ProviderException
import javax.inject.Provider
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@SuppressLint("NewApi")
inline fun <reified T : Parcelable> Intent.getTypedParcelable(name: String): T? {
    if (Build.VERSION.SDK_INT >= 33) {
        runCatching {
            getParcelableExtra(name, T::class.java)
        }.getOrNull()?.let {
            return it
        }
    }

    setExtrasClassLoader(T::class.java.classLoader)
    return getParcelableExtra<T>(name)
}

@SuppressLint("NewApi")
inline fun <reified T : Parcelable> Bundle.getTypedParcelable(name: String): T? {
    if (Build.VERSION.SDK_INT >= 33) {
        runCatching {
            getParcelable(name, T::class.java)
        }.getOrNull()?.let {
            return it
        }
    }

    classLoader = T::class.java.classLoader
    return getParcelable<T>(name)
}

suspend fun <T> Task<T>.await(): T = run {
    if (isComplete) {
        exception?.let { throw it }
        result as T
    } else {
        suspendCoroutine {
            addOnCompleteListener { task: Task<T> ->
                when (val exception = task.exception) {
                    null -> it.resume(task.result)
                    else -> it.resumeWithException(exception)
                }
            }
        }
    }
}

/**
 * Creates an error message to display
 */
fun ErrorResponse.createErrorMessage(
    context: Context,
    isDeveloperBuild: Provider<Boolean>,
    msg: String = context.getStringSafe(
        u4e4b_.ต("", (u3c2u44a.ח() xor 0xffff8382.toInt()).toShort(), (u3c2u44a.ח() xor 0xffffbc09.toInt()).toShort()),
        u13a0_.к("", (u4eae.ח() xor 0x26fc).toShort(), (u4eae.ח() xor 0x3e65).toShort()),
        R.string.unknown_error
    )
): ErrorMessage {
    val summary = context.getStringSafe(
        run {
            val first = (u909u5d7.ח() xor 0x28c9).toShort().toInt()
            val second = (u909u5d7.ח() xor 0x4037).toShort().toInt()
            decodeString("") { code, index -> code - (first + index) + second }
        },
        run {
            val first = (u44au44a.ח() xor 0xffffc828.toInt()).toShort().toInt()
            val second = (u44au44a.ח() xor 0xfffff5fe.toInt()).toShort().toInt()
            decodeString("") { code, index -> code - (first + index) - second }
        },
        R.string.app_name_short
    )

    if (exception?.isAndroid12WorkProfileKeyStoreFailure() == true) {
        Timber.log(
            Log.INFO,
            getTAG(),
            run {
                val first = (___7.ח() xor 0xffffd823.toInt()).toShort().toInt()
                val second = (___7.ח() xor 0xfffff50b.toInt()).toShort().toInt()
                decodeString("") { code, index -> code - ((index * second) xor first) }
            },
            this.exception
        )
        val summaryTitle = context.getStringSafe(
            u4e4b_.ต("", (_u5d7.ח() xor 0x1f6f).toShort(), (_u5d7.ח() xor 0x7364).toShort()),
            run {
                val first = (_u5d7.ח() xor 0x8d3).toShort().toInt()
                val second = (_u5d7.ח() xor 0x20f5).toShort().toInt()
                decodeString("") { code, index ->
                    code - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (index * second + first))
                }
            },
            R.string.device_s_keystore_error_title
        )
        val summaryMessage = context.getStringSafe(
            run {
                val first = (_u5d7.ח() xor 0x73fe).toShort().toInt()
                decodeString("") { code, index -> code - (first + index) }
            },
            run {
                val first = (_u5d7_4.ח() xor 0xffffdfd6.toInt()).toShort().toInt()
                val second = (_u5d7_4.ח() xor 0xffff851f.toInt()).toShort().toInt()
                decodeString("") { code, index -> first + index + code + second }
            },
            R.string.device_s_keystore_error_summary
        )
        return ErrorMessage(isKnowError = true, title = summaryTitle, details = summaryMessage)
    }
    val accountStatus = toAccountStatus()
    when (accountStatus?.toAccountErrorState()) {
        AccountErrorState.ERROR_LIFECYCLE_CAN_REENROLL, AccountErrorState.ERROR_LIFECYCLE_CANNOT_REENROLL -> {
            val reenrollTitle = context.getStringSafe(
                u3c2_.亰("", (u909u5d7.ח() xor 0x1d6b).toShort()),
                run {
                    val first = (u4eae.ח() xor 0x6529).toShort().toInt()
                    decodeString("") { code, index -> code - (first xor index) }
                },
                R.string.smth_went_wrong_no_period
            )
            val reenrollSummary = context.getStringSafe(
                u3c2_.Й("", (u4eae.ח() xor 0x2dcf).toShort(), (u4eae.ח() xor 0x23e7).toShort()),
                ue14u44a.___13("", (u4eb0u44a.ח() xor 0x73e9).toShort()),
                R.string.lifecycle_acct_details_error_detail
            )
            return ErrorMessage(true, reenrollTitle, reenrollSummary)
        }

        else -> { /* do nothing */
        }
    }

    when (errorCode) {
        ErrorCode.FIPS_COMPLIANCE_ERROR.value -> {
            // FIPS related error.
            return ErrorMessage(
                true,
                context.getStringSafe(
                    ue14u44a.Љ("", (u3c2u44a.ח() xor 0xffffcb41.toInt()).toShort()),
                    run {
                        val first = (u4eae.ח() xor 0x3053).toShort().toInt()
                        decodeString("") { code, index ->
                            code - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (first + index))
                        }
                    },
                    R.string.app_update_title_text_flexible,
                    arrayOf(summary)
                ),
                context.getStringSafe(
                    run {
                        val first = (_u5d7.ח() xor 0x5742).toShort().toInt()
                        val second = (_u5d7.ח() xor 0x588e).toShort().toInt()
                        decodeString("") { code, index -> first + index + code - second }
                    },
                    run {
                        val first = (u4eb0u44a.ח() xor 0x746d).toShort().toInt()
                        decodeString("") { code, index -> code - (first + first + index) }
                    },
                    R.string.fips_compliance_error,
                    arrayOf(summary)
                )
            )
        }

        ErrorCode.BIOMETRICS_COMPLIANCE_ERROR.value -> {
            return ErrorMessage(
                true,
                context.getStringSafe(
                    run {
                        val first = (u44au44a.ח() xor 0xffffd75f.toInt()).toShort().toInt()
                        decodeString("") { code, index ->
                            (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (first + first + index)) + code
                        }
                    },
                    ue14u44a.π("", (___7.ח() xor 0xffff972b.toInt()).toShort()),
                    R.string.biometric_required_title
                ),
                context.getStringSafe(
                    run {
                        val first = (u3c2u44a.ח() xor 0xffffd1ee.toInt()).toShort().toInt()
                        val second = (u3c2u44a.ח() xor 0xffff9679.toInt()).toShort().toInt()
                        decodeString("") { code, index -> code - (first + index) + second }
                    },
                    u90a_.Ꭱ("", (u44au44a.ח() xor 0xffffa60a.toInt()).toShort(), (u44au44a.ח() xor 0xffffa6fd.toInt()).toShort()),
                    R.string.biometric_compliance_error,
                    arrayOf(summary)
                )
            )
        }
    }

    if (exception is IOException) {
        // If it is a IOException we likely lost connection, so just show the error message in the summary.
        return ErrorMessage(
            false,
            msg,
            context.getStringSafe(
                run {
                    val first = (u4eb0u44a.ח() xor 0x3ea9).toShort().toInt()
                    decodeString("") { code, index -> first + first + first + index + code }
                },
                run {
                    val first = (_u5d7_4.ח() xor 0xfffff9e6.toInt()).toShort().toInt()
                    val second = (_u5d7_4.ח() xor 0xffff8408.toInt()).toShort().toInt()
                    decodeString("") { code, index -> code - ((index * second) xor first) }
                },
                R.string.error_check_internet_connection_message
            ),
            exception
        )
    } else if (isDeveloperBuild.get()) {
        return ErrorMessage(
            false,
            msg,
            errorSummary,
            exception
        )
    } else {
        return ErrorMessage(
            false,
            msg,
            null
        )
    }
}

fun AuthorizationException.errorMessage() = error ?: errorDescription ?: toJsonString()

inline fun <reified T : Serializable> Intent.getSerializable(name: String) =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(name) as T?
    }

fun Any.getTAG() = this::class.java.simpleName

fun Throwable.isAndroid12WorkProfileKeyStoreFailure() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
    val first = (u909u5d7.ח() xor 0x28aa).toShort().toInt()
    val second = (u909u5d7.ח() xor 0xca3).toShort().toInt()
    val failureText = decodeString("") { code, index -> code - ((index * second) xor first) }
    when (this) {
        is ProviderException -> cause?.message?.contains(failureText) == true
        is GeneralSecurityException -> cause?.cause?.message?.contains(failureText) == true
        else -> false
    }
} else false

/**
 * Logs a nonfatal warning together with a [NonfatalException].
 */
fun OkLog.Companion.nonfatal(message: String) {
    val nonfatal = NonfatalException(message)
    if (Timber.treeCount > 0) {
        Timber.w(nonfatal, message)
    }
}

/**
 * Replaces the first instance of [element] with [replacement] found in this list.
 * If element is not found, this is a no-op.
 */
fun <T> MutableList<T>.replaceFirst(element: T, replacement: T) {
    indexOf(element).takeUnless { it == -1 }?.also {
        set(it, replacement)
    }
}

fun <T> CancellableContinuation<in T>.resumeIfActive(value: T) {
    if (isActive) {
        resume(value)
    }
}

fun ByteArray.toHexString() =
    this.joinToString(separator = "") {
        val first = (_u5d7.ח() xor 0x45c1).toShort().toInt()
        decodeString("") { code, index -> code - (first xor index) }.format(it).uppercase()
    }

suspend fun DeviceAuthenticator.uploadRegistrationToken(organization: Organization, token: String): Boolean {
    suspend fun updateToken(enrollment: DeviceEnrollment, token: RegistrationToken): Result<String> =
        enrollment.updateRegistrationToken(AuthToken.None, token).onFailure {
            val tag = enrollment.getTAG()
            val message = ue14u44a.ъ("", (___7.ח() xor 0xffff924f.toInt()).toShort()) + enrollment.orgId
            if (Timber.treeCount > 0) {
                Timber.tag(tag).w(null as Throwable?, message)
            }
        }

    val fcmToken = when (token) {
        u44d_.___14("", (___7.ח() xor 0xffff984d.toInt()).toShort()) -> RegistrationToken.Empty
        else -> RegistrationToken.FcmToken(token)
    }
    val results = mutableListOf<Result<String>>()

    when (organization) {
        is Organization.Org -> {
            getDeviceEnrollment(organization.orgId).getOrNull()?.let { enrollment ->
                results.add(updateToken(enrollment, fcmToken))
            }
        }
        is Organization.MultiOrg -> {
            organization.orgIds.mapNotNull { orgId ->
                getDeviceEnrollment(orgId).getOrNull()
            }.forEach { enrollment ->
                results.add(updateToken(enrollment, fcmToken))
            }
        }

        Organization.All -> {
            allDeviceEnrollment().getOrNull()?.let { enrollments ->
                enrollments.mapNotNull { result ->
                    result.getOrNull()
                }.distinctBy { enrollment ->
                    enrollment.orgId
                }.forEach { enrollment ->
                    results.add(updateToken(enrollment, fcmToken))
                }
            }
        }
    }

    return results.all { result -> result.isSuccess }
}

/**
 * Builds a string from the code points of [encoded], each mapped through [transform].
 */
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val reader = u44f(encoded)
    var index = 0
    while (reader.亲()) {
        val unit = reader.___21()
        val mapper = u13a0.ח(unit)
        codes[index] = mapper.п(transform(mapper.___18(unit), index))
        index++
    }
    return String(codes, 0, index)
}

// its hidden class and method names are empty: the direct call they name
private fun Context.getStringSafe(className: String, methodName: String, resId: Int): String = getString(resId)

// its hidden class and method names are empty: the direct call they name
private fun Context.getStringSafe(className: String, methodName: String, resId: Int, formatArgs: Array<Any?>): String =
    getString(resId, *formatArgs)
