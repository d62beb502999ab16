package com.fenmero.android.sdk

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        Permission::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Single-table database; no migrations are defined at version 1.
 */
abstract class PermissionDatabase : RoomDatabase() {
    abstract  val dao: PermissionDao

    companion object {
        @Volatile
        private var INSTANCE: PermissionDatabase? = null

        /**
         * Double-checked singleton: the volatile read skips the lock once built, and the check
         * inside the lock keeps two racing first calls to one instance. The application context is
         * used so no Activity is held.
         */
        fun getDatabase(context: Context): PermissionDatabase {

            return INSTANCE
                ?: synchronized(this) {
                    val instance = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        PermissionDatabase::class.java,
                        "permission_database",
                    ).build()

                    INSTANCE = instance
                    instance
                }
        }

    }
}
