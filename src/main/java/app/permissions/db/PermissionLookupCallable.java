/*
 * Executes a prepared Room query on the DAO's database and builds a Permission from the first row,
 * or returns null when nothing matches.
 */
package app.permissions.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenmero.android.sdk.Permission;
import com.fenmero.android.sdk.PermissionDao_Impl;

import java.util.concurrent.Callable;

public final class PermissionLookupCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final PermissionDao_Impl dao;

    public PermissionLookupCallable(PermissionDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        var cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Resolving both columns by name first means a query that omits either one throws
            // before any row is read.
            var cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            var cursorIndexOfActivationId = CursorUtil.getColumnIndexOrThrow(cursor, "activation_id");
            Permission permission = null;
            // Only the first row is mapped; later rows are skipped.
            if (cursor.moveToFirst()) {
                permission = new Permission(cursor.getString(cursorIndexOfId),
                        cursor.getString(cursorIndexOfActivationId));
            }
            return permission;
        } finally {
            // The finally block closes the cursor and releases the pooled query whether mapping
            // succeeds or throws, so neither is left held.
            cursor.close();
            query.release();
        }
    }
}
