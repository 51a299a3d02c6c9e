package com.instabug.library.di

import com.instabug.apm.di.InterceptorsServiceLocator
import com.instabug.library.apm_network_log_repository.NetworkLogRepository
import com.instabug.library.apm_network_log_repository.WeakNetworkLogRepository
import com.instabug.library.apm_okhttp_event_listener.OkHttpEventListener
import com.instabug.library.apm_okhttp_event_listener.OkHttpEventListenerImpl
import com.instabug.library.apm_okhttp_event_listener.OkHttpEventLogger

object NetworkLoggingDi {

    @Volatile
    private var apmNetworkLogRepository: NetworkLogRepository? = null

    @JvmStatic
    fun getApmNetworkLogRepository(): NetworkLogRepository {
        return apmNetworkLogRepository ?: synchronized(InterceptorsServiceLocator.getApmServiceLocatorLock()) {
            apmNetworkLogRepository ?: WeakNetworkLogRepository(
                InterceptorsServiceLocator::okHttpSanitizer
            ).also {
                apmNetworkLogRepository = it
            }
        }
    }

    @JvmStatic
    fun getOkHttpEventListener(): OkHttpEventListener {
        return OkHttpEventListenerImpl(
            postTask = InterceptorsServiceLocator::postNetworkLoggingTask,
            eventLogger = OkHttpEventLogger(),
            networkLogRepository = getApmNetworkLogRepository()
        )
    }
}
