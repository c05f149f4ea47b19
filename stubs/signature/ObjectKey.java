// Stand-in for Glide's object key: a request signature made from an object.
package signature;

public final class ObjectKey {
    public final Object key;

    public ObjectKey(Object key) {
        this.key = key;
    }
}
