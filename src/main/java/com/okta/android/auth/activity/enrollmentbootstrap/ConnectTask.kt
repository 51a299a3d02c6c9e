package com.okta.android.auth.activity.enrollmentbootstrap

import com.okta.android.securedevicetransport.bluetooth.BluetoothServerConnection

class ConnectTask(
    private val connection: BluetoothServerConnection
) {
    suspend fun run() {
        connection.connect()
    }

}
