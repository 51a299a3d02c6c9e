package com.instabug.apm.networkinterception.sanitization

import android.net.Uri
import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.diagnostics.IBGDiagnostics
import app.integrity.u13a5_
import app.integrity.u4eb0u44a

internal class UrlQuerySanitizer(
    private val hosts: Set<String>,
    private val sensitiveParams: Set<String>
) : Sanitizer<APMNetworkLog> {

    override fun sanitize(data: APMNetworkLog): APMNetworkLog {
        try {
            val uri = data.url?.let { Uri.parse(it) }
            if (uri != null && uri.matchesHost()) {
                data.url = uri.sanitize().toString()
            }
        } catch (ex: Exception) {
            IBGDiagnostics.reportNonFatal(ex, u13a5_.亮("", (u4eb0u44a.ח() xor 0x1287).toShort()) + data.url)
        }

        return data
    }

    private fun Uri.sanitize(): Uri {
        val sanitizedParams = sensitiveParams.map { it.lowercase() }
        return buildUpon().clearQuery().apply {
            queryParameterNames.asSequence().filterNot { key -> key.lowercase() in sanitizedParams }.forEach { param ->
                appendQueryParameter(param, getQueryParameter(param))
            }
        }.build()
    }

    /**
     * We don't need to sanitize the url query params of hosts that are not included in the
     * configured `hosts`
     */

    private fun Uri.matchesHost(): Boolean {
        if (hosts.isEmpty()) return false

        hosts.forEach { if (host.equals(other = it, ignoreCase = true)) return true }
        return false
    }
}
