package com.okta.android.auth.activity.enrollmentbootstrap

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.ParcelUuid
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.analytics.BootstrapEvent
import com.okta.android.auth.devicetransport.DeviceConnectionProvider
import com.okta.android.auth.devicetransport.OVBluetoothDeviceSpec
import com.okta.android.auth.logger.OkLog
import com.okta.android.securedevicetransport.BondingManager
import com.okta.android.securedevicetransport.IOChannel
import com.okta.android.securedevicetransport.SecureChannel
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider
import com.okta.android.securedevicetransport.bluetooth.BluetoothClientConnection
import com.okta.android.securedevicetransport.bluetooth.BluetoothConnection
import com.okta.android.securedevicetransport.decodeFromByteArray
import com.okta.devices.api.log.DeviceLog
import java.lang.reflect.InvocationTargetException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import no.nordicsemi.android.ble.ktx.stateAsFlow
import codec.BiasSource
import codec.CharCodec
import codec.KeyDecoder
import codec.KeyedDecoder
import codec.MaskSource
import codec.MixedDecoder
import codec.NoiseSource
import codec.OffsetDecoder
import codec.OffsetSource
import codec.PadSource
import codec.PairDecoder
import codec.RangeDecoder
import codec.SaltSource
import codec.ShiftSource
import codec.StepDecoder
import app.integrity.StringCursor
import codec.TableDecoder
import codec.TweakSource

