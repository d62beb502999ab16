/*
 * Runs a prepared Room query against the DAO's database and maps the first result row to a
 * Permission, returning null when the cursor has no rows.
 */
package app.permissions.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenmero.android.sdk.Permission;
import com.fenmero.android.sdk.PermissionDao_Impl;

import java.util.concurrent.Callable;

public final class PermissionFetchCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final PermissionDao_Impl dao;

    public PermissionFetchCallable(PermissionDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        var cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Column indices are looked up by name, so a result missing id or activation_id throws
            // instead of reading the wrong column.
            var cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            var cursorIndexOfActivationId = CursorUtil.getColumnIndexOrThrow(cursor, "activation_id");
            Permission permission = null;
            // Any rows after the first are ignored.
            if (cursor.moveToFirst()) {
                permission = new Permission(cursor.getString(cursorIndexOfId),
                        cursor.getString(cursorIndexOfActivationId));
            }
            return permission;
        } finally {
            // Closing the cursor and releasing the query in finally happens even when mapping
            // throws, which returns the pooled query for reuse.
            cursor.close();
            query.release();
        }
    }
}
