package com.google.android.gms.internal.amapi

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * ActivityResultObserver to be registered with LifecycleOwner instances
 *
 * @property zza The [ActivityResultRegistry] the launcher is registered with
 * @property zzb Callback to be triggered when there is a result for the launched activity
 */
class zzat(
    @JvmField val zza: ActivityResultRegistry,
    @JvmField val zzb: (ActivityResult) -> Unit
) : DefaultLifecycleObserver {

    lateinit var zzc: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        val contract = ActivityResultContracts.StartActivityForResult()
        zzc = zza.register("", owner, contract, zzb)
    }

    override fun onStart(owner: LifecycleOwner) { /* Unused */ }

    override fun onResume(owner: LifecycleOwner) { /* Unused */ }

    override fun onPause(owner: LifecycleOwner) { /* Unused */ }

    override fun onStop(owner: LifecycleOwner) { /* Unused */ }

    override fun onDestroy(owner: LifecycleOwner) { /* Unused */ }

    /**
     * Launches [intent] through the registered launcher.
     * Throws [IllegalStateException] if [onCreate] has not registered it yet.
     */
    fun zza(intent: Intent) {
        check(zzb()) {
            ""
        }
        zzc.launch(intent)
    }

    /** Returns true once the launcher has been registered. */
    fun zzb(): Boolean = ::zzc.isInitialized

}
