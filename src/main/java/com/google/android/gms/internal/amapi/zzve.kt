package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import com.google.android.gms.auth.managed.deviceposture.DeviceSecurityPostureClient
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentException
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentResponse as PostureResponse
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentRequest as PostureRequest
import com.google.android.gms.tasks.Task
import com.google.android.managementapi.common.exceptions.InternalException
import com.google.android.managementapi.common.exceptions.InvalidArgumentException
import com.google.android.managementapi.common.model.Role
import com.google.android.managementapi.environment.EnvironmentClient
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyAppNotInstalledException
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyInstallConsentDeclinedException
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyInstallConsentDismissedException
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyInstallOrUpdateRecoverableException
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyInstallOrUpdateUnrecoverableException
import com.google.android.managementapi.environment.model.Environment
import com.google.android.managementapi.environment.model.GetEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentResponse
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The environment client for the roles other than the DPC's: reads the policy app's environment from its service
 * ([zzvf]) and prepares it through Google Play services' [DeviceSecurityPostureClient], whose consent callback
 * ([zzuz]) tells the app's notification service ([zza] builds its stub) that the user accepted the install.
 */
class zzve(
    private val zzj: Context,
    private val zzk: zzvf,
    private val zzl: zzabt,
    private val zzm: zzabu,
    private val zzn: CoroutineDispatcher,
    private val zzo: DeviceSecurityPostureClient,
    private val zzp: (Context, ComponentName?) -> zzxz?,
) : EnvironmentClient {

    companion object {
        private val zzc: zzabs = zzabr.zza(zzve::class.java.simpleName)

        // The roles that this client serves.
        private val zzd = setOf(Role.RoleType.IDENTITY_PROVIDER)

        private val zze = environment(
            Environment.AndroidDevicePolicyEnvironment.State.READY,
            Environment.AndroidDevicePolicyEnvironment.Version.UP_TO_DATE,
        )

        private fun environment(
            state: Environment.AndroidDevicePolicyEnvironment.State,
            version: Environment.AndroidDevicePolicyEnvironment.Version,
        ): Environment =
            Environment.builder()
                .setAndroidDevicePolicyEnvironment(
                    Environment.AndroidDevicePolicyEnvironment.builder().setVersion(version).setState(state).build()
                )
                .build()

        /** The stub of the app's notification service, which takes the consent events; none without one. */
        @JvmStatic
        fun zza(context: Context, component: ComponentName?): zzxz? =
            component?.let { zzxz(zzabq.zzb(context, it, null), zzanr.zza) }

        @JvmStatic
        fun zzb(): zzabs = zzc

        @JvmStatic
        fun zzg(): Set<Role.RoleType> = zzd

        /** Reports a failed preparation with its failure details. */
        @JvmStatic
        fun zzh(client: zzve, context: zzang, failure: zzbpn) {
            client.zzq(context) { it.zzb(failure) }
        }

        @JvmStatic
        fun zzi(client: zzve): CoroutineScope = CoroutineScope(client.zzn)
    }

    // One preparation event (start, success or failure) for the environment API.
    private fun zzq(context: zzang, set: (zzbpj) -> Unit) {
        val event = zzbpu.zzc()
        event.zza(zzbqv.zzb)
        set(event)
        zzl.zzf(event.zzy() as zzbpu, context)
    }

    override suspend fun getEnvironment(request: GetEnvironmentRequest): Environment {
        val context = zzabu.zza(zzanf.zze)
        val entries = zzxq.zza()
        entries.zza(zzxo.zza(request.roles))
        val builder = (zzwd.zza.convert(entries.zzy() as zzxq) as zzyt).zzao() as zzys
        builder.zzb(context)
        val answer =
            try {
                zzk.zza(builder.zzy() as zzyt) as zzyh
            } catch (e: zzaty) {
                zzc.zze(zzve::class.java.simpleName, e)
                if (e.zzb().zzb() == zzatx.zzj.zzb()) throw AndroidDevicePolicyAppNotInstalledException(e)
                throw InternalException(e)
            }
        // The service's state and version by their wire numbers (the public enums' order).
        val state =
            Environment.AndroidDevicePolicyEnvironment.State.values().getOrNull(
                if (answer.zzb() == zzyf.zzd) 0 else answer.zzb().zza()
            ) ?: Environment.AndroidDevicePolicyEnvironment.State.STATE_UNSPECIFIED
        val version =
            Environment.AndroidDevicePolicyEnvironment.Version.values().getOrNull(
                if (answer.zzc() == zzyg.zzd) 0 else answer.zzc().zza()
            ) ?: Environment.AndroidDevicePolicyEnvironment.Version.VERSION_UNSPECIFIED
        return environment(state, version)
    }

    override fun getEnvironmentAsync(request: GetEnvironmentRequest): ListenableFuture<Environment> =
        CoroutineScope(zzn).future { getEnvironment(request) }

    override suspend fun prepareEnvironment(
        request: PrepareEnvironmentRequest,
        installingComponent: ComponentName,
    ): PrepareEnvironmentResponse {
        val context = zzabu.zza(zzanf.zze)
        zzq(context) { it.zzc(zzbpp.zzd()) }
        val current =
            try {
                getEnvironment(GetEnvironmentRequest.builder().setRoles(request.roles).build())
                    .androidDevicePolicyEnvironment
            } catch (e: AndroidDevicePolicyAppNotInstalledException) {
                null
            }
        if (current != null &&
            current.state == Environment.AndroidDevicePolicyEnvironment.State.READY &&
            current.version == Environment.AndroidDevicePolicyEnvironment.Version.UP_TO_DATE
        ) {
            zzq(context) { it.zzd(zzbpt.zzd()) }
            return PrepareEnvironmentResponse.builder().setEnvironment(zze).build()
        }
        val operation =
            if (current == null ||
                current.state == Environment.AndroidDevicePolicyEnvironment.State.NOT_INSTALLED
            ) PostureRequest.INSTALL_DEVICE_POLICY_APP
            else PostureRequest.UPDATE_DEVICE_POLICY_APP
        val callback = zzuz(zzp(zzj, installingComponent), this, context)
        try {
            zzr(zzo.prepareEnvironment(PostureRequest(operation), callback))
        } catch (e: PrepareEnvironmentException) {
            zzur(this, context).invoke(zzwc.zzb(e.response))
            throw zzs(e.response, e)
        } catch (e: Exception) {
            zzc.zze(zzve::class.java.simpleName, e)
            zzq(context) { it.zzb(zzwc.zzb(PostureResponse(-1))) }
            throw InternalException(e)
        }
        zzq(context) { it.zzd(zzbpt.zzd()) }
        return PrepareEnvironmentResponse.builder().setEnvironment(zze).build()
    }

    override fun prepareEnvironmentAsync(
        request: PrepareEnvironmentRequest,
        installingComponent: ComponentName,
    ): ListenableFuture<PrepareEnvironmentResponse> =
        CoroutineScope(zzn).future { prepareEnvironment(request, installingComponent) }

    // Waits for the Play services task.
    private suspend fun <T> zzr(task: Task<T>): T = suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener { done ->
            val error = done.exception
            if (error == null) cont.resume(done.result) else cont.resumeWithException(error)
        }
    }

    // The exception for a failed preparation's status.
    private fun zzs(response: PostureResponse, cause: Exception): Exception =
        when (response.statusCode) {
            PostureResponse.DEVICE_POLICY_APP_NOT_INSTALLED -> AndroidDevicePolicyAppNotInstalledException(cause)
            PostureResponse.INSTALL_DEVICE_POLICY_APP_UNRECOVERABLE_FAILURE,
            PostureResponse.UPDATE_DEVICE_POLICY_APP_UNRECOVERABLE_FAILURE ->
                AndroidDevicePolicyInstallOrUpdateUnrecoverableException(cause)
            PostureResponse.INSTALL_DEVICE_POLICY_APP_RECOVERABLE_FAILURE,
            PostureResponse.UPDATE_DEVICE_POLICY_APP_RECOVERABLE_FAILURE ->
                AndroidDevicePolicyInstallOrUpdateRecoverableException(cause)
            PostureResponse.INVALID_ARGUMENT_DEVICE_POLICY_OPERATION -> InvalidArgumentException(cause.toString(), cause)
            PostureResponse.INSTALL_CONSENT_USER_DECLINED -> AndroidDevicePolicyInstallConsentDeclinedException(cause)
            PostureResponse.INSTALL_CONSENT_DISMISSED -> AndroidDevicePolicyInstallConsentDismissedException(cause)
            else -> InternalException(cause)
        }
}
