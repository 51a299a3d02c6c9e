package com.okta.android.auth.mobileworkmanager

import decoding.KeySeed
import decoding.ShiftSeed
import decoding.StringDescrambler
import decoding.TextCipher

// Both keys are stored obfuscated and decoded when the file class is loaded
@JvmField
val KEY_PREFIX: String = StringDescrambler.descramble(
    "",
    (KeySeed.value() xor 0xffffd8d6.toInt()).toShort(),
    (KeySeed.value() xor 0xffffd4da.toInt()).toShort()
)

@JvmField
val JOB_KEY_KEY: String = TextCipher.reveal("", (ShiftSeed.value() xor 0x1273).toShort())
