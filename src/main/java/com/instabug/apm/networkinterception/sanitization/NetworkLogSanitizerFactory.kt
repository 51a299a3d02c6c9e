package com.instabug.apm.networkinterception.sanitization

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.APMNetworkLog
import com.instabug.apm.networkinterception.repository.NetworkLogListenerRepository
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.factory.Factory
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot
import com.instabug.library.map.Mapper

internal class NetworkLogSanitizerFactory(
    private val networkLogMapper: Mapper<APMNetworkLog, NetworkLogSnapshot>?,
    private val config: ApmConfiguration,
    private val networkLogRepository: NetworkLogListenerRepository,
    private val logger: InternalLogger
) : Factory<Sanitizer<APMNetworkLog>?> {
    override fun create(): Sanitizer<APMNetworkLog>? {
        val listener = networkLogRepository.listener
            ?.takeIf { config.isNetworkLogEnabled }

        return if (listener != null && networkLogMapper != null) {
            NetworkLogSanitizer(listener, networkLogMapper, logger)
        } else null
    }
}
