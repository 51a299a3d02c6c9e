package com.okta.android.auth.activity.enrollmentbootstrap

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.Handler
import android.os.ParcelUuid
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.AdvertiseError
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.Advertising
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.Bonded
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.Bonding
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.BondingError
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.BootstrapInfoSent
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.Disconnected
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.Initializing
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.NotStarted
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.Paired
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.PendingVerification
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewState.Terminated
import com.okta.android.auth.analytics.BootstrapEvent
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.devicetransport.DeviceConnectionProvider
import com.okta.android.auth.devicetransport.OVBluetoothDeviceSpec
import com.okta.android.securedevicetransport.AESDataEncryptionProvider
import com.okta.android.securedevicetransport.BondingManager
import com.okta.android.securedevicetransport.IOChannel
import com.okta.android.securedevicetransport.SecureChannel
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider
import com.okta.android.securedevicetransport.bluetooth.BluetoothConnection
import com.okta.android.securedevicetransport.bluetooth.BluetoothServer
import com.okta.android.securedevicetransport.bluetooth.BluetoothServerConnection
import com.okta.devices.api.log.DeviceLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import no.nordicsemi.android.ble.ktx.stateAsFlow
import no.nordicsemi.android.ble.observer.ServerObserver
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class TrustedOVViewModel(
  app: Application,
  private val connectionProvider: DeviceConnectionProvider,
  private val bluetoothManager: BluetoothManager,
  private val server: BluetoothServer,
  private val bondingManager: BondingManager,
  private val enrollmentsRepository: EnrollmentsRepository,
  private val secureMaterialProvider: SecureDeviceMaterialProvider,
  private val customDeviceTransportLog: DeviceLog,
  private val handler: Handler,
  private val enrollmentInfo: EnrollmentDisplayInfo,
  private val activationToken: String,
) : AndroidViewModel(app) {

  internal val TAG = TrustedOVViewModel::class.java.simpleName
  internal val _deviceConnectionState: MutableStateFlow<TrustedOVViewState> =
    MutableStateFlow(NotStarted)
  val deviceConnectionState: StateFlow<TrustedOVViewState> = _deviceConnectionState.asStateFlow()
  private var advertiser: BluetoothLeAdvertiser? = null

  private val globalTimeout = TimeUnit.MINUTES.toMillis(5)

  internal var connectionToUntrusted: BluetoothServerConnection? = null
  private var unencryptedChannel: IOChannel? = null
  private var encryptedChannel: SecureChannel? = null
  internal val hasConnectedToADevice = AtomicBoolean(false)
  private val shouldTerminate = AtomicBoolean(false)

  private val advertiseCallback = object : AdvertiseCallback() {
    override fun onStartFailure(errorCode: Int) {
      val errorMessage = run {
        val seed = (___7.ח() xor 0xfffff6d3.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var pos = 0
        while (cursor.亲()) {
          val ch = cursor.___21()
          val codec = u13a0.ח(ch)
          codes[pos] = codec.п(codec.___18(ch) - (seed xor pos))
          pos++
        }
        String(codes, 0, pos)
      } + errorCode
      Timber.tag(TAG).d(errorMessage)
      _deviceConnectionState.value = AdvertiseError(errorMessage)
      logBootstrapFailureEvent(BootstrapEvent.BootstrapError.ADVERTISE_ERROR, errorMessage)
    }

    override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
      super.onStartSuccess(settingsInEffect)
      Timber.tag(TAG).d(u44d_.___14("", (u909u5d7.ח() xor 0x5139).toShort()))
      _deviceConnectionState.value = Advertising
    }
  }

  private fun logBootstrapFailureEvent(
    bootstrapError: BootstrapEvent.BootstrapError,
    errorDescription: String,
  ) {
    BootstrapEvent.bootstrapFailureEvent(
      BootstrapEvent.BootstrapParty.TRUSTED,
      enrollmentInfo.orgUrl,
      bootstrapError,
      errorDescription,
    )
  }

  private fun logBootstrapFailureEvent(
    bootstrapError: BootstrapEvent.BootstrapError,
    errorException: Throwable? = null,
  ) {
    BootstrapEvent.bootstrapFailureEvent(
      BootstrapEvent.BootstrapParty.TRUSTED,
      enrollmentInfo.orgUrl,
      bootstrapError,
      errorException?.javaClass?.simpleName,
      errorException,
    )
  }

  private fun BluetoothDevice.isSameDevice(other: BluetoothDevice): Boolean {
    return address == other.address
  }

  private fun logErrorIfUserQuitDuringInitialization() {
    if (_deviceConnectionState.value is Initializing && !shouldTerminate.get()) {
      logBootstrapFailureEvent(BootstrapEvent.BootstrapError.ABANDON_DURING_CONN_INIT)
    }
  }

  private fun removeUntrustedClientDevice(disconnectedDevice: BluetoothDevice) {
    val messagePrefix = run {
      val seed = (_u5d7_4.ח() xor 0xffff9b60.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = u44f("")
      var pos = 0
      while (cursor.亲()) {
        val ch = cursor.___21()
        val codec = u13a0.ח(ch)
        codes[pos] = codec.п(seed + seed + seed + pos + codec.___18(ch))
        pos++
      }
      String(codes, 0, pos)
    }
    val messageSuffix = run {
      val seed = (u909u5d7.ח() xor 0x2a57).toShort().toInt()
      val step = (u909u5d7.ח() xor 0x3330).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = u44f("")
      var pos = 0
      while (cursor.亲()) {
        val ch = cursor.___21()
        val codec = u13a0.ח(ch)
        codes[pos] = codec.п(codec.___18(ch) - ((pos * step) xor seed))
        pos++
      }
      String(codes, 0, pos)
    }
    Timber.tag(TAG).i(messagePrefix + disconnectedDevice + messageSuffix)
    val curState = _deviceConnectionState.value
    when (curState) {
      is NotStarted,
      is Advertising,
      is Initializing,
      is Bonded,
      is BootstrapInfoSent,
      -> return

      is Paired -> removeUntrustedClientDeviceUpdateStateIfSameDevice(disconnectedDevice, curState.device)
      is Bonding -> removeUntrustedClientDeviceUpdateStateIfSameDevice(disconnectedDevice, curState.device)
      is PendingVerification -> removeUntrustedClientDeviceUpdateStateIfSameDevice(disconnectedDevice, curState.device)

      else -> _deviceConnectionState.value = Disconnected
    }
  }

  private fun removeUntrustedClientDeviceUpdateStateIfSameDevice(
    curDevice: BluetoothDevice,
    newDevice: BluetoothDevice,
  ) {
    if (newDevice.isSameDevice(curDevice)) {
      _deviceConnectionState.value = Disconnected
    } else {
      Timber.tag(TAG).w(
        u13a0_.к("", (_u5d7_4.ח() xor 0xffffceef.toInt()).toShort(), (_u5d7_4.ח() xor 0xffffc744.toInt()).toShort()),
      )
    }
  }

  fun beginBondingWithUntrusted(device: BluetoothDevice, baseConnection: BluetoothConnection) {
    // Verify we are in an "allowed" state to handle further communication with the device.
    if (!verifyCanProceed()) return
    val currentState = _deviceConnectionState.value
    val paired = currentState is Paired

    if (paired) {
      _deviceConnectionState.value = Bonding(device)
      Timber.tag(TAG).i(
        run {
          val seed = (u909u5d7.ח() xor 0x47b).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = u44f("")
          var pos = 0
          while (cursor.亲()) {
            val ch = cursor.___21()
            val codec = u13a0.ח(ch)
            codes[pos] = codec.п((ue14u44a.ח[pos % ue14u44a.ח.size] xor (seed + seed + pos)) + codec.___18(ch))
            pos++
          }
          String(codes, 0, pos)
        },
      )
      val channel = connectionProvider.getChunkingChannel(
        baseChannel = baseConnection,
        logger = customDeviceTransportLog,
      )
      unencryptedChannel = channel
      val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        beginBondingWithUntrustedLogErrorAndUpdateState(throwable)
      }

      viewModelScope.launch(exceptionHandler) {
        val result = bondingManager.performKeyEstablishmentWithUntrusted(channel)
        result.fold(
          onSuccess = { encryptionKey ->
            val verificationPin = bondingManager.generatePinFromSecretKey(encryptionKey)
            _deviceConnectionState.value = PendingVerification(
              device = device,
              encryptionKey = encryptionKey,
              verificationPin = verificationPin,
              numAttempts = 0,
            )
          },
          onFailure = { throwable ->
            beginBondingWithUntrustedLogErrorAndUpdateState(throwable)
          },
        )
      }
    } else {
      Timber.tag(TAG).i(
        run {
          val seed = (u909u5d7.ח() xor 0x219f).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = u44f("")
          var pos = 0
          while (cursor.亲()) {
            val ch = cursor.___21()
            val codec = u13a0.ח(ch)
            codes[pos] = codec.п(codec.___18(ch) - (seed + seed + pos))
            pos++
          }
          String(codes, 0, pos)
        },
      )
    }
  }

  private fun beginBondingWithUntrustedLogErrorAndUpdateState(throwable: Throwable) {
    Timber.tag(TAG).e(throwable, u13a5_.亮("", (u909u5d7.ח() xor 0x6b10).toShort()))
    _deviceConnectionState.value = BondingError(throwable)
    logBootstrapFailureEvent(BootstrapEvent.BootstrapError.KEY_ESTABLISHMENT_ERROR, throwable)
  }

  fun completeBondingWithUntrusted(confPin: String) {
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      completeBondingWithUntrustedLogErrorAndUpdateState(throwable)
    }

    if (!verifyCanProceed()) return

    when (val currentState = _deviceConnectionState.value) {
      is PendingVerification -> {
        val dbgVerificationPin = currentState.verificationPin
        val pinSeparator = run {
          val seed = (_u5d7.ח() xor 0x1b24).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = u44f("")
          var pos = 0
          while (cursor.亲()) {
            val ch = cursor.___21()
            val codec = u13a0.ח(ch)
            codes[pos] = codec.п(seed + seed + seed + pos + codec.___18(ch))
            pos++
          }
          String(codes, 0, pos)
        }
        Timber.tag(TAG).d(
          u90a_.Ꭱ("", (u4eae.ח() xor 0x29ab).toShort(), (u4eae.ח() xor 0x3903).toShort()) +
            confPin + pinSeparator + dbgVerificationPin,
        )
        if (dbgVerificationPin != confPin) {
          Timber.tag(TAG).w(u5d8_.ǔ("", (_u5d7.ח() xor 0x307c).toShort(), (_u5d7.ח() xor 0x2867).toShort()))
          if (currentState.numAttempts == 0) {
            // Retry once
            _deviceConnectionState.value = currentState.copy(numAttempts = 1)
          } else {
            terminateFlow(EnrollmentBootstrapTerminateReason.VerificationFailedTooManyAttempts)
          }

          return
        }
        val encryptionKey = currentState.encryptionKey
        val dataEncProvider: AESDataEncryptionProvider = connectionProvider.getDataEncryptionProvider(
          encryptionKey = encryptionKey,
          cryptoProvider = secureMaterialProvider,
          logger = customDeviceTransportLog,
        )
        val channel = connectionProvider.getSecureChannel(
          checkNotNull(unencryptedChannel) {
            val seed = (u44au44a.ח() xor 0xffff800a.toInt()).toShort().toInt()
            val step = (u44au44a.ח() xor 0xffffd5df.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var pos = 0
            while (cursor.亲()) {
              val ch = cursor.___21()
              val codec = u13a0.ח(ch)
              codes[pos] = codec.п(((pos * step) xor seed) + codec.___18(ch))
              pos++
            }
            String(codes, 0, pos)
          },
          dataEncProvider,
        )
        encryptedChannel = channel
        viewModelScope.launch(exceptionHandler) {
          val result = bondingManager.verifyBondingWithUntrusted(
            channel,
            OVBluetoothDeviceSpec.BOND_CONF_MSG_FROM_TRUSTED,
            OVBluetoothDeviceSpec.BOND_CONF_MSG_FROM_UNTRUSTED,
          )
          result.fold(
            onSuccess = {
              _deviceConnectionState.value = Bonded(encryptionKey)
            },
            onFailure = { completeBondingWithUntrustedLogErrorAndUpdateState(it) },
          )
        }
      }

      else -> {
        val message = run {
          val seed = (u4eb0u44a.ח() xor 0x3151).toShort().toInt()
          val step = (u4eb0u44a.ח() xor 0x5069).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = u44f("")
          var pos = 0
          while (cursor.亲()) {
            val ch = cursor.___21()
            val codec = u13a0.ח(ch)
            codes[pos] = codec.п(codec.___18(ch) - (ue14u44a.ח[pos % ue14u44a.ח.size] xor (pos * step + seed)))
            pos++
          }
          String(codes, 0, pos)
        }
        completeBondingWithUntrustedLogErrorAndUpdateState(IllegalStateException(message))
      }
    }
  }

  private fun completeBondingWithUntrustedLogErrorAndUpdateState(throwable: Throwable) {
    Timber.tag(TAG).e(
      throwable,
      u4ead_.ด("", (___7.ח() xor 0xffffaf4c.toInt()).toShort(), (___7.ח() xor 0xffff8374.toInt()).toShort()),
    )
    _deviceConnectionState.value = BondingError(throwable)
    logBootstrapFailureEvent(BootstrapEvent.BootstrapError.VERIFY_BONDING_ERROR, throwable)
  }

  @VisibleForTesting
  public override fun onCleared() {
    super.onCleared()
    stopAdvertisement()
    connectionToUntrusted?.let { it.release() }
    stopServer()
    // If a user quits while initializing, then this is an error we should know about.
    logErrorIfUserQuitDuringInitialization()
  }

  fun resetOnError() {
    stopAdvertisement()
    connectionToUntrusted?.release()
    hasConnectedToADevice.set(false)
    stopServer()
    _deviceConnectionState.value = NotStarted
  }

  @SuppressLint("MissingPermission")
  fun stopAdvertisement() {
    Timber.tag(TAG).i(ue14u44a.ח("", (_u5d7_4.ח() xor 0xffffa2e6.toInt()).toShort()))
    advertiser?.stopAdvertising(advertiseCallback)
  }

  @SuppressLint("MissingPermission")
  fun startServerAndAdvertisement(
    context: Context,
    serviceUUIDSubstring: String,
  ): Boolean {
    fun buildAdvertiseSettings(): AdvertiseSettings =
      AdvertiseSettings.Builder()
        .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
        .setConnectable(true)
        .build()

    fun buildAdvertiseData(uuid: UUID): AdvertiseData =
      AdvertiseData.Builder()
        .addServiceUuid(ParcelUuid(uuid))
        .setIncludeDeviceName(false)
        .build()

    Timber.tag(TAG).d(
      run {
        val seed = (___7.ח() xor 0xffff957c.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var pos = 0
        while (cursor.亲()) {
          val ch = cursor.___21()
          val codec = u13a0.ח(ch)
          codes[pos] = codec.п(codec.___18(ch) - (seed + seed + seed + pos))
          pos++
        }
        String(codes, 0, pos)
      },
    )
    val serviceUUID = OVBluetoothDeviceSpec.constructServiceUUID(serviceUUIDSubstring)
    val serverStarted = serviceUUID != null && startServer(
      context,
      serviceUUID,
    )
    val supportsMultiAdvertisement = bluetoothManager.adapter.isMultipleAdvertisementSupported
    if (!serverStarted || !supportsMultiAdvertisement) {
      val startedLabel = u13a5_.ל("", (_u5d7.ח() xor 0x679f).toShort())
      val supportedLabel = run {
        val seed = (_u5d7_4.ח() xor 0xffffc9ae.toInt()).toShort().toInt()
        val step = (_u5d7_4.ח() xor 0xffffe9a2.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var pos = 0
        while (cursor.亲()) {
          val ch = cursor.___21()
          val codec = u13a0.ח(ch)
          codes[pos] = codec.п(codec.___18(ch) - ((pos * step) xor seed))
          pos++
        }
        String(codes, 0, pos)
      }
      val messageEnd = run {
        val seed = (u4eb0u44a.ח() xor 0x4de3).toShort().toInt()
        val step = (u4eb0u44a.ח() xor 0x31fd).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var pos = 0
        while (cursor.亲()) {
          val ch = cursor.___21()
          val codec = u13a0.ח(ch)
          codes[pos] = codec.п(((pos * step) xor seed) + codec.___18(ch))
          pos++
        }
        String(codes, 0, pos)
      }
      val errorMessage = startedLabel + serverStarted + supportedLabel + supportsMultiAdvertisement + messageEnd
      Timber.tag(TAG).w(errorMessage)
      logBootstrapFailureEvent(BootstrapEvent.BootstrapError.ADVERTISE_ERROR, errorMessage)
      return false
    }

    val bluetoothLeAdvertiser = bluetoothManager.adapter.bluetoothLeAdvertiser
    return if (bluetoothLeAdvertiser != null) {
      advertiser = bluetoothLeAdvertiser
      Timber.tag(TAG).d(
        u4ead_.ด("", (u44au44a.ח() xor 0xffffad41.toInt()).toShort(), (u44au44a.ח() xor 0xffffd6b2.toInt()).toShort()) +
          bluetoothLeAdvertiser,
      )
      advertiser!!.startAdvertising(
        buildAdvertiseSettings(),
        buildAdvertiseData(serviceUUID),
        advertiseCallback,
      )
      true
    } else {
      val errorMessage = run {
        val seed = (u909u5d7.ח() xor 0x65e9).toShort().toInt()
        val offset = (u909u5d7.ח() xor 0x17bf).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var pos = 0
        while (cursor.亲()) {
          val ch = cursor.___21()
          val codec = u13a0.ח(ch)
          codes[pos] = codec.п(codec.___18(ch) - (seed + pos) - offset)
          pos++
        }
        String(codes, 0, pos)
      }
      Timber.tag(TAG).w(errorMessage)
      logBootstrapFailureEvent(BootstrapEvent.BootstrapError.ADVERTISE_ERROR, errorMessage)
      false
    }
  }

  private fun startServer(
    context: Context,
    serviceUUID: UUID,
  ): Boolean {
    val connectionExceptionHandler = CoroutineExceptionHandler { _, throwable ->
      Timber.tag(TAG).e(throwable)
    }
    server.initializeUUIDs(serviceUUID, OVBluetoothDeviceSpec.CHARACTERISTIC_UUID)
    server.setServerObserver(object : ServerObserver {
      override fun onServerReady() {
        Timber.tag(TAG).i(u5d8_.ǔ("", (_u5d7.ח() xor 0x7df1).toShort(), (_u5d7.ח() xor 0x2a72).toShort()))
      }

      override fun onDeviceConnectedToServer(device: BluetoothDevice) {
        Timber.tag(TAG).i(
          u4ead_.ด("", (u909u5d7.ח() xor 0x75c9).toShort(), (u909u5d7.ח() xor 0x67cf).toShort()) + device,
        )
        val bluetoothServerConnection = connectionProvider.getBluetoothServerConnection(
          context,
          viewModelScope,
          device,
          serviceUUID,
          OVBluetoothDeviceSpec.CHARACTERISTIC_UUID,
          customDeviceTransportLog,
        )
        bluetoothServerConnection.useServer(server)
        bluetoothServerConnection.stateAsFlow()
          .onEach { state ->
            when (state) {
              ConnectionState.Initializing -> _deviceConnectionState.value = Initializing
              is ConnectionState.Disconnected -> removeUntrustedClientDevice(device)
              else -> Unit
            }
          }
          .launchIn(viewModelScope)
        bluetoothServerConnection.initializationState
          .onEach { initialized ->
            // Only the first initialized client is taken into the bonding flow.
            if (initialized && hasConnectedToADevice.compareAndSet(false, true)) {
              connectionToUntrusted = bluetoothServerConnection
              _deviceConnectionState.value = Paired(device, bluetoothServerConnection)
              beginBondingWithUntrusted(device, bluetoothServerConnection)
            }
          }
          .launchIn(viewModelScope)
        viewModelScope.launch(Dispatchers.IO + connectionExceptionHandler) {
          bluetoothServerConnection.connect()
        }
      }

      override fun onDeviceDisconnectedFromServer(device: BluetoothDevice) {
        removeUntrustedClientDevice(device)
      }
    })
    return server.open()
  }

  private fun stopServer() {
    server.close()
  }

  suspend fun sendActivationInformationToUntrusted() {
    if (!verifyCanProceed()) return
    if (_deviceConnectionState.value !is Bonded) {
      val msg = ___8.ρ("", (u909u5d7.ח() xor 0x63c2).toShort(), (u909u5d7.ח() xor 0x3466).toShort())
      val throwable = IllegalStateException(msg)
      Timber.tag(TAG).e(throwable, msg)
      logBootstrapFailureEvent(BootstrapEvent.BootstrapError.BOOTSTRAP_INFO_SEND_ERROR, throwable)
      return
    }
    val channel = checkNotNull(encryptedChannel) {
      u3c2_.Й("", (u3c2u44a.ח() xor 0xffff944f.toInt()).toShort(), (u3c2u44a.ח() xor 0xffffe659.toInt()).toShort())
    }
    val enrollmentInfo = enrollmentInfo
    val enrollmentId = enrollmentInfo.id
    val enrollmentEntity = enrollmentsRepository.getEnrollmentInfoByEnrollmentId(enrollmentId)!!
    val (firstName, lastName) = with(enrollmentEntity) {
      if (userGivenName.isNullOrBlank() || userFamilyName.isNullOrBlank()) {
        Pair(null, null)
      } else {
        Pair(userGivenName, userFamilyName)
      }
    }

    val userId = enrollmentInfo.userId!!
    val username = enrollmentInfo.username
    val enrollmentBootstrapUser = EnrollmentBootstrapUser(userId, username, firstName, lastName)
    val activationToken = activationToken
    val orgUrl = enrollmentInfo.orgUrl
    val issuerUrl = enrollmentInfo.issuer ?: enrollmentInfo.orgUrl.removePrefix(
      run {
        val seed = (_u5d7_4.ח() xor 0xffffb0f4.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var pos = 0
        while (cursor.亲()) {
          val ch = cursor.___21()
          val codec = u13a0.ח(ch)
          codes[pos] = codec.п(codec.___18(ch) - (seed xor pos))
          pos++
        }
        String(codes, 0, pos)
      },
    )
    val payload = EnrollmentBootstrapOtdt(activationToken, orgUrl, enrollmentBootstrapUser, issuerUrl)
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      sendActivationInformationToUntrustedLogErrorAndUpdateState(throwable)
    }

    viewModelScope.launch(exceptionHandler) {
      channel.send(payload)
      _deviceConnectionState.value = BootstrapInfoSent
    }
  }

  private fun sendActivationInformationToUntrustedLogErrorAndUpdateState(throwable: Throwable) {
    val errorMsg = run {
      val seed = (_u5d7.ח() xor 0x7618).toShort().toInt()
      val offset = (_u5d7.ח() xor 0x6b56).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = u44f("")
      var pos = 0
      while (cursor.亲()) {
        val ch = cursor.___21()
        val codec = u13a0.ח(ch)
        codes[pos] = codec.п(seed + pos + codec.___18(ch) + offset)
        pos++
      }
      String(codes, 0, pos)
    }
    Timber.tag(TAG).e(throwable, errorMsg)
    _deviceConnectionState.value = TrustedOVViewState.BootstrapError(throwable)
    logBootstrapFailureEvent(BootstrapEvent.BootstrapError.BOOTSTRAP_INFO_SEND_ERROR, throwable)
  }

  fun setGlobalTimeout() {
    val runnable = Runnable { terminateFlow(EnrollmentBootstrapTerminateReason.Timeout) }
    // its hidden class and method names are empty: the direct call they name
    handler.postDelayed(runnable, globalTimeout)
  }

  private fun verifyCanProceed(): Boolean {
    if (shouldTerminate.get()) {
      Timber.tag(TAG).w(
        run {
          val seed = (u4eae.ח() xor 0x589f).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = u44f("")
          var pos = 0
          while (cursor.亲()) {
            val ch = cursor.___21()
            val codec = u13a0.ח(ch)
            codes[pos] = codec.п(seed + pos + codec.___18(ch))
            pos++
          }
          String(codes, 0, pos)
        },
      )
      return false
    }
    return true
  }

  internal fun terminateFlow(reason: EnrollmentBootstrapTerminateReason) {
    shouldTerminate.set(true)
    val oldState = deviceConnectionState.value
    _deviceConnectionState.value = Terminated(reason)
    // Leaving during initialization is reported as an abandoned connection.
    if (oldState is Initializing) {
      logBootstrapFailureEvent(BootstrapEvent.BootstrapError.ABANDON_DURING_CONN_INIT)
    } else {
      logBootstrapFailureEvent(reason.errorType)
    }
  }
}
