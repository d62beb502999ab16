/*
 * Room entity for the permission table; the caller supplies the id because it is not generated.
 */
package com.fenmero.android.sdk

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "permission")
data class Permission(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val activationId: String
)
