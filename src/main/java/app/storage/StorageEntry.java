/*
 * Holds one key and its value, which may be null, and compares and hashes entries by both fields.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class StorageEntry {
    public final String key;
    public final String value;

    public StorageEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageEntry)) {
            return false;
        }
        StorageEntry other = (StorageEntry) obj;
        return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.value, other.value);
    }

    public final int hashCode() {
        // The key is hashed directly, so it must be non-null here, while a null value counts as 0;
        // for example, key "a" (hash 97) with a null value gives 97 × 31 = 3007.
        return this.key.hashCode() * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
