package app.storage;

public final class StorageEntry {
    public final String key;
    public final String value;

    public StorageEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Entries are equal only when both key and value match. The value may be null, but the key may
     * not, since hashCode dereferences it.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageEntry)) {
            return false;
        }
        StorageEntry storageEntry = (StorageEntry) obj;
        return !x6.g_2.b(this.key, storageEntry.key) ? false : x6.g_2.b(this.value, storageEntry.value);
    }

    public final int hashCode() {
        // A null value adds 0 to the hash.
        int hashCode = this.key.hashCode() * 31;
        String str = this.value;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
