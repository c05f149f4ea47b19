// Stand-in for the navigation library's shared-element options: the ids of the view in the screen left
// (from) and in the screen shown (to).
package sources;

public class ItemSource {
    public final String fromId;
    public final String toId;

    public ItemSource(String fromId, String toId) {
        this.fromId = fromId;
        this.toId = toId;
    }
}
