package com.okta.devices.data.repository

enum class KeyProtection { ANY, HARDWARE, SOFTWARE }
