package app.collection;

import android.util.SparseArray;

/** A map from int keys to objects. */
public final class IntObjectMap extends SparseArray<Object> {
}
