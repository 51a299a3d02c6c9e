package com.okta.android.analyticsframework.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.okta.android.analyticsframework.storage.dao.PropertyDao
import com.okta.android.analyticsframework.storage.dao.ScenarioDao
import com.okta.android.analyticsframework.storage.entities.Property
import com.okta.android.analyticsframework.storage.entities.Scenario
import com.okta.android.storage.StorageFactory
import kotlin.jvm.JvmStatic

@Suppress("UnstableApiUsage")
@Database(entities = [Scenario::class, Property::class], version = 1, exportSchema = true)
abstract class AnalyticsDatabase: RoomDatabase() {

    /**
     * DAOs
     */
    abstract fun scenarioDao(): ScenarioDao
    abstract fun propertyDao(): PropertyDao

    /**
     * Static Methods
     */
    companion object {
        @JvmField
        val DATABASE_NAME: String = DatabaseName.NAME

        @Volatile
        private var INSTANCE: AnalyticsDatabase? = null

        fun getDatabase(context: Context): AnalyticsDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context,
                    AnalyticsDatabase::class.java,
                    DATABASE_NAME).build()

                INSTANCE = instance
                instance
            }
        }

        @Volatile
        private var encryptedDatabase: AnalyticsDatabase? = null

        @JvmStatic
        fun getDatabase(storageFactory: StorageFactory<AnalyticsDatabase>): AnalyticsDatabase {
            return encryptedDatabase ?: synchronized(this) {
                val instance = storageFactory.getStorage()
                encryptedDatabase = instance
                instance
            }
        }
    }
}
