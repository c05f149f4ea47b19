/*
 * Supplies the insert SQL and fills its two placeholders for one of two tables. Kind 0 writes
 * StorageEntry objects to Storage, and any other kind writes j7.d_2 objects to entries, using
 * fields a and b as key and value.
 */
package app.storage;

import i0.w_2;

public final class UpsertAdapter extends w_2 {
    public final int kind;

    public UpsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String n() {
        switch (this.kind) {
            case 0:
                // INSERT OR REPLACE deletes any row that conflicts on a unique constraint and
                // inserts the new one instead of failing.
                return "INSERT OR REPLACE INTO `Storage` (`key`,`value`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `entries` (`key`,`value`) VALUES (?,?)";
        }
    }

    @Override
    public final void b(p0.c_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                StorageEntry entry = (StorageEntry) entity;
                statement.M(1, entry.key);
                String value = entry.value;
                // A null value takes the E(2) path instead of being passed to M.
                if (value == null) {
                    statement.E(2);
                    return;
                } else {
                    statement.M(2, value);
                    return;
                }
            default:
                j7.d_2 sharedEntry = (j7.d_2) entity;
                statement.M(1, sharedEntry.a);
                String sharedValue = sharedEntry.b;
                if (sharedValue == null) {
                    statement.E(2);
                    return;
                } else {
                    statement.M(2, sharedValue);
                    return;
                }
        }
    }
}
