package com.okta.android.auth.security.unmanagedchecks

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.android.managementapi.common.model.Role
import com.google.android.managementapi.device.DeviceClientFactory
import com.google.android.managementapi.device.model.Device
import com.google.android.managementapi.device.model.GetDeviceRequest
import com.google.android.managementapi.environment.EnvironmentClient
import com.google.android.managementapi.environment.EnvironmentClientFactory
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyInstallConsentDeclinedException
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyInstallConsentDismissedException
import com.google.android.managementapi.environment.model.Environment
import com.google.android.managementapi.environment.model.GetEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.util.NonfatalException
import com.okta.android.auth.util.getTAG
import com.okta.devices.api.time.DeviceClock
import com.okta.lib.android.common.annotation.ApplicationContext
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import javax.inject.Singleton
import stringguard.BiasSource
import stringguard.CodePointCursor
import stringguard.FlipDecoder
import stringguard.GlyphCodec
import stringguard.MaskSource
import stringguard.MixDecoder
import stringguard.OffsetSource
import stringguard.PadSource
import stringguard.PairDecoder
import stringguard.RotateDecoder
import stringguard.SaltSource
import stringguard.ShiftSource
import stringguard.ShuffleDecoder
import stringguard.SpinDecoder
import stringguard.StepSource
import stringguard.SwapDecoder
import stringguard.TableDecoder
import stringguard.TweakSource
import stringguard.WeaveDecoder
import timber.log.Timber

/**
 * Handles interactions with the Android Management API.
 */
