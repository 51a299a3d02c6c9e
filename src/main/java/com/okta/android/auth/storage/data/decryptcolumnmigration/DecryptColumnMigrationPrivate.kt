package com.okta.android.auth.storage.data.decryptcolumnmigration

import javax.inject.Qualifier

/** Tags the key manager getter that only [DecryptColumnMigrationModule] hands to its migration. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DecryptColumnMigrationPrivate
