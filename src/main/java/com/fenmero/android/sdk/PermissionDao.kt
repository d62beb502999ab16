package com.fenmero.android.sdk

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PermissionDao {
    /**
     * ABORT fails on an existing row with the same id instead of overwriting it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertPermission(permission: Permission)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM permission WHERE id=:id")
    suspend fun getPermissionById(id: String): Permission?

    @Query("SELECT * FROM permission WHERE activationId=:activationId")
    suspend fun getPermissionByActivationId(activationId: String): Permission?
}
