package com.okta.devices.util

enum class TransactionType { LOGIN, CIBA }
