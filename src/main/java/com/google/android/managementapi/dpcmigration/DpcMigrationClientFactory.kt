package com.google.android.managementapi.dpcmigration

import android.content.Context
import androidx.annotation.NonNull
import com.google.android.gms.internal.amapi.zzrq

/** Creates a DpcMigrationClient instance */
object DpcMigrationClientFactory {

  /**
   * Creates a `DpcMigrationClient` instance
   *
   * @param context The calling Android context
   */
  @JvmStatic
  fun create(@NonNull context: Context): DpcMigrationClient {
    return zzrq(context)
  }
}
