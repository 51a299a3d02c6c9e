package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

public abstract class BleRequestHandler implements Scheduler {

	public abstract void reset();

	public abstract void release();

	public abstract void enqueue(final Request request);

	public abstract void execute(final BluetoothDevice device, final TimeoutableRequest request);
}
