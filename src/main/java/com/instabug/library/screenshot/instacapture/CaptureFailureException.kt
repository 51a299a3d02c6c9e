package com.instabug.library.screenshot.instacapture

class CaptureFailureException(message: String, cause: Throwable?) : Exception(message, cause)
