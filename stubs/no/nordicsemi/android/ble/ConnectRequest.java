// Stand-in for the Nordic Android BLE library's connect request (no.nordicsemi.android:ble, not served by Maven
// Central): only the members that the app's Bluetooth transport calls.
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

public class ConnectRequest extends TimeoutableRequest {
	final BluetoothDevice device;
	int retries;
	int retryDelay;
	boolean autoConnect;

	ConnectRequest(final BleManager manager, final BluetoothDevice device) {
		super(manager);
		this.device = device;
	}

	public ConnectRequest retry(final int count, final int delayMillis) {
		retries = count;
		retryDelay = delayMillis;
		return this;
	}

	public ConnectRequest useAutoConnect(final boolean autoConnect) {
		this.autoConnect = autoConnect;
		return this;
	}
}
