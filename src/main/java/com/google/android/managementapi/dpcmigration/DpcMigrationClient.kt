package com.google.android.managementapi.dpcmigration

import android.content.ComponentName
import androidx.annotation.NonNull
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import com.google.android.managementapi.dpcmigration.model.DpcMigrationRequest
import com.google.android.managementapi.dpcmigration.model.GetDpcMigrationAttemptRequest
import com.google.common.util.concurrent.ListenableFuture

/**
 * Client that wraps various APIs for caller use.
 *
 * Operations are returned as ListenableFuture, with suspending counterparts for each of them.
 */
interface DpcMigrationClient {
  /** Migrates device management to Google Android Management API given [migrationRequest]. */
  @NonNull
  fun migrateDeviceManagementToAndroidManagementApi(
    @NonNull notificationServiceComponentName: ComponentName,
    @NonNull adminComponentName: ComponentName,
    @NonNull migrationRequest: DpcMigrationRequest
  ): ListenableFuture<DpcMigrationAttempt>

  /** Migrates device management to Google Android Management API given [migrationRequest]. */
  @NonNull
  suspend fun migrateDeviceManagementToAndroidManagementApiAwait(
    @NonNull notificationServiceComponentName: ComponentName,
    @NonNull adminComponentName: ComponentName,
    @NonNull migrationRequest: DpcMigrationRequest
  ): DpcMigrationAttempt

  /**
   * Fetches the details of the attempt identified by [getMigrationAttemptRequest].
   *
   * @return [DpcMigrationAttempt] details of the fetched attempt.
   */
  @NonNull
  fun getMigrationAttempt(@NonNull getMigrationAttemptRequest: GetDpcMigrationAttemptRequest):
    ListenableFuture<DpcMigrationAttempt?>

  /**
   * Fetches the details of the attempt identified by [getMigrationAttemptRequest].
   *
   * @return [DpcMigrationAttempt] details of the fetched attempt.
   */
  @NonNull
  suspend fun getMigrationAttemptAwait(@NonNull getMigrationAttemptRequest: GetDpcMigrationAttemptRequest):
    DpcMigrationAttempt?

  /** Lists the migration attempts. */
  @NonNull fun listMigrationAttempts(): ListenableFuture<List<DpcMigrationAttempt>>

  /** Lists the migration attempts. */
  @NonNull suspend fun listMigrationAttemptsAwait(): List<DpcMigrationAttempt>
}
