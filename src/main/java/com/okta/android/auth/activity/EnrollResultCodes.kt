package com.okta.android.auth.activity

import app.integrity.ConstantDecoder
import app.integrity.SaltProvider

const val RESULT_QR_SCANNER_SUCCESS = 1001
const val RESULT_QR_SCANNER_FAILED = 1002
const val RESULT_MANUAL_ENTER = 1003
const val RESULT_IMPORT_ACCOUNT_SKIPPED = 1004
const val RESULT_IMPORT_ACCOUNT_BOOTSTRAPPED = 1005
const val RESULT_IMPORT_ACCOUNT_SCANNED_REGULAR_QR = 1006

@JvmField
val QR_DATA: String = ConstantDecoder.decode(
    "",
    (SaltProvider.value() xor 0xFFFF8076.toInt()).toShort(),
    (SaltProvider.value() xor 0xFFFFB75E.toInt()).toShort()
)
