package com.google.android.gms.internal.amapi

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.google.android.gms.auth.managed.deviceposture.DeviceSecurityPosture
import com.google.android.managementapi.common.exceptions.InvalidArgumentException
import com.google.android.managementapi.common.model.Role
import com.google.android.managementapi.environment.EnvironmentClient
import com.google.android.managementapi.environment.model.Environment
import com.google.android.managementapi.environment.model.GetEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentResponse
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineDispatcher

class zzum(
    @JvmField val zzb: Context,
    @JvmField val zzc: zzvf,
    @JvmField val zzd: zzabt,
    @JvmField val zze: zzabu,
    @JvmField val zzf: CoroutineDispatcher
) : EnvironmentClient {

    lateinit var zzg: EnvironmentClient

    companion object {
        @JvmField
        val zza: zzabs = zzabr.zza(run {
            val key = (RandomSource2.getEntropyInt() xor 0xffff9776.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + index))
                index++
            }
            String(chars, 0, index)
        })

        init {
            listOf(
                zzbqv.zzc,
                zzbqv.zzb,
            )

            Environment.builder()
                .setAndroidDevicePolicyEnvironment(
                    Environment.AndroidDevicePolicyEnvironment.builder()
                        .setVersion(Environment.AndroidDevicePolicyEnvironment.Version.UP_TO_DATE)
                        .setState(Environment.AndroidDevicePolicyEnvironment.State.INSTALLED)
                        .build()
                )

            Environment.builder()
                .setAndroidDevicePolicyEnvironment(
                    Environment.AndroidDevicePolicyEnvironment.builder()
                        .setVersion(Environment.AndroidDevicePolicyEnvironment.Version.UP_TO_DATE)
                        .setState(Environment.AndroidDevicePolicyEnvironment.State.READY)
                        .build()
                )

            Environment.builder()
                .setAndroidDevicePolicyEnvironment(
                    Environment.AndroidDevicePolicyEnvironment.builder()
                        .setVersion(Environment.AndroidDevicePolicyEnvironment.Version.VERSION_UNSPECIFIED)
                        .setState(Environment.AndroidDevicePolicyEnvironment.State.STATE_UNSPECIFIED)
                        .build()
                )
        }

        @JvmStatic
        fun zzb(roles: List<Role>) {
            val roleTypes = roles.map { it.getRoleType() }
            if (roleTypes.isEmpty()) {
                val key = KeyTable.decode("", (KeySource.getKeyValue() xor 0x5f85).toShort())
                zza.zzd(key)
                throw InvalidArgumentException(key, null)
            }
            val rolesHaveDuplicates = roleTypes.distinct().size != roleTypes.size
            if (rolesHaveDuplicates)
                zza.zzd(CertificateUtils.decryptString("", (SeedKeyProviderB.nextKey() xor 0x29eb).toShort(), (SeedKeyProviderB.nextKey() xor 0x1cf3).toShort()) + roleTypes)
            if (rolesHaveDuplicates)
                throw InvalidArgumentException(run {
                    val key = (SeededRandom.nextInt3() xor 0x5750).toShort()
                    val chars = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        chars[index] = decoder.fromValue(key + index + decoder.toValue(codePoint))
                        index++
                    }
                    String(chars, 0, index)
                }, null)
        }
    }

    private fun zza(roles: List<Role>) {
        if (this::zzg.isInitialized) return

        zzxf.Companion

        zzg =
            if (hasAnyRole(roles)) {
                val serviceFactory = ServiceFactory2(zzb)
                val resultHelper = zzvq(zzb)
                // The DevicePolicyManager is obtained through a method looked up by reflection.
                val ownerClass = Class.forName(
                    StringDecoder.decodeClassName(
                        "",
                        (KeySource.getKeyValue() xor 0xb6).toShort(),
                        (KeySource.getKeyValue() xor 0x7f4).toShort()
                    )
                )
                val parameterType = Class.forName(KeyTable.decodeType("", (IntSource.getIntValue() xor 0x2204).toShort()))
                val methodName = run {
                    val first = (RandomSource2.getEntropyInt() xor 0xffffd69e.toInt()).toShort()
                    val second = (RandomSource2.getEntropyInt() xor 0xffffb94e.toInt()).toShort()
                    val chars = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        chars[index] = decoder.fromValue(first + index + decoder.toValue(codePoint) + second)
                        index++
                    }
                    String(chars, 0, index)
                }
                val method = ownerClass.getMethod(methodName, parameterType)
                val service = try {
                    method.isAccessible = true
                    method.invoke(zzb, DevicePolicyManager::class.java)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val manager = checkNotNull(service as DevicePolicyManager?) {
                    CertificateUtils.decryptStringShort("", (RegisterBank.getHashSeed() xor 0xffffbc63.toInt()).toShort())
                }

                zzxf(
                    zzb,
                    zzf,
                    serviceFactory,
                    resultHelper,
                    manager,
                    zzvf(zzb),
                    StateStore
                )
            } else {
                zzve.Companion
                if (!roles.zza())
                    throw InvalidArgumentException(((CertUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffaad6.toInt()).toShort())) + roles), null)
                zzve(
                    zzb,
                    zzc,
                    zzd,
                    zze,
                    zzf,
                    DeviceSecurityPosture.getClient(zzb),

                    zzve.Companion::zza
                )
            }
    }

    override suspend fun getEnvironment(request: GetEnvironmentRequest): Environment {
        zzb(request.roles)
        zza(request.roles)
        return zzg.getEnvironment(request)
    }

    override fun getEnvironmentAsync(
        request: GetEnvironmentRequest
    ): ListenableFuture<Environment> {

        zza(request.roles)
        return zzg.getEnvironmentAsync(request)
    }

    override suspend fun prepareEnvironment(
        request: PrepareEnvironmentRequest,
        installingComponent: ComponentName
    ): PrepareEnvironmentResponse {
        zzb(request.roles)
        zza(request.roles)
        return zzg.prepareEnvironment(request, installingComponent)
    }

    override fun prepareEnvironmentAsync(
        request: PrepareEnvironmentRequest,
        installingComponent: ComponentName
    ): ListenableFuture<PrepareEnvironmentResponse> {
        zzb(request.roles)
        zza(request.roles)
        return zzg.prepareEnvironmentAsync(request, installingComponent)
    }
}
