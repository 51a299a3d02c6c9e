package sdk.pendo.io.util

import java.security.cert.CertPathValidatorException

/** Whether an error is worth a log line: not the empty-stream or untrusted-certificate ends that streams expect. */
val Throwable.isLoggable: Boolean
    get() = this !is NoSuchElementException && this !is CertPathValidatorException
