package com.okta.devices.device

import android.os.Build
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.device.DiskEncryptionType
import com.okta.devices.api.device.ScreenLockType

/**
 * Default implementation of the DeviceInfoCollector.
 */
class DefaultDeviceInfoCollectorImpl : DeviceInfoCollector {

    override fun serialNumber(): String? = null

    override fun udid(): String? = null

    override fun diskEncryptionType(): DiskEncryptionType = DiskEncryptionType.NONE

    override fun screenLockType(): ScreenLockType = ScreenLockType.NONE

    override fun userDefinedDeviceName(): String {
        val model = Build.MODEL
        return model
    }

    override fun managementHint(): String? = null

    override fun appBundleId(): String = RegisterBank.parse("", (SeededRandom.seed() xor 0x127c).toShort())

    override fun appVersion(): String {
        val key = (KeySource.seed() xor 0xffffbb87.toInt()).toShort()
        val step = (KeySource.seed() xor 0xffffa8b2.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.decode(codePoint)
            codePoints[count] = decoder.encode(
                (KeyTable.keys[count % KeyTable.keys.size].toInt() xor (key + key + count * step)) + value
            )
            count++
        }
        return String(codePoints, 0, count)
    }

    override fun errorDefaults(): Boolean = false
}
