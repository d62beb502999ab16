/*
 * Wires the permission Room database. createOpenHelper gives Room's open helper a delegate that
 * reaches back into this object through the static accessors, and createInvalidationTracker
 * watches the single permissions table. getDao lazily builds one shared DAO, while clearAllTables
 * wipes the table inside a transaction and then compacts the file. No type converters,
 * auto-migrations or migration specs are declared, so those methods return empty collections.
 */
package com.fenmero.android.sdk;

import app.permissions.db.PermissionDatabaseOpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PermissionDatabase_Impl extends PermissionDatabase {
  /**
   * Volatile so the unsynchronised read in getDao sees a fully built DAO once another thread has
   * published it.
   */
  public volatile PermissionDao_Impl _permissionDao;

  // Accessors used by the open helper delegate for protected RoomDatabase state
  public static List getCallbacksForDestructiveMigration(PermissionDatabase_Impl impl) {
    // All three callback accessors return the same mCallbacks list, so a callback registered once
    // is seen for create, open and destructive migration alike.
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreate(PermissionDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(PermissionDatabase_Impl impl, SupportSQLiteDatabase database) {
    // Stores the opened database in RoomDatabase's protected mDatabase field, which the delegate
    // in another package cannot assign directly.
    impl.mDatabase = database;
  }

  public static void initInvalidationTracker(PermissionDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List getCallbacksForOpen(PermissionDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper gets the delegate plus two fixed hash strings it checks against the stored
    // schema when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new PermissionDatabaseOpenHelperDelegate(this), "a1e5f6d4936e65f33776a8352f351461", "aba90435a2303828ebddf79fc19c1d6f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides the concrete helper; this method only supplies
    // context, name and callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps mean only the permissions table itself is observed for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "permissions");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, since the delete, checkpoint and VACUUM
    // below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `permissions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends, so the write-ahead log is checkpointed even
      // when the delete failed and was rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so if a caller still holds an outer
      // transaction the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PermissionDao getDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both saw null from building two
        // separate DAOs.
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }
}
