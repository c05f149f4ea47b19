// Stand-in for Room's generated StorageDb_Impl: the table Storage, its DAO made once by DependencyProvider kind 0.
package org.asyncstorage.legacy_storage;

import app.storage.DependencyProvider;
import app.storage.StorageDao;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StorageDb_Impl extends StorageDb {
    private final Lazy<Object> storageDao = LazyKt.lazy(new DependencyProvider(0, this));

    @Override
    public StorageDao dao() {
        return (StorageDao) storageDao.getValue();
    }

    @Override
    protected String createSql() {
        return "CREATE TABLE IF NOT EXISTS `Storage` (`key` TEXT PRIMARY KEY, `value` TEXT)";
    }
}
