// Stand-in for the Nordic Android BLE library's request (no.nordicsemi.android:ble, not served by Maven Central):
// only the members that the app's Bluetooth transport calls.
package no.nordicsemi.android.ble;

import java.util.ArrayList;
import java.util.List;

public class Request {
	public interface Callback {
		void onResult(int status);
	}

	final BleManager manager;
	private final List<Callback> callbacks = new ArrayList<>();
	private Integer result;

	Request(final BleManager manager) {
		this.manager = manager;
	}

	public void enqueue() {
		manager.run(this);
	}

	/** Registers a callback for the end of the request; 0 is success, anything else a failure. */
	public synchronized void whenDone(final Callback callback) {
		if (result != null) callback.onResult(result);
		else callbacks.add(callback);
	}

	void finish(final int status) {
		final List<Callback> list;
		synchronized (this) {
			if (result != null) return;
			result = status;
			list = new ArrayList<>(callbacks);
		}
		for (final Callback c : list) c.onResult(status);
	}
}
