package com.instabug.anr.configuration

internal object AnrConfigurationHolder {
}
