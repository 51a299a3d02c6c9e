// Stand-in for the Nordic Android BLE library's request with a time-out (no.nordicsemi.android:ble, not served by
// Maven Central): only the members that the app's Bluetooth transport calls.
package no.nordicsemi.android.ble;

public class TimeoutableRequest extends Request {
	long timeout;

	TimeoutableRequest(final BleManager manager) {
		super(manager);
	}

	public TimeoutableRequest timeout(final long timeout) {
		this.timeout = timeout;
		return this;
	}
}
