package com.instabug.apm.networkinterception.sanitization

import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfig
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.factory.Factory
import com.instabug.library.networkv2.utils.IBGDomainProvider

internal class SanitizerFactory(
    val settings: NetworkInterceptionConfig?,
    val domainProvider: IBGDomainProvider,
) : Factory<Sanitizer<APMNetworkLog>?> {

    override fun create(): Sanitizer<APMNetworkLog>? {
        return settings?.takeIf { it.isEnabled() }?.let {
            UrlSanitizer(
                hosts = setOf(IBGDomainProvider.getInstabugDomain(), IBGDomainProvider.getAPMDomain()),
                queryParams = it.getDomains()
            )
        }
    }
}
