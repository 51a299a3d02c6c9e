package com.instabug.early_crash.network

/**
 * One step of the early crash feature run on demand (sending the cached crashes). The retry sender calls it
 * `Action`; both are this one type.
 */
interface Action2 {
    operator fun invoke()
}
