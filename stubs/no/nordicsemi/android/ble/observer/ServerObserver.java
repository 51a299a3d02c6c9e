// Stand-in for the Nordic Android BLE library's server observer (no.nordicsemi.android:ble, not served by Maven
// Central).
package no.nordicsemi.android.ble.observer;

import android.bluetooth.BluetoothDevice;

public interface ServerObserver {
	void onServerReady();

	void onDeviceConnectedToServer(BluetoothDevice device);

	void onDeviceDisconnectedFromServer(BluetoothDevice device);
}
