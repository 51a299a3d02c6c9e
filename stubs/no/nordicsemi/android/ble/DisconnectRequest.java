// Stand-in for the Nordic Android BLE library's disconnect request (no.nordicsemi.android:ble, not served by Maven
// Central).
package no.nordicsemi.android.ble;

public class DisconnectRequest extends TimeoutableRequest {
	DisconnectRequest(final BleManager manager) {
		super(manager);
	}
}
