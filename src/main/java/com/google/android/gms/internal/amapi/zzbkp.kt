package com.google.android.gms.internal.amapi

import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.Status
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The stubs' calls: one request, one response, the failure thrown as [zzaty]. */
object zzbkp {
    @JvmStatic
    suspend fun zza(channel: zzans, method: zzary, request: Any, options: zzanr, headers: zzart): Any =
        suspendCancellableCoroutine { continuation ->
            val call: ClientCall<Any, Any> = channel.newCall(method.zzh(), options.zzb)
            var response: Any? = null
            call.start(object : ClientCall.Listener<Any>() {
                override fun onMessage(message: Any) {
                    response = message
                }

                override fun onClose(status: Status, trailers: Metadata) {
                    val result = response
                    if (status.isOk && result != null) {
                        continuation.resume(result)
                    } else {
                        val failure = if (status.isOk) Status.INTERNAL.withDescription("no response") else status
                        continuation.resumeWithException(zzaty(zzatx(failure), zzart(trailers)))
                    }
                }
            }, headers.zzb)
            continuation.invokeOnCancellation { call.cancel("cancelled", it) }
            try {
                call.request(2)
                call.sendMessage(request)
                call.halfClose()
            } catch (e: RuntimeException) {
                // the call closes with the failure, which onClose passes on
                call.cancel(null, e)
            }
        }
}