@Singleton
class AmapiHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceClock: DeviceClock,
) {

    sealed interface RemediationType {
        data object Applink : RemediationType {
            override fun toString(): String = ShuffleDecoder.decode(
                "",
                (BiasSource.value() xor 0x58fb).toShort(),
                (BiasSource.value() xor 0x786b).toShort(),
            )
        }

        data object Loopback : RemediationType {
            override fun toString(): String {
                val base = (SaltSource.value() xor 0xffff8f4c.toInt()).toShort().toInt()
                val step = (SaltSource.value() xor 0xffffee95.toInt()).toShort().toInt()
                return rebuildString("") { offset, index ->
                    offset - (TableDecoder.KEY_TABLE[index % TableDecoder.KEY_TABLE.size].toInt() xor (index * step + base))
                }
            }
        }

        data object BackgroundJob : RemediationType {
            override fun toString(): String {
                return WeaveDecoder.decode(
                    "",
                    (OffsetSource.value() xor 0xffffec0d.toInt()).toShort(),
                    (OffsetSource.value() xor 0xffffd36b.toInt()).toShort(),
                )
            }
        }

        data object Settings : RemediationType {
            override fun toString(): String {
                return TableDecoder.recover("", (BiasSource.value() xor 0x4097).toShort())
            }
        }
    }

    sealed interface PrepareResult {
        data object Success : PrepareResult {
            override fun toString(): String {
                val key = (TweakSource.value() xor 0xffffcbce.toInt()).toShort().toInt()
                return rebuildString("") { offset, index -> key + key + key + index + offset }
            }
        }

        data object AppAlreadyPrepared : PrepareResult {
            override fun toString(): String {
                val key = (ShiftSource.value() xor 0xffffa2dd.toInt()).toShort().toInt()
                return rebuildString("") { offset, index -> offset - (key + key + index) }
            }
        }

        data class Failure(val exception: Throwable) : PrepareResult {
            override fun toString(): String {
                return buildString {
                    append(
                        SwapDecoder.decode(
                            "",
                            (StepSource.value() xor 0x7ac).toShort(),
                            (StepSource.value() xor 0x1d9a).toShort(),
                        ),
                    )
                    append(exception)
                    val first = (OffsetSource.value() xor 0xfffff351.toInt()).toShort().toInt()
                    val second = (OffsetSource.value() xor 0xfffff4d3.toInt()).toShort().toInt()
                    append(rebuildString("") { offset, index -> offset - (first + index) - second })
                }
            }
        }
    }

    private val notificationServiceComponentName = ComponentName(context, AmapiNotificationReceiverService::class.java)

    private val roles =
        listOf(
            Role.builder()
                .setRoleType(Role.RoleType.IDENTITY_PROVIDER)
                .build(),
        )

    suspend fun getDevice(): Result<Device> {
        return runCatching {
            val request = GetDeviceRequest.getDefaultInstance()
            val deviceClient = DeviceClientFactory.create(context)
            deviceClient.getDeviceAwait(request)
        }
    }

    suspend fun getState(): Result<Environment.AndroidDevicePolicyEnvironment.State> {
        return runCatching {
            val environmentClient = EnvironmentClientFactory.create(context)
            getAdpEnvironment(environmentClient).state
        }
    }

    suspend fun getVersion(): Result<Environment.AndroidDevicePolicyEnvironment.Version> {
        return runCatching {
            val environmentClient = EnvironmentClientFactory.create(context)
            getAdpEnvironment(environmentClient).version
        }
    }

    private fun getAppVersionName(context: Context, packageName: String): String {
        return try {
            val contextClass = Class.forName(
                MixDecoder.unshift(
                    "",
                    (OffsetSource.value() xor 0xffffed00.toInt()).toShort(),
                    (OffsetSource.value() xor 0xffffdd45.toInt()).toShort(),
                ),
            )
            val managerGetterKey = (StepSource.value() xor 0x598f).toShort().toInt()
            val managerGetter = contextClass.getMethod(
                rebuildString("") { offset, index -> offset - (managerGetterKey + managerGetterKey + index) },
            )
            val packageManager = try {
                managerGetter.isAccessible = true
                managerGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as PackageManager

            val managerClass = Class.forName(FlipDecoder.flip("", (PadSource.value() xor 0x44a).toShort()))
            val parameterKey = (StepSource.value() xor 0x708a).toShort().toInt()
            val parameterTypes = arrayOf(
                Class.forName(
                    rebuildString("") { offset, index -> offset - (parameterKey + parameterKey + parameterKey + index) },
                ),
                Integer.TYPE,
            )
            val packageInfoGetter = managerClass.getMethod(
                SwapDecoder.decode(
                    "",
                    (BiasSource.value() xor 0x3c7a).toShort(),
                    (BiasSource.value() xor 0x14d9).toShort(),
                ),
                *parameterTypes,
            )
            val packageInfo = try {
                packageInfoGetter.isAccessible = true
                packageInfoGetter.invoke(packageManager, packageName, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as PackageInfo
            packageInfo.versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: Exception) {
            val tag = getTAG()
            val message = RotateDecoder.rotate(
                "",
                (BiasSource.value() xor 0x74ce).toShort(),
                (BiasSource.value() xor 0x5987).toShort(),
            ) + packageName
            if (Timber.treeCount > 0) {
                Timber.tag(tag).e(e, message)
            }
            ""
        }
    }

    suspend fun prepareAdp(remediationType: RemediationType): PrepareResult {
        return try {
            val environmentClient = EnvironmentClientFactory.create(context)
            val environment = getAdpEnvironment(environmentClient)
            val state = environment.state
            val version = environment.version
            val startTime = deviceClock.currentTimeMillis()

            if (state == Environment.AndroidDevicePolicyEnvironment.State.READY &&
                version == Environment.AndroidDevicePolicyEnvironment.Version.UP_TO_DATE
            ) {
                val tag = getTAG()
                val messageKey = (BiasSource.value() xor 0x2de6).toShort().toInt()
                val nonfatal = NonfatalException(
                    rebuildString("") { offset, index -> messageKey + messageKey + index + offset },
                )
                if (Timber.treeCount > 0) {
                    Timber.w(nonfatal, tag)
                }
                return PrepareResult.AppAlreadyPrepared
            }

            if (state == Environment.AndroidDevicePolicyEnvironment.State.NOT_INSTALLED) {
                AmapiNotificationReceiverService.installPromptSuccessLogger = {
                    val durationMs = deviceClock.currentTimeMillis() - startTime
                    val properties = mapOf(
                        FlipDecoder.fold("", (SaltSource.value() xor 0xfffffee6.toInt()).toShort()) to durationMs.toString(),
                        ShuffleDecoder.decode(
                            "",
                            (BiasSource.value() xor 0x2bd6).toShort(),
                            (BiasSource.value() xor 0x1bf4).toShort(),
                        ) to remediationType.toString(),
                    )
                    val eventBase = (ShiftSource.value() xor 0xfffff5e2.toInt()).toShort().toInt()
                    val eventStep = (ShiftSource.value() xor 0xfffff71e.toInt()).toShort().toInt()
                    OktaAnalytics.trackEvent(
                        eventName = rebuildString("") { offset, index -> ((index * eventStep) xor eventBase) + offset },
                        eventProperties = properties,
                    )
                }
            }

            val prepareRequest =
                PrepareEnvironmentRequest.builder()
                    .setRoles(
                        roles,
                    ).build()

            val prepareResult =
                runCatching {
                    environmentClient.prepareEnvironment(
                        prepareRequest,
                        notificationServiceComponentName,
                    )
                }

            val remediationTypeFirst = (PadSource.value() xor 0xabf).toShort().toInt()
            val remediationTypeSecond = (PadSource.value() xor 0x1ff0).toShort().toInt()
            val remediationTypeLabel =
                rebuildString("") { offset, index -> remediationTypeFirst + index + offset - remediationTypeSecond }

            prepareResult.exceptionOrNull()?.let { exception ->
                val consentDismissed =
                    exception is AndroidDevicePolicyInstallConsentDismissedException

                val consentLabelKey = (BiasSource.value() xor 0x57c).toShort().toInt()
                val consentLabel =
                    rebuildString("") { offset, index ->
                        offset - (consentLabelKey + consentLabelKey + consentLabelKey + index)
                    }

                val consentEventFirst = (PadSource.value() xor 0x3184).toShort().toInt()
                val consentEventSecond = (PadSource.value() xor 0x7d3b).toShort().toInt()
                val consentEvent =
                    rebuildString("") { offset, index -> offset - (consentEventFirst + index) + consentEventSecond }

                when {
                    consentDismissed -> {
                        val dismissedKey = (BiasSource.value() xor 0x1423).toShort().toInt()
                        OktaAnalytics.trackEvent(
                            eventName = consentEvent,
                            eventProperties = mapOf(
                                consentLabel to rebuildString("") { offset, index -> dismissedKey + index + offset },
                                remediationTypeLabel to remediationType.toString(),
                            ),
                        )
                    }

                    exception is AndroidDevicePolicyInstallConsentDeclinedException -> {
                        OktaAnalytics.trackEvent(
                            eventName = consentEvent,
                            eventProperties = mapOf(
                                consentLabel to MixDecoder.unscramble(
                                    "",
                                    (StepSource.value() xor 0x3854).toShort(),
                                    (StepSource.value() xor 0x204d).toShort(),
                                ),
                                remediationTypeLabel to remediationType.toString(),
                            ),
                        )
                    }

                    else -> {
                        val errorEventFirst = (MaskSource.value() xor 0x5e93).toShort().toInt()
                        val errorEventSecond = (MaskSource.value() xor 0x1cf5).toShort().toInt()
                        val exceptionKey = (PadSource.value() xor 0x4187).toShort().toInt()
                        val stackTraceBase = (SaltSource.value() xor 0xfffff878.toInt()).toShort().toInt()
                        val stackTraceStep = (SaltSource.value() xor 0xffffeb82.toInt()).toShort().toInt()
                        val appVersionKey = (SaltSource.value() xor 0xffffa46f.toInt()).toShort().toInt()

                        OktaAnalytics.trackEvent(
                            eventName = rebuildString("") { offset, index -> offset - (errorEventFirst + index) - errorEventSecond },
                            eventProperties = mapOf(
                                rebuildString("") { offset, index ->
                                    exceptionKey + exceptionKey + exceptionKey + index + offset
                                } to exception::class.simpleName.orEmpty(),
                                rebuildString("") { offset, index ->
                                    offset - ((index * stackTraceStep) xor stackTraceBase)
                                } to exception.stackTraceToString(),
                                WeaveDecoder.decode(
                                    "",
                                    (MaskSource.value() xor 0x63c6).toShort(),
                                    (MaskSource.value() xor 0x5b10).toShort(),
                                ) to state.name,
                                SpinDecoder.decode(
                                    "",
                                    (BiasSource.value() xor 0x172d).toShort(),
                                    (BiasSource.value() xor 0x4318).toShort(),
                                ) to version.name,
                                rebuildString("") { offset, index -> offset - (appVersionKey + index) } to getAppVersionName(
                                    context,
                                    PairDecoder.decode(
                                        "",
                                        (SaltSource.value() xor 0xffffc412.toInt()).toShort(),
                                        (SaltSource.value() xor 0xffffc6fb.toInt()).toShort(),
                                    ),
                                ),
                                MixDecoder.unmask("", (OffsetSource.value() xor 0xfffffc76.toInt()).toShort()) to getAppVersionName(
                                    context,
                                    RotateDecoder.rotateOnce("", (TweakSource.value() xor 0xffffb405.toInt()).toShort()),
                                ),
                            ),
                        )
                    }
                }
                throw exception
            }

            val durationMs = deviceClock.currentTimeMillis() - startTime

            if (state == Environment.AndroidDevicePolicyEnvironment.State.INSTALLED ||
                state == Environment.AndroidDevicePolicyEnvironment.State.READY
            ) {
                val successEventKey = (BiasSource.value() xor 0x2f9f).toShort().toInt()
                OktaAnalytics.trackEvent(
                    eventName = rebuildString("") { offset, index -> offset - (successEventKey + successEventKey + index) },
                    eventProperties = mapOf(
                        FlipDecoder.flip("", (PadSource.value() xor 0x18da).toShort()) to durationMs.toString(),
                        remediationTypeLabel to remediationType.toString(),
                    ),
                )
            }

            AmapiNotificationReceiverService.reset()
            PrepareResult.Success
        } catch (e: Throwable) {
            AmapiNotificationReceiverService.reset()
            PrepareResult.Failure(e)
        }
    }

    private suspend fun getAdpEnvironment(
        environmentClient: EnvironmentClient,
    ): Environment.AndroidDevicePolicyEnvironment {
        val getEnvironmentRequest =
            GetEnvironmentRequest.getDefaultInstance().toBuilder().setRoles(roles).build()
        return environmentClient.getEnvironment(getEnvironmentRequest).androidDevicePolicyEnvironment!!
    }

    companion object {
        @JvmField
        val GMS_CORE_PACKAGE: String = PairDecoder.decode(
            "",
            (SaltSource.value() xor 0xffff81ec.toInt()).toShort(),
            (SaltSource.value() xor 0xffffd30f.toInt()).toShort(),
        )

        @JvmField
        val ADP_PACKAGE: String = run {
            val key = (MaskSource.value() xor 0x207b).toShort().toInt()
            rebuildString("") { offset, index -> (key xor index) + offset }
        }
    }
}

/**
 * Rebuilds a string code point by code point, mapping each decoded offset and its index
 * through [transform].
 */
private inline fun rebuildString(encoded: String, transform: (offset: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = GlyphCodec.of(codePoint)
        codePoints[index] = codec.fromOffset(transform(codec.toOffset(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
