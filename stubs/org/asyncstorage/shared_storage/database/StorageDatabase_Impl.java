// Stand-in for Room's generated StorageDatabase_Impl: the table entries, its DAO made once by
// DependencyProvider kind 1.
package org.asyncstorage.shared_storage.database;

import app.storage.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StorageDatabase_Impl extends StorageDatabase {
    private final Lazy<Object> entriesDao = LazyKt.lazy(new DependencyProvider(1, this));

    @Override
    public j7.c_2 dao() {
        return (j7.c_2) entriesDao.getValue();
    }

    @Override
    protected String createSql() {
        return "CREATE TABLE IF NOT EXISTS `entries` (`key` TEXT PRIMARY KEY, `value` TEXT)";
    }
}
