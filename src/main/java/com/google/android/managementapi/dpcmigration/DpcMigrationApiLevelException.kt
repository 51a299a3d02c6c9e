package com.google.android.managementapi.dpcmigration

import app.integrity.CertificateUtils
import app.integrity.RegisterBank

/**
 * Thrown when device API level is incompatible with the device management migration feature.
 */
object DpcMigrationApiLevelException :
  DpcMigrationException(CertificateUtils.decode("", (RegisterBank.value() xor 0xffffbd3a.toInt()).toShort()), null, null)
