package com.fenmero.android.sdk

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PermissionDao {
    /**
     * REPLACE overwrites an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPermission(permission: Permission)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM permission WHERE id=:id")
    suspend fun getPermissionById(id: String): Permission?

    @Query("SELECT * FROM permission WHERE activationId=:activationId")
    suspend fun getPermissionByActivationId(activationId: String): Permission?
}
