// Stand-in for the AsyncStorage library's shared-storage database: its entries DAO.
package org.asyncstorage.shared_storage.database;

public abstract class StorageDatabase extends i0.t_2 {
    public abstract j7.c_2 dao();
}
