package com.okta.devices.api.device

enum class TransactionType(val flag: Int) {
    LOGIN(1),
    CIBA(2),
}
