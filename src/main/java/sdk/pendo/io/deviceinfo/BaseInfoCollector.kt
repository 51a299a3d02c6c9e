package sdk.pendo.io.deviceinfo

import android.content.Context
import org.json.JSONObject
import sdk.pendo.io.SdkCore

abstract class BaseInfoCollector {

    val context: Context?
        get() = SdkCore.getCachedApplication().applicationContext

    var packageName: String = ""
    var initialized = false

    private fun loadPackageName() {
        if (context != null && initialized) {
            return
        }
        packageName = context!!.applicationInfo.packageName
        initialized = true
    }

    fun collect(json: JSONObject) {
        loadPackageName()
        fillInfo(json)
    }

    abstract fun fillInfo(json: JSONObject)
}
