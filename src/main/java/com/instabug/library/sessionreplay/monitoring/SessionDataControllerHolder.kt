package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.sessionV3.providers.FeatureSessionDataController
import com.instabug.library.sessionV3.providers.FeatureSessionDataControllerHost

class SessionDataControllerHolder(
    val dataController: FeatureSessionDataController
) : FeatureSessionDataControllerHost {

    override fun getSessionDataController(): FeatureSessionDataController = dataController
}
