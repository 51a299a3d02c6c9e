package com.okta.android.auth.storage.roomagnosticdecryption

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/** This is a Qualifier annotation used by Dagger DI for RoomAgnosticDecryption module to tag its [CommonPreferences] instance.
 * This will rule out the usage of a different concrete instance */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RoomAgnosticDecryptionCommonPreferences
