package com.okta.devices.util

import kotlinx.serialization.json.Json

internal fun getJsonSerializer(): Json = jsonSerializer