class UntrustedOVViewModel(
    app: Application,
    private val connectionProvider: DeviceConnectionProvider,
    private val bluetoothManager: BluetoothManager,
    private val bondingManager: BondingManager,
    private val secureMaterialProvider: SecureDeviceMaterialProvider,
    private val customDeviceTransportLog: DeviceLog,
    private val handler: Handler
) : AndroidViewModel(app) {

    private val TAG = UntrustedOVViewModel::class.java.simpleName

    private val _deviceConnectionState = MutableStateFlow<UntrustedOVViewState>(UntrustedOVViewState.NotStarted)
    val deviceConnectionState = _deviceConnectionState.asStateFlow()

    private var scanner: BluetoothLeScanner? = null
    private val globalTimeout = TimeUnit.MINUTES.toMillis(5)

    private var connectionToTrusted: BluetoothClientConnection? = null
    private var encryptedChannel: SecureChannel? = null
    private var unencryptedChannel: IOChannel? = null

    private val isScanningInProgress = AtomicBoolean(false)

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            OkLog.d(TAG, run {
                PairDecoder.decode("", (MaskSource.value() xor 0xfffff00c.toInt()).toShort(), (MaskSource.value() xor 0xffffd215.toInt()).toShort())
            })

            onSuccessfulScan(listOf(result))
        }

        override fun onScanFailed(errorCode: Int) {
            val errorMessage = OffsetDecoder.decode("", (BiasSource.value() xor 0x7880).toShort(), (BiasSource.value() xor 0xd4c).toShort()) + errorCode
            OkLog.w(TAG, errorMessage)
            _deviceConnectionState.value = UntrustedOVViewState.ScanError(errorMessage)
            logBootstrapFailureEvent(BootstrapEvent.BootstrapError.SCAN_ERROR, errorMessage)
            stopScanning()
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            OkLog.d(TAG, run {
                val key = (BiasSource.value() xor 0x4e98).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[index] = codec.encode(key + key + key + index + codec.decode(codePoint))
                    index++
                }
                String(decoded, 0, index)
            })

            onSuccessfulScan(results)
        }
    }

    @SuppressLint("MissingPermission")
    fun startScan(serviceUUIDSubstring: String): Boolean {
        val serviceUUID = OVBluetoothDeviceSpec.constructServiceUUID(serviceUUIDSubstring) ?: return false
        val scanner = getScanner()
        if (scanner != null) {
            if (isScanningInProgress.compareAndSet(false, true)) {
                OkLog.i(TAG, TableDecoder.decodeWithTable("", (MaskSource.value() xor 0xffff92d2.toInt()).toShort()))
                _deviceConnectionState.value = UntrustedOVViewState.Scanning(serviceUUID)
                this.scanner = scanner
                scanner.startScan(buildScanFilter(serviceUUID), buildScanSettings(), scanCallback)
                return true
            } else {
                return false
            }
        } else {
            OkLog.w(TAG, run {
                val key = (MaskSource.value() xor 0xffffb0c4.toInt()).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[index] = codec.encode(key + key + index + codec.decode(codePoint))
                    index++
                }
                String(decoded, 0, index)
            })
            return false
        }
    }

    @SuppressLint("MissingPermission")
    fun stopScanning() {
        OkLog.d(TAG, run {
            MixedDecoder.decodeWithOffsets("", (MaskSource.value() xor 0xffffef81.toInt()).toShort(), (MaskSource.value() xor 0xffffdab0.toInt()).toShort())
        })
        scanner?.stopScan(scanCallback)
        isScanningInProgress.set(false)
    }

    private fun getScanner(): BluetoothLeScanner? {
        val adapter = bluetoothManager.adapter
        if (adapter != null) {
            val scanner = if (!adapter.isEnabled) {
                val errorMsg = run {
                    val key = (NoiseSource.value() xor 0x3d21).toShort()
                    val step = (NoiseSource.value() xor 0x77cd).toShort()
                    val decoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        decoded[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor key.toInt()))
                        index++
                    }
                    String(decoded, 0, index)
                }
                OkLog.w(TAG, errorMsg)
                logBootstrapFailureEvent(BootstrapEvent.BootstrapError.SCAN_ERROR, errorMsg)
                null
            } else {
                adapter.bluetoothLeScanner
            }
            if (scanner != null) {
                return scanner
            }
        }

        val adapterNullMsg = StepDecoder.decode("", (ShiftSource.value() xor 0xffffe4dd.toInt()).toShort(), (ShiftSource.value() xor 0xffff8d01.toInt()).toShort())
        OkLog.w(TAG, adapterNullMsg)
        logBootstrapFailureEvent(BootstrapEvent.BootstrapError.SCAN_ERROR, adapterNullMsg)
        return null
    }

    private fun buildScanFilter(serviceUUID: UUID): List<ScanFilter> {
        val filter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(serviceUUID))
            .build()
        return listOf(filter)
    }

    private fun buildScanSettings(): ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setReportDelay(0)
        .build()

    private fun onSuccessfulScan(results: List<ScanResult>) {
        val currentState = _deviceConnectionState.value
        if (currentState is UntrustedOVViewState.Scanning) {
            val uuid = currentState.uuid
            when (results.size) {
                0 -> {
                    val message = run {
                        val key = (ShiftSource.value() xor 0xffff9091.toInt()).toShort()
                        val step = (ShiftSource.value() xor 0xfffff579.toInt()).toShort()
                        val decoded = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            decoded[index] = codec.encode((TableDecoder.TABLE[index % TableDecoder.TABLE.size] xor (key + key + index * step)) + codec.decode(codePoint))
                            index++
                        }
                        String(decoded, 0, index)
                    }
                    OkLog.w(TAG, message)
                    _deviceConnectionState.value = UntrustedOVViewState.ScanError(message)
                    logBootstrapFailureEvent(BootstrapEvent.BootstrapError.SCAN_ERROR, message)
                }
                1 -> {
                    val device = results[0].device
                    _deviceConnectionState.value = UntrustedOVViewState.ScanSuccess(device, uuid)
                }
                else -> {
                    OkLog.w(TAG, run {
                        val key = (ShiftSource.value() xor 0xffffc1b5.toInt()).toShort()
                        val decoded = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            decoded[index] = codec.encode((key.toInt() xor index) + codec.decode(codePoint))
                            index++
                        }
                        String(decoded, 0, index)
                    })
                    terminateFlow(EnrollmentBootstrapTerminateReason.MultipleConnect)
                }
            }
            stopScanning()
        } else {
            val prefix = run {
                val key = (PadSource.value() xor 0x4123).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[index] = codec.encode(key + index + codec.decode(codePoint))
                    index++
                }
                String(decoded, 0, index)
            }
            val message = prefix + currentState::class.java.simpleName
            OkLog.w(TAG, message)
        }
    }

    override fun onCleared() {
        super.onCleared()

        stopScanning()
        connectionToTrusted?.release()
    }

    fun connect(context: Context, foundDevice: BluetoothDevice, serviceUUID: UUID) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            OkLog.e(TAG, throwable.toString(), throwable)
        }
        val connection = connectionProvider.getBluetoothClientConnection(context, viewModelScope, foundDevice, serviceUUID, OVBluetoothDeviceSpec.CHARACTERISTIC_UUID, customDeviceTransportLog)
        connectionToTrusted = connection

        connection.stateAsFlow()
            .onEach { trustedDeviceConnectionState ->
                when (trustedDeviceConnectionState) {
                    is ConnectionState.Ready -> {
                        _deviceConnectionState.value = UntrustedOVViewState.Paired(connection, foundDevice, serviceUUID)
                    }
                    is ConnectionState.Disconnected -> {
                        val state = _deviceConnectionState.value
                        when {
                            state is UntrustedOVViewState.PendingVerification -> terminateFlow(EnrollmentBootstrapTerminateReason.VerificationFailedTooManyAttempts)
                            state is UntrustedOVViewState.NotStarted || state is UntrustedOVViewState.Scanning || state is UntrustedOVViewState.ScanSuccess -> {
                                OkLog.d(TAG, run {
                                    val key = (BiasSource.value() xor 0x137f).toShort()
                                    val step = (BiasSource.value() xor 0x771d).toShort()
                                    val decoded = IntArray("".length)
                                    val cursor = StringCursor("")
                                    var index = 0
                                    while (cursor.hasNext()) {
                                        val codePoint = cursor.next()
                                        val codec = CharCodec.of(codePoint)
                                        decoded[index] = codec.encode((TableDecoder.TABLE[index % TableDecoder.TABLE.size] xor (key + key + index * step)) + codec.decode(codePoint))
                                        index++
                                    }
                                    String(decoded, 0, index)
                                })
                            }
                            state is UntrustedOVViewState.BootstrapInfoReceived -> {
                                OkLog.d(TAG, run {
                                    val key = (MaskSource.value() xor 0xffffb4a6.toInt()).toShort()
                                    val decoded = IntArray("".length)
                                    val cursor = StringCursor("")
                                    var index = 0
                                    while (cursor.hasNext()) {
                                        val codePoint = cursor.next()
                                        val codec = CharCodec.of(codePoint)
                                        decoded[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor index))
                                        index++
                                    }
                                    String(decoded, 0, index)
                                })
                            }
                            else -> { // Remaining states
                                _deviceConnectionState.value = UntrustedOVViewState.Disconnected
                            }
                        }
                    }
                    else -> {
                        val prefix = run {
                            val key = (NoiseSource.value() xor 0x635f).toShort()
                            val decoded = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                decoded[index] = codec.encode(key + index + codec.decode(codePoint))
                                index++
                            }
                            String(decoded, 0, index)
                        }
                        val separator = TableDecoder.decodeShifted("", (MaskSource.value() xor 0xfffff3c7.toInt()).toShort())
                        val suffix = run {
                            val key = (SaltSource.value() xor 0x1213).toShort()
                            val decoded = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                decoded[index] = codec.encode(codec.decode(codePoint) - (TableDecoder.TABLE[index % TableDecoder.TABLE.size] xor (key + index)))
                                index++
                            }
                            String(decoded, 0, index)
                        }
                        val message = prefix + trustedDeviceConnectionState + separator + foundDevice + suffix
                        OkLog.v(TAG, message)
                    }
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch(Dispatchers.IO + handler) {
            connection.awaitConnectionState()
        }
    }

    fun beginBondingWithTrusted(baseConnection: BluetoothConnection) {
        fun logErrorAndUpdateState(e: Throwable) {
            OkLog.e(TAG, KeyDecoder.decode("", (SaltSource.value() xor 0x2129).toShort()), e)
            _deviceConnectionState.value = UntrustedOVViewState.BondingError(e)
            logBootstrapFailureEvent(BootstrapEvent.BootstrapError.KEY_ESTABLISHMENT_ERROR, e)
        }

        if ((_deviceConnectionState.value is UntrustedOVViewState.Paired)) {
            _deviceConnectionState.value = UntrustedOVViewState.Bonding
            OkLog.i(TAG, run {
                val key = (SaltSource.value() xor 0x5d51).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
                    index++
                }
                String(decoded, 0, index)
            })
            val channel = connectionProvider.getChunkingChannel(baseConnection, logger = customDeviceTransportLog)
            unencryptedChannel = channel
            val handler = CoroutineExceptionHandler { _, throwable -> logErrorAndUpdateState(throwable) }
            viewModelScope.launch(handler) {
                bondingManager.performKeyEstablishmentWithTrusted(channel).fold(
                        onSuccess = {
                            val pin = bondingManager.generatePinFromSecretKey(it)
                            _deviceConnectionState.value = UntrustedOVViewState.PendingVerification(it, pin)
                        },
                        onFailure = {
                            logErrorAndUpdateState(it)
                        }
                )
            }
        } else {
            OkLog.i(TAG, run {
                val key = (TweakSource.value() xor 0xffffb5b3.toInt()).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[index] = codec.encode((TableDecoder.TABLE[index % TableDecoder.TABLE.size] xor (key + key + index)) + codec.decode(codePoint))
                    index++
                }
                String(decoded, 0, index)
            })
        }
    }

    fun completeBondingWithTrusted() {
        fun logErrorAndUpdateState(e: Throwable) {
            OkLog.e(TAG, run {
                KeyedDecoder.decode("", (SaltSource.value() xor 0x1a20).toShort(), (SaltSource.value() xor 0x4b1d).toShort())
            }, e)
            _deviceConnectionState.value = UntrustedOVViewState.BondingError(e)
            logBootstrapFailureEvent(BootstrapEvent.BootstrapError.VERIFY_BONDING_ERROR, e)
        }

        val state = _deviceConnectionState.value
        if (state is UntrustedOVViewState.PendingVerification) {
            val encryptionKey = state.encryptionKey
            val dataEncryptionProvider = connectionProvider.getDataEncryptionProvider(encryptionKey, cryptoProvider = secureMaterialProvider, logger = customDeviceTransportLog)
            val channel = unencryptedChannel ?: run {
                val key = (NoiseSource.value() xor 0x7a79).toShort()
                val step = (NoiseSource.value() xor 0x75c6).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[index] = codec.encode(codec.decode(codePoint) - (key + index) + step)
                    index++
                }
                throw IllegalStateException(String(decoded, 0, index))
            }
            val encryptedChannel = connectionProvider.getSecureChannel(channel, dataEncryptionProvider)
            this.encryptedChannel = encryptedChannel
            val handler = CoroutineExceptionHandler { _, throwable -> logErrorAndUpdateState(throwable) }
            viewModelScope.launch(handler) {
                bondingManager.verifyBondingWithTrusted(encryptedChannel, OVBluetoothDeviceSpec.BOND_CONF_MSG_FROM_UNTRUSTED, OVBluetoothDeviceSpec.BOND_CONF_MSG_FROM_TRUSTED).fold(
                        onSuccess = {
                            _deviceConnectionState.value = UntrustedOVViewState.Bonded(encryptionKey)
                        },
                        onFailure = {
                            logErrorAndUpdateState(it)
                        })
            }
        } else {
            val exception = IllegalStateException(KeyedDecoder.decode("", (OffsetSource.value() xor 0xffff980e.toInt()).toShort(), (OffsetSource.value() xor 0xffffed47.toInt()).toShort()))
            logErrorAndUpdateState(exception)
        }
    }

    fun readActivationInformationFromTrusted() {
        fun logErrorAndUpdateState(e: Throwable) {
            OkLog.e(TAG, run {
                val key = (TweakSource.value() xor 0xffffc2ff.toInt()).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[index] = codec.encode(codec.decode(codePoint) - (TableDecoder.TABLE[index % TableDecoder.TABLE.size] xor (key + index)))
                    index++
                }
                String(decoded, 0, index)
            }, e)
            _deviceConnectionState.value = UntrustedOVViewState.BootstrapError(e)
            logBootstrapFailureEvent(BootstrapEvent.BootstrapError.BOOTSTRAP_INFO_SEND_ERROR, e)
        }

        val channel = encryptedChannel ?: run {
            val key = (MaskSource.value() xor 0xffff8e5b.toInt()).toShort()
            val step = (MaskSource.value() xor 0xffff8021.toInt()).toShort()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.encode(codec.decode(codePoint) - (TableDecoder.TABLE[index % TableDecoder.TABLE.size] xor (index * step + key)))
                index++
            }
            throw IllegalStateException(String(decoded, 0, index))
        }
        val handler = CoroutineExceptionHandler { _, throwable -> logErrorAndUpdateState(throwable) }
        viewModelScope.launch(handler) {
            channel.send(OVBluetoothDeviceSpec.BOOTSTRAP_INFORMATION_REQUEST.toByteArray())
            val response = decodeFromByteArray<EnrollmentBootstrapOtdt>(channel.recv())
            _deviceConnectionState.value = UntrustedOVViewState.BootstrapInfoReceived(response)
        }
    }

    private fun terminateFlow(reason: EnrollmentBootstrapTerminateReason) {
        _deviceConnectionState.value = UntrustedOVViewState.Terminated(reason)
        logBootstrapFailureEvent(reason.errorType)
    }

    fun setGlobalTimeout() {
        val runnable = Runnable { terminateFlow(EnrollmentBootstrapTerminateReason.Timeout) }
        // Handler.postDelayed was looked up by hidden names (empty here): called directly
        handler.postDelayed(runnable, globalTimeout)
    }

    fun resetOnError() {
        stopScanning()
        connectionToTrusted?.release()

        _deviceConnectionState.value = UntrustedOVViewState.NotStarted
    }

    private fun logBootstrapFailureEvent(error: BootstrapEvent.BootstrapError, errorException: Throwable? = null) {
        val failedStep = run {
            val key = (SaltSource.value() xor 0x4857).toShort()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index++
            }
            String(decoded, 0, index)
        }
        BootstrapEvent.bootstrapFailureEvent(
                BootstrapEvent.BootstrapParty.UNTRUSTED,
                failedStep,
                error,
                errorException?.javaClass?.simpleName,
                errorException
        )
    }

    private fun logBootstrapFailureEvent(error: BootstrapEvent.BootstrapError, errorDescription: String) {
        BootstrapEvent.bootstrapFailureEvent(
                BootstrapEvent.BootstrapParty.UNTRUSTED,
                RangeDecoder.decode("", (MaskSource.value() xor 0xffffaa18.toInt()).toShort(), (MaskSource.value() xor 0xffffa7a4.toInt()).toShort()),
                error,
                errorDescription
        )
    }
}
