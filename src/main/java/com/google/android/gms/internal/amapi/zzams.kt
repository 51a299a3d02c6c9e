package com.google.android.gms.internal.amapi

/**
 * Thrown when a token cannot be decoded.
 */
class zzams(message: String, cause: Throwable) : Exception(message, cause)
