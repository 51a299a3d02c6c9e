package com.instabug.library.networkv2.execptions

class NetworkRequestException(cause: Throwable, message: String) : RuntimeException(message, cause)
