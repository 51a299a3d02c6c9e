package sdk.pendo.io.deviceinfo

import app.reflect.Entropy
import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.ProbeUtils
import app.reflect.RandomSource
import app.reflect.ReflectiveCalls
import app.reflect.TextCursor
import org.json.JSONObject
import sdk.pendo.io.collector.BuildInfoCollector
import sdk.pendo.io.collector.DeviceInfoKeys
import sdk.pendo.io.collector.DisplayInfoCollector
import sdk.pendo.io.collector.NetworkInfoCollector
import sdk.pendo.io.collector.TelephonyInfoCollector
import sdk.pendo.io.crash.PendoException
import sdk.pendo.io.util.AppInfo
import sdk.pendo.io.util.EventReporter
import sdk.pendo.io.util.putValue

class DeviceInfoCollector2 : BaseInfoCollector() {
    private val collectors: Array<BaseInfoCollector> = arrayOf(
        BuildInfoCollector(),
        DisplayInfoCollector(),
        NetworkInfoCollector(),
        TelephonyInfoCollector()

    )

    private fun buildDeviceInfo(): JSONObject {
        val jsonObject = JSONObject()

        val deviceId = AppInfo.getUniqueId() ?: run {
            // Obfuscated constants are decoded character by character at runtime
            val messageKey = (Prng.nextKey() xor 0xffff8d82.toInt()).toShort()
            val messageOffset = (Prng.nextKey() xor 0xffffab78.toInt()).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = TextCursor("")
            var messageIndex = 0
            while (messageCursor.hasNext()) {
                val code = messageCursor.next()
                val mapper = Mapper2.forCode(code)
                messageCodes[messageIndex] =
                    mapper.fromValue(messageKey + messageIndex + mapper.toValue(code) - messageOffset)
                messageIndex++
            }
            val message = String(messageCodes, 0, messageIndex)
            val exception = PendoException(message)

            val reasonKey = (Entropy.nextKey() xor 0x45a2).toShort()
            val reasonCodes = IntArray("".length)
            val reasonCursor = TextCursor("")
            var reasonIndex = 0
            while (reasonCursor.hasNext()) {
                val code = reasonCursor.next()
                val mapper = Mapper2.forCode(code)
                reasonCodes[reasonIndex] =
                    mapper.fromValue((reasonKey.toInt() xor reasonIndex) + mapper.toValue(code))
                reasonIndex++
            }
            EventReporter.reportException(exception, String(reasonCodes, 0, reasonIndex))

            ProbeUtils.decodeText(
                "",
                (RandomSource.nextKey() xor 0x202).toShort(),
                (RandomSource.nextKey() xor 0x43bb).toShort()
            )
        }

        putValue(jsonObject, DeviceInfoKeys.deviceIdKey, deviceId)
        putValue(
            jsonObject,
            DeviceInfoKeys.appVersionKey,
            ReflectiveCalls.decodeText(
                "",
                (Prng.nextKey() xor 0xffff88ba.toInt()).toShort(),
                (Prng.nextKey() xor 0xffff9e49.toInt()).toShort()
            )
        )

        context?.resources?.configuration?.locales?.toLanguageTags()?.let {
            putValue(jsonObject, DeviceInfoKeys.sdkNameKey, it)
        }

        collectors.forEach {
            it.collect(jsonObject)
        }
        return jsonObject
    }

    override fun fillInfo(json: JSONObject) {
        val deviceInfoKey = DEVICE_INFO_KEY
        putValue(json, deviceInfoKey, buildDeviceInfo())
    }

    companion object {
        val DEVICE_INFO_KEY: String = run {
            val key = (Prng.nextKey() xor 0xffffb457.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.forCode(code)
                codes[index] = mapper.fromValue(key + index + mapper.toValue(code))
                index++
            }
            String(codes, 0, index)
        }

        val instance by lazy { InfoCollectorHolder.collector }
    }
}
