/*
 * Deletes Permission rows by primary key, binding each entity's id into one parameterized DELETE
 * statement that Room's deletion adapter reuses.
 */
package app.permissions.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenmero.android.sdk.Permission;

public final class PermissionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PermissionDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Only the id is bound because the WHERE clause matches on the primary key alone; any
        // object that is not a Permission fails the cast.
        statement.bindString(1, ((Permission)obj).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `permissions` WHERE `id` = ?";
    }
}
