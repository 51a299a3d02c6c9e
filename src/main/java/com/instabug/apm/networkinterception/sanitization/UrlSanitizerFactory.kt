package com.instabug.apm.networkinterception.sanitization

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfig
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.factory.Factory
import com.instabug.library.networkv2.utils.IBGDomainProvider

internal class UrlSanitizerFactory(
    private val config: NetworkInterceptionConfig?,
    private val domainProvider: IBGDomainProvider
) :
    Factory<Sanitizer<APMNetworkLog>?> {
    override fun create(): Sanitizer<APMNetworkLog>? {
        return if (config != null && config.isEnabled) {
            UrlQuerySanitizer(
                hosts = setOf(IBGDomainProvider.getInstabugDomain(), IBGDomainProvider.getAPMDomain()),
                sensitiveParams = config.domains
            )
        } else null
    }
}
