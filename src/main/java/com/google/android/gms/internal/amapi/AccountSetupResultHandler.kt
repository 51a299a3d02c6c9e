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
internal object AccountSetupResultHandler {
    suspend fun handleActivityResult(
        result: ActivityResult,
        attemptId: String,
        requestSender: RequestSender,
    ) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                logger.logInfo(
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
                            Payload.newBuilder()
                        )
                    fpi.setAccountSetupAttempt(attemptId)

                    val pairBuilder =
                        Pair2.newBuilder().apply {
                            setKey(key)
                            setValue(value)
                        }
                    val pair = pairBuilder.build()

                    fpi.apply {
                        setPair(pair as Pair2)
                    }
                    val fpi1 = fpi.build()
                    requestSender.sendBatch(fpi1)
                } else {
                    val builtFpi =
                        AuthStateFactory
                            .wrap(
                                Payload.newBuilder(),
                            )
                            .apply {
                                setAccountSetupAttempt(attemptId)
                                setGoogleAuthenticationError(
                                    StatusFactory
                                        .wrap(
                                            Config5.newBuilder(),
                                        )
                                        .build(),
                                )
                            }
                            .build()
                    requestSender.sendBatch(builtFpi)
                }
            }
            Activity.RESULT_FIRST_USER -> {
                logger.logInfo(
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
                            Payload.newBuilder(),
                        )
                        .apply {
                            setAccountSetupAttempt(attemptId)
                            setGoogleAuthenticationSkipped(Marker4.newBuilder().build() as Marker4)
                        }
                        .build()
                requestSender.sendBatch(cancelledFpi)
            }
            else -> {
                logger.logWarning(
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
                            Payload.newBuilder(),
                        )
                        .apply {
                            setAccountSetupAttempt(attemptId)
                            setGoogleAuthenticationError(
                                StatusFactory
                                    .wrap(
                                        Config5.newBuilder(),
                                    )
                                    .build(),
                            )
                        }
                        .build()
                requestSender.sendBatch(errorFpi)
            }
        }
    }

    suspend fun reportSetupAttempt(
        result: ActivityResult,
        accountSetupAttempt: AccountSetupAttempt,
        requestSender: RequestSender,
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
            logger.logWarningWithThrowable(
                KeyTable.decode("", (MaskSource.value() xor 0x57c2).toShort()) + attemptId,
                e,
            )
        }

        // Reporting the activity result failed, so the status is reported by updating the setup
        // attempt directly.
        val componentName =
            accountSetupAttempt.componentName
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
            Config4
                .newBuilder()
                .apply {
                    setSettings(
                        PolicyEnvelope
                            .newBuilder()
                            .apply {
                                setName(attemptId!!)
                                setStatus(
                                    AttemptStatus
                                        .newBuilder()
                                        .apply {
                                            setCode(AttemptStatusCode.FAILURE)
                                        }
                                        .build() as AttemptStatus,
                                )
                                setAppInfo(
                                    ComponentWrapperFactory
                                        .createWrapper(
                                            ComponentWrapper.build(),
                                        )
                                        .apply {
                                            setFlattenedComponentName(
                                                componentName.flattenToString(),
                                            )
                                        }
                                        .build(),
                                )
                            }
                            .build() as PolicyEnvelope,
                    )
                }
                .build() as Config4
        resultFetcher.fetchResult(fpi, MigrationCallOptions())
    }
}
