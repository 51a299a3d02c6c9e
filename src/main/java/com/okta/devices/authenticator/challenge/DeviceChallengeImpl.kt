package com.okta.devices.authenticator.challenge

import android.os.SystemClock
import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.authenticator.api.DeviceChallenge
import com.okta.devices.authenticator.model.ChallengeContext
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.local.ChallengeInformation
import com.okta.devices.util.TransactionType
import com.okta.devices.util.UserVerificationChallenge
import io.jsonwebtoken.security.SignatureException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.util.concurrent.TimeUnit

internal class DeviceChallengeImpl(
    private val ctx: ChallengeContext,
    private val allowedClockSkewInSeconds: Long
) : DeviceChallenge {
    override val transactionId: String = ctx.challengeInfo.transactionId
    override val originUrl: String = ctx.challengeInfo.issuer
    override val transactionTime: String = ctx.challengeInfo.transactionTime
    override val expiration: Long = ctx.challengeInfo.expiration
    override val appInstanceName: String = ctx.challengeInfo.appInstanceName
    override val challengeInformation: ChallengeInformation = ctx.challengeInfo

    /**
     * Challenge valid time with clock skew calculation.
     */
    private fun getValidTime(): Boolean {
        val skew = TimeUnit.SECONDS.toMillis(allowedClockSkewInSeconds)
        val now = when (ctx) {
            is ChallengeContext.IdentifyContext -> SystemClock.currentThreadTimeMillis()
            is ChallengeContext.RemediateContext -> ctx.baseEnrollment.timeProvider.currentTimeMillis()
        }
        return now < (challengeInformation.expiration + skew) && now > (challengeInformation.notBefore - skew)
    }

    override fun resolve(): Result<DeviceRemediation> {
        return kotlin.runCatching<Result<DeviceRemediation>> {
            val challengeContext = ctx
            when (challengeContext) {
                is ChallengeContext.IdentifyContext -> {
                    val algorithm = DeviceRemediation.SelectEnrollment(
                        this, challengeContext, allowedClockSkewInSeconds
                    )
                    Result.success(algorithm)
                }
                is ChallengeContext.RemediateContext -> {
                    val userVerificationChallenge = challengeInformation.userVerificationChallenge
                    when {
                        !getValidTime() -> {
                            Result.failure(
                                DeviceAuthenticatorError.SecurityError.InvalidToken(
                                    ErrorCode.INVALID_OR_EXPIRED_TOKEN.value,
                                    ""
                                )
                            )
                        }
                        challengeContext.challengeInfo.transactionType == TransactionType.CIBA &&
                            !challengeContext.cibaEnabled -> {
                            Result.failure(
                                DeviceAuthenticatorError.UnsupportedTransactionType(
                                    ErrorCode.UNSUPPORTED_TRANSACTION_TYPE.value,
                                    ""
                                )
                            )
                        }
                        else -> {
                            val algorithm = when {
                                challengeContext.challengeInfo.hasChallengeItems -> {
                                    DeviceRemediation.SelectChallengeItem(this, challengeContext)
                                }
                                userVerificationChallenge == UserVerificationChallenge.REQUIRED &&
                                    !challengeContext.uvEnabled(challengeContext.challengeInfo.method) -> {
                                    val error = DeviceAuthenticatorError.SecurityError.UserVerificationRequired(
                                        ErrorCode.USER_VERIFICATION_FAILED.value,
                                        ""
                                    )
                                    DeviceRemediation.UserVerificationError(
                                        this,
                                        challengeContext,
                                        error
                                    )
                                }
                                userVerificationChallenge == UserVerificationChallenge.PREFERRED &&
                                    challengeContext.uvEnabled(challengeContext.challengeInfo.method) ||
                                    userVerificationChallenge == UserVerificationChallenge.REQUIRED -> {
                                    val userVerificationAlgorithm = challengeContext
                                        .baseEnrollment
                                        .userVerificationSignature(challengeInformation.method)

                                    DeviceRemediation.UserVerification(
                                        this,
                                        challengeContext,
                                        userVerificationAlgorithm
                                    )
                                }
                                else -> {
                                    DeviceRemediation.UserConsent(this, challengeContext)
                                }
                            }
                            Result.success(algorithm)
                        }
                    }
                }
            }
        }.getOrElse {
            // Key and signature failures while remediating become a user verification error
            when (it) {
                is InvalidKeyException,
                is KeyStoreException,
                is SignatureException,
                is GeneralSecurityException -> {
                    when (ctx) {
                        is ChallengeContext.RemediateContext -> {
                            val error = DeviceAuthenticatorError.SecurityError.SecurityException(
                                ErrorCode.USER_VERIFICATION_FAILED.value,
                                "",
                                it
                            )
                            Result.success(
                                DeviceRemediation.UserVerificationError(
                                    this@DeviceChallengeImpl,
                                    ctx,
                                    error
                                )
                            )
                        }
                        else -> {
                            Result.failure(it)
                        }
                    }
                }
                else -> Result.failure(it)
            }
        }
    }
}
