package com.instabug.library.featuresflags.configs

import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.servicelocator.Provider
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class CompositeConfigsListener(
    private val providers: List<Provider>
) : ConfigsListener {
    override fun apply(featuresConfig: JSONObject) {
        providers.forEach { providerInvokable ->
            runCatching {
                (providerInvokable.invoked() as ConfigsListener?)
                    ?.apply(featuresConfig)
            }.onFailure { throwable ->
                val message = constructErrorMessage(null, throwable)
                InstabugCore.reportError(throwable, message)
                InstabugSDKLogger.e("", message, throwable)
            }
        }
    }
}
