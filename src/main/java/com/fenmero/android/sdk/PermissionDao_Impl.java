/*
 * Implements the permission DAO on top of Room. Each call hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the given Continuation
 * with the result. The insert runs inside a transaction through the shared insertion adapter. Both
 * lookups build a one-argument SELECT on the permissions table and let a fetch callable read the
 * row. All three share the RoomDatabase passed to the constructor.
 */
package com.fenmero.android.sdk;

import app.permissions.db.PermissionDeleteAdapter;
import app.permissions.db.PermissionFetchCallable;
import app.permissions.db.PermissionInsertAdapter;
import app.permissions.db.PermissionInsertCallable;
import app.permissions.db.PermissionLookupCallable;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PermissionDao_Impl implements PermissionDao {
  public final RoomDatabase __db;

  public final PermissionInsertAdapter __insertionAdapterOfPermission;

  public PermissionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is built once here and reused by every insertPermission call through
    // the callable that receives this DAO.
    this.__insertionAdapterOfPermission = new PermissionInsertAdapter(__db);
    new PermissionDeleteAdapter(__db);
  }

  @Override
  public Object insertPermission(final Permission permission,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room wrap the insert in a transaction; the returned Object is whatever
    // CoroutinesRoom hands back for the suspending call.
    return CoroutinesRoom.execute(__db, true, new PermissionInsertCallable(this,
        permission),continuation);
  }

  @Override
  public Object getPermissionByActivationId(final String activationId,
      final Continuation<? super Permission> continuation) {
    final String _sql = "SELECT * FROM permissions WHERE activation_id=?";
    // Room binding indices start at 1, so the single placeholder is argument 1 and the acquired
    // statement is sized for exactly one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, activationId);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PermissionFetchCallable(this,_statement),continuation);
  }

  @Override
  public Object getPermissionById(final String id,
      final Continuation<? super Permission> continuation) {
    final String _sql = "SELECT * FROM permissions WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PermissionLookupCallable(this,_statement),continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; the database class reports this empty list for the DAO in
    // getRequiredTypeConverters.
    return Collections.emptyList();
  }
}
