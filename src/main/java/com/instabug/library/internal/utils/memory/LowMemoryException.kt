package com.instabug.library.internal.utils.memory

internal class LowMemoryException(message: String) : Exception(message)
