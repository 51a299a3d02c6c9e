package com.instabug.library.visualusersteps.manual.configuration

import com.instabug.library.featuresflags.configs.ConfigsListener
import org.json.JSONObject
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

internal class ManualStepsConfigParser(
    private val config: ManualStepsConfiguration
) : ConfigsListener {
    override fun handleConfigs(configs: JSONObject) {
        config.setEnabled(
            configs.optBoolean(ue14u44a.ъ("", (u4eb0u44a.ח() xor 0x7d8c).toShort()), false)
        )
    }
}
