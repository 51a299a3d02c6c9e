package com.google.android.managementapi.dpcmigration

import com.google.android.managementapi.common.exceptions.AmapiSdkException

/** Base of the exceptions that a device-management migration throws. */
sealed class DpcMigrationException(
  message: String,
  cause: Throwable?,
  requestId: String?,
) : AmapiSdkException(message, cause, requestId) {
  constructor(message: String, requestId: String?) : this(message, null, requestId)

  constructor(cause: Exception, requestId: String?) : this(cause.toString(), cause, requestId)
}
