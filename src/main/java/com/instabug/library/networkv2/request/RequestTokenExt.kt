package com.instabug.library.networkv2.request

import com.instabug.library.model.State
import com.instabug.library.settings.SettingsManager

/**
 * Sets the token of a request that sends a report taken with [state]: the app token the SDK runs with (a report's
 * state holds no token of its own).
 */
fun Request.Builder.getTokenFromState(@Suppress("UNUSED_PARAMETER") state: State?): Request.Builder =
    tokenProvider { SettingsManager.getInstance()?.appToken }
