package com.instabug.apm.networkinterception.sanitization

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.sanitization.CompositeSanitizer
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.factory.ParameterizedFactory

internal class ParameterizedSanitizerFactory(
    val sanitizerFactory: SanitizerFactory,
    val fallbackFactory: NetworkLogSanitizerFactory,
) : ParameterizedFactory<Sanitizer<APMNetworkLog>, Int> {

    override fun create(parameter: Int): Sanitizer<APMNetworkLog> {
        return CompositeSanitizer<APMNetworkLog>().apply {
            // The URL sanitizer is only added for parameter 2.
            if (parameter == 2) {
                add(sanitizerFactory.create())
            }
            add(fallbackFactory.create())
        }
    }
}
