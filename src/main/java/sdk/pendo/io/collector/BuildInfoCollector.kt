package sdk.pendo.io.collector

import android.os.Build
import codec.KeyBias
import codec.LabelDecoder
import org.json.JSONException
import org.json.JSONObject
import sdk.pendo.io.deviceinfo.BaseInfoCollector
import sdk.pendo.io.logging.PendoLogger

class BuildInfoCollector : BaseInfoCollector() {

    private fun addBuildInfo(info: JSONObject) {
        try {
            info.put(DeviceInfoKeys.infoKey, LabelDecoder.decode(" NETRMI", (KeyBias.value() xor 0xb00).toShort()))
            info.put(DeviceInfoKeys.sdkIntKey, Build.VERSION.SDK_INT.toString())
            info.put(DeviceInfoKeys.brandKey, Build.BRAND)
            info.put(DeviceInfoKeys.manufacturerKey, Build.MANUFACTURER)
            info.put(DeviceInfoKeys.modelKey, Build.MODEL)
            info.put(DeviceInfoKeys.boardKey, Build.BOARD)
        } catch (e: JSONException) {
            PendoLogger.e(e, e.message.toString())
        }
    }

    override fun fillInfo(json: JSONObject) {
        addBuildInfo(json)
    }
}
