// Stand-in for the AsyncStorage library's legacy database: the shared instance l, its lock k, its DAO.
package org.asyncstorage.legacy_storage;

import app.storage.StorageDao;

public abstract class StorageDb extends i0.t_2 {
    public static final s1.a_2 k = new s1.a_2();
    public static volatile StorageDb l;

    public abstract StorageDao dao();
}
