/*
 * Creates, drops, opens and validates the Room schema for one permissions table, acting as the
 * delegate that a RoomOpenHelper calls at each stage of the database's life. The create,
 * destructive-drop and open steps each forward to the RoomDatabase.Callback lists held by the
 * wrapped database. Before running its callbacks, open also hands the live connection to that
 * database and starts its invalidation tracker. onValidateSchema builds the expected TableInfo in
 * code and compares it with what TableInfo.read finds on disk.
 */
package app.permissions.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenmero.android.sdk.PermissionDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PermissionDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The owning database instance; its static accessors supply the callback lists and receive the
     * opened connection.
     */
    public final PermissionDatabase_Impl db;


    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // id is the primary key, so inserting a second row with the same id fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `permissions` (`id` TEXT NOT NULL, `activation_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The unique index keeps activation_id one per row, so a second row with the same
        // activation_id is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_permissions_activation_id` ON `permissions` (`activation_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so repeated creation overwrites it
        // instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1e5f6d4936e65f33776a8352f351461')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `permissions`");
        // The callback list may be null when no callbacks were registered, hence the null checks
        // here and in the next two methods.
        List<RoomDatabase.Callback> callbacks = (List<RoomDatabase.Callback>) PermissionDatabase_Impl.getCallbacksForDestructiveMigration(this.db);
        if (callbacks != null) {
            var iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                var next = iterator.next();
                next.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbackList = (List<RoomDatabase.Callback>) PermissionDatabase_Impl.getCallbacksForCreate(this.db);
        if (callbackList != null) {
            var iterator = callbackList.iterator();
            while (iterator.hasNext()) {
                var next = iterator.next();
                next.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is bound and invalidation tracking is set up before any user callback
        // runs, so onOpen callbacks see an initialized database.
        PermissionDatabase_Impl.setDatabase(this.db, db);
        PermissionDatabase_Impl.initInvalidationTracker(this.db, db);
        List<RoomDatabase.Callback> callbackItems = (List<RoomDatabase.Callback>) PermissionDatabase_Impl.getCallbacksForOpen(this.db);
        if (callbackItems != null) {
            var iterator = callbackItems.iterator();
            while (iterator.hasNext()) {
                var next = iterator.next();
                next.onOpen(db);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        var hashMap = new HashMap<String, TableInfo.Column>(2);
        // The fourth argument is the column's position in the primary key: 1 for id, the only key
        // column, and 0 for activation_id, which is not part of the key.
        hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap.put("activation_id", new TableInfo.Column("activation_id", "TEXT", true, 0, null, 1));
        var foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        var indices = new HashSet<TableInfo.Index>(1);
        indices.add(new TableInfo.Index("index_permissions_activation_id", true,
                Arrays.asList("activation_id"), Arrays.asList("ASC")));
        var tableInfo = new TableInfo("permissions", hashMap, foreignKeys, indices);
        var read = TableInfo.read(db, "permissions");
        // Any difference in columns, key or index yields a failed result whose message carries
        // both the expected and the found descriptions.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "permissions(com.fenmero.android.sdk.Permission).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    public PermissionDatabaseOpenHelperDelegate(PermissionDatabase_Impl permissionDatabase) {
        // Passes schema version 1 to the base delegate.
        super(1);
        db = permissionDatabase;
    }
}
