package com.okta.android.auth.activity

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.integrity.SeedKeyProviderB
import app.integrity.TextDecoder
import com.okta.android.auth.util.BluetoothUtil

class BluetoothPermissionsHandler(activity: ComponentActivity) {
    private val launcher: ActivityResultLauncher<Array<String>>
    private val _permissionsResultLiveData = MutableLiveData<Boolean>()
    val permissionsResultLiveData = _permissionsResultLiveData as LiveData<Boolean>

    init {
        launcher = activity.activityResultRegistry.register(
            TextDecoder.decodeText("", (SeedKeyProviderB.seed() xor 0x7b6b).toShort()),
            activity,
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            _permissionsResultLiveData.value = !it.values.contains(false)
        }
    }

    fun requestPermissions() {
        launcher.launch(BluetoothUtil.requiredPermissions)
    }
}
