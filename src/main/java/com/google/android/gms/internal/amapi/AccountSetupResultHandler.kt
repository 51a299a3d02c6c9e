package com.google.android.gms.internal.amapi

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.TextDecoder
import com.google.android.managementapi.accountsetup.model.AccountSetupAttempt

/**
 * A helper class for reporting AccountSetup results.
 *
 * This class provides a utility for AccountSetup flow to report the result of signing in with
 * Google in AccountSetup context using [ActivityResult].
 */
// Another version's names stand here as the built ones: the request to the policy app's service is zzeu (Payload,
// built through AuthStateWrapper), its cases zzer (Pair2), zzep (Config5), zzet (Marker4), sent by the account-setup
// stub zzdd (RequestSender.sendBatch: zzdd.zzb); the direct update goes to the notification service's stub
// (ResultFetcher) as zzeg (Config4) holding the attempt zzee (PolicyEnvelope) in its error case zzdt (AttemptStatus)
// with its notification receiver (the attempt's primary component) as zzap (ComponentWrapper).
internal object AccountSetupResultHandler {
    private val logger: zzabs = zzabr.zza(AccountSetupResultHandler::class.java.simpleName)

    suspend fun handleActivityResult(
        result: ActivityResult,
        attemptId: String,
        requestSender: zzdd,
    ) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                logger.zzb(
                    run {
                        val first = (SeedSource.value() xor 0x7c85).toShort()
                        val second = (SeedSource.value() xor 0x54d).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val decoder = CharDecoder.of(c)
                            codes[index] = decoder.fromValue(decoder.toValue(c) - (first + index) - second)
                            index++
                        }
                        String(codes, 0, index)
                    },
                )

                val key =
                    result.data?.extras?.getString(
                        run {
                            val seed = (SeedSource.value() xor 0x5683).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val decoder = CharDecoder.of(c)
                                codes[index] = decoder.fromValue(seed + seed + seed + index + decoder.toValue(c))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    )

                val value =
                    result.data?.extras?.getString(
                        TextDecoder.decode(
                            "",
                            (SaltSource.value() xor 0xffffc2ab.toInt()).toShort(),
                            (SaltSource.value() xor 0xffffdbf4.toInt()).toShort(),
                        )
                    )

                if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    val fpi =
                        AuthStateFactory.wrap(
                            zzeu.zza()
                        )
                    fpi.setAccountSetupAttempt(attemptId)

                    val pairBuilder =
                        zzer.zza().apply {
                            zza(key)
                            zzb(value)
                        }
                    val pair = pairBuilder.zzy()

                    fpi.apply {
                        setGoogleAuthenticationInformation(pair as zzer)
                    }
                    val fpi1 = fpi.build()
                    requestSender.zzb(fpi1)
                } else {
                    val builtFpi =
                        AuthStateFactory
                            .wrap(
                                zzeu.zza(),
                            )
                            .apply {
                                setAccountSetupAttempt(attemptId)
                                setGoogleAuthenticationError(
                                    StatusFactory
                                        .wrap(
                                            zzep.zza(),
                                        )
                                        .build(),
                                )
                            }
                            .build()
                    requestSender.zzb(builtFpi)
                }
            }
            Activity.RESULT_FIRST_USER -> {
                logger.zzb(
                    run {
                        val first = (ShiftSource.value() xor 0x754e).toShort()
                        val second = (ShiftSource.value() xor 0x6763).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val decoder = CharDecoder.of(c)
                            codes[index] = decoder.fromValue(decoder.toValue(c) - (first + index) + second)
                            index++
                        }
                        String(codes, 0, index)
                    },
                )
                val cancelledFpi =
                    AuthStateFactory
                        .wrap(
                            zzeu.zza(),
                        )
                        .apply {
                            setAccountSetupAttempt(attemptId)
                            setGoogleAuthenticationSkipped(zzet.zza().zzy() as zzet)
                        }
                        .build()
                requestSender.zzb(cancelledFpi)
            }
            else -> {
                logger.zzd(
                    run {
                        val seed = (OffsetSource.value() xor 0xffffece9.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val decoder = CharDecoder.of(c)
                            codes[index] = decoder.fromValue(decoder.toValue(c) - (seed + seed + seed + index))
                            index++
                        }
                        String(codes, 0, index)
                    },
                )
                val errorFpi =
                    AuthStateFactory
                        .wrap(
                            zzeu.zza(),
                        )
                        .apply {
                            setAccountSetupAttempt(attemptId)
                            setGoogleAuthenticationError(
                                StatusFactory
                                    .wrap(
                                        zzep.zza(),
                                    )
                                    .build(),
                            )
                        }
                        .build()
                requestSender.zzb(errorFpi)
            }
        }
    }

    suspend fun reportSetupAttempt(
        result: ActivityResult,
        accountSetupAttempt: AccountSetupAttempt,
        requestSender: zzdd,
        resultFetcher: ResultFetcher,
    ) {
        val attemptId = accountSetupAttempt.name
        try {
            handleActivityResult(
                result,
                attemptId!!,
                requestSender,
            )
            return
        } catch (e: Exception) {
            logger.zze(
                KeyTable.decode("", (MaskSource.value() xor 0x57c2).toShort()) + attemptId,
                e,
            )
        }

        // Reporting the activity result failed, so the status is reported by updating the setup
        // attempt directly.
        val componentName =
            accountSetupAttempt.b()
                ?: throw IllegalArgumentException(
                    run {
                        val seed = (KeySource.value() xor 0xffffe132.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val decoder = CharDecoder.of(c)
                            codes[index] = decoder.fromValue(seed + index + decoder.toValue(c))
                            index++
                        }
                        String(codes, 0, index)
                    },
                )

        val fpi =
            zzeg
                .zzb()
                .apply {
                    zza(
                        zzee
                            .zze()
                            .apply {
                                zzg(attemptId!!)
                                // A failure: the error case with the unknown reason (wire number 1).
                                zza(
                                    zzdt
                                        .zzb()
                                        .apply {
                                            zza(zzdr.zzb)
                                        }
                                        .zzy() as zzdt,
                                )
                                zzh(
                                    zzap
                                        .zza()
                                        .apply {
                                            zza(
                                                componentName.flattenToString(),
                                            )
                                        }
                                        .zzy() as zzap,
                                )
                            }
                            .zzy() as zzee,
                    )
                }
                .zzy() as zzeg
        resultFetcher.fetchResult(fpi, zzart())
    }
}
