package com.okta.android.auth.devicetransport

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.okta.android.securedevicetransport.AESDataEncryptionProvider
import com.okta.android.securedevicetransport.ChunkingChannel
import com.okta.android.securedevicetransport.DataEncryptionProvider
import com.okta.android.securedevicetransport.IOChannel
import com.okta.android.securedevicetransport.SecureChannel
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider
import com.okta.android.securedevicetransport.bluetooth.BluetoothClientConnection
import com.okta.android.securedevicetransport.bluetooth.BluetoothServerConnection
import com.okta.devices.api.log.DeviceLog
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Provides instances of device transport layers objects
 *
 */
@Singleton
class DeviceConnectionProvider @Inject constructor() {

    /**
     * Creates a BluetoothClientConnection object used to establish a device connection as a client
     *
     * @param context Application context.
     * @param scope CoroutineScope in which to asynchronously launch coroutines to execute device connection operations
     * @param device BluetoothDevice representing the remote DeviceConnection device to which to connect to
     * @param serviceUUID UUID of the remote DeviceConnection service to which to connect to
     * @param characteristicUUID UUID of the remote characteristic to which to connect to
     * @param logger Logging object to use from the DeviceConnection layers for logging runtime events
     *
     * @return A new BluetoothClientConnection object useable as an IOChannel
     */
    fun getBluetoothClientConnection(
        context: Context,
        scope: CoroutineScope,
        device: BluetoothDevice,
        serviceUUID: UUID,
        characteristicUUID: UUID,
        logger: DeviceLog,
    ): BluetoothClientConnection =
        BluetoothClientConnection(context, scope, device, serviceUUID, characteristicUUID, null, logger)

    /**
     * Creates a BluetoothServerConnection object used to establish a device connection as a server.
     *
     * @param context Application context.
     * @param scope CoroutineScope in which to asynchronously launch coroutines to execute device connection operations
     * @param device BluetoothDevice representing the remote DeviceConnection device to which to connect to
     * @param serviceUUID UUID of the remote DeviceConnection service to which to connect to
     * @param characteristicUUID UUID of the remote characteristic to which to connect to
     * @param logger Logging object to use from the DeviceConnection layers for logging runtime events
     *
     * @return A new BluetoothServerConnection object useable as an IOChannel
     */
    fun getBluetoothServerConnection(
        context: Context,
        scope: CoroutineScope,
        device: BluetoothDevice,
        serviceUUID: UUID,
        characteristicUUID: UUID,
        logger: DeviceLog,
    ): BluetoothServerConnection =
        BluetoothServerConnection(context, scope, device, serviceUUID, characteristicUUID, logger)

    /**
     * Creates a ChunkingChannel object used to wrap the base channel with functionality to send data in chunks
     *
     * @param baseChannel base channel on top of which the ChunkingChannel will operate
     * @param maxChunkSize Maximum chunk size in bytes
     * @param ackTimeoutInMillis time to wait for the sender or receiver to acknowledge a chunk before
     * retransmitting the chunk or aborting the data transmission
     * @param logger Logging object to use from the DeviceConnection layers for logging runtime events
     *
     * @return A new ChunkingChannel object useable as an IOChannel
     */
    fun getChunkingChannel(
        baseChannel: IOChannel,
        maxChunkSize: Int = 20,
        ackTimeoutInMillis: Long = TimeUnit.SECONDS.toMillis(1),
        logger: DeviceLog,
    ): ChunkingChannel =
        ChunkingChannel(baseChannel, maxChunkSize, ackTimeoutInMillis, logger)

    /**
     * Creates an AESDataEncryptionProvider object used to encrypt/decrypt data
     *
     * @param encryptionKey Encryption key.
     * @param ivLength Initialization vector length for encryption.
     * @param tagLength GCM tag length.
     * @param cryptoProvider Provider of the secure device material.
     * @param logger Logging object to use from the DeviceConnection layers for logging runtime events.
     *
     * @return A new AESDataEncryptionProvider object for encrypt/decrypt data operations
     */
    fun getDataEncryptionProvider(
        encryptionKey: SecretKey,
        ivLength: Int = 12,
        tagLength: Int = 128,
        cryptoProvider: SecureDeviceMaterialProvider,
        logger: DeviceLog,
    ): AESDataEncryptionProvider =
        AESDataEncryptionProvider(encryptionKey, ivLength, tagLength, cryptoProvider, logger)

    /**
     * Creates a SecureChannel
     *
     * @param baseChannel base IOChannel instance
     * @param dataEncryptionProvider encryption provider previously created
     *
     * @return A new SecureChannel object
     */
    fun getSecureChannel(
        baseChannel: IOChannel,
        dataEncryptionProvider: DataEncryptionProvider
    ): SecureChannel =
        SecureChannel(baseChannel, dataEncryptionProvider)
}
