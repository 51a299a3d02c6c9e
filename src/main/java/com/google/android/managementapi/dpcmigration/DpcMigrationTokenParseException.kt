package com.google.android.managementapi.dpcmigration

import app.integrity.ApkSignatureUtils
import app.integrity.KeySource

/**
 * Occurs when a migration token is malformed or failed to parse.
 */
object DpcMigrationTokenParseException : DpcMigrationException(
    ApkSignatureUtils.decode("",
        (KeySource.seed() xor 0x33ba).toShort(), (KeySource.seed() xor 0x57d0).toShort()), null)
