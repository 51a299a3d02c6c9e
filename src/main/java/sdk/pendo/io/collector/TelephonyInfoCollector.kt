package sdk.pendo.io.collector

import android.telephony.TelephonyManager
import codec.BaseSeed
import codec.CharMapper
import codec.MaskSeed
import codec.SaltSeed
import codec.StepSeed
import codec.StringPool
import codec.StringTable
import codec.StringVault
import app.reflect.TextCursor
import org.json.JSONObject
import sdk.pendo.io.deviceinfo.BaseInfoCollector
import sdk.pendo.io.util.putValue

internal class TelephonyInfoCollector : BaseInfoCollector() {

    private fun buildSimInfo(telephonyManager: TelephonyManager): JSONObject {
        val connInfo = JSONObject()
        putValue(connInfo, DeviceInfoKeys.DisplayKeys.heightKey, telephonyManager.simCountryIso)
        putValue(connInfo, DeviceInfoKeys.DisplayKeys.refreshRateKey, telephonyManager.simOperator)
        putValue(connInfo, DeviceInfoKeys.DisplayKeys.displayKey, telephonyManager.simOperatorName)

        return connInfo
    }

    private fun addTelephonyInfo(info: JSONObject) {
        // the service name is hidden (empty): the service is looked up by its class
        val telephonyManager = context!!.getSystemService(TelephonyManager::class.java)!!
        if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            putValue(
                info, DeviceInfoKeys.versionKey,
                StringTable.decodePair(
                    "",
                    (MaskSeed.value() xor 0x13a0).toShort(),
                    (MaskSeed.value() xor 0x68a3).toShort()
                )
            )
        } else {
            // Decode the protected phone type value
            val firstKey = (StepSeed.value() xor 0xffffa63e.toInt()).toShort()
            val secondKey = (StepSeed.value() xor 0xffffc64c.toInt()).toShort()
            val valueCodes = IntArray("".length)
            val valueCursor = TextCursor("")
            var valueLength = 0
            while (valueCursor.hasMore()) {
                val codePoint = valueCursor.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                valueCodes[valueLength] =
                    mapper.encode(mapper.decode(codePoint) - (firstKey + valueLength) - secondKey)
                valueLength++
            }
            putValue(info, DeviceInfoKeys.versionKey, String(valueCodes, 0, valueLength))
            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                putValue(info, DeviceInfoKeys.DisplayKeys.densityKey, buildSimInfo(telephonyManager))
            } else {
                putValue(
                    info, DeviceInfoKeys.DisplayKeys.densityKey,
                    StringPool.decode(
                        "",
                        (SaltSeed.value() xor 0xffffd89a.toInt()).toShort(),
                        (SaltSeed.value() xor 0xfffff827.toInt()).toShort()
                    )
                )
            }
        }
    }

    override fun fillInfo(json: JSONObject) {
        addTelephonyInfo(json)
    }

}
