package com.okta.devices.storage

import androidx.room.RoomDatabase

/**
 * Callback for the SDK databases' create and open events.
 */
abstract class DatabaseCallback : RoomDatabase.Callback()
