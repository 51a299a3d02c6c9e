package com.instabug.library.networkv2.execptions

class WrappedRuntimeException @JvmOverloads constructor(cause: Throwable, message: String? =
    """鯡鯍
鯕
號鯊鯋鯎鯗"""
) :
    RuntimeException(message, cause)
