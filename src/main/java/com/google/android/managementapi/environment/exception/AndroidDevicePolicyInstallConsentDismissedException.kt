package com.google.android.managementapi.environment.exception

import app.integrity.RegisterBank
import app.integrity.ReflectiveInvoker3
import app.integrity.ZipEocdReader

/**
 * Thrown when ADP package installation is dismissed by the user.
 */
class AndroidDevicePolicyInstallConsentDismissedException : EnvironmentNotPreparedException {
    constructor() : super(ReflectiveInvoker3.decode("",
        (RegisterBank.seed() xor 0xffffa2e4.toInt()).toShort(),
        (RegisterBank.seed() xor 0xffffb5be.toInt()).toShort()), null)

    constructor(cause: Throwable) : super(ZipEocdReader.decode("",
        (RegisterBank.seed() xor 0xffffa4ea.toInt()).toShort(),
        (RegisterBank.seed() xor 0xffffd6d8.toInt()).toShort()), cause)
}
