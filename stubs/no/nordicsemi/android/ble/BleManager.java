// Stand-in for the Nordic Android BLE library's connection manager (no.nordicsemi.android:ble, not served by Maven
// Central): connects through the platform's BluetoothGatt (or an opened BleServerManager) and reports its state;
// only the members that the app's Bluetooth transport calls.
package no.nordicsemi.android.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint("MissingPermission")
public abstract class BleManager {
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_INITIALIZING = 2;
	public static final int STATE_READY = 3;
	public static final int STATE_DISCONNECTING = 4;
	public static final int STATE_DISCONNECTED = 0;

	public interface StateListener {
		void onStateChanged(int state, int reason);
	}

	private final Context context;
	private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();
	private BleServerManager server;
	private BluetoothGatt gatt;
	private BluetoothDevice device;
	private ConnectRequest pendingConnect;
	private volatile int state = STATE_DISCONNECTED;

	public BleManager(final Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public Context getContext() {
		return context;
	}

	public int getMinLogPriority() {
		return Log.INFO;
	}

	public void log(final int priority, final String message) {
		Log.println(priority, "BleManager", message);
	}

	protected void onServicesInvalidated() {
	}

	/** Client side: the services of the remote device are discovered; set up before the connection is ready. */
	protected void initialize(final BluetoothGatt gatt) {
	}

	/** Data that the remote side sent: a notification (client) or a write to the server's characteristic. */
	protected void onDataReceived(final BluetoothGattCharacteristic characteristic, final byte[] value) {
	}

	/** Server side: the connected client turned notifications of a characteristic on or off. */
	protected void onNotificationsEnabled(final BluetoothGattCharacteristic characteristic, final boolean enabled) {
	}

	/**
	 * Sends data to the remote side: a write without response (client) or a notification (server).
	 * @return whether the data was handed to the platform
	 */
	@SuppressWarnings("deprecation")
	protected final boolean writeCharacteristic(final BluetoothGattCharacteristic characteristic, final byte[] data) {
		if (characteristic == null || data == null) return false;
		if (gatt != null) {
			characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
			characteristic.setValue(data);
			return gatt.writeCharacteristic(characteristic);
		}
		if (server != null && server.getServer() != null && device != null) {
			characteristic.setValue(data);
			return server.getServer().notifyCharacteristicChanged(device, characteristic, false);
		}
		return false;
	}

	/** Client side: turns notifications of the characteristic on (the remote's CCCD is written). */
	@SuppressWarnings("deprecation")
	protected final boolean enableNotifications(final BluetoothGattCharacteristic characteristic) {
		if (gatt == null || characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) return false;
		final android.bluetooth.BluetoothGattDescriptor cccd =
				characteristic.getDescriptor(BleServerManager.CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID);
		if (cccd == null) return true;
		cccd.setValue(android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		return gatt.writeDescriptor(cccd);
	}

	void serverWrite(final BluetoothGattCharacteristic characteristic, final byte[] value) {
		onDataReceived(characteristic, value);
	}

	void serverNotifications(final BluetoothGattCharacteristic characteristic, final boolean enabled) {
		onNotificationsEnabled(characteristic, enabled);
	}

	public final BluetoothDevice getBluetoothDevice() {
		return device;
	}

	public final int getConnectionState() {
		return state;
	}

	public final void addStateListener(final StateListener listener) {
		listeners.add(listener);
	}

	public final void removeStateListener(final StateListener listener) {
		listeners.remove(listener);
	}

	public final void useServer(final BleServerManager server) {
		this.server = server;
	}

	public final ConnectRequest connect(final BluetoothDevice device) {
		return new ConnectRequest(this, device);
	}

	public final DisconnectRequest disconnect() {
		return new DisconnectRequest(this);
	}

	public final void cancelQueue() {
		final ConnectRequest request = pendingConnect;
		pendingConnect = null;
		if (request != null) request.finish(-1);
	}

	void run(final Request request) {
		if (request instanceof ConnectRequest) {
			final ConnectRequest connect = (ConnectRequest) request;
			device = connect.device;
			pendingConnect = connect;
			setState(STATE_CONNECTING, 0);
			if (server != null) {
				server.attach(this);
				if (server.getServer() == null || !server.getServer().connect(device, connect.autoConnect)) fail();
			} else {
				gatt = device.connectGatt(context, connect.autoConnect, callback);
				if (gatt == null) fail();
			}
		} else if (request instanceof DisconnectRequest) {
			setState(STATE_DISCONNECTING, 0);
			if (gatt != null) {
				gatt.disconnect();
				gatt.close();
				gatt = null;
			} else if (server != null && server.getServer() != null && device != null) {
				server.getServer().cancelConnection(device);
			}
			disconnected(0);
			request.finish(0);
		} else {
			request.finish(0);
		}
	}

	private void fail() {
		final ConnectRequest request = pendingConnect;
		pendingConnect = null;
		setState(STATE_DISCONNECTED, -1);
		if (request != null) request.finish(-1);
	}

	void connected() {
		setState(STATE_INITIALIZING, 0);
		if (gatt != null) initialize(gatt);
		setState(STATE_READY, 0);
		final ConnectRequest request = pendingConnect;
		pendingConnect = null;
		if (request != null) request.finish(0);
	}

	void disconnected(final int reason) {
		if (state == STATE_DISCONNECTED) return;
		onServicesInvalidated();
		setState(STATE_DISCONNECTED, reason);
		final ConnectRequest request = pendingConnect;
		pendingConnect = null;
		if (request != null) request.finish(-1);
	}

	private void setState(final int state, final int reason) {
		this.state = state;
		if (getMinLogPriority() <= Log.DEBUG) log(Log.DEBUG, "state " + state);
		for (final StateListener l : listeners) l.onStateChanged(state, reason);
	}

	private final BluetoothGattCallback callback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
			if (newState == BluetoothProfile.STATE_CONNECTED) g.discoverServices();
			else if (newState == BluetoothProfile.STATE_DISCONNECTED) disconnected(status);
		}

		@Override
		public void onServicesDiscovered(final BluetoothGatt g, final int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) connected();
			else fail();
		}

		@Override
		@SuppressWarnings("deprecation")
		public void onCharacteristicChanged(final BluetoothGatt g, final BluetoothGattCharacteristic characteristic) {
			onDataReceived(characteristic, characteristic.getValue());
		}
	};
}
