package com.okta.android.auth.storage.roomagnosticdecryption

import javax.inject.Scope

/** One instance per [RoomAgnosticDecryptionComponent]. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RoomAgnosticDecryptionScope
