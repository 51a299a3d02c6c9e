package com.google.android.managementapi.dpcmigration

import app.integrity.KeySource
import app.integrity.ReflectiveInvoker3

/**
 * Thrown when removal of Wi-Fi networks is requested during the migration of a company-owned
 * device.
 */
object DpcMigrationWifiRemovalRequestedOnCompanyOwnedDeviceException : DpcMigrationException(
    ReflectiveInvoker3.decode("",
        (KeySource.seed() xor 0x104e).toShort(), (KeySource.seed() xor 0x18cc).toShort()), null
)
