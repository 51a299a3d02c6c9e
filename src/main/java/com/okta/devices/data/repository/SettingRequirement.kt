package com.okta.devices.data.repository

enum class SettingRequirement { OPTIONAL, PREFERRED, REQUIRED, UNKNOWN }
