package com.instabug.apm.networkinterception.sanitization

import android.net.Uri
import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.diagnostics.IBGDiagnostics
import app.reflect.u16du41f
import app.reflect.u3bf
import java.util.Locale

internal class UrlSanitizer(
    private val hosts: Set<String>,
    private val queryParams: Set<String>
) : Sanitizer<APMNetworkLog> {

    override fun sanitize(log: APMNetworkLog): APMNetworkLog {
        try {
            val uri = log.url?.let { Uri.parse(it) }
            if (uri != null && uri.isSensitiveHost()) {
                log.url = uri.removeSensitiveParams().toString()
            }
        }
        catch (e: Exception) {
            IBGDiagnostics.reportNonFatal(e, u16du41f.ǔ("", (u3bf.ρ() xor 0xffffa26c.toInt()).toShort(), (u3bf.ρ() xor 0xffffc71f.toInt()).toShort()) + log.url)
        }
        return log
    }

    private fun Uri.isSensitiveHost(): Boolean {
        return hosts.any { this.host.equals(it, ignoreCase = true) }
    }

    private fun Uri.removeSensitiveParams(): Uri {
        // removes sensitive query params
        val uri = this.buildUpon().clearQuery()
        // Add only allowed ones.
        val localQueryParams = queryParams.map { it.lowercase(Locale.ROOT) }
        this.getQueryParameterNames().asSequence()
            .filterNot(ParamNamePredicate(localQueryParams))
            .forEach {
                uri.appendQueryParameter(it, this.getQueryParameter(it))
            }
        return uri.build()
    }
}
