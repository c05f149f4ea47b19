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
                // INSERT OR REPLACE turns each write into an upsert: a row conflicting on a unique
                // constraint is replaced.
                return "INSERT OR REPLACE INTO `Storage` (`key`,`value`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `entries` (`key`,`value`) VALUES (?,?)";
        }
    }

    @Override
    public final void b(p0.c_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                StorageEntry entity = (StorageEntry) obj;
                // The key goes to placeholder 1 and the value to placeholder 2, matching the
                // column order in the SQL.
                statement.M(1, entity.key);
                String str = entity.value;
                // A null value is not passed to M; E is called instead.
                if (str == null) {
                    statement.E(2);
                    return;
                } else {
                    statement.M(2, str);
                    return;
                }
            default:
                j7.d_2 entity2 = (j7.d_2) obj;
                statement.M(1, entity2.a);
                String str2 = entity2.b;
                if (str2 == null) {
                    statement.E(2);
                    return;
                } else {
                    statement.M(2, str2);
                    return;
                }
        }
    }
}
