package com.okta.android.auth.security.unmanagedchecks

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS
import android.os.Build
import android.provider.Settings
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.device.DiskEncryptionType
import com.okta.devices.api.device.ScreenLockType
import com.okta.lib.android.common.annotation.ApplicationContext
import timber.log.Timber
import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.ue14u44a
import javax.inject.Inject
import javax.inject.Provider

class DeviceInfoCollectorImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val userVerificationUtil: UserVerificationUtil,
    private val appConfigManager: AppConfigManager,
    private val bluetoothManager: BluetoothManager,
    @ForFeatureKey(FeatureKey.ITP_ERROR_DEFAULT) private val itpErrorDefaultEnabled: Provider<Boolean>
) : DeviceInfoCollector {

    private val keyguardManager =
        context.getSystemService(KeyguardManager::class.java)

    private val devicePolicyManager =
        context.getSystemService(DevicePolicyManager::class.java)

    override fun appBundleId(): String =
        context.packageManager.getPackageInfo(context.packageName, 0)?.applicationInfo?.packageName
            ?: run {
                val first = (u44au44a.ח() xor 0xffffb654.toInt()).toShort().toInt()
                val step = (u44au44a.ח() xor 0xffffb2d2.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val codec = u13a0.ח(codePoint)
                    val offset = codec.___18(codePoint)
                    codes[length] = codec.п((ue14u44a.ח[length % ue14u44a.ח.size] xor (first + first + length * step)) + offset)
                    length++
                }
                String(codes, 0, length)
            }

    override fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0)?.versionName
            ?: run {
                val first = (u44au44a.ח() xor 0xfffff407.toInt()).toShort().toInt()
                val shift = (u44au44a.ח() xor 0xffffcef9.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val codec = u13a0.ח(codePoint)
                    codes[length] = codec.п(codec.___18(codePoint) - (first + length) + shift)
                    length++
                }
                String(codes, 0, length)
            }

    override fun managementHint(): String? =
        appConfigManager.getManagedConfig(u13a5_.ל("", (_u5d7_4.ח() xor 0xffffdbb6.toInt()).toShort()))

    override fun screenLockType(): ScreenLockType? {
        val canAuthenticateWithBiometric = userVerificationUtil.canAuthenticateWithBiometric()
        return when {
            canAuthenticateWithBiometric == BIOMETRIC_SUCCESS -> {
                ScreenLockType.BIOMETRIC
            }
            keyguardManager?.isDeviceSecure == true -> {
                val tag = TAG
                val prefix = run {
                    val first = (u3c2u44a.ח() xor 0xffffd8d0.toInt()).toShort().toInt()
                    val step = (u3c2u44a.ח() xor 0xffffc3a6.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val codec = u13a0.ח(codePoint)
                        codes[length] = codec.п(codec.___18(codePoint) - (length * step xor first))
                        length++
                    }
                    String(codes, 0, length)
                }
                val message = prefix + canAuthenticateWithBiometric
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).i(null as Throwable?, message)
                }
                ScreenLockType.PASSCODE
            }
            errorDefaults() -> { // with error defaults enabled, report no value instead of NONE
                null
            }
            else -> ScreenLockType.NONE
        }
    }

    override fun udid(): String? {
        val first = (___7.ח() xor 0xffffbcb4.toInt()).toShort().toInt()
        val step = (___7.ח() xor 0xfffff78d.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var length = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val codec = u13a0.ח(codePoint)
            codes[length] = codec.п(codec.___18(codePoint) - (ue14u44a.ח[length % ue14u44a.ח.size] xor (length * step + first)))
            length++
        }
        return appConfigManager.getManagedConfig(String(codes, 0, length))
    }

    override fun serialNumber(): String? =
        appConfigManager.getManagedConfig(
            u4e4b_.ต(
                "",
                (_u5d7_4.ח() xor 0xffffc848.toInt()).toShort(),
                (_u5d7_4.ח() xor 0xffffea37.toInt()).toShort()
            )
        )

    /*
    Falls back through two settings entries (each looked up in two settings tables), then the
    Bluetooth adapter name, and finally the model name of the device.
     */
    @SuppressLint("MissingPermission")
    override fun userDefinedDeviceName(): String {
        fun String.nullIfEmpty() = if (this.isEmpty()) null else this

        var deviceName: String?

        val firstSettingKey = run {
            val first = (u3c2u44a.ח() xor 0xffff9e72.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val codec = u13a0.ח(codePoint)
                codes[length] = codec.п((first xor length) + codec.___18(codePoint))
                length++
            }
            String(codes, 0, length)
        }

        deviceName = Settings.Global.getString(context.contentResolver, firstSettingKey)?.let {
            return@let it.nullIfEmpty()
        }

        if (deviceName == null) {
            deviceName = Settings.Secure.getString(context.contentResolver, firstSettingKey)?.let {
                return@let it.nullIfEmpty()
            }
        }

        if (deviceName == null) {
            val secondSettingKey = run {
                val first = (u3c2u44a.ח() xor 0xffffecca.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val codec = u13a0.ח(codePoint)
                    codes[length] = codec.п(codec.___18(codePoint) - (ue14u44a.ח[length % ue14u44a.ח.size] xor (first + length)))
                    length++
                }
                String(codes, 0, length)
            }

            deviceName = Settings.System.getString(context.contentResolver, secondSettingKey)?.let {
                return@let it.nullIfEmpty()
            }

            if (deviceName == null) {
                deviceName = Settings.Secure.getString(context.contentResolver, secondSettingKey)?.let {
                    return@let it.nullIfEmpty()
                }
            }
        }

        if (deviceName == null) {
            deviceName = try {
                bluetoothManager.adapter?.name?.nullIfEmpty()
            } catch (sec: SecurityException) {
                null
            }
        }

        if (deviceName == null) {
            deviceName = Build.MODEL
        }

        return deviceName
    }

    override fun diskEncryptionType(): DiskEncryptionType? {
        val status = devicePolicyManager?.storageEncryptionStatus ?: DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED
        return when (status) {
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING,
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE,
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY ->
                DiskEncryptionType.FULL
            DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER ->
                DiskEncryptionType.USER
            else -> if (errorDefaults()) { // with error defaults enabled, report no value instead of NONE
                null
            } else {
                DiskEncryptionType.NONE
            }
        }
    }

    override fun errorDefaults(): Boolean {
        return itpErrorDefaultEnabled.get()
    }
}
