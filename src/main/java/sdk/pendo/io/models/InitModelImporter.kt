package sdk.pendo.io.models

import com.google.gson.Gson
import sdk.pendo.io.SdkCore
import sdk.pendo.io.logging.PendoLogger

/** Reads an init model from the app's assets, in place of the server's answer (a test setting of the init manager). */
class InitModelImporter {

    fun getInitModelFromJSONAssetFile(): InitModel? {
        val context = SdkCore.getAppContext() ?: return null
        return try {
            // the asset's name is hidden (empty) in the SDK
            context.assets.open(ASSET_NAME).bufferedReader().use { Gson().fromJson(it, InitModel::class.java) }
        } catch (e: Exception) {
            PendoLogger.w(e, e.message)
            null
        }
    }

    companion object {
        const val ASSET_NAME = ""
    }
}
