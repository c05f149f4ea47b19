// Stand-in for the AsyncStorage library's shared-storage database holder under a generated name: the
// database a with its config b.
package i7;

import org.asyncstorage.shared_storage.database.StorageDatabase;

public final class d_2 {
    public final StorageDatabase a;
    public final j7.a_2 b;

    public d_2(StorageDatabase database, j7.a_2 config) {
        this.a = database;
        this.b = config;
    }
}
