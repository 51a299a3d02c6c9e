package com.instabug.apm.networkinterception.sanitization

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.CompositeSanitizer
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.factory.ParameterizedFactory

internal class SanitizerChainFactory(
    private val urlSanitizerFactory: UrlSanitizerFactory,
    private val networkLogSanitizerFactory: NetworkLogSanitizerFactory
) :
    ParameterizedFactory<Sanitizer<APMNetworkLog>, Int> {
    override fun create(type: Int): Sanitizer<APMNetworkLog> {
        return CompositeSanitizer<APMNetworkLog>().apply {
            if (type == 2) {
                add(urlSanitizerFactory.create())
            }

            add(networkLogSanitizerFactory.create())
        }
    }
}
