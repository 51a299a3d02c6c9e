package com.okta.android.auth.storage.roomagnosticdecryption

import javax.inject.Qualifier

/** Tags the helpers that [RoomAgnosticDecryptionModule] builds for its own component only. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DecryptColumnMigrationModulePrivate
