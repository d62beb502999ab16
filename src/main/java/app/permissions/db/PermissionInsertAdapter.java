/*
 * Inserts a Permission by binding its id and activation_id to the two placeholders of a prepared
 * INSERT statement.
 */
package app.permissions.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenmero.android.sdk.Permission;

public final class PermissionInsertAdapter extends EntityInsertionAdapter {
    public PermissionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Bind indices are 1-based and follow the column order in createQuery: 1 is id, 2 is
        // activation_id.
        statement.bindString(1, ((Permission)obj).getId());
        statement.bindString(2, ((Permission)obj).getActivationId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a duplicate id or activation_id fail the statement rather than replace
        // the existing row.
        return "INSERT OR ABORT INTO `permissions` (`id`,`activation_id`) VALUES (?,?)";
    }
}
