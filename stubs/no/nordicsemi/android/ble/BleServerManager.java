// Stand-in for the Nordic Android BLE library's GATT server manager (no.nordicsemi.android:ble, not served by Maven
// Central): opens the platform's BluetoothGattServer with the services that the subclass gives; only the members
// that the app's Bluetooth transport calls.
package no.nordicsemi.android.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import no.nordicsemi.android.ble.observer.ServerObserver;

@SuppressLint("MissingPermission")
public abstract class BleServerManager {
	public static final UUID CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	public static final UUID CHARACTERISTIC_USER_DESCRIPTION_DESCRIPTOR_UUID = UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");

	private final Context context;
	private final CopyOnWriteArrayList<BleManager> managers = new CopyOnWriteArrayList<>();
	private BluetoothGattServer server;
	private ServerObserver observer;

	public BleServerManager(final Context context) {
		this.context = context;
	}

	protected abstract List<BluetoothGattService> initializeServer();

	public int getMinLogPriority() {
		return Log.INFO;
	}

	public void log(final int priority, final String message) {
		Log.println(priority, "BleServerManager", message);
	}

	public final void setServerObserver(final ServerObserver observer) {
		this.observer = observer;
	}

	public final BluetoothGattServer getServer() {
		return server;
	}

	void attach(final BleManager manager) {
		managers.addIfAbsent(manager);
	}

	public final boolean open() {
		if (server != null) return true;
		final BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
		if (bm == null) return false;
		server = bm.openGattServer(context, callback);
		if (server == null) return false;
		for (final BluetoothGattService service : initializeServer()) server.addService(service);
		if (observer != null) observer.onServerReady();
		return true;
	}

	public final void close() {
		if (server != null) {
			server.close();
			server = null;
		}
		for (final BleManager m : managers) m.disconnected(0);
		managers.clear();
	}

	protected final BluetoothGattService service(final UUID uuid, final BluetoothGattCharacteristic... characteristics) {
		final BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		for (final BluetoothGattCharacteristic c : characteristics) service.addCharacteristic(c);
		return service;
	}

	protected final BluetoothGattCharacteristic characteristic(final UUID uuid, final int properties, final int permissions,
			final BluetoothGattDescriptor... descriptors) {
		final BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties, permissions);
		for (final BluetoothGattDescriptor d : descriptors) c.addDescriptor(d);
		return c;
	}

	protected final BluetoothGattDescriptor cccd() {
		return new BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID,
				BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
	}

	protected final BluetoothGattDescriptor description(final String description, final boolean writable) {
		final BluetoothGattDescriptor d = new BluetoothGattDescriptor(CHARACTERISTIC_USER_DESCRIPTION_DESCRIPTOR_UUID,
				BluetoothGattDescriptor.PERMISSION_READ | (writable ? BluetoothGattDescriptor.PERMISSION_WRITE : 0));
		d.setValue(description != null ? description.getBytes(StandardCharsets.UTF_8) : null);
		return d;
	}

	private final BluetoothGattServerCallback callback = new BluetoothGattServerCallback() {
		@Override
		public void onConnectionStateChange(final BluetoothDevice device, final int status, final int newState) {
			for (final BleManager m : managers) {
				if (!device.equals(m.getBluetoothDevice())) continue;
				if (newState == BluetoothProfile.STATE_CONNECTED) m.connected();
				else if (newState == BluetoothProfile.STATE_DISCONNECTED) m.disconnected(status);
			}
			if (observer == null) return;
			if (newState == BluetoothProfile.STATE_CONNECTED) observer.onDeviceConnectedToServer(device);
			else if (newState == BluetoothProfile.STATE_DISCONNECTED) observer.onDeviceDisconnectedFromServer(device);
		}

		@Override
		public void onCharacteristicWriteRequest(final BluetoothDevice device, final int requestId,
				final BluetoothGattCharacteristic characteristic, final boolean preparedWrite, final boolean responseNeeded,
				final int offset, final byte[] value) {
			for (final BleManager m : managers) {
				if (device.equals(m.getBluetoothDevice())) m.serverWrite(characteristic, value);
			}
			if (responseNeeded && server != null) server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
		}

		@Override
		public void onDescriptorWriteRequest(final BluetoothDevice device, final int requestId,
				final BluetoothGattDescriptor descriptor, final boolean preparedWrite, final boolean responseNeeded,
				final int offset, final byte[] value) {
			if (CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID.equals(descriptor.getUuid())) {
				final boolean enabled = java.util.Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
				for (final BleManager m : managers) {
					if (device.equals(m.getBluetoothDevice())) m.serverNotifications(descriptor.getCharacteristic(), enabled);
				}
			}
			if (responseNeeded && server != null) server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
		}
	};
}
