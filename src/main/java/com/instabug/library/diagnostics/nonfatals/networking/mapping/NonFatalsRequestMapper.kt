package com.instabug.library.diagnostics.nonfatals.networking.mapping

import app.integrity.MaskSource
import app.integrity.TextDecoder
import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.diagnostics.nonfatals.di.NonFatalsDi
import com.instabug.library.diagnostics.nonfatals.settings.NonFatalsSettings
import com.instabug.library.internal.resolver.NonFatalsSettingsHolder
import com.instabug.library.networkv2.request.RequestParameter
import org.json.JSONArray

/**
 * Diagnostics request mapper responsible for providing the info required for
 * a non-fatal diagnostics request.
 *
 */
@Suppress("unused")
class NonFatalsRequestMapper : DiagnosticsMapper {

    private fun getNonFatalsSettings(): NonFatalsSettings? = NonFatalsSettingsHolder.getInstance().fetchSettings()

    private fun buildJsonArray(): JSONArray? {
        val cache = getNonFatalsCache().takeIf { getNonFatalsSettings()?.isEnabled() == true } ?: return null
        return cache.getItems()?.toList()
            ?.filter {
                it.getEntries().isNotEmpty()
            }
            ?.takeUnless { it.isEmpty() }
            ?.let { getPayloadBuilder().toJsonArray(it) }
    }

    private fun getNonFatalsCache() = NonFatalsDi.getNonFatalsHandler()
    private fun getPayloadBuilder() = NonFatalsDi.getNetworkMapper()
    override fun map() = buildJsonArray().let { jsonArray ->
        val payload = jsonArray ?: JSONArray()
        RequestParameter(
            TextDecoder.decode("", (MaskSource.seed() xor 0xffffa57d.toInt()).toShort()),
            payload
        ) to (jsonArray == null)
    }
}
