/*
 * Inserts one Permission inside a transaction on the DAO's database and returns Kotlin's Unit, so
 * it can run as a Callable that has no meaningful result.
 */
package app.permissions.db;

import com.fenmero.android.sdk.Permission;
import com.fenmero.android.sdk.PermissionDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PermissionInsertCallable implements Callable {
    public final PermissionDao_Impl dao;
    public final Permission permission;
    public PermissionInsertCallable(PermissionDao_Impl dao, Permission permission) {
        this.dao = dao;
        this.permission = permission;
    }

    @Override
    public final Object call() {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfPermission.insert(permission);
            // The transaction is marked successful only after insert returns; if insert throws,
            // endTransaction rolls the write back.
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
